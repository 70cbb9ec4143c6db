/*
 * Builds a fixed-size Swing form page whose content pane has no layout manager. The page holds a
 * heading label, a panel of four option checkboxes with their descriptions, and a panel of
 * investment amount, year and start and end fields. The constructor first builds the components
 * through lazy getters (initialize, then getJContentPane). It then calls positionPanels to stack
 * the two panels under the heading, and getPreferredSize derives the page size from the last
 * stacked panel. Page actions use shared data: clear_page empties CBData.Operacao1R and
 * Operacao2R, validar_pg collects their validation results, and print_page makes the CHPrint
 * handler that print later delegates to.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class Frame_Operacao1 extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	
	//Layout
	private Vector<JPanel> panels = null;
	/**
	 * Pixel layout values shared by positionPanels and getPreferredSize: panels go at x left with
	 * width width, starting at y top and separated by gap, so the preferred width is 15 + 640 + 15
	 * = 670.
	 */
	private int top= 50;
	private int left= 15;
	private int gap= 10;
	private int width= 640;

	// Controlo das opcoes
	public boolean mostra_cae 	= true;
	public boolean mostra_pessoa= false;
	public String ambito 		= null;
	
	// Controlo de alturas relativas das tabelas presentes no body do form
	public static int 	 		n_anos  				= 3; 
	/**
	 * Parts of the table panel, built together by getJPanel_Indicadores,
	 * getJScrollPane_Indicadores and getJTable_Indicadores.
	 */
	private JPanel 		 		jPanel_Indicadores 	= null;
	private JScrollPane  		jScrollPane_Indicadores = null;
	private JTable_Tip 	 		jTable_Indicadores 	 	= null;
	public CBTabela_Indicadores CBData_Indicadores  = null;
	private JLabel jLabelDesign = null;
	private JPanel jPanelTitulo = null;
	private JTextField jTextFieldDesignacao = null;
	private JLabel jLabelTab1 = null;
	private JPanel jPanel_Investimento = null;
	private JFormattedTextField jTextField_InvTotal = null;
	private JFormattedTextField jTextField_InvEleg = null;
	private JTextField jTextField_AnoCruz = null;
	private JTextField jTextField_InvInit = null;
	private JTextField jTextField_InvFim = null;
	private JLabel jLabelInvTotal = null;
	private JLabel jLabelInv = null;
	private JLabel jLabelInvElegivel = null;
	private JLabel jLabelAno_Cruz = null;
	private JLabel jLabelInvestInit = null;
	private JLabel jLabelInvestFim = null;
	private JPanel jPanel_Tipologia = null;
	private Component component = null;
	private JLabel jLabel_Tipologia = null;
	private JLabel jLabel_Tipologia1 = null;
	private JLabel jLabel_Tipologia2 = null;
	private JLabel jLabel_Tipologia3 = null;
	private JLabel jLabel_Tipologia4 = null;
	private JCheckBox jCheckBox_Tipologia1 = null;
	public JCheckBox jCheckBox_Tipologia1_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Tipologia2 = null;
	public JCheckBox jCheckBox_Tipologia2_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Tipologia3 = null;
	public JCheckBox jCheckBox_Tipologia3_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Tipologia4 = null;
	public JCheckBox jCheckBox_Tipologia4_Clear = new JCheckBox();

	// **** Construtor  ****
	public Frame_Operacao1(){
	
		super();
		
		this.initialize();
		
		positionPanels();
	}
	
	// ********** Menber Functions 	
	
	public Dimension getPreferredSize(){
		
		// panels is assigned only by positionPanels at the end of the constructor, so an earlier
		// call gets the fixed 670 by 100. Otherwise the height is the bottom of the last panel
		// plus gap: with Tipologia then Investimento that is 254 + 137 + 10 = 401.
		if(panels != null)
			return new Dimension(this.left + this.width + this.left, 
					panels.elementAt(panels.size()-1).getY() + 
					panels.elementAt(panels.size()-1).getHeight() + this.gap);
		else
			return new Dimension(670,100);
	}

	/**
	 * Stacks the panels top-down at absolute positions, because the content pane has no layout
	 * manager. Each panel keeps its own height but takes x = left and width = width; any x, y or
	 * width set in its getter is replaced. Example: Tipologia (height 194) goes to y 50 to 244,
	 * and Investimento (height 137) goes to y 254 (244 + gap 10) to 391.
	 */
	public void positionPanels(){
		
		// A new vector is built on each call, but the lazy getters return the same panel
		// instances, so a second call re-stacks the same panels. The add order is the vertical
		// order, and the last panel added sets the preferred height.
		this.panels = new Vector<JPanel>();
		
		this.panels.add(this.getJPanel_Tipologia());
		
		this.panels.add(this.getJPanel_Investimento());
		
		
		
		// Posiciona todos os paineis
		this.panels.elementAt(0).setBounds(new Rectangle(this.left,this.top,this.width,
				this.panels.elementAt(0).getHeight()));
			
		for(int i=1; i < this.panels.size(); i++)
			this.panels.elementAt(i).setBounds(new Rectangle(this.left,((this.panels.elementAt(i-1).getY() + this.panels.elementAt(i-1).getHeight()) + this.gap),this.width, 
					this.panels.elementAt(i).getHeight()));
		
	}
	
	private void initialize() {
		
        this.setSize(new Dimension(630, 1020));
        // getJContentPane is what creates jLabel_PAG, so this call has to come before titulo is
        // read from that label's text below.
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        // titulo takes the same text the heading label shows, including its leading spaces and
        // tab.
        titulo =  this.jLabel_PAG.getText();
	}
	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		if (this.jContentPane == null) {
			
			this.jLabel_PAG = new JLabel();
			// The heading uses the same x and width as the stacked panels (15 and 640) and ends at
			// y 40, leaving a 10 pixel gap before the first panel at top 50.
			this.jLabel_PAG.setBounds(new Rectangle(this.left,10, this.width, 30));
			this.jLabel_PAG.setText("   \tCaracterização da Operação");
			this.jLabel_PAG.setFont(fmeFrame.letra_titulo);
			this.jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			// jLabelDesign is only created here; it is added to a container in getJPanelTitulo.
			this.jLabelDesign = new JLabel();
			this.jLabelDesign.setText("Designação");
			this.jLabelDesign.setBounds(new Rectangle(5, 3, 76, 17));
			this.jContentPane = new JPanel();
			this.jContentPane.setLayout(null);
			this.jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.jContentPane.setSize(new Dimension(655, 954));
			this.jContentPane.add(this.jLabel_PAG, null);
			// Both panels are added with the bounds their getters set; their final x, y and width
			// come later from positionPanels, which receives these same instances because the
			// getters are lazy.
			this.jContentPane.add(this.getJPanel_Investimento(), null);
			this.jContentPane.add(this.getJPanel_Tipologia(), null);
		}
		return this.jContentPane;
	}

	/**
	 * This method initializes jPanel_Indicadores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	
	private JPanel getJPanel_Indicadores() {
		if (this.jPanel_Indicadores == null) {
			// jLabelTab1 is created here and is added to a container only in getJPanelTitulo,
			// which needs this method to have run first.
			this.jLabelTab1 = new JLabel();
			this.jLabelTab1.setText("<html>Designação do(s) produto(s) agrícola(s) ou género(s) alimentício(s) comercializado(s) ou transformado(s)"
					+ "<br>na unidade e sobre os quais incide o investimento</html>");
			this.jLabelTab1.setBounds(new Rectangle(5, 57, 619, 36));
			// The panel is assigned before the scroll pane is added below, because building the
			// scroll pane builds the table, and the table constructor is handed this panel
			// reference.
			this.jPanel_Indicadores = new JPanel();
			this.jPanel_Indicadores.setLayout(null);
			this.jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			this.jPanel_Indicadores.setName("Operacao1_Quadro");
			this.jPanel_Indicadores.add(this.getJScrollPane_Indicadores(), null);
		}
		return this.jPanel_Indicadores;
	}

	/**
	 * This method initializes jScrollPane_Indicadores	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (this.jScrollPane_Indicadores == null) {
			this.jScrollPane_Indicadores = new JScrollPane();
			
			this.jScrollPane_Indicadores.setBounds(new Rectangle(11, 34, 619, 155));
			this.jScrollPane_Indicadores.setName("Operacao1_ScrollPane");
			// With the vertical bar always shown, the viewport width stays the same whether or not
			// the rows overflow the 155 pixel height.
			this.jScrollPane_Indicadores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.jScrollPane_Indicadores.setViewportView(this.getJTable_Indicadores());
			this.jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			
			
		}
		return this.jScrollPane_Indicadores;
	}

	/**
	 * This method initializes jTable_Indicadores	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (this.jTable_Indicadores == null) {
			// The table gets whatever jPanel_Indicadores holds at this moment; through
			// getJPanel_Indicadores it is already set, while a first call from elsewhere passes
			// the field as it stands.
			this.jTable_Indicadores = new JTable_Tip(60,31, this.jPanel_Indicadores);
			this.jTable_Indicadores.setRowHeight(18);
			this.jTable_Indicadores.setName("Operacao1_tabela");
			
		}
		return this.jTable_Indicadores;
	}

	/*
	 * Limpa os dados de Operacao1R e Operacao2R
	 */
	public void clear_page() {
		
		CBData.Operacao1R.clear();
		CBData.Operacao2R.clear();
		
	}

	// Invoca as funcoes que imprimem a pagina
	public void print_page() {
		
		// The caption is read once and used for both the header title and the page entry in the
		// footer.
		String caption= fmeFrame.Paginas.getCaption();
		
		// A new CHPrint bound to this page is made on every print and kept in print_handler, so
		// the print callback below delegates to this same handler; start is called before any of
		// its fields are set.
		this.print_handler= new CHPrint(this);
		
		this.print_handler.start();

		// The page shows no table, so nothing overflows: the printed width is that of the shown
		// panels, scaled to 5% more, e.g. w = 640 gives 672.
		this.print_handler.dx_expand= 0;
		int w = this.getJPanel_Investimento().getWidth() + this.print_handler.dx_expand;

		this.print_handler.scaleToWidth((int)(1.05*w));
		this.print_handler.margem_x= 10;
		this.print_handler.margem_y= 50;
		
		// Preenche o header e o footer
		this.print_handler.header=_lib.get_titulo(caption);
		this.print_handler.footer_medida="Formulário PRODER";
		this.print_handler.footer_pag= _lib.get_pagina(caption);
		// The footer takes the value stored under "nome" in CBData.Promotor, read at the moment of
		// printing.
		this.print_handler.footer_promotor= CBData.Promotor.getByName("nome").v;
		
		this.print_handler.print_page();
	}

	// Faz a chamada as funcoes e linhas que validam a pagina
	public CHValid_Grp validar_pg() {
		
		// The group is captioned with the caption for the page that Operacao1R reports, not with
		// the no-argument caption that print_page uses.
		CHValid_Grp grp= new CHValid_Grp( fmeFrame.Paginas.getCaption(CBData.Operacao1R.getPagina() ) );
		
		// Results for Operacao2R are added to the group before those of Operacao1R.
		grp.add_grp(CBData.Operacao2R.validar());
		grp.add_grp(CBData.Operacao1R.validar());
		
		return grp;
	}

	/**
	 * Print callback for each page index; it returns whatever the handler made by print_page
	 * returns, so print_page has to have created that handler first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		
		return this.print_handler.print(g, pf,pageIndex);
	}
	private JPanel getJPanelTitulo() {
		// Builds a heading panel from jLabelDesign, jLabelTab1 and the designation field. The two
		// labels are created in getJContentPane and getJPanel_Indicadores, and those must have run
		// first, since adding a null component to a container fails.
		if (this.jPanelTitulo == null) {
			this.jPanelTitulo = new JPanel();
			this.jPanelTitulo.setLayout(null);
			this.jPanelTitulo.setBounds(new Rectangle(15, 45, 638, 95));
			this.jPanelTitulo.add(this.jLabelDesign, null);
			this.jPanelTitulo.add(this.getJTextFieldDesignacao(), null);
			this.jPanelTitulo.add(this.jLabelTab1, null);
		}
		return this.jPanelTitulo;
	}
	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldDesignacao() {
		if (this.jTextFieldDesignacao == null) {
			this.jTextFieldDesignacao = new JTextField();
			this.jTextFieldDesignacao.setBounds(new Rectangle(5, 21, 576, 18));
			
		}
		return this.jTextFieldDesignacao;
	}
	/**
	 * This method initializes jPanel_Investimento	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Investimento() {
		// Two columns of label and field pairs: total, eligible and year on the left (labels from
		// x 39, fields at x 164), start and end on the right (labels at x 311 and 312, fields from
		// x 428).
		if (this.jPanel_Investimento == null) {
			this.jLabelInvestFim = new JLabel();
			this.jLabelInvestFim.setBounds(new Rectangle(312, 77, 112, 18));
			this.jLabelInvestFim.setText("Fim Investimento");
			this.jLabelInvestInit = new JLabel();
			this.jLabelInvestInit.setBounds(new Rectangle(311, 47, 112, 18));
			this.jLabelInvestInit.setText("Início Investimento");
			this.jLabelAno_Cruz = new JLabel();
			this.jLabelAno_Cruz.setBounds(new Rectangle(76, 105, 82, 20));
			this.jLabelAno_Cruz.setText("Ano cruzeiro");
			this.jLabelInvElegivel = new JLabel();
			this.jLabelInvElegivel.setBounds(new Rectangle(39, 77, 122, 18));
			this.jLabelInvElegivel.setText("Investimento Elegível");
			this.jLabelInv = new JLabel();
			this.jLabelInv.setBounds(new Rectangle(9, 8, 179, 18));
			this.jLabelInv.setText("Investimento e Calendarização");
			
			this.jLabelInvTotal = new JLabel();
			this.jLabelInvTotal.setBounds(new Rectangle(39, 47, 114, 18));
			this.jLabelInvTotal.setText("Investimento Total");
			this.jPanel_Investimento = new JPanel();
			this.jPanel_Investimento.setLayout(null);
			// Only the height 137 of these bounds lasts; positionPanels resets x, y and width to
			// 15, 254 and 640.
			this.jPanel_Investimento.setBounds(new Rectangle(15, 347, 638, 137));
			this.jPanel_Investimento.setName("Operacao3_Quadro");
			this.jPanel_Investimento.setBorder(BorderFactory.createEtchedBorder());
			this.jPanel_Investimento.add(this.getJTextField_InvTotal(), null);
			this.jPanel_Investimento.add(this.getJTextField_InvEleg(), null);
			this.jPanel_Investimento.add(this.getJTextField_AnoCruz(), null);
			this.jPanel_Investimento.add(this.getJTextField_InvInit(), null);
			this.jPanel_Investimento.add(this.getJTextField_InvFim(), null);
			this.jPanel_Investimento.add(this.jLabelInvTotal, null);
			this.jPanel_Investimento.add(this.jLabelInv, null);
			this.jPanel_Investimento.add(this.jLabelInvElegivel, null);
			this.jPanel_Investimento.add(this.jLabelAno_Cruz, null);
			this.jPanel_Investimento.add(this.jLabelInvestInit, null);
			this.jPanel_Investimento.add(this.jLabelInvestFim, null);
		}
		return this.jPanel_Investimento;
	}
	/**
	 * This method initializes jTextField_InvTotal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvTotal() {
		if (this.jTextField_InvTotal == null) {
			this.jTextField_InvTotal = new JFormattedTextField();
			this.jTextField_InvTotal.setBounds(new Rectangle(164, 47, 108, 18));
			
		}
		return this.jTextField_InvTotal;
	}
	/**
	 * This method initializes jTextField_InvEleg	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvEleg() {
		if (this.jTextField_InvEleg == null) {
			this.jTextField_InvEleg = new JFormattedTextField();
			this.jTextField_InvEleg.setBounds(new Rectangle(164, 77, 109, 18));
		}
		return this.jTextField_InvEleg;
	}
	/**
	 * This method initializes jTextField_AnoCruz	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_AnoCruz() {
		if (this.jTextField_AnoCruz == null) {
			this.jTextField_AnoCruz = new JTextField();
			this.jTextField_AnoCruz.setBounds(new Rectangle(164, 105, 109, 18));
		}
		return this.jTextField_AnoCruz;
	}
	/**
	 * This method initializes jTextField_InvInit	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_InvInit() {
		if (this.jTextField_InvInit == null) {
			this.jTextField_InvInit = new JTextField();
			this.jTextField_InvInit.setBounds(new Rectangle(428, 47, 117, 18));
		}
		return this.jTextField_InvInit;
	}
	/**
	 * This method initializes jTextField_InvFim	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_InvFim() {
		if (this.jTextField_InvFim == null) {
			this.jTextField_InvFim = new JTextField();
			this.jTextField_InvFim.setBounds(new Rectangle(430, 77, 117, 18));

		}
		return this.jTextField_InvFim;
	}
	/**
	 * This method initializes jPanel_Tipologia	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Tipologia() {
		if (this.jPanel_Tipologia == null) {
			this.jLabel_Tipologia4 = new JLabel();
			// The fourth option wraps over three HTML lines, so it is 44 pixels high and ends at y
			// 189, inside the panel height of 194.
			this.jLabel_Tipologia4.setBounds(new Rectangle(15, 145, 571, 44));
			this.jLabel_Tipologia4.setText("<html>4 - Estudos de caracterização de \"produtos de qualidade certificada\" e elaboração de estratégias de adequação ao"
					+ "<br> mercado, incluindo adaptação de cadernos de especificaçõe"
					+ "s a requisitos decorrentes de alterações regulamentares<br> específicas;</html>");
			this.jLabel_Tipologia4.setFont(fmeFrame.letra);
			this.jLabel_Tipologia3 = new JLabel();
			this.jLabel_Tipologia3.setBounds(new Rectangle(14, 120, 571, 18));
			this.jLabel_Tipologia3.setText("3 - Estudos de controlo e avaliação da implementação do Plano de Acção;");
			this.jLabel_Tipologia3.setFont(fmeFrame.letra);
			this.jLabel_Tipologia2 = new JLabel();
			this.jLabel_Tipologia2.setBounds(new Rectangle(14, 74, 571, 34));
			this.jLabel_Tipologia2.setText("<html>2 - Elaboração e implementação de planos de comercialização ou de marketing-mix, incluindo acções de promoção"
					+ "<br> fundamentadas nestes planos;</html>");
			this.jLabel_Tipologia2.setFont(fmeFrame.letra);
			this.jLabel_Tipologia1 = new JLabel();
			this.jLabel_Tipologia1.setBounds(new Rectangle(15, 44, 571, 19));
			this.jLabel_Tipologia1.setText("1 - Estudos ou pesquisas de mercado, com vista à definição de posicionamento do produto num dado mercado;");
			this.jLabel_Tipologia1.setFont(fmeFrame.letra);
			this.jLabel_Tipologia = new JLabel();
			this.jLabel_Tipologia.setBounds(new Rectangle(14, 8, 292, 19));
			this.jLabel_Tipologia.setText("Tipo de investimentos incluídos no Plano de Acção");
			this.jLabel_Tipologia.setFont(fmeFrame.letra_bold);
			
			this.jPanel_Tipologia = new JPanel();
			this.jPanel_Tipologia.setLayout(null);
			// Only the height 194 survives positionPanels, which moves the panel to x 15, y 50 and
			// width 640. The checkboxes at x 599 with width 24 end at 623, inside that width.
			this.jPanel_Tipologia.setBounds(new Rectangle(15, 149, 638, 194));
			this.jPanel_Tipologia.setName("Operacao_Tipologia_Quadro");
			this.jPanel_Tipologia.setBorder(BorderFactory.createEtchedBorder());
			this.jPanel_Tipologia.add(this.jLabel_Tipologia, null);
			this.jPanel_Tipologia.add(this.jLabel_Tipologia1, null);
			this.jPanel_Tipologia.add(this.jLabel_Tipologia2, null);
			this.jPanel_Tipologia.add(this.jLabel_Tipologia3, null);
			this.jPanel_Tipologia.add(this.jLabel_Tipologia4, null);
			this.jPanel_Tipologia.add(this.getJCheckBox_Tipologia1(), null);
			this.jPanel_Tipologia.add(this.getJCheckBox_Tipologia2(), null);
			this.jPanel_Tipologia.add(this.getJCheckBox_Tipologia3(), null);
			this.jPanel_Tipologia.add(this.getJCheckBox_Tipologia4(), null);
		}
		return this.jPanel_Tipologia;
	}
	/**
	 * This method initializes jCheckBox_Tipologia1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia1() {
		if (this.jCheckBox_Tipologia1 == null) {
			this.jCheckBox_Tipologia1 = new JCheckBox();
			// Each checkbox sits at x 599, just right of the option labels that end at 15 + 571 =
			// 586. The first is level with its label, since both start at y 44.
			this.jCheckBox_Tipologia1.setBounds(new Rectangle(599, 44, 24, 21));
			

		}
		return this.jCheckBox_Tipologia1;
	}
	/**
	 * This method initializes jCheckBox_Tipologia2	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia2() {
		if (this.jCheckBox_Tipologia2 == null) {
			this.jCheckBox_Tipologia2 = new JCheckBox();
			// Same column as the first checkbox; y 78 falls inside the two-line label that spans y
			// 74 to 108.
			this.jCheckBox_Tipologia2.setBounds(new Rectangle(599, 78, 24, 21));
		}
		return this.jCheckBox_Tipologia2;
	}
	/**
	 * This method initializes jCheckBox_Tipologia3	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia3() {
		if (this.jCheckBox_Tipologia3 == null) {
			this.jCheckBox_Tipologia3 = new JCheckBox();
			// Level with the one-line third option, since both start at y 120.
			this.jCheckBox_Tipologia3.setBounds(new Rectangle(599, 120, 24, 21));
		}
		return this.jCheckBox_Tipologia3;
	}
	/**
	 * This method initializes jCheckBox_Tipologia4	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Tipologia4() {
		if (this.jCheckBox_Tipologia4 == null) {
			this.jCheckBox_Tipologia4 = new JCheckBox();
			// y 154 lies inside the three-line fourth label, which spans y 145 to 189, near its
			// first line.
			this.jCheckBox_Tipologia4.setBounds(new Rectangle(599, 154, 24, 21));
		}
		return this.jCheckBox_Tipologia4;
	}
}
