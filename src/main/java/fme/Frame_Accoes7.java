/*
 * Builds a fixed-layout Swing page with three bordered table sections stacked under a title label,
 * and connects it to the form's clear, validate and print cycle. The constructor runs initialize,
 * which creates the content pane and sections through lazy getters, then positionPanels, which
 * restacks the sections by their current heights; getPreferredSize reads the last stacked section
 * to size the page. clear_page and validar_pg work on the shared CBData financ, financ2 and mob
 * data, labelling validation groups with the section captions. print_page prepares a CHPrint
 * handler that print then delegates to, so print_page must run before print. More lazy getters
 * build other panels, text areas and fields in the same null-layout, absolute-bounds style.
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
import javax.swing.ScrollPaneConstants;

/**
 * Page component built on DefaultFrame and Pagina_Base, overriding clear_page, print_page,
 * validar_pg, print and getPreferredSize; every child is placed by absolute bounds.
 */
public class Frame_Accoes7 extends DefaultFrame implements Pagina_Base {


private static final long serialVersionUID = 1L;

	/**
	 * Order matters: initialize creates the sections with their starting bounds and copies the
	 * title text into titulo, and only then can positionPanels read those heights to stack them.
	 * Fields such as top and gap already hold their values here, because instance initializers run
	 * right after super().
	 */
	public Frame_Accoes7() {

			super();
			initialize();
			positionPanels();

	}


	/**
	 * Width is margin, content width and margin again: 15 + 640 + 15 = 670. Height is the bottom
	 * edge of the last stacked section plus gap; with starting heights 207, 130 and 129 the
	 * sections sit at y 50, 267 and 407, giving 407 + 129 + 10 = 546.
	 */
	@Override
		public Dimension getPreferredSize()
		{
		// panels stays null until positionPanels first fills it, so any earlier call gets the
		// fixed 670 by 100 size.
		if( panels != null )
			return new Dimension(left+width+left,
								 panels.elementAt(panels.size()-1).getY()
								+panels.elementAt(panels.size()-1).getHeight()
								+gap);
		else
			return new Dimension(670,100);
		}


	/**
	 * Hides only the title label; it stays in the content pane with its bounds, and titulo keeps
	 * the text copied in initialize.
	 */
	public void tirar_titulo()
			{
			jLabel_PAG.setVisible(false);
			}


