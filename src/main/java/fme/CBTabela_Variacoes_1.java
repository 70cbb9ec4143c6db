/*
 * Builds the year-by-year variations grid on the "Accoes7" page. on_update_limites lays out the
 * columns from a first and last year: the item code and label, pre-operation, one "ano_n" column
 * per year, a cruising-year column, then total, percentage and a hidden order number. It also
 * copies row labels and per-row edit and auto-calculation rules from the reference tables. Other
 * modules add amounts into fixed rows through the set and clear methods, and populateFin writes
 * financing into row 7. on_update recomputes totals and percentages after edits, and validar
 * compares row 6 with row 7 year by year.
 */
package fme;

/** Classe gestora da tabela de variações 1.
 */
class CBTabela_Variacoes_1 extends CBTabela
  {
  public String getPagina() { return "Accoes7"; }
  //-----------------------------------------------------------------------
  Frame_Accoes7 PAG=null;
  //-----------------------------------------------------------------------
  int dif_anos;
  //=======================================================================
  CBTabela_Variacoes_1()
    {
      PAG=(Frame_Accoes7)fmeFrame.Paginas.getPage("Accoes7");
      if(PAG==null) return;
      initialize();
    } // CBTabela_Variacoes_1
  //-----------------------------------------------------------------------
  CBTabela_Variacoes_1(Frame_Accoes7 page) { PAG=page; initialize(); }
  //-----------------------------------------------------------------------
  private void initialize()
    {
      // force_xml, tag and started are set before on_update_limites, which returns at once unless
      // started is true.
      force_xml=true;
      tag="sustentabilidade";
      started=true;
      PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
      //---------------------------------------------------
      // With 2009 to 2014 dif_anos is 5, giving six year columns and a 13-column table.
      on_update_limites(2009,2014);
      // The page is sized to the row count left in df_nlines by the layout step.
      PAG.setComponentSize(df_nlines);
    } // initialize
  //========================================================================
  void populateFin(double[] vals)
    {
      // Year columns start at index 3, after rubrica, rubrica_d and preop.
      int c=3, idx=0;
      if(cols==null || dados.size()<0) return;
      // The loop ends at the first tag that does not start with "ano_", which is ano2_c. vals
      // therefore needs one entry per year column.
      while(cols[c].col_tag.startsWith("ano_"))
        {
          // A zero is written as an empty cell, not "0".
          setColValue(cols[c++].col_tag,7,
          vals[idx]==0?"":_lib.to_string(vals[idx]));
          idx++;
        }
    }
  //------------------------------------------------------------------------      
  void on_update_limites(int anoB,int anoC)
    {
      if(!started) return;
      // For 2009 to 2014 the columns fall at these indexes: years at 3 to 8, ano2_c at 9, total at
      // 10, perc at 11 and n_ordem at 12.
      dif_anos=anoC-anoB;
      //--------------------------------------------------------------
      // - 0:rubrica; 1:rubrica_d; 2:preop; 3_n:anosn; Cruz;fill;total;%;n_ordem
      //--------------------------------------------------------------
      cols=new CHTabColModel[3+dif_anos+2+3];
      //--------------------------------------------
      cols[0]=new CHTabColModel("rubrica","",3,false,false,null);
      cols[1]=new CHTabColModel("rubrica_d","Rubricas",3,false,true,null);
      cols[2]=new CHTabColModel("preop","Pré-operação",3,true,false,
                                CFLib.VLD_VALOR_S);
      int c=3,n=1,ano;
      for(ano=anoB;ano<=anoC;ano++)
        {
          cols[c++]=new CHTabColModel("ano_"+n,Integer.toString(ano),
                                      3,true,true,CFLib.VLD_VALOR_S);
          n++;
        }
      // The cruising-year tag begins "ano2_", so the "ano_" loops in on_update, populateFin and
      // validar do not include it.
      cols[c++]=new CHTabColModel("ano2_c","Ano<br>Cruzeiro",3,true,false,
                                  CFLib.VLD_VALOR_S);
      ano++; //fill
      for(;ano<anoB+dif_anos;ano++) //fill
        { //fill
          cols[c++]=new CHTabColModel("ano2_"+n, null, 3, false, false, null);
          n++;
        }
      cols[c++]=new CHTabColModel("total","Total",3,false,true,CFLib.VLD_VALOR_0);
      cols[c++]=new CHTabColModel("perc","%",3,false,true,CFLib.VLD_PERC);
      cols[c++]=new CHTabColModel("n_ordem",null,3,false,false,null);
      //--------------------------------------------
      init_dados(CTabelas.Variacoes.data_table.size());
      init_handler(new CHTabQuadro(),PAG.getJTable_Indicadores());
      //---------------------------------------------------
      handler.width=PAG.getJScrollPane_Indicadores().getWidth();
      // A null alignment is passed for the label column. The year columns, total and perc are
      // right-aligned.
      handler.set_col_text(1,0.395d,null);
      c=3;
      for(ano=anoB;ano<=anoC;ano++)
        handler.set_col_text(c++,0.12d, "R");
      //--------------------
      c++;
      handler.set_col_text(c++,0.15d, "R");
      handler.set_col_text(c++,0.1d,"R");
      //--------------------
      cols[0].disable_row_calc=true; // não sao consideras nos calc automaticos
      cols[1].disable_row_calc=true; // não sao consideras nos calc automaticos
      // 6+dif_anos is the perc column: 3 fixed columns, dif_anos+1 year columns, ano2_c, then
      // total.
      cols[6+dif_anos].disable_row_calc=true; // não sao consideras nos calc automaticos
      // With no rows the column layout stays but no row rules are applied.
      if(df_nlines==0) return;
      //--------------------
      ((CHTabQuadro)handler).start_rows();
      //---------------------
      for(int i=0;i<df_nlines;i++)
        { // bloquear edição de células
          String[] Linha=CTabelas.Variacoes.data_table.elementAt(i);
          // Column 2 "S" keeps a row editable. In column 3 anything other than "*" is stored as
          // that row's auto-calculation rule.
          if(!Linha[2].equals("S")) ((CHTabQuadro)handler).row_editable[i]=false;
          if(!Linha[3].equals("*")) ((CHTabQuadro)handler).row_autocalc[i]=Linha[3];
        }
      ((CHTabQuadro)handler).start_rows();
      // Makes column 0, the item code, the key column.
      keyCol=0;
      for(int i=0;i<df_nlines;i++)
        { // bloquear edição de células
          // This second pass copies code and label into columns 0 and 1 and applies the rules from
          // Variacoes_1 after start_rows runs again.
          String[] Linha=CTabelas.Variacoes_1.data_table.elementAt(i);
          dados.elementAt(i)[0]=Linha[0];
          dados.elementAt(i)[1]=Linha[1];
          if(!Linha[2].equals("S")) ((CHTabQuadro)handler).row_editable[i]=false;
          if(!Linha[3].equals("*")) ((CHTabQuadro)handler).row_autocalc[i]=Linha[3];
        }
    } // on_update_limites
  //------------------------------------------------------------------------
  void on_update(String colname,int nRow,String v)
    {
      // Auto-calculated rows are refreshed on every edit, before totals are recomputed.
      autocalc();
      if(colname.startsWith("ano_"))
        {
          double total,perc=0d;
          for(int r=0;r<dados.size();r++)
            {
              total=0.0d;
              // The total sums only the "ano_" columns. preop and the cruising year are left out.
              for(int c=0;c<cols.length;c++)
                if(cols[c].col_tag.startsWith("ano_"))
                  total+=_lib.to_double(getColValue(cols[c].col_tag,r));
              //-----------
              setColValue("total",r,(total>=0.0d?_lib.to_string(total):""));
            }
          //-----------
          for(int i=0;i<dados.size();i++)
            {
              // Each row's share is taken against the total of row 6. For example, a row total of
              // 250 against 1000 in row 6 gives 25.
              if(_lib.to_double(getColValue("total",6))>0d)
                perc=_lib.to_double(getColValue("total",i))/
                       _lib.to_double(getColValue("total",6))*100.0d;
              // Zero or negative shares are shown as empty cells.
              setColValue("perc",i,(perc>0d?_lib.to_string(perc):""));
            }
        }
      // 7+dif_anos is the n_ordem column, the last one.
      numerar(7+dif_anos);
      handler.j.repaint();
    } // on_update
  //------------------------------------------------------------------------
  //========================================================================
  /** limpa a linha das vendas
   */
  void clearVendasProd()
    {
      // Clears row 0 from column 2 (preop) to the end, which includes total, perc and n_ordem.
      for(int i=2;i<cols.length;i++)
        setColValue(cols[i].col_tag,0,"");
    } // clearVendasProd
  //------------------------------------------------------------------------
  void clearCustosEsp()
    {
      // Same sweep as clearVendasProd, applied to row 8.
      for(int i=2;i<cols.length;i++)
        setColValue(cols[i].col_tag,8,"");
    } // clearCustosEsp
  //------------------------------------------------------------------------
  void clearPrestServ()
    {
      // Same sweep as clearVendasProd, applied to row 1.
      for(int i=2;i<cols.length;i++)
        setColValue(cols[i].col_tag,1,"");
    } // clearPrestServ
  //------------------------------------------------------------------------
  /** soma custos especificos à linha dos custos específicos
   */
  void setCustosEsp(double[] vals)
    {
      // vals[0] goes into preop, vals[1] into ano_1 and so on. Amounts add to what is there, so
      // for example 100 plus 50 stores 150.
      double prev=0d;
      for(int i=0;i<vals.length;i++)
        {
          // Callers are expected to clear the row first with clearCustosEsp, because each call
          // adds on top of the current values.
          prev=_lib.to_double(getColValue(cols[i+2].col_tag,8)); //linha Custos específicos
          setColValue(cols[i+2].col_tag,8,_lib.to_string(prev+vals[i]));
        }
    } // setCustosEsp
  //------------------------------------------------------------------------
  /** soma receitas de vendas a produtos à linha das vendas
   */
  void setVals(double[] vals)
    {
      double prev=0d;
      for(int i=0;i<vals.length;i++)
        {
          // Same offset as setCustosEsp, with row 0 as the target. clearVendasProd resets it.
          prev=_lib.to_double(getColValue(cols[i+2].col_tag,0)); //linha vendas
          setColValue(cols[i+2].col_tag,0,_lib.to_string(prev+vals[i]));
        }
    } // setVals
  //------------------------------------------------------------------------
  /** soma receitas de vendas a serviços à linha das prestações de serviços
   */
  void setPrest(double[] vals)
    {
      double prev=0d;
      for(int i=0;i<vals.length;i++)
        {
          // Accumulates into row 1 in the same column order as setCustosEsp.
          prev=_lib.to_double(getColValue(cols[i+2].col_tag,1)); //linha prestações de serviços
          setColValue(cols[i+2].col_tag,1,_lib.to_string(prev+vals[i]));
        }
    } // setPrest
  //------------------------------------------------------------------------    
  void on_update_rentab(String row,double val[])
    {
      int i=-1;
      // "vendas" maps to row 0 and "servicos" to row 3.
      if(row.equals("vendas")) i=0;
      else if(row.equals("servicos")) i=3;
      // Column j+1 gets val[j] minus val[0], relative to the base value. For example, val
      // {100,120,130} with varInd 1 writes 20 to column 2 and 30 to column 3.
      for(int j=1;j<(1+CBData.varInd+1);j++)
        dados.elementAt(i)[j+1]=Double.toString(val[j]-val[0]);
      autocalc();
    } // on_update_rentab
  //------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list)
    {return validar(err_list,"");}
  //------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list,String s)
    {
      // The suffix s is appended to the group title.
      if(err_list==null)
        err_list=new CHValid_Grp(this,
        "Estrutura de financiamento (recursos financeiros): "+s);
      //-------
      int c;
      if(isEmpty()) err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
      c=3;
      boolean err=false;
      // Checks each year column in turn and stops at ano2_c.
      while(cols[c].col_tag.startsWith("ano_"))
        {
          // A year with no financing in row 7 is skipped, so it needs no matching investment.
          if(getColValue(cols[c].col_tag,7).equals(""))
            {c++; continue;} // sem financiamento neste ano
          //--------------------------
          if(!getColValue(cols[c].col_tag,6)
              .equals(getColValue(cols[c++].col_tag,7)))
            err=true;
        }
      // All mismatched years together add a single message. The cells are compared as text, not as
      // numbers.
      if(err) err_list.add_msg(new CHValid_Msg("ano_","O Investimento Total deverá ser igual ao Financiamento Total"));
      //-------
      return err_list;
    }
  //------------------------------------------------------------------------
  private String getMask(int nRow)
    {
      // The mask gives 'R' for visible columns and '-' for hidden ones, whatever the row.
      StringBuffer mask=new StringBuffer("");
      for(int i=0;i<cols.length;i++)
        mask.append(cols[i].visible?"R":"-");
      return mask.toString();
    }
  //------------------------------------------------------------------------
} // CBTabela_Variacoes_1
