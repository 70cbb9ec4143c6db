/*
 * Builds one fixed-layout form page with three free-text questions and a yes/no question whose
 * follow-up table shows only after "Sim", and links it to the page framework for printing,
 * validating and clearing. The constructor builds the widgets through lazy getters reached from
 * getJContentPane. positionPanels then stacks the four panels and sizes the frame, and
 * setVisibleProg(false) hides the follow-up parts. The Sim and Não listeners call setVisibleProg,
 * which restacks through positionPanels, and the last panel's height follows jCheckBox_sim's
 * state. print_page sets up a CHPrint handler that the print callback then uses, while clearing
 * and validation go to CBData.prog.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Pagina das accoes a implementar
 */

public class Frame_Accoes2 extends DefaultFrame implements Pagina_Base{
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	

	/**
	 * Panels in stacking order. Each positionPanels call rebuilds this list, and it stays null
	 * until the first call, which getPreferredSize checks for.
	 */
	private Vector<JPanel> panels=null;

	/**
	 * Stacking layout: top is the first panel's y, left the margin on each side, gap the vertical
	 * space between panels and below the last one, and width the width forced on every panel
	 * (15+640+15 = 670 total).
	 */
	private int top=50;
	private int left=15;
	private int gap=10;
	private int width=640;
	
	
	public boolean mostra_cae=true;
	public boolean mostra_pessoa=false;
	public String ambito=null;

	String tag="";
	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	
	public JCheckBox jCheckBox_articClear=new JCheckBox();

	
	public CBTabela_Indicadores CBData_Indicadores=null;
	private JPanel jPanel_Indicadores2 = null;

	/**
	 * The follow-up table for a "Sim" answer. setVisibleProg reads its buttons vector, and
	 * print_page compares its width with that of its scroll pane.
	 */
	private JTable_Tip	jTable_Indicadores2;
	private JPanel jPanel_Indicadores3 = null;
	private JScrollPane jScrollPane_Indicadores3 = null;
	private JTable_Tip jTable_Indicadores3 = null;
	private JPanel jPanel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;
	private JPanel jPanel_CaractobjectivaR = null;
	private JLabel jLabel_caractObjectiva = null;
	private JLabel jLabel_caractObjectiva1 = null;
	private JLabel jLabel_caractObjectiva2 = null;
	private JLabel jLabel = null;
	private JPanel jPanel_Txt = null;
	private JLabel jLabel_Design = null;
	private JScrollPane jScrollPane_Txt = null;
	private JTextArea jTextArea_Txt = null;
	private JPanel jPanel_Txt1 = null;
	private JLabel jLabel_Design1 = null;
	private JScrollPane jScrollPane_Txt1 = null;
	private JTextArea jTextArea_Txt1 = null;
	private JPanel jPanel_Txt2 = null;
	private JLabel jLabel_Design2 = null;
	private JScrollPane jScrollPane_Txt2 = null;
	private JTextArea jTextArea_Txt2 = null;
	private JLabel jLabel_Design11 = null;
	private JCheckBox jCheckBox_sim = null;
	/**
	 * Never placed on a panel, but it belongs to the Sim/Não button group. Selecting it in code
	 * therefore deselects both visible boxes, which is how neither answer can be shown as chosen.
	 */
	public JCheckBox jCheckBox_clear=new JCheckBox();
	private JCheckBox jCheckBox_nao = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private Component component=null;
	/**
	 * Holds at most one selected box among jCheckBox_sim, jCheckBox_nao and jCheckBox_clear.
	 */
	private ButtonGroup jButtonGroup_Articulacao=null;
	
	
	public Frame_Accoes2() {

		// These calls must run in this order. positionPanels reads jCheckBox_sim and the follow-up
		// components that initialize creates, and setVisibleProg indexes the table's buttons and
		// then restacks once more.
		initialize();
		positionPanels();		
		setVisibleProg(false);

	}

	
	public Dimension getPreferredSize(){
		// The height is the last panel's bottom plus gap. Before positionPanels has built the
		// list, a default of 670x100 is returned.
		if (panels != null)
			return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		else
			return new Dimension(670,100); 
	}
	public void tirar_titulo(){
		jLabel_PAG.setVisible(false);
	}

	
	
