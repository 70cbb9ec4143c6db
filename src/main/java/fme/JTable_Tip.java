package fme;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

/**
 * Tabela das páginas. Mostra o texto da célula como dica (quebrado a cada n caracteres quando
 * n > 0). botoes pede botões de linha (1 acrescentar, 2 inserir, 4 eliminar), postos no painel
 * dado, em coluna à direita da tabela: em (x, y) se dados, senão junto ao painel de deslocamento
 * da tabela quando esta se mostra (em linha por cima dele, se a coluna sair do painel). As mesmas
 * operações vêm do teclado (TableKeyListener).
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
class JTable_Tip extends JTable {
	static final int	ACRESCENTAR	= 1, INSERIR = 2, ELIMINAR = 4;
	static final int	LADO		= 16;

	CBTabela			tab;
	Vector				buttons		= new Vector();
	int					botoes;
	private int			largura_dica;
	private JPanel		painel;
	private int			x, y;

	JTable_Tip() {
		this(0, 0, null);
	}

	JTable_Tip(int n) {
		this(n, 0, null);
	}

	JTable_Tip(int n, int botoes, JPanel painel) {
		this(n, botoes, painel, -1, -1);
	}

	JTable_Tip(int n, int botoes, JPanel painel, int y, int x) {
		largura_dica = n;
		this.botoes = botoes & (ACRESCENTAR | INSERIR | ELIMINAR);
		this.painel = painel;
		this.x = x;
		this.y = y;
		getTableHeader().setReorderingAllowed(false);
		botao(ACRESCENTAR, "+", "Acrescentar uma linha no fim");
		botao(INSERIR, "»", "Inserir uma linha antes da linha seleccionada");
		botao(ELIMINAR, "-", "Eliminar a linha seleccionada");
		if (x >= 0)
			poe_botoes();
	}

	private void botao(final int op, String texto, String dica) {
		if ((botoes & op) == 0)
			return;
		JButton b = new JButton(texto);
		b.setMargin(new Insets(0, 0, 0, 0));
		b.setFont(b.getFont().deriveFont(Font.BOLD, 10f));
		b.setToolTipText(dica);
		b.setFocusable(false);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				accao_linha(op);
			}
		});
		buttons.add(b);
		if (painel != null)
			painel.add(b, null);
	}

	private void poe_botoes() {
		for (int i = 0; i < buttons.size(); i++)
			((JButton) buttons.elementAt(i)).setBounds(x + 1, y + i * (LADO + 2), LADO, LADO);
	}

	public void addNotify() {
		super.addNotify();
		JScrollPane sp = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
		if (sp == null || sp.getParent() != painel || buttons.isEmpty())
			return;
		if (x < 0) {
			x = sp.getX() + sp.getWidth();
			y = sp.getY();
			poe_botoes();
		}
		// Sem lugar dentro do painel à direita da tabela: em linha, por cima do seu canto direito.
		JButton b = (JButton) buttons.lastElement();
		if (b.getX() + LADO > painel.getWidth() - 2 || b.getY() + LADO > painel.getHeight() - 2)
			for (int i = 0; i < buttons.size(); i++)
				((JButton) buttons.elementAt(i)).setBounds(sp.getX() + sp.getWidth() - (buttons.size() - i) * (LADO + 2) + 2,
						sp.getY() - LADO - 2, LADO, LADO);
	}

	/**
	 * Operação de linha pedida por botão ou tecla: só as que a tabela tem e nunca num quadro. A
	 * tabela sabe da mudança por on_update da primeira coluna visível e editável da linha que fica
	 * na posição (numerações e totais).
	 */
	void accao_linha(int op) {
		if (tab == null || (botoes & op) == 0 || tab.linhas_fixas() || !isEnabled())
			return;
		if (isEditing())
			getCellEditor().stopCellEditing();
		int r = getSelectedRow();
		if (op == ACRESCENTAR || (op == INSERIR && r < 0))
			tab.on_add_row();
		else if (op == INSERIR)
			tab.on_ins_row(r);
		else if (r >= 0)
			tab.on_del_row(r);
		else
			return;
		CBData.setDirty();
		CBData.valid = false;
		r = Math.min(Math.max(r, 0), tab.dados.size() - 1);
		for (int c = 0; r >= 0 && c < tab.cols.length; c++)
			if (tab.cols[c].visible && tab.cols[c].editable) {
				tab.on_update(tab.cols[c].col_tag, r, tab.getColValue(c, r));
				break;
			}
		repaint();
	}

	/** Sem cabeçalho agrupado, o cabeçalho tem a altura do título mais alto (títulos HTML). */
	protected JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel) {
			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				if (!(getUI() instanceof GroupableTableHeaderUI))
					for (int i = 0; i < columnModel.getColumnCount(); i++)
						d.height = Math.max(d.height, getDefaultRenderer().getTableCellRendererComponent(JTable_Tip.this,
								columnModel.getColumn(i).getHeaderValue(), false, false, -1, i).getPreferredSize().height);
				return d;
			}
		};
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
		if (r < 0 || c < 0)
			return null;
		Object v = getValueAt(r, c);
		if (!(v instanceof String) || ((String) v).length() == 0)
			return null;
		String s = (String) v;
		if (largura_dica <= 0 || s.length() <= largura_dica)
			return s;
		StringBuilder b = new StringBuilder("<html>");
		int linha = 0;
		for (String p : s.split(" ")) {
			if (linha > 0 && linha + p.length() > largura_dica) {
				b.append("<br>");
				linha = 0;
			} else if (linha > 0) {
				b.append(' ');
				linha++;
			}
			b.append(p.replace("&", "&amp;").replace("<", "&lt;"));
			linha += p.length();
		}
		return b.append("</html>").toString();
	}
}
