package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.RootPaneContainer;

/**
 * Impressão de uma página tal como se mostra: o conteúdo é reduzido à largura dada (scaleToWidth)
 * e repartido pelas folhas que a sua altura pede, com o cabeçalho em cima e os rodapés (medida,
 * página e promotor) em baixo. A página imprime-se pelo seu print(...), que volta aqui.
 */
class CHPrint {
	DefaultFrame	pagina;
	int				dx_expand		= 0;
	int				margem_x		= 0;
	int				margem_y		= 0;
	String			header			= "";
	String			footer_medida	= "";
	String			footer_pag		= "";
	String			footer_promotor	= "";
	private int		largura			= 0;
	private int		orientacao		= PageFormat.PORTRAIT;
	PrinterJob		job;
	/** Formato das folhas da impressão pedida. */
	PageFormat		formato;

	CHPrint(DefaultFrame pagina) {
		this.pagina = pagina;
	}

	void start() {
		job = PrinterJob.getPrinterJob();
	}

	void setOrientation(int orientacao) {
		this.orientacao = orientacao;
	}

	/** Largura do conteúdo, em pontos do ecrã, que ocupa a largura útil da folha. */
	void scaleToWidth(int largura) {
		this.largura = largura;
	}

	/** Mostra o diálogo de impressão e imprime a página. */
	void print_page() {
		formato = job.defaultPage();
		formato.setOrientation(orientacao);
		job.setPrintable((Printable) pagina, formato);
		job.setJobName(header);
		try {
			if (job.printDialog())
				job.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Não foi possível imprimir: " + e.getMessage(), "Imprimir",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		Component conteudo = ((RootPaneContainer) pagina).getContentPane();
		int w = largura > 0 ? largura : conteudo.getWidth();
		double escala = pf.getImageableWidth() / w;
		double util = pf.getImageableHeight() - 2 * margem_y;
		int altura = Math.max(pagina.getPreferredSize().height, 1);
		int por_folha = (int) (util / escala);
		int folhas = (altura + por_folha - 1) / por_folha;
		if (pageIndex >= folhas)
			return Printable.NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.setColor(java.awt.Color.black);
		g2.setFont(new Font("Dialog", Font.BOLD, 10));
		int larg = (int) pf.getImageableWidth();
		g2.drawString(header, margem_x, margem_y / 2);
		g2.setFont(new Font("Dialog", Font.PLAIN, 8));
		FontMetrics fm = g2.getFontMetrics();
		int y = (int) pf.getImageableHeight() - margem_y / 2;
		g2.drawString(footer_medida, margem_x, y);
		String pag = footer_pag + (folhas > 1 ? " (" + (pageIndex + 1) + "/" + folhas + ")" : "");
		g2.drawString(pag, (larg - fm.stringWidth(pag)) / 2, y);
		g2.drawString(footer_promotor, larg - margem_x - fm.stringWidth(footer_promotor), y);

		g2.translate(margem_x, margem_y);
		g2.clipRect(0, 0, larg - margem_x, (int) util);
		g2.scale(escala, escala);
		g2.translate(0, -pageIndex * por_folha);
		Vector<Object[]> antes = new Vector<Object[]>();
		if (dx_expand > 0)
			alarga((Container) conteudo, conteudo, antes);
		conteudo.printAll(g2);
		// A página volta a ficar como estava.
		for (int i = antes.size() - 1; i >= 0; i--) {
			Component c = (Component) antes.elementAt(i)[0];
			if (antes.elementAt(i)[1] instanceof Rectangle)
				c.setBounds((Rectangle) antes.elementAt(i)[1]);
			else {
				c.getParent().validate();
				((JViewport) c).setViewPosition((Point) antes.elementAt(i)[1]);
			}
		}
		g2.dispose();
		return Printable.PAGE_EXISTS;
	}

	/**
	 * Para a impressão mostrar todas as colunas: alarga cada tabela mais larga do que a sua vista,
	 * e os painéis que a contêm, do que lhe falta, e afasta o que está à sua direita (os botões de
	 * linha). antes guarda os tamanhos e as posições a repor.
	 */
	private void alarga(Container c, Component conteudo, Vector<Object[]> antes) {
		for (Component k : c.getComponents()) {
			JViewport v = k instanceof JScrollPane ? ((JScrollPane) k).getViewport() : null;
			int mais = v != null && v.getView() instanceof JTable ? v.getView().getWidth() - v.getWidth() : 0;
			if (mais > 0) {
				antes.add(new Object[] { v, v.getViewPosition() });
				for (Component o : c.getComponents())
					if (o.getX() >= k.getX() + k.getWidth()) {
						antes.add(new Object[] { o, o.getBounds() });
						o.setLocation(o.getX() + mais, o.getY());
					}
				for (Component p = k; p != conteudo; p = p.getParent()) {
					antes.add(new Object[] { p, p.getBounds() });
					p.setSize(p.getWidth() + mais, p.getHeight());
				}
				k.validate();
				v.setViewPosition(new Point(0, v.getViewPosition().y));
			} else if (k instanceof Container)
				alarga((Container) k, conteudo, antes);
		}
	}
}