	/**
	 * This sets the positions for the major panels used in this form
	 */
	public void positionPanels(){
		//Order of setting here is significant.
		//this order is the order they will be asked for their size, so preceeding panels will affect
		//succeeding panels if there is some sort of linking.
		panels=new Vector<JPanel>();
		// The panel's height follows jCheckBox_sim, not the visibility set in setVisibleProg. When
		// "Sim" is selected the height reaches the table's bottom plus 10 (89+60+10 = 159).
		// Otherwise it reaches the second question's bottom plus 10 (65+18+10 = 93). The width 10
		// is replaced below, so only the height counts. The getter is evaluated before isSelected,
		// so the check box already exists here.
		getJPanel_CaractobjectivaR().setSize(10, jCheckBox_sim.isSelected()?
				jScrollPane_Indicadores2.getY()+jScrollPane_Indicadores2.getHeight()+10:
					jLabel_caractObjectiva2.getY()+jLabel_caractObjectiva2.getHeight()+10);
		
		panels.add(getJPanel_Txt());
		panels.add(getJPanel_Txt1());
		panels.add(getJPanel_Txt2());
		panels.add(getJPanel_CaractobjectivaR());
			
		
		
		// Each panel keeps only its own height, and its y follows the previous panel. With "Não":
		// Txt y=50 h=182, so its bottom is 232. Txt1 y=242 h=215 ends at 457, Txt2 y=467 h=191
		// ends at 658, and the last panel y=668 h=93 ends at 761.
		panels.elementAt(0).setBounds(new Rectangle(left,top,width,panels.elementAt(0).getHeight()));
		for (int i=1; i<panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left,panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap,width,panels.elementAt(i).getHeight()));
		
		// Continuing the trace, the frame becomes 670x771 with "Não" and 670x837 with "Sim", where
		// the last panel is 159 high.
		setSize(getPreferredSize());
	}
	
	private void initialize() {
		// Placeholder size; the constructor's positionPanels call replaces it with
		// getPreferredSize.
		this.setSize(new Dimension(630, 500));
		// The content pane must be built first, because it creates jLabel_PAG, which the titulo
		// line below reads.
		this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // With no layout manager, every child is shown at the bounds set on it, so positionPanels
        // alone decides where the panels go.
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        // Copies the inherited title label's text into the inherited titulo field.
        titulo=jLabel_PAG.getText();
        
        
	}
	
	/**
	 * Stores the tag; this method does not read the params map.
	 */
	public void set_params(String _tag, HashMap params){//parametros do menu
		tag=_tag;
		
	
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once. The title label sits above top=50, at y 10 to 40, so the first stacked panel
		// starts 10 pixels below it.
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tAC\u00c7\u00d5ES A IMPLEMENTAR");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 1100));
			// The order of these adds does not set placement. The getters' own bounds matter only
			// for height, since positionPanels overwrites x, y and width.
			jContentPane.add(getJPanel_Txt(), null);
			jContentPane.add(getJPanel_Txt1(), null);
			jContentPane.add(getJPanel_Txt2(), null);
			jContentPane.add(getJPanel_CaractobjectivaR(), null);
			jContentPane.add(jLabel_PAG, null);
			
		}
		return jContentPane;
	}
	/**
	 * This method initializes jPanel_Indicadores
	 * 
	 * @return javax.swing.JPanel
	 */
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
			// Fixed bounds inside its null-layout holder. The vertical bar appears only when the
			// rows are taller than the 262-pixel view.
			jScrollPane_Indicadores.setBounds(new Rectangle(14, 29, 619, 262));
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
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
	
