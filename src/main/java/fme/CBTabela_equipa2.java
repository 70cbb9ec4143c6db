/*
 * Backs a second technical-team grid on the IdPromotor2 page. Its rows hold a technician's name,
 * NIF, qualifications, vínculo, function, functional category, days and cost, with no visible área
 * temática or requisito column. The constructor binds to JTable_Organizacao2 with column models, a
 * grouped header and editors. on_update derives codes, keeps a/b/c exclusive, copies the function
 * into the functional category and recomputes the final cost. validar checks each row for a
 * vínculo, for the masked cells, for repeated category-and-NIF pairs, and that the category
 * matches certain functions.
 */
package fme;

import java.util.Vector;

class CBTabela_equipa2 extends CBTabela
{
  public String getPagina() { return "IdPromotor2"; }
  
  Frame_IdPromotor2 PAG =null; 
  
  /**
   * Uses the same distinct-by-areatematica_d fill from CBData.swot as the first grid, but hands
   * CTabela the column indexes 3 and 3.
   */
  void _populate_areatematica (SteppedComboBox cboFiltered, int row)
  {
    String actual = getColValue ("areatematica_d", row);
    
    CTabela tabela = new CTabela ();
    Vector <String> locs = new Vector ();
    
    tabela.dCol = 3;
    tabela.cCol = 3;
    
    if (!CBData.swot.dados.isEmpty())
    {  
      for (int i=0; i<CBData.swot.dados.size(); i++)
        if (   !CBData.swot.getColValue("areatematica_d", i).equalsIgnoreCase("")
             && !locs.contains(CBData.swot.getColValue("areatematica_d", i)))
        { tabela.data_table.add (CBData.swot.dados.elementAt(i));
          locs.add(CBData.swot.getColValue("areatematica_d", i));
        }
    }
    else tabela.data_table = new Vector ();
    
    tabela._populateComboBox(cboFiltered, actual);
    
  }
  
