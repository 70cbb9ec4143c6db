/*
 * Backs the technical-team grid on the IdPromotor2 page. Each row pairs an área temática and a
 * requisito legal with a technician's name, NIF, qualifications, vínculo, days and cost. The
 * constructor lays out the column models, the grouped header and the cell editors. The two
 * _populate methods fill the filtered combo boxes from the rows of CBData.swot, and on_update
 * keeps code columns, the a/b/c choice and the final cost in step with edited cells. validar
 * checks the rows against CBData.swot and against each other, collecting messages in a
 * CHValid_Grp.
 */
package fme;

import java.util.Vector;

class CBTabela_equipa extends CBTabela
{
  public String getPagina() { return "IdPromotor2"; }
  
  /**
   * Page that owns the JTable and scroll pane this model binds to; it stays null when
   * fmeFrame.Paginas has no IdPromotor2 page.
   */
  Frame_IdPromotor2 PAG =null; 
  
  /**
   * Offers one entry per distinct non-empty areatematica_d found in CBData.swot, keeping the first
   * swot row for each. locs tracks the descriptions already taken, so swot rows X, Y, X yield two
   * entries. The row's current description is passed on as the selection.
   */
  void _populate_areatematica (SteppedComboBox cboFiltered, int row)
  {
    String actual = getColValue ("areatematica_d", row);
    
    CTabela tabela = new CTabela ();
    Vector <String> locs = new Vector ();
    
    // Column indexes handed to CTabela for the copied swot rows; _populate_reqs uses 1 and 3
    // instead.
    tabela.dCol = 0;
    tabela.cCol = 2;
    if (!CBData.swot.dados.isEmpty())
      {
        for (int i=0; i<CBData.swot.dados.size(); i++)
          if (   !CBData.swot.getColValue("areatematica_d", i).equalsIgnoreCase("")
               && !locs.contains(CBData.swot.getColValue("areatematica_d", i)))
          { 
            tabela.data_table.add (CBData.swot.dados.elementAt(i));
            locs.add(CBData.swot.getColValue("areatematica_d", i));
          }
      }
    else 
      tabela.data_table = new Vector ();
    tabela._populateComboBox(cboFiltered, actual);
  }
  