public void clear_page(){
	// Page clearing goes through the same CBData.prog object that validar_pg checks.
	CBData.prog.clear();
	
	}


/**
 * Imprimir a pagina
 * @see fme.Pagina_Base#print_page()
 */
	public void print_page() {
		// Read once, because both the header and the page footer are derived from this caption.
		String caption=fmeFrame.Paginas.getCaption();
		// A fresh handler on every call; the print callback below delegates to whichever handler
		// was set last.
		print_handler=new CHPrint(this);
		print_handler.start();
		// Extra print width is how far the follow-up table is wider than its scroll pane, with a
		// floor of 0. For example, a table 23 pixels wider than its 597-pixel pane gives
		// dx_expand=23.
		if (jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth()>=0)
			print_handler.dx_expand=jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth();
		else
			print_handler.dx_expand=0;
		int w=jPanel_CaractobjectivaR.getWidth()+print_handler.dx_expand;


		// The scale target is the panel width plus the extra width, with a 5% margin. With a
		// 640-wide panel and dx_expand=23, w=663 and the target is (int)696.15 = 696.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x=10;
		print_handler.margem_y=50;

		print_handler.header=_lib.get_titulo(caption);
		
		print_handler.footer_medida="Formulário PRODER";
		
		print_handler.footer_pag=_lib.get_pagina(caption);
		// The footer shows the value of the promoter record's "nome" field.
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
		
		// Runs last so that every setting above is in place before printing starts.
		print_handler.print_page();

		
		
		
	}

	
	public CHValid_Grp validar_pg(){
// The group is captioned with the "Accoes2" page caption and holds whatever prog.validar(null)
// reports.
CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes2"));
grp.add_grp(CBData.prog.validar(null));
		return grp;
	
	
	}

	
	public int print(Graphics g,PageFormat pf,int pageIndex) throws PrinterException {
		// Delegates to print_handler, which print_page replaces on each call.
		return print_handler.print(g,pf,pageIndex);
	}
	

	/**
	 * This method initializes jPanel_Indicadores2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			// This holder gets only its caption label, at the top left.
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(15, 3, 392, 18));
			jLabel.setText("Descrição da Operação (Análise SWOT):");
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setName("Caractobjectiva_Quadro");
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.add(jLabel, null);
			

		}
		return jPanel_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// Receives jPanel_CaractobjectivaR as built so far. It is non-null here only because
			// getJPanel_CaractobjectivaR assigns that field before it adds this table's scroll
			// pane.
			jTable_Indicadores2 = new JTable_Tip(0,7,jPanel_CaractobjectivaR,145,620);
		
			// An 18-pixel row height inside a 60-pixel view leaves room for only a few rows before
			// scrolling.
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("Caractobjectiva_tabela");
		
		}
		return jTable_Indicadores2;
	}

	/**
	 * This method initializes jPanel_Indicadores3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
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

	/**
	 * This method initializes jScrollPane_Indicadores3	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores3() {
		if (jScrollPane_Indicadores3 == null) {
			jScrollPane_Indicadores3 = new JScrollPane();
			jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 619, 155));
			// The vertical bar always shows, so the visible width of the table does not change
			// when rows are added.
			jScrollPane_Indicadores3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
			jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
		}
		return jScrollPane_Indicadores3;
	}

	/**
	 * This method initializes jTable_Indicadores3	
	 * 	
	 * @return fme.JTable_Tip	
	 */
	
	public JTable_Tip getJTable_Indicadores3() {
		if (jTable_Indicadores3 == null) {
			// The holder panel is assigned before its scroll pane is added. When the panel getter
			// leads here, this call therefore gets that half-built panel back instead of looping.
			jTable_Indicadores3 = new JTable_Tip(60,31, getJPanel_Indicadores3());
			     
			jTable_Indicadores3.setName("RQualidade3_tabela");
			jTable_Indicadores3.setRowHeight(18);
		}
		return jTable_Indicadores3;
	}

	/**
	 * This method initializes jPanel_Indicadores4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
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

	/**
	 * This method initializes jScrollPane_Indicadores4	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}

	/**
	 * This method initializes jTable_Indicadores4	
	 * 	
	 * @return fme.JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			// Same pattern as table 3: it is handed its own holder panel, which is already
			// assigned when reached through getJPanel_Indicadores4.
			jTable_Indicadores4 = new JTable_Tip(60,31, getJPanel_Indicadores4());
			
			jTable_Indicadores4.setName("RQualidade4_tabela");
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}

	/**
	 * This method initializes jPanel_CaractobjectivaR	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_CaractobjectivaR() {
		if (jPanel_CaractobjectivaR == null) {
		
			jLabel_caractObjectiva2 = new JLabel();

			jLabel_caractObjectiva2.setFont(fmeFrame.letra);
			// The label is at y 65 with height 18, so it ends at 83. positionPanels uses that
			// bottom for the short "Não" height (83+10 = 93).
			jLabel_caractObjectiva2.setBounds(new Rectangle(26, 65, 245, 18));
			jLabel_caractObjectiva2.setText("Se sim, quais os Programas que os financiaram?");
			jLabel_caractObjectiva1 = new JLabel();
			// The label spans x 26 to 477, and the "Sim" box starts exactly at 477 so that it
			// reads as the answer.
			jLabel_caractObjectiva1.setBounds(new Rectangle(26, 36, 451, 18));
			jLabel_caractObjectiva1.setText("Alguma das entidades parceiras participou, no passado, em projectos de Redes Temáticas?");
			jLabel_caractObjectiva1.setFont(fmeFrame.letra);
			jLabel_caractObjectiva = new JLabel();
			jLabel_caractObjectiva.setBounds(new Rectangle(8, 5, 570, 18));
			jLabel_caractObjectiva.setText("Articulação com projectos de outros Programas Nacionais ou Comunitários");
			// The panel must exist before getJScrollPane_Indicadores2 runs below, since the
			// follow-up table's constructor receives it.
			jPanel_CaractobjectivaR = new JPanel();
			jPanel_CaractobjectivaR.setLayout(null);
			jPanel_CaractobjectivaR.setBorder(BorderFactory.createEtchedBorder());
			// Provisional bounds; positionPanels replaces the position and width and sets the
			// height from jCheckBox_sim.
			jPanel_CaractobjectivaR.setBounds(new Rectangle(5, 247, 636, 166));
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva, null);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva1, null);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva2, null);
			jPanel_CaractobjectivaR.add(getJCheckBox_sim(), null);
			jPanel_CaractobjectivaR.add(getJCheckBox_nao(), null);
			jPanel_CaractobjectivaR.add(getJScrollPane_Indicadores2(), null);
			// Called last because the group needs both check boxes already created by the getters
			// above.
			getJButtonGroup_Articulacao();
		}
		return jPanel_CaractobjectivaR;
	}

	/**
	 * This method initializes jButtonGroup_Articulacao	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Articulacao() {
		if (jButtonGroup_Articulacao == null) {
			jButtonGroup_Articulacao = new ButtonGroup();
			jButtonGroup_Articulacao.add(jCheckBox_sim);
			jButtonGroup_Articulacao.add(jCheckBox_nao);
			jButtonGroup_Articulacao.add(jCheckBox_clear);
		}
		return jButtonGroup_Articulacao;
	}

	/**
	 * This method initializes jPanel_Txt	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Txt() {
		if (jPanel_Txt == null) {
			jLabel_Design = new JLabel();
			// The label is at y 10 and the text box runs from y 36 to 162. The panel height of 182
			// (set below) leaves 20 pixels underneath, and positionPanels keeps that height.
			jLabel_Design.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Design.setFont(fmeFrame.letra_titulo);
			jLabel_Design.setText("Descreva e justifique as sinergias e complementaridades entre as entidades que integram a Rede");
			jPanel_Txt = new JPanel();
			jPanel_Txt.setLayout(null);
			jPanel_Txt.setBounds(new Rectangle(9, 453, 634, 182));
			jPanel_Txt.setName("evolucao_texto");
			jPanel_Txt.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt.add(jLabel_Design, null);
			jPanel_Txt.add(getJScrollPane_Txt(), null);
		}
		return jPanel_Txt;
	}

	/**
	 * This method initializes jScrollPane_Txt	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Txt() {
		if (jScrollPane_Txt == null) {
			jScrollPane_Txt = new JScrollPane();
			// Under its parent's null layout these bounds, not the preferred size set below,
			// decide what is shown.
			jScrollPane_Txt.setBounds(new Rectangle(15, 36, 610, 126));
			jScrollPane_Txt.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt.setViewportView(getJTextArea_Txt());
			jScrollPane_Txt.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt;
	}

	/**
	 * This method initializes jTextArea_Txt	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = new JTextArea();
			jTextArea_Txt.setFont(fmeFrame.letra);
			// Word wrapping keeps long answers within the 610-pixel box, so only vertical
			// scrolling is ever needed.
			jTextArea_Txt.setLineWrap(true);
			jTextArea_Txt.setWrapStyleWord(true);
			jTextArea_Txt.setMargin(new Insets(5, 5, 5, 5));
			
		}
		return jTextArea_Txt;
	}

	/**
	 * This method initializes jPanel_Txt1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Txt1() {
		if (jPanel_Txt1 == null) {
			jLabel_Design11 = new JLabel();
			// The html wrapper lets the long sentence break over two lines inside the 35-pixel
			// height.
			jLabel_Design11.setBounds(new Rectangle(17, 33, 607, 35));
			jLabel_Design11.setText("<html>Justifique a relevância e actualidade dos conhecimentos científicos e tecnológicos que cada uma das entidades parceiras detém.</html>");
			jLabel_Design11.setFont(fmeFrame.letra);
			jLabel_Design1 = new JLabel();
			jLabel_Design1.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Design1.setFont(fmeFrame.letra_titulo);
			jLabel_Design1.setText("Situação actual do conhecimento no âmbito da Rede");
			jPanel_Txt1 = new JPanel();
			jPanel_Txt1.setLayout(null);
			// The height of 215 holds the title (10 to 28), the wrapped hint (33 to 68) and the
			// text box (74 to 200), with 15 pixels left below.
			jPanel_Txt1.setBounds(new Rectangle(9, 650, 638, 215));
			jPanel_Txt1.setName("evolucao_texto");
			jPanel_Txt1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt1.add(jLabel_Design1, null);
			jPanel_Txt1.add(getJScrollPane_Txt1(), null);
			jPanel_Txt1.add(jLabel_Design11, null);
		}
		return jPanel_Txt1;
	}

	/**
	 * This method initializes jScrollPane_Txt1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Txt1() {
		if (jScrollPane_Txt1 == null) {
			jScrollPane_Txt1 = new JScrollPane();
			jScrollPane_Txt1.setBounds(new Rectangle(15, 74, 610, 126));
			jScrollPane_Txt1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt1.setViewportView(getJTextArea_Txt1());
			jScrollPane_Txt1.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt1;
	}

	/**
	 * This method initializes jTextArea_Txt1	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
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
	 * This method initializes jPanel_Txt2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Txt2() {
		if (jPanel_Txt2 == null) {
			jLabel_Design2 = new JLabel();
			// This title is 34 pixels high so that its html text can wrap to two lines before the
			// text box at y 53.
			jLabel_Design2.setBounds(new Rectangle(12, 10, 616, 34));
			jLabel_Design2.setFont(fmeFrame.letra_titulo);
			jLabel_Design2.setText("<html>De que forma o trabalho a desenvolver no âmbito da Rede permitirá aumentar o conhecimento existente sobre o que é o objecto da Rede</html>");
			jPanel_Txt2 = new JPanel();
			jPanel_Txt2.setLayout(null);
			// The height of 191 leaves 12 pixels below the text box's bottom edge at 53+126 = 179.
			jPanel_Txt2.setBounds(new Rectangle(7, 900, 641, 191));
			jPanel_Txt2.setName("evolucao_texto");
			jPanel_Txt2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt2.add(jLabel_Design2, null);
			jPanel_Txt2.add(getJScrollPane_Txt2(), null);
		}
		return jPanel_Txt2;
	}

	/**
	 * This method initializes jScrollPane_Txt2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Txt2() {
		if (jScrollPane_Txt2 == null) {
			jScrollPane_Txt2 = new JScrollPane();
			jScrollPane_Txt2.setBounds(new Rectangle(14, 53, 610, 126));
			jScrollPane_Txt2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
			jScrollPane_Txt2.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt2;
	}

	/**
	 * This method initializes jTextArea_Txt2	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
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

	/**
	 * This method initializes jCheckBox_sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_sim() {
		if (jCheckBox_sim == null) {
			jCheckBox_sim = new JCheckBox();
			// Placed on the question's line, y 36, just after its label ends at x 477.
			jCheckBox_sim.setBounds(new Rectangle(477, 36, 56, 18));
			jCheckBox_sim.setFont(fmeFrame.letra);
			jCheckBox_sim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_sim.setText("Sim");
			jCheckBox_sim.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_sim.addActionListener(new ActionListener() {
				// Fires on user clicks only; setSelected raises no ActionEvent. Code that changes
				// the selection itself must call setVisibleProg to keep the page in step.
				public void actionPerformed(ActionEvent e) { setVisibleProg(true); }
			});
		}
		return jCheckBox_sim;
	}

	/**
	 * This method initializes jCheckBox_nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_nao() {
		if (jCheckBox_nao == null) {
			jCheckBox_nao = new JCheckBox();
			// Placed just right of "Sim" (477+56 = 533), on the same line.
			jCheckBox_nao.setBounds(new Rectangle(536, 36, 53, 22));
			jCheckBox_nao.setFont(fmeFrame.letra);
			jCheckBox_nao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_nao.setText("Não");
			jCheckBox_nao.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_nao.addActionListener(new ActionListener() {
				// Hides the follow-up again; by then the group has deselected "Sim", so
				// positionPanels also picks the short height.
				public void actionPerformed(ActionEvent e) { setVisibleProg(false); }
			});
		}
		return jCheckBox_nao;
	}

	/**
	 * This method initializes jScrollPane_Indicadores2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// Its y of 89 and height of 60 give the tall "Sim" height used by positionPanels
			// (89+60+10 = 159).
			jScrollPane_Indicadores2.setBounds(new Rectangle(26, 89, 597, 60));
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("Caractobjectiva_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}
	
final private Component getComponent() {
		// On first use, caches the follow-up table as this method's result.
		if (component == null)
			component = getJTable_Indicadores2();
		return component;
	}
/**
 * Shows or hides the follow-up question, its table and the table's first three buttons, then
 * restacks the page. The table must already hold at least three buttons. The restacked height
 * still comes from jCheckBox_sim, so if visivel disagrees with that box the panel either keeps room
 * for hidden parts or cuts off shown ones.
 */
public void setVisibleProg(boolean visivel){
	jLabel_caractObjectiva2.setVisible(visivel);
	// The lines below cast buttons 0 to 2 to JButton, so each of them must be a JButton as well.
	jScrollPane_Indicadores2.setVisible(visivel);
	((JButton)jTable_Indicadores2.buttons.elementAt(0)).setVisible(visivel);
	((JButton)jTable_Indicadores2.buttons.elementAt(1)).setVisible(visivel);
	((JButton)jTable_Indicadores2.buttons.elementAt(2)).setVisible(visivel);
	positionPanels();
	} 

}
