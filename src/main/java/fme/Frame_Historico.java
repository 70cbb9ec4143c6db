// Página "Historico": demonstração de resultados da empresa nos três últimos anos (CBTabela_Historico).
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
 * The page is one framed panel with a single table. Layout, sizing and printing follow the same
 * steps as the financing-structure page, with a taller panel and scroll pane for more rows.
 */
public class Frame_Historico extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Stacking constants: first panel at y 50, left margin 15, gap 10, width 640. Together they
	 * give a preferred width of 670.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	String tag = "";

	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	private JPanel jPanel_Indicadores5 = null;
	private JLabel jLabel_Indicadores5 = null;
	private JScrollPane jScrollPane_Indicadores5 = null;
	private JTable_Tip jTable_Indicadores5 = null;

	/**
	 * initialize must run before positionPanels, which only places the panel that initialize
	 * already built.
	 */
	public Frame_Historico() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * With the panel at y 50 and 440 tall, the preferred height is 50 + 440 + 10 = 500. That
	 * equals the initial size that initialize sets.
	 */
	public Dimension getPreferredSize() {
		// Chamado também durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY()
					+ panels.elementAt(panels.size() - 1).getHeight() + gap);
		return new Dimension(670, 100);
	}

	/**
	 * With one panel the loop does nothing; the panel is moved to (15, 50) and keeps its height of
	 * 440.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getJPanel_Indicadores5());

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
		// jLabel_PAG is created in getJContentPane, so titulo can only be copied after
		// setContentPane.
		titulo = jLabel_PAG.getText();
	}

	@SuppressWarnings("rawtypes")
	public void set_params(String _tag, HashMap params) {
		// Stores the tag and ignores the params map.
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tHISTÓRICO DA EMPRESA");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Indicadores5(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores5() {
		if (jPanel_Indicadores5 == null) {
			jLabel_Indicadores5 = new JLabel();
			jLabel_Indicadores5.setBounds(new Rectangle(15, 10, 400, 18));
			jLabel_Indicadores5.setText("Demonstração de Resultados");
			jLabel_Indicadores5.setFont(fmeFrame.letra_titulo);
			// The panel field is set before getJScrollPane_Indicadores5 runs, because the table
			// constructed inside it is given jPanel_Indicadores5.
			jPanel_Indicadores5 = new JPanel();
			jPanel_Indicadores5.setLayout(null);
			jPanel_Indicadores5.setBorder(BorderFactory.createEtchedBorder());
			// Cabeçalho de 5 linhas (95) e 16 linhas de 18: a tabela cabe toda no painel.
			jPanel_Indicadores5.setBounds(new Rectangle(15, 50, 640, 440));
			jPanel_Indicadores5.add(jLabel_Indicadores5, null);
			jPanel_Indicadores5.add(getJScrollPane_Indicadores5(), null);
		}
		return jPanel_Indicadores5;
	}

	public JScrollPane getJScrollPane_Indicadores5() {
		if (jScrollPane_Indicadores5 == null) {
			jScrollPane_Indicadores5 = new JScrollPane();
			// The scroll pane covers y 36 to 426 inside the 440-tall panel, which leaves 14 pixels
			// below it.
			jScrollPane_Indicadores5.setBounds(new Rectangle(14, 36, 610, 390));
			jScrollPane_Indicadores5.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores5.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores5.setViewportView(getJTable_Indicadores5());
		}
		return jScrollPane_Indicadores5;
	}

	public JTable_Tip getJTable_Indicadores5() {
		if (jTable_Indicadores5 == null) {
			// Linhas fixas: sem botões de linha.
			jTable_Indicadores5 = new JTable_Tip(30, 0, jPanel_Indicadores5);
			jTable_Indicadores5.setRowHeight(18);
			jTable_Indicadores5.setName("Historico_tabela");
		}
		return jTable_Indicadores5;
	}

	public void clear_page() {
		CBData.Historico.clear();
	}

	public void print_page() {
		String pag = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// If the table is 650 wide in the 610-wide pane, dx_expand is 40, w is 640 + 40 = 680 and
		// the scale target is (int)(680 * 1.05) = 714. A table at or below 610 gives 0 extra.
		if (jTable_Indicadores5.getWidth() - jScrollPane_Indicadores5.getWidth() >= 0)
			print_handler.dx_expand = jTable_Indicadores5.getWidth() - jScrollPane_Indicadores5.getWidth();
		else
			print_handler.dx_expand = 0;
		int w = jPanel_Indicadores5.getWidth() + print_handler.dx_expand;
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
		// Only CBData.Historico is checked, under the "Historico" caption.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Historico"));
		grp.add_grp(CBData.Historico.validar(null));
		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Depends on print_handler as configured by the latest print_page.
		return print_handler.print(g, pf, pageIndex);
	}
}
