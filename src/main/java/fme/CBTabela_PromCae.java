/*
 * Defines the promoter grid (name and NIF) shown on the "IdPromotor" page. The constructor builds
 * the column model, binds it to the page's partner table and sets column widths and alignment.
 * After each edit it renumbers the hidden order column. validar collects errors for an empty
 * table, an incomplete row and a repeated NIF. If the page is not found, the constructor returns
 * early and leaves the grid unstarted.
 */
package fme;

/** Classe gestora da tabela de promotores (nome e NIF).
 */
class CBTabela_PromCae extends CBTabela
    {
      public String getPagina() { return "IdPromotor"; }
      Frame_IdPromotor PAG=null;
      //========================================================================
      CBTabela_PromCae()
        {
          tag="tipoCandidatura";
          // The cast assumes that "IdPromotor" is registered as a Frame_IdPromotor. A null result
          // skips all setup below, so started stays false.
          PAG=(Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
          if(PAG==null) return;
          started=true;
          // Column 0 holds the hidden running number that on_update fills in. Columns 1 and 2 are
          // the editable name and the NIF, and the NIF is checked with the NIF validator.
          cols=new CHTabColModel[3];
          cols[0]=new CHTabColModel("n_ordem",null,3,false,
                                    false,null);
          cols[1]=new CHTabColModel("nome","Nome ou Designação Social",
                                    3,true,true,null);
          cols[2]=new CHTabColModel("nif","NIF",3,true,
                                    true,CFLib.VLD_NIF);
          // Starts the grid with four rows.
          init_dados(4);
          init_handler(PAG.getJTable_Parceiros());
          PAG.getJTable_Parceiros().addKeyListener(new TableKeyListener(this));
          PAG.getJTable_Parceiros().tab=this;
          // The usable width is the scroll pane's width less 2 pixels. The column fractions below
          // are applied to this width.
          handler.width=PAG.getJScrollPane_Parceiros().getWidth()-2;
          handler.set_col_text(1,0.80d, "L");
          handler.set_col_text(2,0.155d, "R");
        } // CBTabela_PromCae
      //========================================================================
      void on_update(String tag,int row,String v)
        {
          // Any change in any column rewrites the sequence in column 0, so numbering follows row
          // order after inserts and deletions.
          numerar(0);
        } // on_update
      //------------------------------------------------------------------------
      CHValid_Grp validar(CHValid_Grp err_list)
        {
          TabError e;
          //--------------------------
          if(err_list==null) err_list=new CHValid_Grp(this,"");
          //--------------------------
          if(!PAG.getJCheckBoxInd().isSelected() &&  isEmpty())
            err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
          //--------------------------
          e=isIncomplet("-RR");
          // isIncomplet returns a single TabError, so at most one incomplete row is reported. The
          // mask has one character per column: '-' for n_ordem and 'R' for name and NIF.
          if(e!=null)
            err_list.add_msg(new CHValid_Msg("incomplet",
                                             e.msg("Linha %L incompleta: %T - %o",""),e.row, e.col));
          //--------------------------
          if(!isUnique("nif"))
            err_list.add_msg(new CHValid_Msg("nif", "Não pode existir repetição do NIF"));
          //--------------------------
          return err_list;
        } // validar
      //------------------------------------------------------------------------
    } // CBTabela_PromCae