  CBTabela_equipa2 ()
  {
    tag ="equipa2";
    
    PAG = (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");
    // Without the page there is no table to bind, so the object stays unstarted and with no column
    // models.
    if (PAG==null) return;    
    started=true;
    
    // Of these twenty models, the ten whose fifth argument is true line up, in order, with header
    // cells 0 to 9 added below. The handler calls address columns by their index in this array:
    // funca_d is 8 and funcao_d is 9.
    this.cols    = new CHTabColModel [20];
    this.cols[0] = new CHTabColModel ("categoria"     ,"Categoria",       0   ,false ,false, null);
    this.cols[1] = new CHTabColModel ("nome"          ,"Nome do<br>Técnico",            3   ,true  ,true, null);  
    this.cols[2] = new CHTabColModel ("nif"           ,"NIF",      3   ,true  ,true, CFLib.VLD_NIF);  
    this.cols[3] = new CHTabColModel ("hab_d"         ,"Nível de Habilitações",        3   ,true  ,true, null);    
    this.cols[4] =        new CHTabColModel ("h"      ,"",0   ,false ,false, null);
    this.cols[5] = new CHTabColModel ("a"             ,"A",3  ,true  ,true, null); this.cols[  5].is_check = true;
    this.cols[6] = new CHTabColModel ("b"             ,"B",3  ,true  ,true, null); this.cols[  6].is_check = true;
    this.cols[7] = new CHTabColModel ("c"             ,"C",3  ,true  ,true, null); this.cols[  7].is_check = true;
    this.cols[8] = new CHTabColModel ("funca_d"       ,"Função",        3   ,true  ,true, null);     
    this.cols[9] = new CHTabColModel ("funcao_d"      ,"Categoria Funcional",        3   ,true   ,true, null);    
    this.cols[10] = new CHTabColModel ("tema"         ,"Tema",        0   ,false ,false, null);
    this.cols[11] = new CHTabColModel ("n_dias"       ,"Nº Dias<br>Afectação(**)",        3   ,true  ,true, CFLib.VLD_INT);
    this.cols[12] = new CHTabColModel ("custo"        ,"Custo <br>Total/Ano",         3   ,true  ,true ,CFLib.VLD_VALOR_0); 
    this.cols[13] = new CHTabColModel ("taxa"         ,"Taxa Imputação",       0   ,false  ,false,CFLib.VLD_PERC);
    this.cols[14] = new CHTabColModel ("custototal"   ,"Custo Final Anual (Euros)",  0   ,false ,false,CFLib.VLD_VALOR_0);     
    this.cols[15] = new CHTabColModel ("areatematica" ,"",3   ,false ,false, null);	
    this.cols[16] = new CHTabColModel ("hab"          ,"",3   ,false  ,false, null);	
    this.cols[17] = new CHTabColModel ("funcao"       ,"Categoria Funcional",3   ,false  ,false, null);	
    this.cols[18] = new CHTabColModel ("tema"         ,"Requisitos legais",3   ,true  ,false, null);	
    this.cols[19] = new CHTabColModel ("funca"        ,"Função" ,3   ,false  ,false, null);	
    
    init_dados (6);
    ui =new GroupableTableHeaderUI();
    ui.setH (5,PAG.getJTable_Organizacao2());
    ui.add_col ( 0,0,1,5,"<html>Nome do<br>Técnico</html>");
    ui.add_col ( 1,0,1,5,"<html>NIF</html>");
    ui.add_col ( 2,0,1,5,"<html>Nível de Habilitações</html>");
    
    // The Vínculo group spans three columns over two header rows, and A, B and C fill the
    // remaining three of the five rows set by setH.
    ui.add_col  (3,0,3, 2,"<html>Vínculo (*)</html>");
    ui.add_col  (3,2,1, 3,"<html>Vínculo A</html>");
    ui.add_col  (4,2,1, 3,"<html>Vínculo B</html>");
    ui.add_col  (5,2,1, 3,"<html>Vínculo C</html>");
    ui.add_col (6,0,1,5,"<html>Função</html>");
    ui.add_col (7,0,1,5,"<html>Categoria<br>Funcional</html>");
    ui.add_col (8,0,1,5,"<html>Nº Dias<br>Afectação(**)</html>");
    ui.add_col (9,0,1,5,"<html>Custo<br>Total/Ano</html>");
    PAG.getJTable_Organizacao2().getTableHeader().setUI(ui);
    
    init_handler (PAG.getJTable_Organizacao2());   
    PAG.getJTable_Organizacao2().setName("equipa_tabela");
    PAG.getJTable_Organizacao2().addKeyListener(new TableKeyListener (this));
    PAG.getJTable_Organizacao2().tab = this;
    
    handler.width = PAG.getJScrollPane_Organizacao2().getWidth()-2;	
    
    // Column 2, the NIF, uses a plain text editor here, as it does in the first grid.
    handler.set_col_text (1,0.20, "L");  
    handler.set_col_text (2,0.10, "L");  
    
    handler.set_col_comboS (3, 0.30, null, CTabelas.Tipo2, 1, 250);
    handler.set_col_check (5, 0.10);
    handler.set_col_check (6, 0.10);   
    handler.set_col_check (7, 0.10);
    handler.set_col_text (9,0.20, "L");
    // Function (funca_d) is picked from the funcao table; the category (funcao_d) in column 9 is a
    // text cell that on_update overwrites whenever the function changes.
    handler.set_col_comboS (8, 0.2, null, CTabelas.funcao, 1, 150);
    
    handler.set_col_text (11, 0.15, "L");
    handler.set_col_text (12, 0.15, "L");

  }
  
  
  /**
   * Sums the custo column of every row, not custototal.
   */
  public double getTotalAnual ()
  {
    double t = 0;
    for (int i=0; i<this.dados.size(); i++) 
      t += _lib.to_double (getColValue("custo", i));
    
    return t;
  }
  
  
  
  
  /**
   * Offers distinct tema_d values from the swot rows whose areatematica matches this row's code,
   * handing CTabela the indexes 4 and 4.
   */
  void _populate_reqs (SteppedComboBox cboFiltered, int row)
  {
    String actual = getColValue ("tema_d", row);
    CTabela tabela = new CTabela ();
    Vector <String> locs = new Vector ();
    String areatematica = getColValue("areatematica", row);
    
    tabela.dCol =4;
    tabela.cCol =4;    
    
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
   * Applies the side effects of one edited cell, where tag is the column name and v its new value.
   */
  void on_update (String tag, int row, String v)
  {
    
    if (tag.equals("hab_d"))
    {
      setColValue ("hab", row,
                   CTabelas.Tipo2.lookup (1,  v, 0));
    }
    if (tag.equals("funca_d"))
    {
      setColValue ("funca", row,
                   CTabelas.funcao.lookup (1,  v, 0));
      
      // The function is copied into the category unless it is Apoio or empty. For example,
      // Executor gives the category Executor, while Apoio leaves it empty.
      if (!v.equals ("Apoio") && !v.equals(""))
        setColValue ("funcao_d", row, v);
      else
        setColValue ("funcao_d", row, "");
    }     
    
    // Vínculo a, b and c are exclusive; while CBData.reading_xml is set, values are kept as read
    // instead of clearing the others.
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
      // Example: custo 800 and taxa 50 give 400. A product of zero or less leaves custototal
      // empty.
      double custo=0, taxa=0, tot=0;
      
      custo = _lib.to_double (getColValue("custo", row));
      taxa =  _lib.to_double (getColValue("taxa",row))/100;
      tot = custo*taxa;
      setColValue("custototal", row, tot>0 ? _lib.to_string (tot): "");
      
    }
    
  }
  
  
  /**
   * Appends messages to err_list and creates the group first when it is null. Unlike the first
   * grid, it does not compare rows with CBData.swot.
   */
  CHValid_Grp validar (CHValid_Grp err_list )
  {
    
    int i,ii,j;
    if (err_list==null) err_list = new CHValid_Grp (this,"Estrutura técnica da operação - Outros Técnicos ");
    
    if (!isEmpty())
    {
      
      for (i=0; i<dados.size();i++)
      {
        if (!isRowEmpty(i) && getColValue("a",i).isEmpty() && getColValue("b",i).isEmpty() && getColValue("c",i).isEmpty() ) err_list.add_msg (new CHValid_Msg ("vinc", "Linha "+(i+1)+" incompleta: Vínculo - %o"));
        
        String mask = getMask (i);
        
        TabError[] e = isIncompletAll(i,mask);
        for (ii=0; e!=null && ii<e.length; ii++)
          err_list.add_msg (new CHValid_Msg (e[ii]));
        
        
        // A later row j sharing a non-empty funcao_d and NIF with row i is reported at j+1, so the
        // same pair on three rows yields three messages.
        for (j=i+1; j<dados.size(); j++)
        {
          if (!getColValue("funcao_d",j).equals("") && getColValue("funcao_d",j).equals(getColValue("funcao_d",i))  
                && !getColValue("nif",j).equals("") && getColValue("nif",j).equals(getColValue("nif",i))
           )
            err_list.add_msg (new CHValid_Msg ("nif", "Na Linha "+(j+1)+
                                               " a Categoria Funcional e o NIF encontram-se repetidos"));
          
          
        }
        
        
        // Because && binds tighter than ||, this reads as (Executor and category not Executor) or
        // (Coordenador and category not Coordenador). Other functions accept any category, and the
        // check is skipped when either cell is empty.
        if (!getColValue("funcao_d",i).equals("") && !getColValue("funca_d",i).equals (""))
          if (getColValue("funca_d",i).equals("Executor") && !getColValue("funcao_d",i).equals("Executor")
                || getColValue("funca_d",i).equals("Coordenador") && !getColValue("funcao_d",i).equals("Coordenador"))
          err_list.add_msg (new CHValid_Msg ("funcao_d", "Na Linha "+(i+1)+" a Categoria Funcional tem que ser igual à Função"));
        
      }
      
      return err_list;
    }
    else return err_list;
  }
  
  /**
   * The R marks sit at 1–3, 8–9 and 11–12: nome, nif, hab_d, funca_d, funcao_d, n_dias and custo.
   * The mask is the same for every row.
   */
  private String getMask (int nRow)
  {
    StringBuffer mask = new StringBuffer("-RRR----RR-RR------");
    return mask.toString();
  }
  
  
  
}