		/**
		 * Rebuilds the section list on each call and stacks the sections: the first at (left,
		 * top), each next one gap pixels below the bottom of the one before. Each keeps its
		 * current height but takes the common width 640 in place of the 633 the getters set.
		 */
		public void positionPanels()
				{
				panels = new Vector<JPanel>();
				panels.add(getJPanel_Indicadores2());
				panels.add(getJPanel_Indicadores3());
				panels.add(getJPanel_Indicadores4());



				// Height is read from the current bounds, so a section resized beforehand keeps
				// its new height and only its position and width change.
				panels.elementAt(0).setBounds(new Rectangle(left,top,width,  panels.elementAt(0).getHeight()));
				for(int i=1; i< panels.size(); i++)
						{
						// The previous section was placed in the step before, so its y and height
						// already include every earlier offset: 50 + 207 + 10 = 267 for the second
						// section, 267 + 130 + 10 = 407 for the third.
						panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()
						 										+panels.elementAt(i-1).getHeight()
						 										+gap,
								 										width,  panels.elementAt(i).getHeight()));
						}
				}
          /**
           * Sets the frame size, null layout and no border, then copies the title label text into
           * titulo; that copy has to follow setContentPane, because getJContentPane is what
           * creates jLabel_PAG and sets its text.
           */
          private void initialize() {
        this.setSize(new Dimension(630, 500));
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        this.titulo = jLabel_PAG.getText();
      }

  /**
   * Layout constants shared by positionPanels and getPreferredSize: sections start at x = left and
   * y = top, are width pixels wide and sit gap pixels apart.
   */
  private int top=50;
  private int left=15;
  private int gap=10;
  private int width=640;

  public boolean mostra_cae=true;
  public boolean mostra_pessoa=false;
  public String ambito=null;
  String tag="";


  /**
   * Stores the tag only; the params map is not read here.
   */
  public void set_params(String _tag,HashMap _params)
    {
      tag=_tag;
    }


  private JPanel jContentPane = null;
  /**
   * Sections in stacking order, filled by positionPanels; getPreferredSize checks it for null.
   */
  private  Vector<JPanel> panels = null;

  /**
   * Builds the content pane once; adding the sections through their getters creates each with its
   * starting bounds before positionPanels moves them. The title label spans y 10 to 40, so
   * sections stacked from top = 50 start below it.
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jLabel_PAG = new JLabel();
      jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
      jLabel_PAG.setText("   \tSUSTENTABILIDADE DA OPERAÇÃO");
      jLabel_PAG.setFont(fmeFrame.letra_titulo);
      jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.setSize(new Dimension(655, 1393));
      jContentPane.add(getJPanel_Indicadores2(), null);
      jContentPane.add(getJPanel_Indicadores3(), null);
      jContentPane.add(getJPanel_Indicadores4(), null);
      jContentPane.add(jLabel_PAG, null);
    }
    return jContentPane;
  }


  private JLabel jLabel_caractObjectiva = null;
  private JPanel jPanel_Indicadores = null;
  private JScrollPane jScrollPane_Indicadores = null;
  private JTable_Tip jTable_Indicadores = null;
  public CBTabela_Indicadores CBData_Indicadores =null;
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
  private JLabel jLabel_caractObjectiva1 = null;
  private JLabel jLabel_caractObjectiva2 = null;
  private JTextField jTextField_designacao = null;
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

  @Override
		public void clear_page() {

			// Clears the same three shared data sets that validar_pg checks, financ, financ2 and
			// mob.
			CBData.financ.clear();
			CBData.financ2.clear();
			CBData.mob.clear();
		}




	/**
	 * Creates and starts a CHPrint handler for this page, then sets scale, margins, header and
	 * footers before printing. dx_expand is how far the Sustentabilidade table is wider than its
	 * scroll pane, and is never negative, so the scaled width covers the whole table and not just
	 * the visible part.
	 */
	@Override
	public void print_page()
		{
		String pag=fmeFrame.Paginas.getCaption();
		print_handler=new CHPrint(this);
		print_handler.start();
		// Example: a 700 pixel table in the 619 pixel scroll pane gives dx_expand 81, so w = 640 +
		// 81 = 721 and the page is scaled to (int)(721 * 1.05) = 757; a table no wider than the
		// pane gives 0, w = 640 and 672.
		if(jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth()>=0)
			{
			print_handler.dx_expand= jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth();
			}
		else
			print_handler.dx_expand=0;

		int w= jPanel_Indicadores2.getWidth()+print_handler.dx_expand;

		print_handler.scaleToWidth((int)(w * 1.05));

		print_handler.margem_x=10;
		print_handler.margem_y=50;
		// Header and page footer both derive from the current caption read into pag; the promoter
		// footer comes from the nome entry of CBData.Promotor.
		print_handler.header = _lib.get_titulo(pag);
		print_handler.footer_medida= "Formulário PRODER";
		print_handler.footer_pag= _lib.get_pagina(pag);
		print_handler.footer_promotor= CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
		}


  /**
   * Builds one validation group for this page holding three subgroups, one per shared data set.
   */
  @Override
		public CHValid_Grp validar_pg() {
		// The group is named after this page's caption.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes7"));
		// financ and financ2 both get the Sustentabilidade caption prefixed to their own title, so
		// their messages can be told apart; mob gets the Nº de Empregos caption alone. jLabel and
		// jLabel21 exist here because the constructor builds both sections.
		grp.add_grp(CBData.financ.validar(null, jLabel.getText() + " - " + CBData.financ.title));
		grp.add_grp(CBData.financ2.validar(null, jLabel.getText() + " - " + CBData.financ2.title));
		grp.add_grp(CBData.mob.validar(null,jLabel21.getText()));
			return grp;
		}

	/**
	 * Hands each page request to the handler set up by print_page, so print_page must have run for
	 * this page; the result is whatever the handler reports for pageIndex.
	 */
	@Override
		public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
			return print_handler.print(g, pf, pageIndex);
		}



  /**
   * Builds the financing-structure section: an etched panel with a caption and a scroll pane
   * holding jTable_Indicadores. Its own bounds are set only by setComponentSize.
   */
  private JPanel getJPanel_Indicadores() {
    if (jPanel_Indicadores == null) {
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


  /**
   * Vertical scrollbar appears only when rows overflow the viewport; setComponentSize later
   * replaces these bounds.
   */
  public JScrollPane getJScrollPane_Indicadores() {
    if (jScrollPane_Indicadores == null) {
      jScrollPane_Indicadores = new JScrollPane();
      jScrollPane_Indicadores.setBounds(new Rectangle(14, 29, 619, 227));
      jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
      jScrollPane_Indicadores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
      jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Indicadores;
  }

  /**
   * Rows are 18 pixels high, the same per-row height setComponentSize multiplies by.
   */
  public JTable_Tip getJTable_Indicadores() {
    if (jTable_Indicadores == null) {
      jTable_Indicadores = new JTable_Tip(30);
      jTable_Indicadores.setRowHeight(18);
      jTable_Indicadores.setName("RQualidade1_tabela");
    }
    return jTable_Indicadores;
  }

	/**
	 * Sizes the financing section to fit a number of 18 pixel rows: the scroll pane is 52 + 18 ×
	 * linhas high and the panel 52 more. For linhas = 5 the scroll pane is 142 high at y 36 and
	 * the panel 194 high at y 50; positionPanels then restacks the sections. linhas = 0 still
	 * leaves 52 and 104.
	 */
	public void setComponentSize(int linhas) {
		int y=52+(18*linhas);
		getJScrollPane_Indicadores().setBounds(new Rectangle(14, 36, 610, y));
    	y+=52;
		getJPanel_Indicadores().setBounds(new Rectangle(15, 50, 640, y));
		positionPanels();
	}

  /**
   * First stacked section, captioned by jLabel, which validar_pg reuses. The panel field is
   * assigned before its scroll pane is requested, because getJTable_Indicadores2 passes that field
   * to the table constructor.
   */
  private JPanel getJPanel_Indicadores2() {
    if (jPanel_Indicadores2 == null) {
      jLabel = new JLabel();
      jLabel.setBounds(new Rectangle(15, 3, 392, 18));
      jLabel.setText("Sustentabilidade da operação");
      jPanel_Indicadores2 = new JPanel();
      jPanel_Indicadores2.setLayout(null);
      jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
      // Starting bounds; positionPanels moves it to (15, 50) and widens it to 640 but keeps the
      // 207 height.
      jPanel_Indicadores2.setBounds(new Rectangle(9, 31, 633, 207));
      jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
      jPanel_Indicadores2.add(jLabel, null);
    }
    return jPanel_Indicadores2;
  }

  /**
   * 619 pixels wide inside the panel; print_page compares this width with the table's to get
   * dx_expand.
   */
  public JScrollPane getJScrollPane_Indicadores2() {
    if (jScrollPane_Indicadores2 == null) {
      jScrollPane_Indicadores2 = new JScrollPane();
      jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 619, 166));
      jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
      jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
      jScrollPane_Indicadores2.setName("Caractobjectiva_ScrollPane");
    }
    return jScrollPane_Indicadores2;
  }

  public JTable_Tip getJTable_Indicadores2() {
    if (jTable_Indicadores2 == null) {
      // Requires getJPanel_Indicadores2 to have stored jPanel_Indicadores2 first, since the field
      // itself, not the getter, is passed to the table.
      jTable_Indicadores2 = new JTable_Tip(30, 0, jPanel_Indicadores2);
      jTable_Indicadores2.setRowHeight(18);
      jTable_Indicadores2.setName("Caractobjectiva_tabela");
    }
    return jTable_Indicadores2;
  }

  /**
   * Second stacked section, with an empty caption. When getJTable_Indicadores3 calls back into
   * this getter during the build, the field is already assigned, so the call returns this same
   * panel instead of building another.
   */
  private JPanel getJPanel_Indicadores3() {
    if (jPanel_Indicadores3 == null) {
      jLabel1 = new JLabel();
      jLabel1.setBounds(new Rectangle(15, 3, 293, 18));
      jLabel1.setText("");
      jPanel_Indicadores3 = new JPanel();
      jPanel_Indicadores3.setLayout(null);
      jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
      // Only the 130 height survives positionPanels, which puts the section at y 267 under the
      // starting heights.
      jPanel_Indicadores3.setBounds(new Rectangle(15, 920, 633, 130));
      jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
      jPanel_Indicadores3.add(jLabel1, null);
    }
    return jPanel_Indicadores3;
  }

  public JScrollPane getJScrollPane_Indicadores3() {
    if (jScrollPane_Indicadores3 == null) {
      jScrollPane_Indicadores3 = new JScrollPane();
      jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 619, 93));
      jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
      jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
      jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
    }
    return jScrollPane_Indicadores3;
  }

  public JTable_Tip getJTable_Indicadores3() {
    if (jTable_Indicadores3 == null) {
      // Goes through the panel getter; reached from getJPanel_Indicadores3, it returns the
      // half-built panel already stored in the field.
      jTable_Indicadores3 = new JTable_Tip(30, 0, getJPanel_Indicadores3());
      jTable_Indicadores3.setName("RQualidade3_tabela");
      jTable_Indicadores3.setRowHeight(18);
    }
    return jTable_Indicadores3;
  }

  /**
   * Third and last stacked section, captioned by jLabel21, the caption validar_pg gives the mob
   * checks. Its 129 height fixes the page bottom in getPreferredSize.
   */
  private JPanel getJPanel_Indicadores4() {
    if (jPanel_Indicadores4 == null) {
      jLabel21 = new JLabel();
      jLabel21.setBounds(new Rectangle(15, 3, 373, 18));
      jLabel21.setText("Nº de Empregos");
      jPanel_Indicadores4 = new JPanel();
      jPanel_Indicadores4.setLayout(null);
      jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Indicadores4.setBounds(new Rectangle(11, 1181, 633, 129));
      jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
      jPanel_Indicadores4.add(jLabel21, null);
    }
    return jPanel_Indicadores4;
  }

  public JScrollPane getJScrollPane_Indicadores4() {
    if (jScrollPane_Indicadores4 == null) {
      jScrollPane_Indicadores4 = new JScrollPane();
      jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 619, 89));
      jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
      jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
      jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
    }
    return jScrollPane_Indicadores4;
  }

  public JTable_Tip getJTable_Indicadores4() {
    if (jTable_Indicadores4 == null) {
      // Same call-back pattern as table 3: the getter returns the panel already stored when
      // reached from getJPanel_Indicadores4.
      jTable_Indicadores4 = new JTable_Tip(30, 0, getJPanel_Indicadores4());
      jTable_Indicadores4.setName("RQualidade4_tabela");
      jTable_Indicadores4.setRowHeight(18);
    }
    return jTable_Indicadores4;
  }
  public JTable_Tip getJTable_Indicadores5() {
    if (jTable_Indicadores5 == null) {
      // Passes the panel from getJPanel_Indicadores4 to the table constructor and uses 18 pixel
      // rows like the other tables.
      jTable_Indicadores5 = new JTable_Tip(30, 0, getJPanel_Indicadores4());
      jTable_Indicadores5.setName("RQualidade5_tabela");
      jTable_Indicadores5.setRowHeight(18);
    }
    return jTable_Indicadores5;
  }


	/**
	 * Builds a description form on null layout: a caption row, then rows at y 36 (designation), 65
	 * (start and end dates), 94 (thematic area) and 121 (CAE), each label at x 26 with its field
	 * to the right, all in fmeFrame.letra.
	 */
	public JPanel getJPanel_CaractobjectivaR() {
		if (jPanel_CaractobjectivaR == null) {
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


  public JTextField getJTextField_designacao() {
    if (jTextField_designacao == null) {
      jTextField_designacao = new JTextField();
      jTextField_designacao.setBounds(new Rectangle(102, 36, 515, 18));
      jTextField_designacao.setBorder(BorderFactory.createLineBorder(Color.black));
      jTextField_designacao.setFont(fmeFrame.letra);
    }
    return jTextField_designacao;
  }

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
      // Shares the y 65 row with the start date; it begins at x 392, just after its label at x
      // 316.
      jTextField_data_fim.setBounds(new Rectangle(392, 65, 224, 18));
      jTextField_data_fim.setBorder(BorderFactory.createLineBorder(Color.black));
      jTextField_data_fim.setFont(fmeFrame.letra);
    }
    return jTextField_data_fim;
  }

  public SteppedComboBox getJComboBox_Cae() {
    if (jComboBox_Cae == null) {
      jComboBox_Cae = new SteppedComboBox();
      // Starts at x 119 rather than about 101 like the other fields, clearing the wider CAE label
      // that runs from x 26 to 116.
      jComboBox_Cae.setBounds(new Rectangle(119, 121, 497, 18));
      jComboBox_Cae.setFont(fmeFrame.letra);
      jComboBox_Cae.setBorder(BorderFactory.createLineBorder(Color.black));
      jComboBox_Cae.setBackground(Color.WHITE);
    }
    return jComboBox_Cae;
  }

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


