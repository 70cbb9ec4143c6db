// Página "Eleg1": condições de elegibilidade do promotor (lista de CBRegisto_ElegProm1) e as suas notas;
// Frame_Eleg2 é a mesma página com outros textos e outra coluna.
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Frame_Eleg2 reuses this whole layout through the package-private constructor and overrides only
 * clear_page and validar_pg, so every other method here serves both pages.
 */
public class Frame_Eleg1 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * These layout constants are shared by getPreferredSize and positionPanels: the y of the first
	 * panel, the left margin, the vertical gap between panels and the panel width. The preferred
	 * width is 15 + 640 + 15 = 670.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	String tag = "";

	private JPanel jContentPane = null;
	/**
	 * This vector is rebuilt from scratch on each positionPanels call. It stays null until the
	 * first call, which is why getPreferredSize checks it.
	 */
	private Vector<JPanel> panels = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_Coluna = null;
	/**
	 * Public so that code outside the class can fill in the notes text; set_promotor_size then
	 * reads that text to size the label.
	 */
	public JLabel jLabel_Notas = null;
	private String pagina, legenda;
	private Rectangle coluna;

	public Frame_Eleg1() {
		// Cabeçalho da coluna das opções (largura 125 à direita da lista, que vai de 15 a 625).
		this("ELEGIBILIDADE DO PROMOTOR", "Condições de elegibilidade do promotor", new Rectangle(500, 32, 125, 18));
	}

	/**
	 * The three fields must be set before initialize, because getJContentPane and
	 * getjPanel_Promotor read pagina, legenda and coluna while building the labels. positionPanels
	 * comes last, when the panel already exists.
	 */
	Frame_Eleg1(String pagina, String legenda, Rectangle coluna) {
		super();
		this.pagina = pagina;
		this.legenda = legenda;
		this.coluna = coluna;
		initialize();
		positionPanels();
	}

	/**
	 * The height is the bottom of the last stacked panel plus one gap. With the panel at y 50 and
	 * 300 tall, that is 50 + 300 + 10 = 360.
	 */
	public Dimension getPreferredSize() {
		// Chamado também durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY()
					+ panels.elementAt(panels.size() - 1).getHeight() + gap);
		return new Dimension(670, 100);
	}

	public void tirar_titulo() {
		jLabel_PAG.setVisible(false);
	}

	/**
	 * With a single panel the loop never runs. Only the panel's x, y and width are set, and its
	 * current height is kept, so a height set by set_promotor_size survives the restack.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getjPanel_Promotor());

		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		for (int i = 1; i < panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i - 1).getY()
					+ panels.elementAt(i - 1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
	}

	private void initialize() {
		this.setSize(new Dimension(670, 600));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must run after setContentPane, because jLabel_PAG is only created inside
		// getJContentPane.
		titulo = jLabel_PAG.getText();
	}

	@SuppressWarnings("rawtypes")
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \t" + pagina);
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getjPanel_Promotor(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/** Painel onde a ElegList põe as declarações, a partir de get_promotor_top(). */
	public JPanel getjPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(15, 10, 480, 18));
			jLabel_Promotor.setText(legenda);
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			jLabel_Coluna = new JLabel();
			jLabel_Coluna.setBounds(coluna);
			jLabel_Coluna.setText("Resposta");
			jLabel_Coluna.setFont(fmeFrame.letra_bold);
			jLabel_Coluna.setHorizontalAlignment(JLabel.CENTER);
			jLabel_Notas = new JLabel();
			jLabel_Notas.setFont(fmeFrame.letra);
			jLabel_Notas.setVerticalAlignment(JLabel.TOP);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			// Placeholder bounds. set_promotor_size replaces the height once the list height is
			// known, and positionPanels replaces the position.
			jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 300));
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_Coluna, null);
			jPanel_Promotor.add(jLabel_Notas, null);
		}
		return jPanel_Promotor;
	}

	/** y, no painel, onde começa a lista das declarações (abaixo do título e do cabeçalho). */
	public int get_promotor_top() {
		// Fixed offset below the legend (y 10 to 28) and the column header (y 32, 18 tall, ending
		// at 50), which leaves 5 pixels before the list.
		return 55;
	}

	/**
	 * Dimensiona o painel para a lista (height: altura dada pela ElegList a partir de
	 * get_promotor_top()) e, por baixo dela, as notas (já postas em jLabel_Notas); volta a
	 * empilhar.
	 */
	public void set_promotor_size(int height, int n_notas) {
		// Worked example: a list 200 tall gives y = 55 + 200 + 5 = 260. Without notes, h is 0, the
		// label is hidden and the panel becomes 260 + 0 + 10 = 270 tall.
		int y = get_promotor_top() + height + 5;
		int h = n_notas > 0 ? ElegList.altura(jLabel_Notas, jLabel_Notas.getText(), 610) : 0;
		jLabel_Notas.setBounds(new Rectangle(15, y, 610, h));
		jLabel_Notas.setVisible(n_notas > 0);
		// Resizing alone moves nothing. positionPanels reapplies the stacked bounds, and the
		// preferred height then follows the new panel bottom.
		getjPanel_Promotor().setSize(width, y + h + 10);
		positionPanels();
	}

	public void clear_page() {
		CBData.ElegProm1.clear();
	}

	public void print_page() {
		String pag = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// A 640-wide panel is scaled to (int)(640 * 1.05) = 672. Unlike the table pages, this page
		// adds no extra width for wide tables.
		int w = jPanel_Promotor.getWidth();
		print_handler.scaleToWidth((int) (w * 1.05));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(pag);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(pag);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public CHValid_Grp validar_pg() {
		// The group is labelled with the "Eleg1" caption and holds only the results of the
		// promotor eligibility list. Frame_Eleg2 substitutes its own list and caption.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Eleg1"));
		grp.add_grp(CBData.ElegProm1.validar(null));
		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Uses the handler that the most recent print_page call created and configured.
		return print_handler.print(g, pf, pageIndex);
	}
}
