// Página "Calendarizacao": calendarização dos investimentos; é também a página de cada separador de Frame_CurricInt_N3.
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

/**
 * Builds a one-panel page showing a table of CBData.Calendarizacao under a title. The page can
 * also sit inside a tab, where tirar_titulo hides the title and the tag received through
 * set_params picks the print caption. Column auto-resize is off, so the table may be wider than
 * its pane, and print_page widens the printed area by that excess.
 */
public class Frame_Calendarizacao extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	/**
	 * The panel goes at y 50, below the 30-high title at y 10. The preferred width is 15 + 640 +
	 * 15 = 670.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;
	/** Etiqueta da página; Frame_CurricInt_N3 dá a sua antes de imprimir um separador. */
	String tag = "";

	private JPanel jPanel_Indicadores3 = null;
	private JScrollPane jScrollPane_Indicadores3 = null;
	private JTable_Tip jTable_Indicadores3 = null;

	public Frame_Calendarizacao() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * With the only panel at y 50 and height 250, the height is 50 + 250 + 10 = 310.
	 */
	public Dimension getPreferredSize() {
		// Chamado já durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.lastElement().getY() + panels.lastElement().getHeight() + gap);
		return new Dimension(670, 100);
	}

	/** Esconde o título (página dentro de um separador); os painéis ficam onde estão. */
	public void tirar_titulo() {
		// Only the label is hidden. positionPanels is not rerun, so a 50 high gap stays above the
		// panel.
		jLabel_PAG.setVisible(false);
	}

	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getJPanel_Indicadores3());
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
	}

	/**
	 * Must come before positionPanels, because getJContentPane is what creates jLabel_PAG and the
	 * panel.
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// The title text includes the leading spaces and tab of the label.
		titulo = jLabel_PAG.getText();
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tCALENDARIZAÇÃO DOS INVESTIMENTOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Indicadores3(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/**
	 * Clears the shared CBData.Calendarizacao data, not only what this page shows.
	 */
	public void clear_page() {
		CBData.Calendarizacao.clear();
	}

	public void print_page() {
		// A legenda vem da etiqueta, que dentro de Frame_CurricInt_N3 é a deste.
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// With auto-resize off the table can outgrow the 605 wide pane. For example, a 900 wide
		// table gives dx_expand 295, w = 935, and a target width of (int) 981.75 = 981.
		print_handler.dx_expand = Math.max(0, jTable_Indicadores3.getWidth() - jScrollPane_Indicadores3.getWidth());
		int w = jPanel_Indicadores3.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public CHValid_Grp validar_pg() {
		// Unlike print_page, validation always uses the "Calendarizacao" caption, not the tag.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Calendarizacao"));
		grp.add_grp(CBData.Calendarizacao.validar(null));
		return grp;
	}

	/**
	 * Depends on print_handler having been created by print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		return print_handler.print(g, pf, pageIndex);
	}

	private JPanel getJPanel_Indicadores3() {
		if (jPanel_Indicadores3 == null) {
			JLabel jLabel = new JLabel("Calendarização dos Investimentos");
			jLabel.setBounds(new Rectangle(15, 5, 400, 18));
			jLabel.setFont(fmeFrame.letra_titulo);
			jPanel_Indicadores3 = new JPanel();
			jPanel_Indicadores3.setLayout(null);
			jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores3.setSize(640, 250);
			jPanel_Indicadores3.add(jLabel, null);
			// Added after jPanel_Indicadores3 is assigned, so the table constructor gets the panel
			// instead of null.
			jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
		}
		return jPanel_Indicadores3;
	}

	public JScrollPane getJScrollPane_Indicadores3() {
		if (jScrollPane_Indicadores3 == null) {
			jScrollPane_Indicadores3 = new JScrollPane();
			// 5 linhas de 18, o cabeçalho de 5 linhas e a barra horizontal; à direita, os botões.
			jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 605, 210));
			jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
		}
		return jScrollPane_Indicadores3;
	}

	public JTable_Tip getJTable_Indicadores3() {
		if (jTable_Indicadores3 == null) {
			jTable_Indicadores3 = new JTable_Tip(30, 7, jPanel_Indicadores3);
			jTable_Indicadores3.setRowHeight(18);
			// Columns keep their own widths instead of shrinking to the viewport. That is what
			// makes a horizontal scrollbar, and the dx_expand measured when printing, possible.
			jTable_Indicadores3.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
			jTable_Indicadores3.setName("Calendarizacao_tabela");
		}
		return jTable_Indicadores3;
	}
}