/**
 * Panel for the target-audience question: a two-line caption with a short text field to its right,
 * then a Justifique label and a wrapping text area below.
 */
private JPanel getJPanel_Txt() {
	if (jPanel_Txt == null) {
		jLabel_Design3 = new JLabel();
		jLabel_Design3.setBounds(new Rectangle(15, 52, 270, 18));
		jLabel_Design3.setText("Justifique:");
		jLabel_Design3.setFont(fmeFrame.letra);
		jLabel_Design = new JLabel();
		jLabel_Design.setBounds(new Rectangle(12, 10, 341, 32));
		jLabel_Design.setFont(fmeFrame.letra_titulo);
		// Wrapping the caption in html lets the JLabel break it across lines inside its 341 by 32
		// bounds.
		jLabel_Design.setText("<html>Público alvo potencial dos resultados da criação da rede, obtido através de estudos de mercado ou de levantamento</html>");
		jPanel_Txt = new JPanel();
		jPanel_Txt.setLayout(null);
		jPanel_Txt.setName("evolucao_texto");
		jPanel_Txt.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt.add(jLabel_Design, null);
			jPanel_Txt.add(getJScrollPane_Txt(), null);
			jPanel_Txt.add(getJTextField_publico_alvo(), null);
			jPanel_Txt.add(jLabel_Design3, null);
	}
	return jPanel_Txt;
}

