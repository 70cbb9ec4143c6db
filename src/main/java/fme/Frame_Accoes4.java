// Página "Accoes4": caracterização da operação (datas, regime de IVA, termo), orçamento e informações complementares.
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The page is three stacked panels with null layouts: the operation dates, the budget table and a
 * free-text area.
 */
public class Frame_Accoes4 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	/**
	 * top = 50 leaves room for the title label (y 10, height 30); width 640 matches each panel's
	 * width and the title's.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;
	String tag = "";

	private JPanel jPanel_Inv = null;
	private JFormattedTextField jTextField_data_rec = null;
	private JFormattedTextField jTextField_initInv = null;
	private JFormattedTextField jTextField_endInv = null;
	private JFormattedTextField jTextField_iva = null;
	private JFormattedTextField jTextField_termo = null;
	private JPanel jPanel_Indicadores2 = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private JTable_Tip jTable_Indicadores2 = null;
	private JPanel jPanel_Txt1 = null;
	private JScrollPane jScrollPane_Txt1 = null;
	private JTextArea jTextArea_Txt1 = null;

	public Frame_Accoes4() {
		super();
		// initialize must run first: it builds the content pane, and through it every panel that
		// positionPanels then places.
		initialize();
		positionPanels();
	}

	public Dimension getPreferredSize() {
		// Chamado já durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.lastElement().getY() + panels.lastElement().getHeight() + gap);
		return new Dimension(670, 100);
	}

	/** Empilha os painéis por esta ordem, cada um com a altura que o seu getter lhe deu. */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getJPanel_Inv());
		panels.add(getJPanel_Indicadores2());
		panels.add(getJPanel_Txt1());

		int y = top;
		for (JPanel p : panels) {
			// With null layouts, getHeight here is the height each getter gave through setSize, so
			// changing one panel's height moves every panel below it.
			p.setBounds(new Rectangle(left, y, width, p.getHeight()));
			y += p.getHeight() + gap;
		}
	}

	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// This has to follow getJContentPane, which is where jLabel_PAG is created.
		titulo = jLabel_PAG.getText();
	}

	public void set_params(String _tag, HashMap params) {
		// Only the tag is kept; params is ignored and the base set_params(params) is not called.
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tORÇAMENTO DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Inv(), null);
			jContentPane.add(getJPanel_Indicadores2(), null);
			jContentPane.add(getJPanel_Txt1(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/** O orçamento limpa-se primeiro: limpar as datas volta a passar os seus totais (já vazios) ao plano anual. */
	public void clear_page() {
		CBData.orcamentoOperacao.clear();
		CBData.accoes4.clear();
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// O orçamento tem muitas colunas de anos: imprime-se também a parte que não cabe na vista.
		print_handler.dx_expand = Math.max(0, jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth());
		int w = jPanel_Indicadores2.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		// The promoter's name comes from the "nome" field of CBData.Promotor, read at print time.
		print_handler.print_page();
	}

	public CHValid_Grp validar_pg() {
		// The groups are added in this order, so the budget's group sits between the two parts of
		// the accoes4 checks.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes4"));
		grp.add_grp(CBData.accoes4.validar1(null));
		grp.add_grp(CBData.orcamentoOperacao.validar(null));
		grp.add_grp(CBData.accoes4.validar2(null));
		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Relies on print_page having created print_handler first; each print_page call replaces
		// it.
		return print_handler.print(g, pf, pageIndex);
	}

	private JPanel getJPanel_Inv() {
		if (jPanel_Inv == null) {
			jPanel_Inv = new JPanel();
			jPanel_Inv.setLayout(null);
			jPanel_Inv.setBorder(BorderFactory.createEtchedBorder());
			// 113 fits the title row and three 18-high rows of fields at y 36, 59 and 82.
			jPanel_Inv.setSize(640, 113);
			jPanel_Inv.add(titulo_painel("Caracterização da Operação"), null);
			jPanel_Inv.add(rotulo("Data do reconhecimento", 22, 36, 150), null);
			jPanel_Inv.add(rotulo("Data de Início", 22, 59, 150), null);
			jPanel_Inv.add(rotulo("Data de Conclusão", 22, 82, 150), null);
			jPanel_Inv.add(rotulo("Regime de IVA", 345, 36, 90), null);
			jPanel_Inv.add(rotulo("Termo", 345, 59, 90), null);
			jPanel_Inv.add(getJTextField_data_rec(), null);
			jPanel_Inv.add(getJTextField_initInv(), null);
			jPanel_Inv.add(getJTextField_endInv(), null);
			jPanel_Inv.add(getJTextField_iva(), null);
			jPanel_Inv.add(getJTextField_termo(), null);
		}
		return jPanel_Inv;
	}

	private JLabel titulo_painel(String texto) {
		JLabel l = new JLabel(texto);
		// Each panel's title uses the same bounds, just inside the panel's etched border.
		l.setBounds(new Rectangle(15, 5, 610, 18));
		l.setFont(fmeFrame.letra_titulo);
		return l;
	}

	private JLabel rotulo(String texto, int x, int y, int w) {
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(x, y, w, 18));
		l.setFont(fmeFrame.letra);
		return l;
	}

	private JFormattedTextField campo(int x, int y, int w) {
		JFormattedTextField t = new JFormattedTextField();
		// Every field is 18 high, the same height as the labels beside it.
		t.setBounds(new Rectangle(x, y, w, 18));
		t.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		t.setFont(fmeFrame.letra);
		return t;
	}

	public JFormattedTextField getJTextField_data_rec() {
		if (jTextField_data_rec == null)
			jTextField_data_rec = campo(175, 36, 108);
		return jTextField_data_rec;
	}

	public JFormattedTextField getJTextField_initInv() {
		if (jTextField_initInv == null)
			jTextField_initInv = campo(175, 59, 108);
		return jTextField_initInv;
	}

	public JFormattedTextField getJTextField_endInv() {
		if (jTextField_endInv == null)
			jTextField_endInv = campo(175, 82, 108);
		return jTextField_endInv;
	}

	/** Escrito pelo regime de IVA escolhido na identificação do promotor; não se edita aqui. */
	public JFormattedTextField getJTextField_iva() {
		if (jTextField_iva == null) {
			jTextField_iva = campo(440, 36, 180);
			jTextField_iva.setEditable(false);
			// Not focusable, so the Tab key skips it; the termo field below is read-only but can
			// still take focus.
			jTextField_iva.setFocusable(false);
		}
		return jTextField_iva;
	}

	/** O ano da data de conclusão. */
	public JFormattedTextField getJTextField_termo() {
		if (jTextField_termo == null) {
			jTextField_termo = campo(440, 59, 108);
			jTextField_termo.setEditable(false);
		}
		return jTextField_termo;
	}

	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.setSize(640, 339);
			jPanel_Indicadores2.add(titulo_painel("Orçamento da Operação"), null);
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}

	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// 10 linhas de 18, o cabeçalho de 5 linhas e a barra horizontal; à direita, os botões.
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 605, 300));
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
		}
		return jScrollPane_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// The row height of 18 matches the 18-pixel rows that the scroll pane's height is
			// sized for.
			jTable_Indicadores2 = new JTable_Tip(30, 7, jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			// As colunas dos anos passam a largura da vista: desloca-se na horizontal.
			jTable_Indicadores2.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
			jTable_Indicadores2.setName("pacc_tabela");
		}
		return jTable_Indicadores2;
	}

	private JPanel getJPanel_Txt1() {
		if (jPanel_Txt1 == null) {
			jPanel_Txt1 = new JPanel();
			jPanel_Txt1.setLayout(null);
			jPanel_Txt1.setBorder(BorderFactory.createEtchedBorder());
			// 173 holds the title row plus the 126-high scroll pane that starts at y 36.
			jPanel_Txt1.setSize(640, 173);
			jPanel_Txt1.add(titulo_painel("Informações Complementares (Justificação dos recursos utilizados)"), null);
			jPanel_Txt1.add(getJScrollPane_Txt1(), null);
		}
		return jPanel_Txt1;
	}

	private JScrollPane getJScrollPane_Txt1() {
		if (jScrollPane_Txt1 == null) {
			jScrollPane_Txt1 = new JScrollPane();
			jScrollPane_Txt1.setBounds(new Rectangle(15, 36, 610, 126));
			jScrollPane_Txt1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt1.setViewportView(getJTextArea_Txt1());
		}
		return jScrollPane_Txt1;
	}

	public JTextArea getJTextArea_Txt1() {
		if (jTextArea_Txt1 == null) {
			jTextArea_Txt1 = new JTextArea();
			jTextArea_Txt1.setFont(fmeFrame.letra);
			jTextArea_Txt1.setLineWrap(true);
			// Word wrap breaks lines at word boundaries, so long text grows downwards and only the
			// vertical scroll bar is needed.
			jTextArea_Txt1.setWrapStyleWord(true);
			jTextArea_Txt1.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt1;
	}
}
