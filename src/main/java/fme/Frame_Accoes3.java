/*
 * Builds a form page from absolutely positioned Swing components. The page has a title label, a
 * text section with a short field and a justification area, a table section headed as the
 * network's publicity plan, and a second free-text section, stacked in that order. The constructor
 * first creates the components through lazy getters, reached from initialize and getJContentPane.
 * It then calls positionPanels, which restacks the three placed panels vertically, and
 * getPreferredSize reads that stack to size the page. The page operations work on shared program
 * state: clear_page and validar_pg act on CBData.pdiv, and print_page configures a CHPrint handler
 * that print then delegates to.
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

/**
 * The content pane and every panel use a null layout manager, so each component must be given
 * explicit bounds with setBounds or it has no size and does not appear. Preferred sizes set on
 * children have no effect on placement here.
 */
public class Frame_Accoes3 
    extends DefaultFrame implements Pagina_Base{

    private static final long 
            serialVersionUID = 1L;
    private JPanel 
            jContentPane = null;
    private Vector<JPanel>
            panels = null;
    /**
     * top is the y of the first stacked panel, just below the title label, which spans y 10 to 40.
     * left is the margin used on both sides of the page width, gap is the vertical space between
     * stacked panels, and width is applied to every stacked panel.
     */
    private int top = 50,
            left = 15,
            gap = 10,
            width = 640;
    public boolean 
            mostra_cae=true,
            mostra_pessoa = false;
    public String
            ambito = null;
    /**
     * Holds the tag last passed to set_params and starts as an empty string.
     */
    String 
            tag="";
    
    /**
     * The order matters: initialize creates the panels with their initial bounds, and
     * positionPanels then reads those heights. Because the getters cache their instances,
     * positionPanels moves the very panels already on the content pane rather than creating new
     * ones.
     */
    public Frame_Accoes3() {
        super();
        initialize();
        positionPanels();
    }

    @Override
    public Dimension getPreferredSize()
    {
        // The height is taken from the last stacked panel. With the initial heights 194, 212 and
        // 179, the panels end at y 244, 466 and 655, so the result is 15 + 640 + 15 = 670 wide and
        // 655 + 10 = 665 tall.
        if (panels != null)
        {
        return new Dimension(left + width + left,panels.elementAt(panels.size() - 1).getY() + panels.elementAt(panels.size() - 1).getHeight()+gap);
        }
        else
        {
            // Used whenever panels has not yet been filled by positionPanels, for example if this
            // is called during superclass construction.
            return new Dimension(670,100);
        }
    }
    
    /**
     * Hides the etched title label at the top of the page. The first panel still starts at y =
     * top, so the space the label used stays empty.
     */
    public void tirar_titulo(){
            jLabel_PAG.setVisible(false);
        }
    
    public void positionPanels()
    {
        // The list is rebuilt on each call, so calling this again restacks the panels from scratch
        // using their current heights. The order of the list is the visual order: text section,
        // table section, second text section.
        panels = new Vector<>();
        panels.add(this.getJPanel_Txt());
        panels.add(this.getJPanel_Indicadores2());
        panels.add(this.getJPanel_Txt2());
        
        // Only x, y and width are replaced here; each panel keeps the height from its own
        // setBounds call in its getter.
        panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
        // Each following panel starts gap pixels below the bottom of the one before it. For
        // example, if the first panel ends at 50 + 194 = 244, the second starts at y 254.
        for (int i=1;i<panels.size();i++)
            panels.elementAt(i).setBounds(
                    new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap,width ,panels.elementAt(i).getHeight()));
        
    }
    
  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize()
  {
    // Gives an initial 630 by 500 size. The size the page reports to its container comes from
    // getPreferredSize once the panels are stacked.
    this.setSize(new Dimension(640 - 10, 500));
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // The content pane was already built with a null layout in getJContentPane; this sets it again
    // on the pane returned by getContentPane.
    this.getContentPane().setLayout(null);
    
    // A value of 0 turns Swing debug graphics off for this component.
    this.setDebugGraphicsOptions(0);
    
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    // This must stay after setContentPane, because jLabel_PAG is created and given its text inside
    // getJContentPane.
    titulo = jLabel_PAG.getText();
  }


    /**
     * Only the tag is stored; the params map is not read by this method.
     */
    public void set_params(String _tag,HashMap params){
        tag=_tag;
    }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    // The first call builds the title label and the content pane and adds the three stacked
    // panels. Later calls return the same pane unchanged.
    if (jContentPane == null) {
      jLabel_PAG = new JLabel();
      // The label covers y 10 to 40, which is why the stacked panels begin at top = 50.
      jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
      jLabel_PAG.setText("   \tAC\u00C7\u00D5ES A IMPLEMENTAR");
      jLabel_PAG.setFont(fmeFrame.letra_titulo);
      jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      // This is only the initial size: positionPanels later moves the child panels, and
      // getPreferredSize reports the page size from their positions.
      jContentPane.setSize(new Dimension(655, 1100));
      // Adding the panels calls their getters, which create and cache them. This is how the
      // panels, tables and text areas come to exist before positionPanels runs.
      jContentPane.add(getJPanel_Indicadores2(), null);
      jContentPane.add(getJPanel_Txt(), null);
      jContentPane.add(getJPanel_Txt2(), null);
      
      jContentPane.add(jLabel_PAG, null);
      
    }
    return jContentPane;
  }

  private JPanel jPanel_Indicadores = null;

  private JScrollPane jScrollPane_Indicadores = null;

  private JTable_Tip jTable_Indicadores = null;

  public CBTabela_Indicadores CBData_Indicadores = null;

  /**
   * This method initializes jPanel_Indicadores
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel_Indicadores() {
    // Built lazily on first call. It holds a single scroll pane wrapping the table from
    // getJTable_Indicadores.
    if (jPanel_Indicadores == null) {
      jPanel_Indicadores = new JPanel();
      jPanel_Indicadores.setLayout(null);
      jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Indicadores.setName("RQualidade1_Quadro");
      jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
    }
    return jPanel_Indicadores;
  }

  /**
   * This method initializes jScrollPane_Indicadores
   * 
   * @return javax.swing.JScrollPane
   */
  public JScrollPane getJScrollPane_Indicadores() {
    if (jScrollPane_Indicadores == null) {
      jScrollPane_Indicadores = new JScrollPane();
      jScrollPane_Indicadores.setBounds(new Rectangle(14, 29, 614 + 5, 255 + 7));
      jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
      jScrollPane_Indicadores
                  .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
      jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Indicadores;
  }

  public JTable_Tip getJTable_Indicadores() {
    if (jTable_Indicadores == null) {
      // The table is built with the value 60 and then given a row height of 60 pixels.
      jTable_Indicadores = new JTable_Tip(60);
      jTable_Indicadores.setRowHeight(60);
      jTable_Indicadores.setName("RQualidade1_tabela");
    }
    return jTable_Indicadores;
  }

  /**
   * @see fme.Pagina_Base#clear_page()
   */
  public void clear_page() {
    // Clears the pdiv data held in the shared CBData object.
    CBData.pdiv.clear();
  }

    /**
     * Imprime a pagina, escalando-a para a largura da tabela do plano de
     * divulgacao.
     */
  public void print_page() {

        // The caption of the current page is used to derive both the printed header and the page
        // footer below.
        String
            caption=fmeFrame.Paginas.getCaption();
        
         // A new handler is created and started on every call, replacing any previous one. print()
         // always uses whichever handler this method created last.
         print_handler = new CHPrint(this);
         print_handler.start(); 
         
         // When the table is wider than its scroll pane, the hidden width is added so the print
         // covers the whole table. For example, a 700 wide table in the 619 wide scroll pane gives
         // dx_expand 81; a table narrower than the pane gives 0.
         if (jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth()>=0)
            print_handler.dx_expand=jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth();
        else
            print_handler.dx_expand=0; 
        
        int
            w = this.jPanel_Indicadores2.getWidth()+print_handler.dx_expand;
        
        // Scales to the panel width plus the hidden table width, with 5% extra. For example, a
        // panel width of 640 plus 81 gives w = 721, which scales to (int) 757.05 = 757.
        print_handler.scaleToWidth((int)(1.05*w));
        print_handler.margem_x = 10; 
        print_handler.margem_y=50;
        print_handler.header=_lib.get_titulo(caption);
        print_handler.footer_medida="Formulário PRODER";
        print_handler.footer_pag=_lib.get_pagina(caption);
        // The footer carries the value stored under "nome" in the promoter data.
        print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
        
        print_handler.print_page();
  }

  public CHValid_Grp validar_pg() {
  // The validation group is labelled with the caption looked up under the key "Accoes3".
  CHValid_Grp cv = new 
       CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes3"));
       
    // Only the pdiv data is validated, and it is called with a null argument. Any messages it
    // returns are grouped under this page's caption.
    cv.add_grp(CBData.pdiv.validar(null));
    
    return cv;
  }
  public int print(Graphics g, PageFormat pf, int pageIndex)
                                throws PrinterException {

    // Delegates page rendering to the handler built by the most recent print_page, so print_page
    // has to run before the printing system calls this method.
    return print_handler.print(g,pf,pageIndex);
  }

  private JPanel jPanel_Indicadores2 = null;

  private JScrollPane jScrollPane_Indicadores2 = null;

  private JTable_Tip jTable_Indicadores2;

  /**
   * This method initializes jPanel_Indicadores2
   * 
   * @return javax.swing.JPanel
   */
      private JLabel jLabel = null;
    private JPanel getJPanel_Indicadores2()
    {
        // The label sits at y 3 to 21, above the scroll pane at y 29 to 196. The initial height of
        // 212 is the height positionPanels keeps when it stacks this panel.
        if (jPanel_Indicadores2 == null)
        {
            jLabel = new JLabel();
            jLabel.setBounds(new Rectangle(15, 3, 392, 18));
            jLabel.setText("Plano de divulgação da Rede");
            jPanel_Indicadores2 = new JPanel();
            jPanel_Indicadores2.setLayout(null);
            jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Indicadores2.setBounds(new Rectangle(9, 31, 633, 212));
            // The panel field must be assigned before this line. Adding the scroll pane runs
            // getJScrollPane_Indicadores2 and then getJTable_Indicadores2, which passes
            // this.jPanel_Indicadores2 to the table as it stands at that moment.
            jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
            jPanel_Indicadores2.add(jLabel, null);
            
        }
        return jPanel_Indicadores2;
    }
    /**
     * This method initializes jScrollPane_Indicadores2
     * 
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Indicadores2()
    {
        if (jScrollPane_Indicadores2 == null)
        {
            jScrollPane_Indicadores2 = new JScrollPane();
            // The scroll pane is 619 wide and 167 tall. print_page compares the table's width with
            // this pane's width to find how much of the table is hidden.
            jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 614 + 5, 160 + 7));
            jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
            jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
            jScrollPane_Indicadores2.setName("Caractobjectiva_ScrollPane");
        }
        return jScrollPane_Indicadores2;
    }
    /**
     * This method initializes jTable_Indicadores2
     * 
     * @return javax.swing.JTable
     */
    public JTable_Tip getJTable_Indicadores2()
    {
        if (jTable_Indicadores2 == null)
        {
            // The panel is read from the field, not through its getter. Reached from
            // getJPanel_Indicadores2, it is the panel under construction; if this getter were
            // called first, the field would still be null and null would be passed.
            jTable_Indicadores2 = new JTable_Tip(35, 31,this.jPanel_Indicadores2);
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
    private JPanel jPanel_Indicadores3 = null;

    private JScrollPane jScrollPane_Indicadores3 = null;

    private JTable_Tip jTable_Indicadores3 = null;

    /**
     * The panel field is assigned before its scroll pane is added. The nested chain down to
     * getJTable_Indicadores3 then gets this same panel back from the getter instead of building
     * another one.
     */
    private JPanel getJPanel_Indicadores3()
    {
        if (jPanel_Indicadores3 == null)
        {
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
    public JScrollPane getJScrollPane_Indicadores3()
    {
        if (jScrollPane_Indicadores3 == null)
        {
            jScrollPane_Indicadores3 = new JScrollPane();
            // The vertical scroll bar is always shown here, unlike the as-needed policy used for
            // the table section.
            jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 614 + 5, 155));
            jScrollPane_Indicadores3
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
            jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
            jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
        }
        return jScrollPane_Indicadores3;
    }
    /**
     * This method initializes jTable_Indicadores3
     * 
     * @return javax.swing.JTable
     */
    public JTable_Tip getJTable_Indicadores3()
    {
        if (jTable_Indicadores3 == null)
        {
            // The panel is obtained through getJPanel_Indicadores3, so a call on its own still
            // hands the table a non-null panel.
            jTable_Indicadores3 = new JTable_Tip(60, 31,this.getJPanel_Indicadores3());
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
    private JPanel jPanel_Indicadores4 = null;

    private JScrollPane jScrollPane_Indicadores4 = null;

    private JTable_Tip jTable_Indicadores4 = null;

    /**
     * Same structure as the Indicadores3 panel: the field is assigned before the scroll pane is
     * added, so the nested table getter receives this panel.
     */
    private JPanel getJPanel_Indicadores4()
    {
        if (jPanel_Indicadores4 == null)
        {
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
    public JScrollPane getJScrollPane_Indicadores4()
    {
        if (jScrollPane_Indicadores4 == null)
        {
            jScrollPane_Indicadores4 = new JScrollPane();
            jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 614 + 5, 155));
            jScrollPane_Indicadores4
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
            jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
            jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
        }
        return jScrollPane_Indicadores4;
    }
    /**
     * This method initializes jTable_Indicadores4
     * 
     * @return javax.swing.JTable
     */
    public JTable_Tip getJTable_Indicadores4()
    {
        if (jTable_Indicadores4 == null)
        {
            // Like Indicadores3, the panel is passed through its getter rather than read from the
            // field.
            jTable_Indicadores4 = new JTable_Tip(60, 31,this.getJPanel_Indicadores4());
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
    private JPanel jPanel_CaractobjectivaR = null;

    private JLabel jLabel_caractObjectiva = null;

    private JLabel jLabel_caractObjectiva1 = null;

    private JTextField jTextField_designacao = null;

    private JLabel jLabel_caractObjectiva2 = null;

    private JTextField jTextField_data_inicio = null;
    
    private JLabel jLabel_caractObjectiva3 = null;
        
    public JPanel getJPanel_CaractobjectivaR()
    {
        // Lays out a description form. The labels sit in a column at x 26 and the inputs to their
        // right: the designation on row y 36, the start and end dates on row y 65, the thematic
        // area on y 94 and the CAE combo on y 121.
        if (jPanel_CaractobjectivaR == null)
        {
                        
             // All the labels are created before the panel, and every component is added only
             // after the panel is assigned at jPanel_CaractobjectivaR = new JPanel().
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
            jLabel_caractObjectiva2
                    .setBounds(new Rectangle(26, 65, 70, 18));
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
    public JTextField getJTextField_designacao()
    {
        if (jTextField_designacao == null)
        {
            jTextField_designacao = new JTextField();
            // The field runs from x 102 to 617, ending at about the same right edge as the other
            // rows of the description form.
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
    public JTextField getJTextField_data_inicio()
    {
        if (jTextField_data_inicio == null)
        {
            jTextField_data_inicio = new JTextField();
            // The start date fills x 101 to 305, leaving room for the end-date label at x 316 and
            // its field at x 392 on the same row.
            jTextField_data_inicio.setBounds(new Rectangle(101, 65, 204, 18));
            jTextField_data_inicio.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_data_inicio.setFont(fmeFrame.letra);
        }
        return jTextField_data_inicio;
    }

    private JLabel jLabel_caractObjectiva21 = null;

    private JTextField jTextField_data_fim = null;

    private SteppedComboBox jComboBox_Cae = null;

    private JLabel jLabel_caractObjectiva31 = null;

    private SteppedComboBox jComboBox_tem = null;
    
    public SteppedComboBox getJComboBox_Cae()
    {
        if (jComboBox_Cae == null)
        {
            // The combo box is created with no items here; only its bounds, font, border and
            // background are set.
            jComboBox_Cae = new SteppedComboBox();
            jComboBox_Cae.setBounds(new Rectangle(119, 121, 497, 18));
            jComboBox_Cae.setFont(fmeFrame.letra);
            jComboBox_Cae.setBorder(BorderFactory.createLineBorder(Color.black));
            jComboBox_Cae.setBackground(Color.WHITE);

        }
        return jComboBox_Cae;
    }
    
 public SteppedComboBox getJComboBox_tem()
    {
        if (jComboBox_tem == null)
        {
            jComboBox_tem = new SteppedComboBox();
            // The thematic combo spans x 101 to 616, the same right edge as the CAE combo below
            // it.
            jComboBox_tem.setBounds(new Rectangle(101, 94, 515, 18));
            jComboBox_tem.setFont(fmeFrame.letra);
            jComboBox_tem.setBorder(BorderFactory.createLineBorder(Color.black));
            jComboBox_tem.setBackground(Color.WHITE);

        }
        return jComboBox_tem;
    }

    /**
     * This method initializes jTextField_data_fim
     * 
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_data_fim()
    {
        if (jTextField_data_fim == null)
        {
            // The field runs from x 392 to 616, matching the right edge of the designation and
            // combo rows.
            jTextField_data_fim = new JTextField();
            jTextField_data_fim.setBounds(new Rectangle(392, 65, 224, 18));
            jTextField_data_fim.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_data_fim.setFont(fmeFrame.letra);
        }
        return jTextField_data_fim;
    }
    /**
     * This method initializes jPanel_Txt
     * 
     * @return javax.swing.JPanel
     */
    
    private JPanel jPanel_Txt = null;
    
    private JLabel jLabel_Design = null;

    private JScrollPane jScrollPane_Txt = null;

    private JTextArea jTextArea_Txt = null;

    public JPanel getJPanel_Txt()
    {
        // The panel holds a heading, a two-line descriptive label on the left with the public
        // field to its right, a "Justifique:" label, and a scroll area for the justification
        // below. The scroll area spans y 99 to 188 inside the panel's 194 height.
        if (jPanel_Txt == null)
        {
            jLabel1 = new JLabel();
            jLabel1.setBounds(new Rectangle(15, 3, 568, 18));
            jLabel1
                    .setText("Beneficio esperado e repercussão, identificando os utilizadores finais");
            jLabel_Design3 = new JLabel();
            jLabel_Design3.setBounds(new Rectangle(15, 78, 270, 18));
            jLabel_Design3.setText("Justifique:");
            jLabel_Design3.setFont(fmeFrame.letra);
            jLabel_Design = new JLabel();
            jLabel_Design.setBounds(new Rectangle(12, 36, 316, 32));
            jLabel_Design.setFont(fmeFrame.letra);
            // Wrapping the text in html lets the label break across two lines within its 32 pixel
            // height.
            jLabel_Design
                    .setText("<html>Público alvo potencial dos resultados da criação da Rede, obtido através de estudos de mercado ou de levantamento</html>");
            jPanel_Txt = new JPanel();
            jPanel_Txt.setLayout(null);
            // positionPanels later replaces x, y and width, moving this panel to y 50, and keeps
            // its 194 height.
            jPanel_Txt.setBounds(new Rectangle(9, 453, 634, 194));
            jPanel_Txt.setName("evolucao_texto");
            jPanel_Txt.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Txt.add(jLabel_Design, null);
            jPanel_Txt.add(getJScrollPane_Txt(), null);
            jPanel_Txt.add(getJTextField_publico_alvo(), null);
            jPanel_Txt.add(jLabel_Design3, null);
            jPanel_Txt.add(jLabel1, null);
        }
        return jPanel_Txt;
    }
    /**
     * This method initializes jScrollPane_Txt
     * 
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Txt()
    {
        if (jScrollPane_Txt == null)
        {
            jScrollPane_Txt = new JScrollPane();
            jScrollPane_Txt.setBounds(new Rectangle(15, 99, 610, 89));
            jScrollPane_Txt.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_Txt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Txt.setViewportView(getJTextArea_Txt());
            // This preferred size does not affect placement, because the parent panel has a null
            // layout and the bounds set above decide the size.
            jScrollPane_Txt.setPreferredSize(new java.awt.Dimension(250,250));
        }
        return jScrollPane_Txt;
    }
    /**
     * This method initializes jTextArea_Txt
     * 
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_Txt()
    {
        if (jTextArea_Txt == null)
        {
            // Lines wrap at word boundaries, so text fits the 610 wide scroll pane without
            // horizontal scrolling, and the 5 pixel margin keeps the text off the border.
            jTextArea_Txt = new JTextArea();
            jTextArea_Txt.setFont(fmeFrame.letra);
            jTextArea_Txt.setLineWrap(true);
            jTextArea_Txt.setWrapStyleWord(true);
            jTextArea_Txt.setMargin(new Insets(5, 5, 5, 5));
            
        }
        return jTextArea_Txt;
    }

    private JPanel jPanel_Txt1 = null;

    private JLabel jLabel_Design1 = null;

    private JScrollPane jScrollPane_Txt1 = null;

    private JTextArea jTextArea_Txt1 = null;
    /**
     * This method initializes jPanel_Txt1
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Txt1()
    {
        if (jPanel_Txt1 == null)
        {
            // Same heading, scroll pane and text area arrangement as jPanel_Txt2, using its own
            // set of components.
            jLabel_Design1 = new JLabel();
            jLabel_Design1.setBounds(new Rectangle(12, 10, 616, 18));
            jLabel_Design1.setFont(fmeFrame.letra_titulo);
            jLabel_Design1
                    .setText("Resumo da Operação (em Inglês)");
            jPanel_Txt1 = new JPanel();
            jPanel_Txt1.setLayout(null);
            jPanel_Txt1.setName("evolucao_texto");
            jPanel_Txt1.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Txt1.add(jLabel_Design1, null);
            jPanel_Txt1.add(getJScrollPane_Txt1(), null);
        }
        return jPanel_Txt1;
    }
    /**
     * This method initializes jScrollPane_Txt1
     * 
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Txt1()
    {
        if (jScrollPane_Txt1 == null)
        {
            jScrollPane_Txt1 = new JScrollPane();
            // The scroll area spans y 36 to 162, under the heading at y 10 to 28.
            jScrollPane_Txt1.setBounds(new Rectangle(15, 36, 610, 126));
            jScrollPane_Txt1.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_Txt1
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Txt1.setViewportView(getJTextArea_Txt1());
            jScrollPane_Txt1.setPreferredSize(new java.awt.Dimension(250,250));
        }
        return jScrollPane_Txt1;
    }
    /**
     * This method initializes jTextArea_Txt1
     * 
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_Txt1()
    {
        if (jTextArea_Txt1 == null)
        {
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
    private JPanel jPanel_Txt2 = null;

    private JLabel jLabel_Design2 = null;

    private JScrollPane jScrollPane_Txt2 = null;

    private JTextArea jTextArea_Txt2 = null;

    private JPanel getJPanel_Txt2()
    {
        if (jPanel_Txt2 == null)
        {
            // The heading uses the title font. It is followed by a single scroll area holding the
            // free-text answer.
            jLabel_Design2 = new JLabel();
            jLabel_Design2.setBounds(new Rectangle(12, 10, 616, 18));
            jLabel_Design2.setFont(fmeFrame.letra_titulo);
            jLabel_Design2
                    .setText("De que forma a Rede permite uma internacionalização das entidades parceiras?");
            jPanel_Txt2 = new JPanel();
            jPanel_Txt2.setLayout(null);
            // positionPanels replaces the initial x 8, y 836 and width 641, and keeps the 179
            // height. That makes this panel end at 476 + 179 = 655 with the initial heights.
            jPanel_Txt2.setBounds(new Rectangle(8, 836, 641, 179));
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
    public JScrollPane getJScrollPane_Txt2()
    {
        if (jScrollPane_Txt2 == null)
        {
            jScrollPane_Txt2 = new JScrollPane();
            // The scroll area spans y 36 to 162, leaving 17 pixels below it inside the 179 high
            // panel.
            jScrollPane_Txt2.setBounds(new Rectangle(15, 36, 610, 126));
            jScrollPane_Txt2.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_Txt2
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
            jScrollPane_Txt2.setPreferredSize(new java.awt.Dimension(250,250));
        }
        return jScrollPane_Txt2;
    }
    /**
     * This method initializes jTextArea_Txt2
     * 
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_Txt2()
    {
        if (jTextArea_Txt2 == null)
        {
            jTextArea_Txt2 = new JTextArea();
            jTextArea_Txt2.setFont(fmeFrame.letra);
            jTextArea_Txt2.setLineWrap(true);
            jTextArea_Txt2.setWrapStyleWord(true);
            jTextArea_Txt2.setMargin(new Insets(5, 5, 5, 5));
            
        }
        return jTextArea_Txt2;
    }
    
    public JTextField getJTextField_publico_alvo()
    {
        // Built lazily when getJPanel_Txt adds it. It sits at y 47 to 65, beside the two-line
        // label that spans y 36 to 68.
        if (jTextField_publico_alvo == null)
        {
            jTextField_publico_alvo = new JTextField();
            jTextField_publico_alvo.setBounds(new Rectangle(336, 47, 287, 18));
            jTextField_publico_alvo.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_publico_alvo.setFont(fmeFrame.letra);
        }
        return jTextField_publico_alvo;
    }
    /**
     * Field initializers run in textual order before the constructor body, wherever they are
     * declared. So these fields are still null when initialize calls the getters, and assigning
     * them further up has no effect on that order.
     */
    private JTextField jTextField_publico_alvo = null;
    private JLabel jLabel_Design3 = null;
    private JLabel jLabel1 = null;

    }