/**
 * Under the panel's null layout setBounds decides the 610 by 89 area; the preferred size set below
 * does not affect placement.
 */
private JScrollPane getJScrollPane_Txt() {
	if (jScrollPane_Txt == null) {
		jScrollPane_Txt = new JScrollPane();
		jScrollPane_Txt.setBounds(new Rectangle(15, 73, 610, 89));
		jScrollPane_Txt.setBorder(BorderFactory.createLineBorder(Color.black));
		jScrollPane_Txt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		jScrollPane_Txt.setViewportView(getJTextArea_Txt());
		jScrollPane_Txt.setPreferredSize(new Dimension(250,250));
	}
	return jScrollPane_Txt;
}

/**
 * Long lines wrap at word boundaries with a 5 pixel inner margin, so the text only ever needs
 * vertical scrolling.
 */
private JTextArea getJTextArea_Txt() {
	if (jTextArea_Txt == null) {
		jTextArea_Txt = new JTextArea();
		jTextArea_Txt.setFont(fmeFrame.letra);
		jTextArea_Txt.setLineWrap(true);
		jTextArea_Txt.setWrapStyleWord(true);
		jTextArea_Txt.setMargin(new Insets(5,5,5,5));
	}
	return jTextArea_Txt;
}

/**
 * Same structure as getJPanel_Txt without the extra field: a one-line caption at y 10 and a 126
 * pixel text area from y 36; all three text panels carry the component name evolucao_texto.
 */
