/*
 * Builds the expense-classification grid on the "Accoes6" page. updateUI defines ten columns:
 * expense item, description, cost without VAT, VAT rate, cost with VAT, eligible cost, date, plus
 * hidden index, VAT code and entity columns. It binds them to the page's second table.
 * getDataFromPacc refills the rows from the operation budget lines. Choosing a VAT rate stores its
 * code and recomputes the VAT-inclusive cost for every row. validar requires every visible cell in
 * each row.
 */
package fme;

/** Classe gestora da tabela de classificação de despesas
 */
class CBTabela_class_desp extends CBTabela
  {
  public String getPagina() { return "Accoes6"; }
  // As linhas importadas do orçamento só têm colunas não editáveis
  boolean isRowEmpty(int r) { return isRowEmpty1(r); }
  //-----------------------------------------------------------------------
  Frame_Accoes6 PAG=null;
  //=======================================================================
  CBTabela_class_desp()
    {
      PAG=(Frame_Accoes6)fmeFrame.Paginas.getPage("Accoes6");
      if(PAG==null) return;
      initialize();
    } // CBTabela_class_desp
  //-----------------------------------------------------------------------
  void updateUI()
    {
         // Default year range, used when either date is missing.
         int ano_i=2009;
        int ano_f=2015;
        if(!CBData.CaractObjectivaR.getByName("data_i").isEmpty() && !CBData.CaractObjectivaR.getByName("data_f").isEmpty())
                {
                    // The year is the part of the date text before the first '-'. For example,
                    // "2010-03-01" gives 2010.
                    ano_i=(int)_lib.to_double(CBData.CaractObjectivaR.getByName("data_i").getStringValue().split("-")[0]);
                    int temp_f=(int)_lib.to_double(CBData.CaractObjectivaR.getByName("data_f").getStringValue().split("-")[0]);
                    // The end year only moves down, and only to a value from ano_i up to 2014.
                    // "2012-..." with a start year of 2010 gives 2012, while 2016 keeps 2015.
                    if(temp_f<ano_f && temp_f>=ano_i)
                        ano_f=temp_f;
                }
        
        // idx, t_iva and n_ent are hidden helpers. rub_d, desc, s_iva and c_iva are the visible
        // cells the user cannot edit.
        cols=new CHTabColModel[10];
        cols[0]=new CHTabColModel("idx","idx",3,true,false,null);
        cols[1]=new CHTabColModel("rub_d","Rubricas de Despesa",3,false,true,null);
        cols[2]=new CHTabColModel("desc","Descrição",3,false,true,null);
        cols[3]=new CHTabColModel("s_iva","Custo total<br>s/ IVA (€)",3,false,true,CFLib.VLD_VALOR_0);
        cols[4]=new CHTabColModel("t_iva_d","Taxa<br>(%)",3,true,true,null);
        cols[5]=new CHTabColModel("c_iva","Custo total<br>c/ IVA (€)",3,false,true,CFLib.VLD_VALOR_0);
        cols[6]=new CHTabColModel("elegivel","Custo total<br>elegível (€)",3,true,true,CFLib.VLD_VALOR_0);
        cols[7]=new CHTabColModel("data","Data de<br>realização<br>(aaaa/mm)",3,true,true,CFLib.VLD_ANO_MES);
        cols[8]=new CHTabColModel("t_iva","iva",3,true,false,null);
        cols[9]=new CHTabColModel("n_ent","ent",3,true,false,null);
        //--------------------------------------------
        init_dados(13);
        init_handler(PAG.getJTable_Indicadores2());
        PAG.getJTable_Indicadores2().tab=this;
        PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));
        //---------------------------------------------------
        handler.width=PAG.getJScrollPane_Indicadores2().getWidth()-2;
        //---------------------------------------------
        handler.set_col_text(1,0.4d, "L");
        handler.set_col_text(2,0.4d, "L");
        handler.set_col_text(3,0.12d,"C");
        // The rate combo shows column 1 of CTabelas.Iva. on_update turns it back into a code.
        handler.set_col_comboS(4,0.10d,null,CTabelas.Iva,1,100);
        handler.set_col_text(5,0.12d,"C");
        handler.set_col_text(6,0.12d,"C");
        handler.set_col_text(7,0.12d,"C");
    }
  public void getDataFromPacc()
    {
        // The grid is cleared before copying, so a second import does not keep old values.
        clear();
        for(int i=0;i<CBData.orcamentoOperacao.dados.size();i++)
        {
            // A row is added whenever the budget has more lines than the grid.
            if(i>=dados.size()) on_add_row();
            setColValue("rub_d",i,CBData.orcamentoOperacao.getRubricaFromLine(i));
            setColValue("desc",i,CBData.orcamentoOperacao.getDescricaoFromLine(i));
            setColValue("s_iva",i,CBData.orcamentoOperacao.getTotalFromLine(i));
            // The entity goes into the hidden n_ent column, and the VAT rate and eligible cost are
            // left for the user.
            setColValue("n_ent",i,CBData.orcamentoOperacao.getEntidadeFromLine(i));
        }
        
    }
  void initialize()
    {
      // started is set before updateUI builds the columns.
      tag="plano_accao";
      started=true;
      updateUI();
    }
  //========================================================================
  void on_update(String tag,int row,String v)
    {
      if(tag.equalsIgnoreCase("t_iva_d"))
        {
            // Stores the rate's column-0 code in t_iva. calcIva then rereads the displayed rate
            // from t_iva_d for all rows.
            setColValue("t_iva",row,CTabelas.Iva.lookup(1,v,0));
            calcIva();
        }
      // numerarAll(0) runs after every edit.
      numerarAll(0);
    } //on_update
  //--------------------------------------------
  private void calcIva()
      {
      // c_iva = s_iva × (1 + taxa/100); a taxa é a mostrada em t_iva_d (coluna 1 de CTabelas.Iva)
      for(int i=0;i<dados.size();i++)
        {
          String s=getColValue("s_iva",i);
          String t=getColValue("t_iva_d",i);
          // If either value is blank, c_iva is cleared. For example, 1000 at 23 gives 1230 after
          // _lib.round.
          if(s.equals("") || t.equals(""))
            setColValue("c_iva",i,"");
          else
            setColValue("c_iva",i,_lib.to_string(_lib.round(_lib.to_double(s)*(1+_lib.to_double(t)/100))));
        }
      }
  //------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list) {return validar(err_list,"");}
  //------------------------------------------------------------------------
  /** @param nt - nota de texto a acrescentar ao titulo
   */
  CHValid_Grp validar(CHValid_Grp err_list,String nt)
    {
      // The note nt is appended to the group title.
      if(err_list==null) err_list=new CHValid_Grp(this,"Classificação das Despesas"+nt);
      TabError e[];
      //--------------------------
      if(isEmpty())
        err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
      // Each row is checked, even after an empty-table message.
      for(int i=0;i<dados.size();i++)
        {
          String
            mask=getMask(i);
          // Every visible column is required, including ones filled from the budget.
          e=isIncompletAll(i, mask);
          for(int ii=0;e!=null && ii<e.length;ii++)
            err_list.add_msg(new CHValid_Msg(e[ii]));
        }
      return err_list;
    }
  //------------------------------------------------------------------------
  private String getMask(int nRow)
    {
      // The mask gives 'R' for visible columns and '-' for hidden ones. nRow is not used.
      StringBuffer mask=new StringBuffer("");
      for(int i=0;i<cols.length;i++)
        mask.append(cols[i].visible?"R":"-");
      return mask.toString();
    }
  //------------------------------------------------------------------------
} // CBTabela_class_desp
