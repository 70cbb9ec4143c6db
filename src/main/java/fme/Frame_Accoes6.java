// Página "Accoes6": classificação das despesas, com importação das linhas do orçamento da operação.
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Builds a page with a title label and one bordered panel holding a heading, an import button and
 * a scrolling table. Clearing, validation and the import button all act on CBData.cdesp. Printing
 * is two steps: print_page configures and starts print_handler, and print then renders pages
 * through that same handler.
 */
public class Frame_Accoes6 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	/**
	 * Panels start at y 50, just under the title label (10 + 30 = 40, plus a 10 gap).
	 * getPreferredSize adds the 15 margin on both sides of the 640 width, giving 670.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;
	/**
	 * Holds whatever set_params last received; starts empty.
	 */
	String tag = "";

	private JPanel jPanel_Indicadores2 = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private JTable_Tip jTable_Indicadores2 = null;
	private JButton jButton_Importar = null;

	public Frame_Accoes6() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * Height is the bottom of the last panel plus gap. With the single panel at y 50 and height
	 * 303, that is 50 + 303 + 10 = 363.
	 */
	public Dimension getPreferredSize() {
		// Chamado já durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.lastElement().getY() + panels.lastElement().getHeight() + gap);
		return new Dimension(670, 100);
	}

	/**
	 * Rebuilds the list on every call. It keeps the height already set on the panel (303) and only
	 * fixes x, y and width.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getJPanel_Indicadores2());
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
	}

	/**
	 * getJContentPane creates jLabel_PAG, so it must run before the title is read from it. The
	 * null layout means every child keeps the absolute bounds given in its getter.
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// The title keeps the label text as shown, including the leading spaces and tab.
		titulo = jLabel_PAG.getText();
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tCLASSIFICAÇÃO DAS DESPESAS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Indicadores2(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	public void clear_page() {
		CBData.cdesp.clear();
	}

	/**
	 * dx_expand is how far the table is wider than its scroll pane, or 0 when it fits. For a 700
	 * wide table in the 605 pane, dx_expand is 95, w = 640 + 95 = 735, and the scale target is
	 * (int) 771.75 = 771.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0, jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth());
		int w = jPanel_Indicadores2.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * The group is titled with the caption for "Accoes6" whatever the tag, and holds the result of
	 * CBData.cdesp.validar.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes6"));
		grp.add_grp(CBData.cdesp.validar(null));
		return grp;
	}

	/**
	 * Renders through the handler built by the most recent print_page, so print_page has to run
	 * first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		return print_handler.print(g, pf, pageIndex);
	}

	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			JLabel jLabel = new JLabel("Classificação das Despesas");
			jLabel.setBounds(new Rectangle(15, 5, 400, 18));
			jLabel.setFont(fmeFrame.letra_titulo);
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.setSize(640, 303);
			jPanel_Indicadores2.add(jLabel, null);
			jPanel_Indicadores2.add(getJButton_Importar(), null);
			// The scroll pane, and with it the table, is created only after jPanel_Indicadores2
			// has been assigned, so the table receives the panel instead of null.
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}

	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// 13 linhas de 18 e o cabeçalho; à direita, os botões de linha.
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 31, 605, 262));
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
		}
		return jScrollPane_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// Rows are 18 high, which the 262 scroll-pane height is sized around.
			jTable_Indicadores2 = new JTable_Tip(30, 7, jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
		}
		return jTable_Indicadores2;
	}

	/** Rubricas, descrições e custos só se preenchem a partir do orçamento da operação. */
	private JButton getJButton_Importar() {
		if (jButton_Importar == null) {
			jButton_Importar = new JButton("Importar do orçamento");
			// 444 + 175 = 619 lines the button's right edge up with the scroll pane's (14 + 605).
			jButton_Importar.setBounds(new Rectangle(444, 5, 175, 22));
			jButton_Importar.setFont(fmeFrame.letra);
			jButton_Importar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancelling discards the text in an open editor. If it were left open, a
					// later stop-edit could commit that value into a row the import has just
					// replaced.
					if (jTable_Indicadores2.isEditing())
						jTable_Indicadores2.getCellEditor().cancelCellEditing();
					CBData.cdesp.getDataFromPacc();
					// Marks the data as changed and clears CBData.valid, so earlier validation no
					// longer counts once the rows come from the operation budget.
					CBData.setDirty();
					CBData.valid = false;
				}
			});
		}
		return jButton_Importar;
	}
}