private JPanel getJPanel_Txt1() {
	if (jPanel_Txt1 == null) {
		jLabel_Design1 = new JLabel();
		jLabel_Design1.setBounds(new Rectangle(12, 10, 616, 18));
		jLabel_Design1.setFont(fmeFrame.letra_titulo);
		jLabel_Design1.setText("Resumo da Operação (em Inglês)");
		jPanel_Txt1 = new JPanel();
		jPanel_Txt1.setLayout(null);
		jPanel_Txt1.setName("evolucao_texto");
		jPanel_Txt1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt1.add(jLabel_Design1, null);
			jPanel_Txt1.add(getJScrollPane_Txt1(), null);
	}
	return jPanel_Txt1;
}

private JScrollPane getJScrollPane_Txt1() {
	if (jScrollPane_Txt1 == null) {
		jScrollPane_Txt1 = new JScrollPane();
		jScrollPane_Txt1.setBounds(new Rectangle(15, 36, 610, 126));
		jScrollPane_Txt1.setBorder(BorderFactory.createLineBorder(Color.black));
		jScrollPane_Txt1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		jScrollPane_Txt1.setViewportView(getJTextArea_Txt1());
		jScrollPane_Txt1.setPreferredSize(new Dimension(250,250));
	}
	return jScrollPane_Txt1;
}

