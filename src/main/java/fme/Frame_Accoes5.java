/*
 * Builds one page of a Swing form as a fixed-layout frame holding a title label and three stacked
 * sections: the "Plano Anual por Rubrica" table, the annual financial programming table of funding
 * sources, and a free-text area for justifying those sources. Each component is created once by a
 * lazy getter. The constructor runs initialize, which builds the content pane through those
 * getters, and then positionPanels, which stacks the sections and fixes the height that
 * getPreferredSize reports. Clearing and validation act on the shared CBData data sets. Printing
 * goes through a CHPrint handler that print_page creates and print later reuses, so print_page
 * must run before print.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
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
import javax.swing.JTextField;

public class Frame_Accoes5 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	/**
	 * Sections in stacking order; positionPanels rebuilds this list on each call, and
	 * getPreferredSize reads its last element to find the page height.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout constants in pixels: sections start at y=50, just below the title label that spans
	 * y=10 to 40, sit at x=15, are 640 wide and are separated vertically by 10.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;
  
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	public String ambito = null;
	/**
	 * Page tag recorded by set_params; it stays empty until that call.
	 */
	String tag = "";

	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores = null;
	private JPanel jPanel_Indicadores2 = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private JTable_Tip jTable_Indicadores2 = null;
	private JPanel jPanel_Indicadores3 = null;
	private JScrollPane jScrollPane_Indicadores3 = null;
	private JTable_Tip jTable_Indicadores3 = null;
	private JPanel jPanel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores5 = null;
	private JPanel jPanel_CaractobjectivaR = null;
	private JLabel jLabel_caractObjectiva = null;
	private JLabel jLabel_caractObjectiva1 = null;
	private JTextField jTextField_designacao = null;
	private JLabel jLabel_caractObjectiva2 = null;
	private JTextField jTextField_data_inicio = null;
	private JLabel jLabel_caractObjectiva3 = null;
	private JLabel jLabel = null;
	private JLabel jLabel_caractObjectiva21 = null;
	private JTextField jTextField_data_fim = null;
	private SteppedComboBox jComboBox_Cae = null;
	private JLabel jLabel_caractObjectiva31 = null;
	private SteppedComboBox jComboBox_tem = null;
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
	private JTextField jTextField_publico_alvo = null;
	private JLabel jLabel_Design3 = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel21 = null;
	private JPanel jPanel_Indicadores5 = null;
	private JScrollPane jScrollPane_Indicadores5 = null;
	private Component component = null;
	private JLabel jLabel211 = null;
	private JPanel jPanel_Inv = null;
	private JLabel jLabel_initInv = null;
	private JLabel jLabel_endInv = null;
	private JFormattedTextField jTextField_initInv = null;
	private JFormattedTextField jTextField_endInv = null;
	private JFormattedTextField jTextField_iva = null;
	private JLabel jLabel_iva = null;

	/**
	 * Order matters: initialize adds the section panels to the content pane, and positionPanels
	 * then overrides the provisional bounds their getters gave them.
	 */
	public Frame_Accoes5() {
		super();
		initialize();
		positionPanels();
	}

	public Dimension getPreferredSize() {
		// Width is the section width plus one left margin on each side (15+640+15=670). Height is
		// the bottom of the last stacked section plus one gap: with section heights 185, 218 and
		// 173, the sections end at 235, 463 and 646, so the height is 656.
		if(panels != null) return new Dimension(left + width + left, panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight() + gap);
		// Fallback size used while panels is still null, that is, before positionPanels has run.
		return new Dimension(670, 100);
	}
	
	public void tirar_titulo (){
		
		// Only hides the label; the space stays empty because the sections still start at y=50.
		jLabel_PAG.setVisible(false);
	}

	public void positionPanels() {
		// A new list on every call, so repeated calls, as from setComponentSize, never accumulate
		// duplicate entries.
		panels = new Vector<JPanel>();

		panels.add(getJPanel_Indicadores2() );
		panels.add(getJPanel_Indicadores3() );
		panels.add(getJPanel_Txt1() );

		// The first section is placed at top with its width forced to 640; its height is kept from
		// whatever bounds its getter or an earlier call set.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		for(int i=1; i<panels.size(); i++) {
			// Each following section starts one gap below the previous section's bottom edge and
			// keeps its own height; for example, the second section starts at 50+185+10=245.
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY() + panels.elementAt(i-1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
		}
	}
	
	private void initialize() {
		// Initial frame size; the size a scrolling container sees comes from getPreferredSize
		// instead.
		this.setSize(new Dimension(630, 500));	
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);		
		// With a null layout every child is placed only by its explicit bounds, which is why each
		// getter sets bounds.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize( new java.awt.Dimension( java.lang.Integer.MAX_VALUE , java.lang.Integer.MAX_VALUE  ) );
		// Must follow setContentPane, because getJContentPane is where jLabel_PAG is assigned, so
		// titulo gets the text of that label.
		titulo = jLabel_PAG.getText();
	}
	
	public void  set_params(String _tag, HashMap params) {
		// Only the tag is kept; params is not read here.
		tag = _tag;
	}


	private JPanel getJContentPane() {
		if (jContentPane == null) {
  
			// The title label is created here, so initialize and tirar_titulo both depend on this
			// method having run first.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tRUBRICAS DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// This fixed 1393-pixel height does not follow the stacked height that
			// getPreferredSize computes.
			jContentPane.setSize(new Dimension(655, 1393));
			
			// Adding the sections here is what makes them visible; positionPanels only changes
			// their bounds afterwards.
			jContentPane.add(getJPanel_Indicadores2(), null);
			jContentPane.add(getJPanel_Indicadores3(), null);
			jContentPane.add(getJPanel_Txt1(), null);

			jContentPane.add(jLabel_PAG, null);			
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			
			// This panel's scroll pane and table are sized by setComponentSize rather than by
			// fixed bounds here.
			jLabel2 = new JLabel();
			jLabel2.setBounds(new Rectangle(15, 3, 313, 18));
			
			jLabel2.setText("Estrutura de Financiamento (Recursos Financeiros)");
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
			jPanel_Indicadores.add(jLabel2, null);

		}
		return jPanel_Indicadores;
	}

	public void setComponentSize(int linhas) {
		
		// Scroll pane height is 18 pixels per row, matching the table row height, plus a fixed 52.
		// For example, 5 rows give 52+90=142, and the enclosing panel then becomes 142+52=194
		// high.
		int y = 52 + 18 * linhas;
		getJScrollPane_Indicadores().setBounds(new Rectangle(14, 36, 610, y));
		y += 52;
		getJPanel_Indicadores().setBounds(new Rectangle(15, 50, 640, y));
		// Restacks the listed sections after the resize so their positions are recomputed from
		// current heights.
		positionPanels();
	}
	
	/**
	 * This method initializes jScrollPane_Indicadores	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new Rectangle(14, 29, 619, 227));
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			// The table is created lazily through its getter, so the scroll pane and table exist
			// together after the first call.
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}
	
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(30);
			// An 18-pixel row height, the same per-row figure setComponentSize uses to size the
			// scroll pane.
			jTable_Indicadores.setRowHeight(18);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}
	
	public void clear_page() {
		
		// Empties the two shared data sets behind this page; the widgets themselves are not
		// touched here.
		CBData.accoes5.clear();
		CBData.prog_financ.clear();
	}
	
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		// A fresh handler on every call; print() later delegates to this same handler, so it has
		// nothing to use until print_page has run once.
		print_handler = new CHPrint(this);
		print_handler.start();
	
		// When the table is wider than its scroll pane, the excess is added so the scaled page
		// covers the whole table; a table no wider than the pane adds nothing.
		if (this.jTable_Indicadores2.getWidth()-this.jScrollPane_Indicadores2.getWidth()>=0){
			print_handler.dx_expand=
				this.jTable_Indicadores2.getWidth()-this.jScrollPane_Indicadores2.getWidth();}
		else print_handler.dx_expand=0;
		int  w=this.jPanel_Indicadores2.getWidth()+ print_handler.dx_expand;
		// Scales to 5% more than the needed width. For example, an 800-wide table in the 619-wide
		// scroll pane gives dx_expand=181, w=633+181=814, and a target width of
		// (int)(1.05*814)=854.
		print_handler.scaleToWidth((int) (1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// Header, page number and footer text come from the current page caption and from the
		// promoter's name held in CBData.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	public CHValid_Grp validar_pg() {
		// Results are grouped under this page's caption, in the order the three data sets are
		// validated.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes5"));
		grp.add_grp(CBData.plano_anual.validar(null)); 
		grp.add_grp(CBData.prog_financ.validar(null));
		grp.add_grp(CBData.accoes5.validar(null));
		 
		return grp;						
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		
		// Delegates page rendering to the handler set up by the most recent print_page call.
		return print_handler.print(g, pf, pageIndex);

	}
	
	
	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(15, 3, 392, 18));
			jLabel.setText("Plano Anual por Rubrica");
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			// Provisional bounds; positionPanels moves the panel to x=15, y=50 with width 640 but
			// keeps this height of 185.
			jPanel_Indicadores2.setBounds(new Rectangle(9, 31, 633, 185));
			// jPanel_Indicadores2 is already assigned here, so getJTable_Indicadores2, reached
			// through the scroll pane getter, receives this panel rather than null.
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
			jPanel_Indicadores2.add(jLabel, null);
		}
		return jPanel_Indicadores2;
	}
	
	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// The scroll pane starts at x=14 and is 619 wide, so it extends to x=633 inside a
			// panel that positionPanels makes 640 wide.
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 619, 142));
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("Caractobjectiva_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}
	
	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// Passes the panel field as it stands, so it is non-null only when
			// getJPanel_Indicadores2 has already assigned it, as happens on the normal path
			// through that getter.
			jTable_Indicadores2 =  new JTable_Tip(30, 0, jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("Caractobjectiva_tabela");
		}
		return jTable_Indicadores2;
	}
	
	private JPanel getJPanel_Indicadores3() {
		if (jPanel_Indicadores3 == null) {
			
			jLabel1 = new JLabel();
			jLabel1.setBounds(new Rectangle(15, 3, 410, 18));
			
			jLabel1.setText("Programação Financeira Anual - Fontes de financiamento");
			jPanel_Indicadores3 = new JPanel();
			jPanel_Indicadores3.setLayout(null);
			jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			// Provisional bounds; positionPanels keeps only the height of 218 and restacks the
			// panel below the first section.
			jPanel_Indicadores3.setBounds(new Rectangle(15, 920, 625, 218));
			// The field is already assigned before this call, so the getJPanel_Indicadores3() call
			// inside getJTable_Indicadores3 returns this panel instead of building a second one.
			jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
			jPanel_Indicadores3.add(jLabel1, null);

		}
		return jPanel_Indicadores3;
	}
	
	
	public JScrollPane getJScrollPane_Indicadores3() {
		if (jScrollPane_Indicadores3 == null) {
			jScrollPane_Indicadores3 = new JScrollPane();
			jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 619, 180));
			jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
			jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
		}
		return jScrollPane_Indicadores3;
	}
	
	public JTable_Tip getJTable_Indicadores3() {
		if (jTable_Indicadores3 == null) {
			jTable_Indicadores3 =  new JTable_Tip(30, 0, getJPanel_Indicadores3());
			jTable_Indicadores3.setName("RQualidade3_tabela");
			jTable_Indicadores3.setRowHeight(18);
		}
		return jTable_Indicadores3;
	}
	
	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			
			jLabel21 = new JLabel();
			jLabel21.setBounds(new Rectangle(15, 3, 373, 18));
			
			jLabel21.setText("Mão de Obra Utilizada (em dias)");
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			// The panel field is assigned before this line, so the nested getJPanel_Indicadores4()
			// calls from the table getters return this same panel.
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
			jPanel_Indicadores4.add(jLabel21, null);

		}
		return jPanel_Indicadores4;
	}
	
	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 619, 57));
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}
	
	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			jTable_Indicadores4 =  new JTable_Tip(35, 0, getJPanel_Indicadores4());
			jTable_Indicadores4.setName("RQualidade4_tabela");
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}
	
	public JTable_Tip getJTable_Indicadores5() {
		if (jTable_Indicadores5 == null) {
			// Passes the same fourth panel that getJTable_Indicadores4 passes, so both tables
			// receive one shared enclosing panel.
			jTable_Indicadores5 =  new JTable_Tip(30, 0, getJPanel_Indicadores4());
			jTable_Indicadores5.setName("RQualidade5_tabela");
			jTable_Indicadores5.setRowHeight(18);
		}
		return jTable_Indicadores5;
	}
	
	public JPanel getJPanel_CaractobjectivaR() {
		if (jPanel_CaractobjectivaR == null) {
			
			// Form rows inside the panel: designation at y=36, start and end dates side by side at
			// y=65, thematic area at y=94 and CAE at y=121. Labels sit at x=26, and fields start
			// at about x=101, or at x=119 for the wider CAE label.
			jLabel_caractObjectiva31 = new JLabel();
			jLabel_caractObjectiva31.setBounds(new Rectangle(26, 94, 73, 18));
			jLabel_caractObjectiva31.setText("Área Temática");
			jLabel_caractObjectiva31.setFont(fmeFrame.letra);
			jLabel_caractObjectiva21 = new JLabel();
			jLabel_caractObjectiva21.setBounds(new Rectangle(316, 65, 69, 18));
			jLabel_caractObjectiva21.setText("Data de Fim");
			jLabel_caractObjectiva21.setFont(fmeFrame.letra);
			jLabel_caractObjectiva3 = new JLabel();
			jLabel_caractObjectiva3.setFont(fmeFrame.letra);
			jLabel_caractObjectiva3.setBounds(new Rectangle(26, 121, 90, 18));
			jLabel_caractObjectiva3.setText("CAE da Operação");
			jLabel_caractObjectiva2 = new JLabel();
			jLabel_caractObjectiva2.setFont(fmeFrame.letra);
			jLabel_caractObjectiva2.setBounds(new Rectangle(26, 65, 70, 18));
			jLabel_caractObjectiva2.setText("Data de Inicio");
			jLabel_caractObjectiva1 = new JLabel();
			jLabel_caractObjectiva1.setBounds(new Rectangle(26, 36, 70, 18));
			jLabel_caractObjectiva1.setText("Designação");
			jLabel_caractObjectiva1.setFont(fmeFrame.letra);
			jLabel_caractObjectiva = new JLabel();
			jLabel_caractObjectiva.setBounds(new Rectangle(8, 5, 345, 18));
			jLabel_caractObjectiva.setText("Descrição da Operação");
			jPanel_CaractobjectivaR = new JPanel();
			jPanel_CaractobjectivaR.setLayout(null);
			jPanel_CaractobjectivaR.setName("RQualidade3_Quadro");
			jPanel_CaractobjectivaR.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva, null);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva1, null);
			jPanel_CaractobjectivaR.add(getJTextField_designacao(), null);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva2, null);
			jPanel_CaractobjectivaR.add(getJTextField_data_inicio(), null);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva3, null);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva21, null);
			jPanel_CaractobjectivaR.add(getJTextField_data_fim(), null);
			jPanel_CaractobjectivaR.add(getJComboBox_Cae(), null);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva31, null);
			jPanel_CaractobjectivaR.add(getJComboBox_tem(), null);

		}
		return jPanel_CaractobjectivaR;
	}
	/**
	 * This method initializes jTextField_designacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_designacao() {
		// Placed on the designation row at y=36, right of its label, reaching to x=617.
		if (jTextField_designacao == null) {
			jTextField_designacao = new JTextField();
			jTextField_designacao.setBounds(new Rectangle(102, 36, 515, 18));
			jTextField_designacao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_designacao.setFont(fmeFrame.letra);
		}
		return jTextField_designacao;
	}
	/**
	 * This method initializes jTextField_data_inicio	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_data_inicio() {
		if (jTextField_data_inicio == null) {
			jTextField_data_inicio = new JTextField();
			jTextField_data_inicio.setBounds(new Rectangle(101, 65, 204, 18));
			jTextField_data_inicio.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_data_inicio.setFont(fmeFrame.letra);
		}
		return jTextField_data_inicio;
	}
	
	public JTextField getJTextField_data_fim() {
		if (jTextField_data_fim == null) {
			jTextField_data_fim = new JTextField();
			// Shares the y=65 row with the start date; it begins at x=392, right of the "Data de
			// Fim" label at x=316.
			jTextField_data_fim.setBounds(new Rectangle(392, 65, 224, 18));
			jTextField_data_fim.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_data_fim.setFont(fmeFrame.letra);
		}
		return jTextField_data_fim;
	}

	/**
	 * This method initializes jComboBox_Cae	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Cae() {
		if (jComboBox_Cae == null) {
			jComboBox_Cae = new SteppedComboBox();
			// Starts further right than the other fields because its label, "CAE da Operação", is
			// 90 wide against about 70 for the others.
			jComboBox_Cae.setBounds(new Rectangle(119, 121, 497, 18));
			jComboBox_Cae.setFont(fmeFrame.letra);
			jComboBox_Cae.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Cae.setBackground(Color.WHITE);
		}
		return jComboBox_Cae;
	}
	/**
	 * This method initializes jComboBox_tem	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_tem() {
		if (jComboBox_tem == null) {
			jComboBox_tem = new SteppedComboBox();
			jComboBox_tem.setBounds(new Rectangle(101, 94, 515, 18));
			jComboBox_tem.setFont(fmeFrame.letra);
			jComboBox_tem.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_tem.setBackground(Color.WHITE);
		}
		return jComboBox_tem;
	}
	private JPanel getJPanel_Txt() {
		if (jPanel_Txt == null) {
			
			jLabel_Design3 = new JLabel();
			jLabel_Design3.setBounds(new Rectangle(15, 52, 270, 18));
			jLabel_Design3.setText("Justifique:");
			jLabel_Design3.setFont(fmeFrame.letra);
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(new Rectangle(12, 10, 341, 32));
			jLabel_Design.setFont(fmeFrame.letra_titulo);
			// The label is 32 high so its HTML text can wrap onto two lines within its 341-pixel
			// width.
			jLabel_Design.setText("<html>Público alvo potencial dos resultados da criação da rede, obtido através de estudos de mercado ou de levantamento</html>");
			jPanel_Txt = new JPanel();
			jPanel_Txt.setLayout(null);
			jPanel_Txt.setName("evolucao_texto");
			jPanel_Txt.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt.add(jLabel_Design, null);
			jPanel_Txt.add(getJScrollPane_Txt(), null);
			// The text field sits at x=363, y=21, to the right of the wrapped label and level with
			// it.
			jPanel_Txt.add(getJTextField_publico_alvo(), null);
			jPanel_Txt.add(jLabel_Design3, null);
		}
		return jPanel_Txt;
	}
	
	private JScrollPane getJScrollPane_Txt() {
		if (jScrollPane_Txt == null) {
			jScrollPane_Txt = new JScrollPane();
			jScrollPane_Txt.setBounds(new Rectangle(15, 73, 610, 89));
			jScrollPane_Txt.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt.setViewportView(getJTextArea_Txt());
			// Under the parent's null layout this preferred size does not affect placement; the
			// bounds above decide it.
			jScrollPane_Txt.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt;
	}
	
	private JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = new JTextArea();
			jTextArea_Txt.setFont(fmeFrame.letra);
			// Wrapping at word boundaries makes long text grow downward, so only the vertical
			// scroll bar is needed.
			jTextArea_Txt.setLineWrap(true);
			jTextArea_Txt.setWrapStyleWord(true);
			jTextArea_Txt.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt;
	}
	private JPanel getJPanel_Txt1() {
		if (jPanel_Txt1 == null) {
			
			jLabel_Design1 = new JLabel();
			jLabel_Design1.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Design1.setFont(fmeFrame.letra_titulo);
			jLabel_Design1.setText("Fundamentação das Fontes de Financiamento");
			jPanel_Txt1 = new JPanel();
			jPanel_Txt1.setLayout(null);
			jPanel_Txt1.setName("evolucao_texto");
			jPanel_Txt1.setBorder(BorderFactory.createEtchedBorder());
			// Provisional bounds; positionPanels keeps only the height of 173, and this section's
			// bottom edge sets the page height.
			jPanel_Txt1.setBounds(new Rectangle(17, 1154, 628, 173));
			jPanel_Txt1.add(jLabel_Design1, null);
			jPanel_Txt1.add(getJScrollPane_Txt1(), null);
		}
		return jPanel_Txt1;
	}
	
	private JScrollPane getJScrollPane_Txt1() {
		if (jScrollPane_Txt1 == null) {
			jScrollPane_Txt1 = new JScrollPane();
			// Fills the panel below the 18-pixel heading, leaving 36 pixels above it and about 11
			// below inside the 173-high panel.
			jScrollPane_Txt1.setBounds(new Rectangle(15, 36, 610, 126));
			jScrollPane_Txt1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt1.setViewportView(getJTextArea_Txt1());
			jScrollPane_Txt1.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt1;
	}
	
	/**
	 * Public, unlike the other text area getters, so outside code can reach the justification text
	 * area.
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
	
	private JPanel getJPanel_Txt2() {
		if (jPanel_Txt2 == null) {
			
			jLabel_Design2 = new JLabel();
			jLabel_Design2.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Design2.setFont(fmeFrame.letra_titulo);
			// Same heading-plus-text layout as the funding justification panel, with a 616-wide
			// heading above a 610-wide scroll pane.
			jLabel_Design2.setText("De que forma a rede permite uma internacionalização das entidades parceiras?");
			jPanel_Txt2 = new JPanel();
			jPanel_Txt2.setLayout(null);
			jPanel_Txt2.setName("evolucao_texto");
			jPanel_Txt2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt2.add(jLabel_Design2, null);
			jPanel_Txt2.add(getJScrollPane_Txt2(), null);
		}
		return jPanel_Txt2;
	}
	
	private JScrollPane getJScrollPane_Txt2() {
		if (jScrollPane_Txt2 == null) {
			jScrollPane_Txt2 = new JScrollPane();
			jScrollPane_Txt2.setBounds(new Rectangle(15, 36, 610, 126));
			jScrollPane_Txt2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
			jScrollPane_Txt2.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt2;
	}
	
	private JTextArea getJTextArea_Txt2() {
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
	 * This method initializes jTextField_publico_alvo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField_publico_alvo() {
		if (jTextField_publico_alvo == null) {
			jTextField_publico_alvo = new JTextField();
			jTextField_publico_alvo.setBounds(new Rectangle(363, 21, 260, 18));
			jTextField_publico_alvo.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_publico_alvo.setFont(fmeFrame.letra);
		}
		return jTextField_publico_alvo;
	}
	private JPanel getJPanel_Indicadores5() {
		if (jPanel_Indicadores5 == null) {
			
			jLabel211 = new JLabel();
			jLabel211.setBounds(new Rectangle(15, 3, 373, 18));
			
			// The heading is empty, so the panel shows only its table.
			jLabel211.setText("");
			jPanel_Indicadores5 = new JPanel();
			jPanel_Indicadores5.setLayout(null);
			jPanel_Indicadores5.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores5.add(getJScrollPane_Indicadores5(), null);
			jPanel_Indicadores5.add(jLabel211, null);
		}
		return jPanel_Indicadores5;
	}
	
	public JScrollPane getJScrollPane_Indicadores5() {
		if (jScrollPane_Indicadores5 == null) {
			jScrollPane_Indicadores5 = new JScrollPane();
			jScrollPane_Indicadores5.setBounds(new Rectangle(14, 29, 619, 70));
			jScrollPane_Indicadores5.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores5.setViewportView(getJTable_Indicadores5());
			// Carries the same component name as the fourth scroll pane.
			jScrollPane_Indicadores5.setName("RQualidade4_ScrollPane");
		}
		return jScrollPane_Indicadores5;
	}
	private Component getComponent() {
		if (component == null) {
			// Lazily aliases the fourth table, so it returns the same instance as
			// getJTable_Indicadores4.
			component = getJTable_Indicadores4();
		}
		return component;
	}
	/**
	 * This method initializes jPanel_Inv	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Inv() {
		if (jPanel_Inv == null) {
			// Two columns: start and completion dates on the left at y=12 and y=35, and the VAT
			// regime label and field on the right, level with the start date.
			jLabel_iva = new JLabel();
			jLabel_iva.setBounds(new Rectangle(337, 12, 78, 18));
			jLabel_iva.setText("Regime de IVA");
			jLabel_iva.setFont(fmeFrame.letra);
			jLabel_endInv = new JLabel();
			jLabel_endInv.setBounds(new Rectangle(22, 35, 97, 18));
			jLabel_endInv.setText("Data de Conclusão");
			jLabel_endInv.setFont(fmeFrame.letra);
			jLabel_initInv = new JLabel();
			jLabel_initInv.setBounds(new Rectangle(22, 12, 74, 18));
			jLabel_initInv.setText("Data de Início");
			jLabel_initInv.setFont(fmeFrame.letra);
			jPanel_Inv = new JPanel();
			jPanel_Inv.setLayout(null);
			jPanel_Inv.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Inv.add(jLabel_initInv, null);
			jPanel_Inv.add(jLabel_endInv, null);
			jPanel_Inv.add(getJTextField_initInv(), null);
			jPanel_Inv.add(getJTextField_endInv(), null);
			jPanel_Inv.add(getJTextField_iva(), null);
			jPanel_Inv.add(jLabel_iva, null);
		}
		return jPanel_Inv;
	}
	/**
	 * This method initializes jTextField_initInv	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextField_initInv() {
		if (jTextField_initInv == null) {
			jTextField_initInv = new JFormattedTextField();
			// Aligned with the "Data de Início" label on the y=12 row, 108 wide like the
			// completion date field below it.
			jTextField_initInv.setBounds(new Rectangle(122, 12, 108, 18));
			jTextField_initInv.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		return jTextField_initInv;
	}
	/**
	 * This method initializes jTextField_endInv	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextField_endInv() {
		if (jTextField_endInv == null) {
			jTextField_endInv = new JFormattedTextField();
			jTextField_endInv.setBounds(new Rectangle(122, 35, 108, 18));
			jTextField_endInv.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		return jTextField_endInv;
	}
	/**
	 * This method initializes jTextField_iva	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextField_iva() {
		if (jTextField_iva == null) {
			jTextField_iva = new JFormattedTextField();
			// Starts at x=423, just past the VAT label that ends at x=415.
			jTextField_iva.setBounds(new Rectangle(423, 12, 131, 18));
			jTextField_iva.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		return jTextField_iva;
	}
	
	
}
