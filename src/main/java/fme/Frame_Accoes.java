/*
 * Form page that builds its widgets through lazy getters and lays them out in one column. The
 * constructor builds the content pane first; positionPanels then restacks four panels top to
 * bottom, replacing their x, y and width but keeping each getter's height, and getPreferredSize
 * derives the page height from the last stacked panel. clear_page and validar_pg act on
 * CBData.accoes and CBData.swot. print_page sets up a CHPrint handler whose width follows the
 * areas table, and print then hands each page request to that handler, so print_page must run
 * first.
 */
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class Frame_Accoes extends DefaultFrame implements Pagina_Base {
	private static final long			serialVersionUID			= 1L;
	private JPanel						jContentPane				= null;

	/**
	 * Stays null until positionPanels runs; getPreferredSize uses it to tell whether stacking has
	 * happened.
	 */
	private Vector<JPanel>				panels						= null;
	/**
	 * Starts the first panel at y 50, which leaves 10 px below the title label (y 10, height 30).
	 */
	private int							top							= 50;
	private int							left						= 15;
	private int							gap							= 10;
	/**
	 * Every stacked panel is forced to this width, which matches the title label's 640.
	 */
	private int							width						= 640;

	public boolean						mostra_cae					= true;
	public boolean						mostra_pessoa				= false;
	public String						ambito						= null;
	/**
	 * Set by set_params.
	 */
	String								tag							= "";

	private JPanel						jPanel_Indicadores			= null;
	private JScrollPane					jScrollPane_Indicadores		= null;
	private JTable_Tip					jTable_Indicadores			= null;
	public CBTabela_Indicadores			CBData_Indicadores			= null;
	private JPanel						jPanel_Indicadores2			= null;
	private JScrollPane					jScrollPane_Indicadores2	= null;
	private JTable_Tip					jTable_Indicadores2			= null;
	private JPanel						jPanel_Indicadores3			= null;
	private JScrollPane					jScrollPane_Indicadores3	= null;
	private JTable_Tip					jTable_Indicadores3			= null;
	private JPanel						jPanel_Indicadores4			= null;
	private JScrollPane					jScrollPane_Indicadores4	= null;
	private JTable_Tip					jTable_Indicadores4			= null;
	private JPanel						jPanel_CaractobjectivaR		= null;
	private JLabel						jLabel_caractObjectiva		= null;
	private JTextField					jTextField_titulo_operacao	= null;

	private JLabel						jLabel						= null;

	private JPanel						jPanel_Txt					= null;
	private JLabel						jLabel_Design				= null;
	private JScrollPane					jScrollPane_Txt				= null;
	private JTextArea					jTextArea_Txt				= null;
	private JPanel						jPanel_Txt1					= null;
	private JLabel						jLabel_Design1				= null;
	private JScrollPane					jScrollPane_Txt1			= null;
	private JTextArea					jTextArea_Txt1				= null;
	private JPanel						jPanel_Txt2					= null;
	private JLabel						jLabel_Design2				= null;
	private JScrollPane					jScrollPane_Txt2			= null;
	private JTextArea					jTextArea_Txt2				= null;

	/**
	 * initialize must run before positionPanels, since jLabel_PAG and the panels are created
	 * through getJContentPane during initialize.
	 */
	public Frame_Accoes() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * Worked value after positionPanels: panels at y 50, 129, 321 and 508, with the last 173 high,
	 * give 508 + 173 + 10 = 691 tall and 15 + 640 + 15 = 670 wide; before stacking it falls back
	 * to 670 x 100.
	 */
	public Dimension getPreferredSize() {
		if (panels != null)
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY()
					+ panels.elementAt(panels.size() - 1).getHeight() + gap);
		return new Dimension(670, 100);
	};

	/**
	 * Only hides the label; titulo keeps the text captured in initialize.
	 */
	public void tirar_titulo() {
		jLabel_PAG.setVisible(false);
	}

	// Stacks the panels vertically, one below the other, separated by gap.
	public void positionPanels() {
		// The order added here sets the top-to-bottom order, independent of the order used in
		// getJContentPane.
		panels = new Vector<JPanel>();
		panels.add(getJPanel_CaractobjectivaR());
		panels.add(getJPanel_Txt());
		panels.add(getJPanel_Txt1());
		panels.add(getJPanel_Indicadores2());

		// The first panel sits at (left, top); its getter bounds keep only their height.
		panels.elementAt(0).setBounds(new java.awt.Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		// Each later panel starts at the previous panel's y plus its height plus gap, e.g. 50 + 69
		// + 10 = 129 for the second.
		for (int i = 1; i < panels.size(); i++)
			panels.elementAt(i).setBounds(
					new java.awt.Rectangle(left, panels.elementAt(i - 1).getY() + panels.elementAt(i - 1).getHeight()
							+ gap, width, panels.elementAt(i).getHeight()));
	}

	private void initialize() {
		setSize(new Dimension(630, 500));
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		// A null layout is required because every child is placed by explicit setBounds.
		getContentPane().setLayout(null);

		setDebugGraphicsOptions(0);
		setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// jLabel_PAG is created inside getJContentPane, so this read must come after
		// setContentPane above.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * The params map is not read; only the tag is kept.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	/**
	 * Built once; adds the title label and the four panels that positionPanels later repositions.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tAC\u00c7\u00d5ES A IMPLEMENTAR");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 1100));
			jContentPane.add(getJPanel_Indicadores2(), null);
			jContentPane.add(getJPanel_Txt(), null);
			jContentPane.add(getJPanel_Txt1(), null);
			jContentPane.add(getJPanel_CaractobjectivaR(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("RQualidade1_Quadro");

			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
		}
		return jPanel_Indicadores;
	}

	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new java.awt.Rectangle(14, 29, 619, 262));
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}

	/**
	 * Clears the two CBData datasets behind this page rather than the widgets themselves.
	 */
	public void clear_page() {
		CBData.swot.clear();
		CBData.accoes.clear();
	}

	/**
	 * Printed width is the areas panel plus any overflow of its table beyond the scroll pane,
	 * scaled by 1.05.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		int w;
		// dx_expand is clamped at 0. Example: a 700 px table in the 609 px scroll pane gives 91,
		// so w = 640 + 91 = 731 and the scale target is (int) 767.55 = 767.
		if (jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth() >= 0)
			print_handler.dx_expand = jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth();
		else
			print_handler.dx_expand = 0;
		w = jPanel_Indicadores2.getWidth() + print_handler.dx_expand;

		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(caption);

		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the "nome" value of CBData.Promotor.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	/**
	 * Groups both results under this page's caption; null is passed to both validators.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp;
		grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes"));
		grp.add_grp(CBData.accoes.validar1(null));
		grp.add_grp(CBData.swot.validar(null));

		return grp;
	}

	/**
	 * Relies on print_handler having been created by print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		return print_handler.print(g, pf, pageIndex);
	}

	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new java.awt.Rectangle(15, 3, 392, 18));
			jLabel.setText("Áreas Temáticas e Requisitos Legais");
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.setBounds(new java.awt.Rectangle(9, 31, 633, 173));
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
			jPanel_Indicadores2.add(jLabel, null);
		}
		return jPanel_Indicadores2;
	}

	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// These bounds must be set before setViewportView below, since building the table
			// reads them.
			jScrollPane_Indicadores2.setBounds(new java.awt.Rectangle(17, 29, 609, 129));
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("Caractobjectiva_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// The scroll pane field must already exist with its bounds set, because its y (29) and
			// right edge (17 + 609 = 626) are read here; getJScrollPane_Indicadores2 sets bounds
			// before calling this getter.
			jTable_Indicadores2 = new JTable_Tip(35, 7, jPanel_Indicadores2, jScrollPane_Indicadores2.getY(),
					jScrollPane_Indicadores2.getX() + jScrollPane_Indicadores2.getWidth());
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("Caractobjectiva_tabela");
		}
		return jTable_Indicadores2;
	}

	private JPanel getJPanel_Indicadores3() {
		if (jPanel_Indicadores3 == null) {
			jPanel_Indicadores3 = new JPanel();
			jPanel_Indicadores3.setLayout(null);
			jPanel_Indicadores3.setName("RQualidade3_Quadro");
			jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
		}
		return jPanel_Indicadores3;
	}

	public JScrollPane getJScrollPane_Indicadores3() {
		if (jScrollPane_Indicadores3 == null) {
			jScrollPane_Indicadores3 = new JScrollPane();
			jScrollPane_Indicadores3.setBounds(new java.awt.Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

			jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
			jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
		}
		return jScrollPane_Indicadores3;
	}

	public JTable_Tip getJTable_Indicadores3() {
		if (jTable_Indicadores3 == null) {
			// getJPanel_Indicadores3 assigns its field before calling the scroll-pane getter, so
			// when reached from there this call returns the panel being built instead of
			// recursing.
			jTable_Indicadores3 = new JTable_Tip(60, 31, getJPanel_Indicadores3());
			jTable_Indicadores3.setName("RQualidade3_tabela");
			jTable_Indicadores3.setRowHeight(18);
		}
		return jTable_Indicadores3;
	}

	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setName("RQualidade4_Quadro");
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		}
		return jPanel_Indicadores4;
	}

	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(new java.awt.Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}

	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			// Same ordering rule as the third table: the panel field is assigned before this
			// getter is reached through the scroll pane.
			jTable_Indicadores4 = new JTable_Tip(60, 31, getJPanel_Indicadores4());
			jTable_Indicadores4.setName("RQualidade4_tabela");
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}

	public JPanel getJPanel_CaractobjectivaR() {
		if (jPanel_CaractobjectivaR == null) {
			jLabel_caractObjectiva = new JLabel();
			jLabel_caractObjectiva.setBounds(new java.awt.Rectangle(8, 5, 345, 18));
			jLabel_caractObjectiva.setText("Título da Operação");
			jPanel_CaractobjectivaR = new JPanel();
			jPanel_CaractobjectivaR.setLayout(null);
			jPanel_CaractobjectivaR.setBorder(BorderFactory.createEtchedBorder());
			// positionPanels replaces these bounds with x 15, y 50 and width 640; only the height
			// 69 survives.
			jPanel_CaractobjectivaR.setBounds(new java.awt.Rectangle(30, 231, 617, 69));
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva, null);
			jPanel_CaractobjectivaR.add(getJTextField_titulo_operacao(), null);

		}
		return jPanel_CaractobjectivaR;
	}

	public JTextField getJTextField_titulo_operacao() {
		if (jTextField_titulo_operacao == null) {
			jTextField_titulo_operacao = new JTextField();
			jTextField_titulo_operacao.setBounds(new java.awt.Rectangle(14, 36, 603, 18));
			jTextField_titulo_operacao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_titulo_operacao.setFont(fmeFrame.letra);
		}
		return jTextField_titulo_operacao;
	}

	/**
	 * All three text panels share the component name "evolucao_texto".
	 */
	private JPanel getJPanel_Txt() {
		if (jPanel_Txt == null) {
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(new java.awt.Rectangle(12, 10, 616, 18));
			jLabel_Design.setFont(fmeFrame.letra_titulo);
			jLabel_Design.setText("Descrição e objectivos gerais do projecto de prestação de serviços");
			jPanel_Txt = new JPanel();
			jPanel_Txt.setLayout(null);
			// Only the height 182 survives positionPanels, placing the next panel at 129 + 182 +
			// 10 = 321.
			jPanel_Txt.setBounds(new java.awt.Rectangle(9, 453, 634, 182));
			jPanel_Txt.setName("evolucao_texto");
			jPanel_Txt.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt.add(jLabel_Design, null);
			jPanel_Txt.add(getJScrollPane_Txt(), null);
		}
		return jPanel_Txt;
	}

	public JScrollPane getJScrollPane_Txt() {
		if (jScrollPane_Txt == null) {
			jScrollPane_Txt = new JScrollPane();
			jScrollPane_Txt.setBounds(new java.awt.Rectangle(15, 36, 610, 126));
			jScrollPane_Txt.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt.setViewportView(getJTextArea_Txt());
			jScrollPane_Txt.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt;
	}

	/**
	 * Wraps at word boundaries so long text stays within the fixed 610 px scroll pane width; the 5
	 * px margin pads the text from the border.
	 */
	public JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = new JTextArea();
			jTextArea_Txt.setFont(fmeFrame.letra);
			jTextArea_Txt.setLineWrap(true);
			jTextArea_Txt.setWrapStyleWord(true);
			jTextArea_Txt.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt;
	}

	public JPanel getJPanel_Txt1() {
		if (jPanel_Txt1 == null) {
			jLabel_Design1 = new JLabel();
			jLabel_Design1.setBounds(new java.awt.Rectangle(12, 10, 616, 18));
			jLabel_Design1.setFont(fmeFrame.letra_titulo);
			jLabel_Design1.setText("Descrição da operação com identificação dos objectivos e metas");
			jPanel_Txt1 = new JPanel();
			jPanel_Txt1.setLayout(null);
			// Height 177 is what positionPanels keeps; the rest is overwritten.
			jPanel_Txt1.setBounds(new java.awt.Rectangle(9, 650, 638, 177));

			jPanel_Txt1.setName("evolucao_texto");
			jPanel_Txt1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt1.add(jLabel_Design1, null);
			jPanel_Txt1.add(getJScrollPane_Txt1(), null);
		}
		return jPanel_Txt1;
	}

	public JScrollPane getJScrollPane_Txt1() {
		if (jScrollPane_Txt1 == null) {
			jScrollPane_Txt1 = new JScrollPane();
			jScrollPane_Txt1.setBounds(new java.awt.Rectangle(15, 36, 610, 126));
			jScrollPane_Txt1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt1.setViewportView(getJTextArea_Txt1());
			jScrollPane_Txt1.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt1;
	}

	public JTextArea getJTextArea_Txt1() {
		if (jTextArea_Txt1 == null) {
			jTextArea_Txt1 = new JTextArea();
			jTextArea_Txt1.setFont(fmeFrame.letra);
			jTextArea_Txt1.setLineWrap(true);
			jTextArea_Txt1.setWrapStyleWord(true);
			jTextArea_Txt1.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt1;
	}

	/**
	 * Unlike the other text panels, this getter sets no bounds on the panel.
	 */
	private JPanel getJPanel_Txt2() {
		if (jPanel_Txt2 == null) {
			jLabel_Design2 = new JLabel();
			jLabel_Design2.setBounds(new java.awt.Rectangle(12, 10, 616, 18));
			jLabel_Design2.setFont(fmeFrame.letra_titulo);
			jLabel_Design2
					.setText("Acções a desenvolver - Informações complementares (justificação do número de acções e calendário)");
			jPanel_Txt2 = new JPanel();
			jPanel_Txt2.setLayout(null);
			jPanel_Txt2.setName("evolucao_texto");
			jPanel_Txt2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt2.add(jLabel_Design2, null);
			jPanel_Txt2.add(getJScrollPane_Txt2(), null);
		}
		return jPanel_Txt2;
	}

	public JScrollPane getJScrollPane_Txt2() {
		if (jScrollPane_Txt2 == null) {
			jScrollPane_Txt2 = new JScrollPane();
			jScrollPane_Txt2.setBounds(new java.awt.Rectangle(15, 36, 610, 126));
			jScrollPane_Txt2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
			jScrollPane_Txt2.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt2;
	}

	public JTextArea getJTextArea_Txt2() {
		if (jTextArea_Txt2 == null) {
			jTextArea_Txt2 = new JTextArea();
			jTextArea_Txt2.setFont(fmeFrame.letra);
			jTextArea_Txt2.setLineWrap(true);
			jTextArea_Txt2.setWrapStyleWord(true);
			jTextArea_Txt2.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt2;
	}
}
