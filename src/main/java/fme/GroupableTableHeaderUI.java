package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.View;

/**
 * Cabeçalho de tabela com várias linhas de texto, cujas células podem agrupar colunas e linhas
 * (add_col). As colunas contam-se pela ordem das colunas visíveis; uma coluna visível que nenhuma
 * célula cubra mostra o seu próprio título em toda a altura.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	private int				linhas	= 1;
	private JTable			tabela;
	/** Cada célula: coluna, linha, n.º de colunas, n.º de linhas. */
	private Vector<int[]>	celulas	= new Vector<>();
	private Vector<String>	textos	= new Vector<>();

	/**
	 * O cabeçalho da tabela table passa a ter rows linhas de texto de altura.
	 */
	void setH(int rows, JTable table) {
		linhas = rows;
		tabela = table;
	}

	/**
	 * Célula que cobre as linhas row..row+rowSpan-1 e as colunas visíveis col..col+colSpan-1.
	 */
	void add_col(int col, int row, int colSpan, int rowSpan, String text) {
		celulas.add(new int[] {col, row, colSpan, rowSpan});
		textos.add(text);
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		int n = cm.getColumnCount();
		int[] x = new int[n + 1];
		for (int i = 0; i < n; i++)
			x[i + 1] = x[i] + cm.getColumn(i).getWidth();
		int h = header.getHeight();
		boolean[] coberta = new boolean[n];

		for (int k = 0; k < celulas.size(); k++) {
			int[] p = celulas.get(k);
			if (p[0] >= n)
				continue;
			int fim = Math.min(p[0] + p[2], n);
			for (int i = p[0]; i < fim; i++)
				coberta[i] = true;
			int y0 = p[1] * h / linhas;
			int y1 = (p[1] + p[3]) * h / linhas;
			pinta(g, textos.get(k), p[0], x[p[0]], y0, x[fim] - x[p[0]], y1 - y0);
		}
		for (int i = 0; i < n; i++)
			if (!coberta[i]) {
				Object v = cm.getColumn(i).getHeaderValue();
				pinta(g, v == null ? "" : v.toString(), i, x[i], 0, x[i + 1] - x[i], h);
			}
	}

	/** Desenha o texto centrado, com quebra de linha, numa célula com o aspecto do cabeçalho. */
	private void pinta(Graphics g, String texto, int col, int x, int y, int w, int h) {
		if (texto.startsWith("<html>"))
			texto = texto.substring(6);
		if (texto.endsWith("</html>"))
			texto = texto.substring(0, texto.length() - 7);
		Component r = renderer(col, "<html><center>" + texto + "</center></html>");
		// A vista HTML mede a altura com a largura da célula, para centrar o texto já quebrado.
		View v = (View) ((JComponent) r).getClientProperty(BasicHTML.propertyKey);
		if (v != null) {
			Insets in = ((JComponent) r).getInsets();
			v.setSize(w - in.left - in.right, h - in.top - in.bottom);
		}
		rendererPane.paintComponent(g, r, header, x, y, w, h, true);
	}

	private Component renderer(int col, String texto) {
		TableCellRenderer tcr = header.getDefaultRenderer();
		Component r = tcr.getTableCellRendererComponent(tabela, texto, false, false, -1, col);
		if (r instanceof JLabel) {
			((JLabel) r).setHorizontalAlignment(JLabel.CENTER);
			((JLabel) r).setVerticalAlignment(JLabel.CENTER);
		}
		return r;
	}

	/**
	 * Largura das colunas; cada linha tem a altura da letra do cabeçalho mais a margem da célula,
	 * para que uma célula de n linhas leve n linhas de texto.
	 */
	public Dimension getPreferredSize(JComponent c) {
		Insets in = ((JComponent) renderer(0, "")).getInsets();
		int h = linhas * (header.getFontMetrics(header.getFont()).getHeight() + in.top + in.bottom);
		return new Dimension(header.getColumnModel().getTotalColumnWidth(), h);
	}
}
