// Página "Estrutura_Financ": estrutura de financiamento da operação por ano (CBTabela_Estrutura_Financ).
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
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * The page is one framed panel holding a single scrollable table. initialize builds it,
 * positionPanels places it, and print_page prints it through a CHPrint handler that widens the
 * output when the table is wider than its scroll pane.
 */
public class Frame_Estrutura_Financ extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Same stacking constants as the other pages: first panel at y 50, left margin 15, gap 10,
	 * width 640.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	String tag = "";

	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	private JPanel jPanel_Indicadores4 = null;
	private JLabel jLabel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;

	/**
	 * initialize has to come first, because positionPanels only places the panel that
	 * getJContentPane already built and cached.
	 */
	public Frame_Estrutura_Financ() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * With the panel at y 50 and 280 tall, the preferred size is 670 by 50 + 280 + 10 = 340.
	 */
	public Dimension getPreferredSize() {
		// Chamado também durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY()
					+ panels.elementAt(panels.size() - 1).getHeight() + gap);
		return new Dimension(670, 100);
	}

	/**
	 * With only one panel the loop is idle, and the panel keeps its own height of 280.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getJPanel_Indicadores4());

		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		for (int i = 1; i < panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i - 1).getY()
					+ panels.elementAt(i - 1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
	}

	private void initialize() {
		this.setSize(new Dimension(670, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Read after setContentPane, because jLabel_PAG exists only once getJContentPane has run.
		titulo = jLabel_PAG.getText();
	}

	@SuppressWarnings("rawtypes")
	public void set_params(String _tag, HashMap params) {
		// Only the tag is stored; this page never reads the params map.
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tESTRUTURA DE FINANCIAMENTO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Indicadores4(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			jLabel_Indicadores4 = new JLabel();
			jLabel_Indicadores4.setBounds(new Rectangle(15, 10, 400, 18));
			jLabel_Indicadores4.setText("Estrutura de Financiamento");
			jLabel_Indicadores4.setFont(fmeFrame.letra_titulo);
			// jPanel_Indicadores4 is assigned before the scroll pane is built, because the table
			// constructor below receives this panel; building the table any earlier would hand it
			// null.
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			// Cabeçalho de 5 linhas (95) e 7 linhas de 18: a tabela cabe toda no painel.
			jPanel_Indicadores4.setBounds(new Rectangle(15, 50, 640, 280));
			jPanel_Indicadores4.add(jLabel_Indicadores4, null);
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		}
		return jPanel_Indicadores4;
	}

	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			// The scroll pane spans x 14 to 624 and y 36 to 266, which leaves 14 pixels of the
			// 280-tall panel below it.
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 36, 610, 230));
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
		}
		return jScrollPane_Indicadores4;
	}

	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			// Linhas fixas: sem botões de linha.
			jTable_Indicadores4 = new JTable_Tip(30, 0, jPanel_Indicadores4);
			// The row height of 18 matches the per-row height from which the panel size was worked
			// out.
			jTable_Indicadores4.setRowHeight(18);
			jTable_Indicadores4.setName("Estrutura_Financ_tabela");
		}
		return jTable_Indicadores4;
	}

	public void clear_page() {
		CBData.Estrutura_Financ.clear();
	}

	public void print_page() {
		String pag = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// dx_expand is how much wider the table is than its scroll pane, and it is never negative.
		// A 700-wide table in the 610-wide pane gives 90; a table 610 wide or narrower gives 0.
		if (jTable_Indicadores4.getWidth() - jScrollPane_Indicadores4.getWidth() >= 0)
			print_handler.dx_expand = jTable_Indicadores4.getWidth() - jScrollPane_Indicadores4.getWidth();
		else
			print_handler.dx_expand = 0;
		// Continuing the example, w = 640 + 90 = 730, and the page is scaled to (int)(730 * 1.05)
		// = 766.
		int w = jPanel_Indicadores4.getWidth() + print_handler.dx_expand;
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
		// The results come only from CBData.Estrutura_Financ and are grouped under this page's
		// caption.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Estrutura_Financ"));
		grp.add_grp(CBData.Estrutura_Financ.validar(null));
		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Delegates to the handler that the latest print_page call set up.
		return print_handler.print(g, pf, pageIndex);
	}
}
