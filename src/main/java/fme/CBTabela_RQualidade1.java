/*
 * Manages the diagnosis and strategic-objectives grid on the "RQualidade" page. It has three fixed
 * rows, labelled Produto(s), Sector and Mercado in the first column, and six editable text
 * columns. Either constructor ends in initialize, which builds the columns, binds the page table,
 * sets widths and writes the row labels. validar checks every row and reports each empty cell
 * among the six text columns. The no-argument constructor looks the page up and does nothing if it
 * is absent.
 */
package fme;

/** Classe gestora da tabela de diagnóstico e definição de objectivos.
 */
class CBTabela_RQualidade1 extends CBTabela
  {
    public String getPagina() { return "RQualidade"; }
    //-----------------------------------------------------------------------
  Frame_RQualidade PAG;
  //-----------------------------------------------------------------------
  CBTabela_RQualidade1()
    {
      // If the page is not registered, nothing is initialised and started stays false.
      PAG=(Frame_RQualidade)fmeFrame.Paginas.getPage("RQualidade");
      if(PAG==null) return;
      initialize();
    } // CBTabela_RQualidade1
  //-----------------------------------------------------------------------
  CBTabela_RQualidade1(Frame_RQualidade page)
    {
      // Lets a caller supply the page directly instead of looking it up in fmeFrame.Paginas.
      PAG=page; initialize();
    } // CBTabela_RQualidade1
  //------------------------------------------------------------------------
  void initialize()
    {
      // The tag and the column tags below identify this table's data, so renaming them changes
      // what is stored and read back.
      tag="RQualidade1";
      started=true;
      cols=new CHTabColModel[7];
      // Column 0 holds the domain labels written at the end of initialize, not user input.
      cols[0]=new CHTabColModel("dominios","Domínios",
                                  3,false,true,null);
      cols[1]=new CHTabColModel("desc","Descrição", 3,
                                  true,true,null);
      cols[2]=new CHTabColModel("pfortes","<html>Pontos<br>Fortes</html>",
                                  3,
                                  true,true,null);
      cols[3]=new CHTabColModel("pfracos","<html>Pontos<br>Fracos</html>",
                                  3,
                                  true,true,null);
      cols[4]=new CHTabColModel("necessidades","Necessidades",
                                  3,true,true,null);
      cols[5]=new CHTabColModel("oportunidades","Oportunidades",
                                  3,true,true,null);
      cols[6]=new CHTabColModel("objectivos","<html>Objectivos<br>Estratégicos</html>",
                                  3,true,true,null);
      //---------------------------------------------------
      init_dados(3);
      // Binds the model to the page table. The tab back-reference and the key listener let the
      // table forward keystrokes to this grid.
      init_handler(PAG.getJTable_Indicadores());
      PAG.getJTable_Indicadores().tab=this;
      PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
      //---------------------------------------------------
      handler.width=PAG.getJScrollPane_Indicadores().getWidth()-2;
      //---------------------------------------------
      // alinhar quadro
      handler.set_col_text(0,0.25d,"C");
      // Each call sets a column's width fraction and alignment ("C" or "L"). Only the domain
      // column is centred.
      handler.set_col_text(1,0.47d,"L");
      handler.set_col_text(2,0.25d,"L");
      handler.set_col_text(3,0.25d,"L");
      handler.set_col_text(4,0.25d,"L");
      handler.set_col_text(5,0.25d,"L");
      handler.set_col_text(6,0.25d,"L");
      //---------------------------------------------
      setColValue("dominios",0,"Produto(s)");
      // The three labels fill rows 0 to 2, which matches init_dados(3). Adding a domain needs both
      // a larger init_dados count and another label.
      setColValue("dominios",1,"Sector");
      setColValue("dominios",2,"Mercado");
    } // initialize
  //------------------------------------------------------------------------
  void on_update(String tag,int row,String v)
    {
    } //on_update
  //--------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }
  //------------------------------------------------------------------------
  /** @param nt - nota de texto a acrescentar ao titulo
   */
  CHValid_Grp validar(CHValid_Grp err_list,String nt)
    {
      // The optional note nt is appended to the group title, so several copies of this grid can be
      // told apart in one error list.
      if(err_list==null) err_list=new CHValid_Grp(this,"Diagnóstico e definição de objectivos"+nt);
      TabError e[];
      //--------------------------
      if(isEmpty()) err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
      else
        {
          String mask ;
          // Every row is checked, including the fixed-label rows, so each domain needs all six
          // text columns filled.
          for(int i=0;i<dados.size();i++)
            {
              mask=getMask(i);
              // isIncompletAll returns an array, so one row can add several messages, one for each
              // missing cell.
              e=isIncompletAll(i, mask);
              // The null check covers a row with no missing cells.
              for(int ii=0;e!=null && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
            }
        } // not empty
      return err_list;
    } // validar
  //------------------------------------------------------------------------
  private String getMask(int nRow)
    {
      // The row index is ignored, so every row gets the same mask "-RRRRRR". It skips dominios and
      // requires the other six columns.
      StringBuffer mask=new StringBuffer("");
      mask.append("-");
      mask.append("RRRRRR");
      return mask.toString();
    }

  //------------------------------------------------------------------------

    }