  CBTabela_equipa ()
  {
    tag ="equipa";
    
    PAG = (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");

    // Without the page there is no table to bind, so the object is left unstarted and with no
    // column models.
    if (PAG==null) return;    
    started=true;
    
    // Of these twenty models, the eleven whose fifth argument is true line up, in order, with
    // header cells 0 to 10 added below. The handler calls further down address columns by their
    // index in this array instead; for example, 7, 8 and 9 are the a, b and c checks.
    this.cols    = new CHTabColModel [20];
    this.cols[0] = new CHTabColModel ("areatematica_d" ,"Área Temática",      3   ,true  ,true, null);  
    this.cols[1] = new CHTabColModel ("tema_d"        ,"Requisitos legais",   3   ,true  ,true, null);  
    this.cols[2] = new CHTabColModel ("categoria"     ,"Categoria",       0   ,false ,false, null);
    
    this.cols[3] = new CHTabColModel ("nome"          ,"Nome do<br>Técnico",            3   ,true  ,true, null);  
    this.cols[4] = new CHTabColModel ("nif"           ,"NIF",         3   ,true  ,true, CFLib.VLD_NIF);  
    this.cols[5] = new CHTabColModel ("hab_d"         ,"Nível de Habilitações",        3   ,true  ,true, null);    
    this.cols[6] = new CHTabColModel ("h"             ,"",0   ,false ,false, null);
    this.cols[7] = new CHTabColModel ("a"             ,"A",3  ,true  ,true, null); this.cols[  7].is_check = true;
    this.cols[8] = new CHTabColModel ("b"             ,"B",3  ,true  ,true, null); this.cols[  8].is_check = true;
    this.cols[9] = new CHTabColModel ("c"             ,"C",3  ,true  ,true, null); this.cols[  9].is_check = true;
    this.cols[10] = new CHTabColModel ("funcao_d"      ,"Função",        3   ,false  ,true, null);    
    this.cols[11] = new CHTabColModel ("tema"       ,"Tema",       0   ,false  ,false, null);
    this.cols[12] = new CHTabColModel ("n_dias"       ,"Nº Dias<br>Afectação(**)",        3   ,true  ,true, CFLib.VLD_INT);
    this.cols[13] = new CHTabColModel ("custo"        ,"Custo<br> Total/Ano",         3   ,true  ,true ,CFLib.VLD_VALOR_0); 
    this.cols[14] = new CHTabColModel ("taxa"         ,"Taxa Imputação",       0   ,false  ,false,CFLib.VLD_PERC);
    this.cols[15] = new CHTabColModel ("custototal"   ,"Custo Final Anual (Euros)",  0   ,false ,false,CFLib.VLD_VALOR_0);   
    this.cols[16] = new CHTabColModel ("areatematica" ,"",3   ,false ,false, null);	
    this.cols[17] = new CHTabColModel ("hab"          ,"",3   ,false  ,false, null);	
    this.cols[18] = new CHTabColModel ("funcao"       ,"",3   ,false  ,false, null);	
    this.cols[19] = new CHTabColModel ("tema"      ,"Requisitos legais",3   ,true  ,false, null);

    init_dados (6);
    ui =new GroupableTableHeaderUI();
    ui.setH (5,PAG.getJTable_Organizacao1());
    ui.add_col ( 0,0,1,5,"<html>Área<br>Temática</html>");
    ui.add_col ( 1,0,1,5,"<html>Requisitos legais</html>");      
    
    ui.add_col ( 2,0,1,5,"<html>Nome do<br>Técnico</html>");
    ui.add_col ( 3,0,1,5,"<html>NIF</html>");
    ui.add_col ( 4,0,1,5,"<html>Nível de Habilitações</html>");
    
    
    // The Vínculo group cell is added with 3 and 2 where single columns use 1 and 5, and its three
    // sub-labels start at row 2 with 3. Since 2 + 3 equals the 5 given to setH, the grouped part
    // reaches the same height as its neighbours.
    ui.add_col  (5,0,3, 2,"<html>Vínculo (*)</html>");
    ui.add_col  (5,2,1, 3,"<html>Vínculo A</html>");
    ui.add_col  (6,2,1, 3,"<html>Vínculo B</html>");
    ui.add_col  (7,2,1, 3,"<html>Vínculo C</html>");
    
    ui.add_col (8,0,1,5,"<html>Função</html>");
    ui.add_col (9,0,1,5,"<html>Nº Dias<br>Afectação(**)</html>");
    ui.add_col (10,0,1,5,"<html>Custo<br>Total/Ano</html>");
    PAG.getJTable_Organizacao1().getTableHeader().setUI(ui);
    
    init_handler (PAG.getJTable_Organizacao1());   
    PAG.getJTable_Organizacao1().setName("equipa_tabela");
    PAG.getJTable_Organizacao1().addKeyListener(new TableKeyListener (this));
    PAG.getJTable_Organizacao1().tab = this;
    
    // The width is read from the scroll pane when the object is built, so it reflects the pane's
    // size at that moment.
    handler.width = PAG.getJScrollPane_Organizacao1().getWidth()-2;	
    handler.set_col_comboF  (0,    0.26,"L",CTabelas.areatematicaF1,1, 200);
    handler.set_col_comboF  (1,0.71,"L", CTabelas.temaF1,2, 550);   
    handler.set_col_text (3,0.20, "L");  
    
    
    handler.set_col_text (4, 0.10, "L");  
    // hab_d edits through Tipo2, the same table that on_update uses to derive the hab code.
    handler.set_col_comboS (5, 0.30, null, CTabelas.Tipo2, 1, 250);
    
    handler.set_col_check (7, 0.10);
    handler.set_col_check (8, 0.10);   
    handler.set_col_check (9, 0.10);
    
    handler.set_col_text (10,0.20, "L");
    handler.set_col_text (12, 0.15, "L");
    handler.set_col_text (13, 0.15, "L");
  }
  
  
  /**
   * Sums the custo column of every row, not custototal, so the imputation rate is not applied to
   * this total.
   */
  public double getTotalAnual ()
  {
    double t = 0;
    for (int i=0; i<this.dados.size(); i++) 
      t += _lib.to_double (getColValue("custo", i));
    
    return t;
  }
  
  
  /**
   * Works like _populate_areatematica, but only considers swot rows whose areatematica code equals
   * this row's code, and makes entries distinct by tema_d.
   */
  void _populate_reqs (SteppedComboBox cboFiltered, int row)
  {
    String actual = getColValue ("tema_d", row);
    CTabela tabela = new CTabela ();
    Vector <String> locs = new Vector ();
    String areatematica = getColValue("areatematica", row);
    
    tabela.dCol =1;
    tabela.cCol =3;    
    
    if (!CBData.swot.dados.isEmpty())
    {
      for (int i=0; i<CBData.swot.dados.size(); i++)
        if (areatematica.equals(CBData.swot.getColValue("areatematica", i)))
          if ((   !CBData.swot.getColValue("tema_d",        i).equalsIgnoreCase("")
                   && !locs.contains(CBData.swot.getColValue("tema_d",        i))) )
          { tabela.data_table.add (CBData.swot.dados.elementAt(i));
            locs.add(CBData.swot.getColValue("tema_d", i));
          }
    }else tabela.data_table = new Vector ();
    tabela._populateComboBox(cboFiltered, actual);
    
  }
  
  
  
  /**
   * Applies the side effects of one edited cell, where tag is the column name and v its new value;
   * each tag matches only one of the branches below.
   */
  void on_update (String tag, int row, String v)
  {
    if (tag.equals("areatematica_d"))
    {
      // Maps the chosen description to its code, the reverse of the lookup at 164. Only a real
      // change of area clears the requisito pair, because _populate_reqs filters requisitos by
      // this code.
      String areatematica = CTabelas.areatematica.lookup (  1,  v, 0);
      if (!areatematica.equals (getColValue ("areatematica", row)))
      {
        setColValue ("areatematica", row, areatematica);
        setColValue ("tema_d", row, "");
        setColValue ("tema", row, "");
      }
    }
    
    if (tag.equals("areatematica"))
    {
      setColValue ("areatematica_d", row,
                   CTabelas.areatematica.lookup (  0,  v, 1));
    }
    
    if (tag.equals("tema_d"))
    {
      setColValue ("tema", row,
                   CTabelas.tema.lookup (2,  v, 0));
    }
    if (tag.equals("tema"))
    {
      setColValue ("tema_d", row,
                   CTabelas.tema.lookup (  0,  v, 2));
    }
    if (tag.equals("hab_d"))
    {
      setColValue ("hab", row,
                   CTabelas.Tipo2.lookup (1,  v, 0));
    }
    
    if (tag.equals("funcao_d"))
    {
      setColValue ("funcao", row,
                   CTabelas.funcao.lookup (1,  v, 0));
      
    }     
    // Vínculo a, b and c are exclusive, so setting one clears the other two. While
    // CBData.reading_xml is set, the values are kept exactly as read.
    if (tag.equalsIgnoreCase("a") && !CBData.reading_xml)
    {
      setColValue ("b",  row, "");
      setColValue ("c",  row, "");
    }    
    
    if (tag.equalsIgnoreCase("b") && !CBData.reading_xml)
    {
      setColValue ("a",  row, "");
      setColValue ("c",  row, "");
    }    
    
    if (tag.equalsIgnoreCase("c") && !CBData.reading_xml)
    {
      setColValue ("a",  row, "");
      setColValue ("b",  row, "");
    }  
    if (tag.equals("custo") ||
        tag.equals("taxa"))
    {
      // Example: custo 1000 and taxa 25 give 1000 × 0.25 = 250. A zero or negative product leaves
      // custototal empty rather than 0.
      double custo=0, taxa=0, tot=0;
      
      custo = _lib.to_double (getColValue("custo", row));
      taxa =  _lib.to_double (getColValue("taxa",row))/100;
      tot = custo*taxa;
      setColValue("custototal", row, tot>0 ? _lib.to_string (tot): "");
      
    }
    
    
    // Any non-empty NIF fixes the function to Técnico, and clearing the NIF clears the function.
    if (tag.equals("nif"))
    {
      setColValue ("funcao_d", row,
                   v.equals("") ? "" : "Técnico");
    }      
  }

  /**
   * Appends messages to err_list and creates the group first when it is null; an empty table
   * returns the list unchanged.
   */
  CHValid_Grp validar(CHValid_Grp err_list)
  {
    int i,ii,j;
    if (err_list==null) err_list = new CHValid_Grp (this,"Estrutura técnica da operação");
    if (!isEmpty())
    {
      //****************************
      //Verificar se todas as areas tematicas e requisitos legais do quadro estão presentes
      //****************************
      Vector<String> v = CBData.swot.getAreasTematicas();
      // Each row's area and requisito code is struck from these lists, so whatever remains was
      // never chosen in any row. Vector.remove drops one occurrence per call, so a value listed
      // twice needs two rows to clear it.
      Vector<String> v2 = CBData.swot.getRequisitosLegais();
      for (i=0; i<dados.size();i++)
      {
        if (v.contains(getColValue("areatematica", i))) v.remove(getColValue("areatematica", i));
        if (v2.contains(getColValue("tema", i))) v2.remove(getColValue("tema", i));
        
        //Cada linha tem de ter pelo menos um vinculo
        if (!isRowEmpty(i) && getColValue("a",i).isEmpty() && getColValue("b",i).isEmpty() && getColValue("c",i).isEmpty() ) err_list.add_msg (new CHValid_Msg ("vinc", "Linha "+(i+1)+" incompleta: Vínculo - %o"));
        
        // The mask is the same for every row.
        String mask = getMask(i);
        
        TabError[] e = isIncompletAll(i,mask);
        for (ii=0; e!=null && ii<e.length; ii++)
          err_list.add_msg (new CHValid_Msg (e[ii]));
        
        // Row i is compared with every later row j, and a pair sharing a non-empty tema_d and NIF
        // is reported at j+1. Three rows with the same pair give three messages, naming rows 2, 3
        // and 3.
        for (j=i+1; j<dados.size(); j++)
        {
          if (!getColValue("tema_d",j).equals("") && getColValue("tema_d",j).equals(getColValue("tema_d",i)) && 
              !getColValue("nif",j).equals("") && getColValue("nif",j).equals(getColValue("nif",i)))
            err_list.add_msg (new CHValid_Msg ("nif", "Na Linha "+(j+1)+" os Requisitos legais e o NIF encontram-se repetidos"));
          
          
        }
      }
      
      if (!v.isEmpty()) err_list.add_msg (new CHValid_Msg ("areas", "Têm de ser seleccionadas todas as àreas temáticas inseridas no quadro Áreas Temáticas e Requisitos Legais"));
      if (!v2.isEmpty()) err_list.add_msg (new CHValid_Msg ("areas", "Têm de ser seleccionados todos os requisitos legais inseridos no quadro Áreas Temáticas e Requisitos Legais"));
      return err_list;
    }
    else return err_list;
    
  }
  
  /**
   * Holds one character per entry in cols. The R marks sit at 0, 1, 3, 4, 5, 12 and 13, which are
   * areatematica_d, tema_d, nome, nif, hab_d, n_dias and custo.
   */
  private String getMask (int nRow)
  {
    
    StringBuffer mask = new StringBuffer("RR-RRR------RR------");
    
    return mask.toString();
  }
  
  
}