private JTextArea getJTextArea_Txt1() {
	if (jTextArea_Txt1 == null) {
		jTextArea_Txt1 = new JTextArea();
		jTextArea_Txt1.setFont(fmeFrame.letra);
		jTextArea_Txt1.setLineWrap(true);
		jTextArea_Txt1.setWrapStyleWord(true);
		jTextArea_Txt1.setMargin(new Insets(5,5,5,5));
	}
	return jTextArea_Txt1;
}

/**
 * Same layout as getJPanel_Txt1, with its own caption and text area.
 */
private JPanel getJPanel_Txt2() {
	if (jPanel_Txt2 == null) {
		jLabel_Design2 = new JLabel();
		jLabel_Design2.setBounds(new Rectangle(12, 10, 616, 18));
		jLabel_Design2.setFont(fmeFrame.letra_titulo);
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
		jScrollPane_Txt2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
		jScrollPane_Txt2.setPreferredSize(new Dimension(250,250));
	}
	return jScrollPane_Txt2;
}

private JTextArea getJTextArea_Txt2() {
	if (jTextArea_Txt2 == null) {
		jTextArea_Txt2 = new JTextArea();
		jTextArea_Txt2.setFont(fmeFrame.letra);
		jTextArea_Txt2.setLineWrap(true);
		jTextArea_Txt2.setWrapStyleWord(true);
		jTextArea_Txt2.setMargin(new Insets(5,5,5,5));
	}
	return jTextArea_Txt2;
}

	/**
	 * Placed at x 363, right of the 341 pixel caption that ends at x 353, on the caption's second
	 * line.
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

  /**
   * Etched panel with an empty caption, holding the 70 pixel scroll pane around
   * jTable_Indicadores5.
   */
  private JPanel getJPanel_Indicadores5() {
    if (jPanel_Indicadores5 == null) {
      jLabel211 = new JLabel();
      jLabel211.setBounds(new Rectangle(15, 3, 373, 18));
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
      jScrollPane_Indicadores5.setName("RQualidade4_ScrollPane");

    }
    return jScrollPane_Indicadores5;
  }
  /**
   * Stores the fourth table as a plain Component on first call; later calls return that same
   * object.
   */
  private Component getComponent() {
    if (component == null) {
      component = getJTable_Indicadores4();
    }
    return component;
  }
  private JLabel jLabel_initInv = null;
  private JLabel jLabel_endInv = null;
  private JFormattedTextField jTextField_initInv = null;
  private JFormattedTextField jTextField_endInv = null;
  private JFormattedTextField jTextField_iva = null;
  private JPanel jPanel_Inv = null;
  private JLabel jLabel_iva = null;

    /**
     * Builds an investment panel: start and end date labels at x 22 with formatted fields at x 122
     * on rows y 12 and 35, and a VAT regime field at x 423 on the first row.
     */
    private JPanel getJPanel_Inv() {
    if (jPanel_Inv == null) {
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
   * The three formatted fields here share the 18 pixel height and black line border and are
   * created only once each.
   */
  private JFormattedTextField getJTextField_initInv() {
    if (jTextField_initInv == null) {
      jTextField_initInv = new JFormattedTextField();
      jTextField_initInv.setBounds(new Rectangle(122, 12, 108, 18));
      jTextField_initInv.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    }
    return jTextField_initInv;
  }
  private JFormattedTextField getJTextField_endInv() {
    if (jTextField_endInv == null) {
      jTextField_endInv = new JFormattedTextField();
      jTextField_endInv.setBounds(new Rectangle(122, 35, 108, 18));
      jTextField_endInv.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    }
    return jTextField_endInv;
  }
  private JFormattedTextField getJTextField_iva() {
    if (jTextField_iva == null) {
      jTextField_iva = new JFormattedTextField();
      jTextField_iva.setBounds(new Rectangle(423, 12, 131, 18));
      jTextField_iva.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    }
    return jTextField_iva;
  }


}
