/*
 * Manages the quality-regime grid, which also lives on the "IdPromotor" page. Each row pairs a
 * hidden code column with a visible combo column for type and for product, plus a free description
 * column. on_update turns the chosen combo text into its code. _filter_populate_produtos narrows
 * the product combo to the products of the row's type code. validar only reports an empty table.
 */
package fme;

/** Classe gestora da tabela de caracterização do regime de qualidade.
 */
class CBTabela_RegQualidade extends CBTabela
  {
    public String getPagina() { return "IdPromotor"; }
    Frame_IdPromotor PAG=null;
    //========================================================================
    CBTabela_RegQualidade()
      {
        tag="RegQualidade";
        PAG=(Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
        if(PAG==null) return;
        started=true;
        cols=new CHTabColModel[5];
        // "tipo" and "desc" store codes. The "_d" columns beside them show the combo text that
        // on_update maps back to these codes.
        cols[0]=new CHTabColModel("tipo","Tipo",3,false, false,null);
        cols[1]=new CHTabColModel("tipo_d","Tipo",3,true,true,null);
        cols[2]=new CHTabColModel("desc","Descrição",3,true,false,null);
        cols[3]=new CHTabColModel("desc_d","Descrição",3,true,true,null);
        cols[4]=new CHTabColModel("novo_desc","Descrição",3,true,true,null);
       
        // Starts the grid with four rows.
        init_dados(4);
        init_handler(PAG.getJTable_RegQualidade());
        PAG.getJTable_RegQualidade().addKeyListener(new TableKeyListener(this));
        PAG.getJTable_RegQualidade().tab=this;
        handler.width=PAG.getJScrollPane_RegQualidade().getWidth()-2;
        // The type combo shows column 1 of CTabelas.Tipos, and the product combo shows column 1 of
        // the filtered ProdutosF1.
        handler.set_col_comboS(1,0.2d,null,CTabelas.Tipos,1,80);
        handler.set_col_comboF(3,0.6d,null,CTabelas.ProdutosF1,1,290);
        handler.set_col_text(4,0.6d, "R");
      } // CBTabela_RegQualidade
    //========================================================================
    void _filter_populate_produtos(SteppedComboBox cboFiltered,int row)
      {
       
        // The current product is passed on so that the rebuilt combo can keep the selection.
        String produto=getColValue("desc_d",row); // valor seleccionado actualmente
        String tipo=getColValue("tipo",row); // valor seleccionado actualmente
        
        // With no type code the product list is cleared. Otherwise it is filtered on column 2 of
        // ProdutosF1, which must hold the type code that on_update stored in "tipo".
        if(tipo.length()==0) CTabelas.ProdutosF1.clear_combo();
        else CTabelas.ProdutosF1.set_filter(2,tipo);
        
        // The combo is filled from the list as it stands after the clear or filter above.
        CTabelas.ProdutosF1._populateComboBox(cboFiltered,produto);
      } // _filter_populate_produtos
  //------------------------------------------------------------------------
  void on_update(String tag,int row,String v)
    {
      // lookup(1,v,0) finds the Tipos row whose column 1 equals the displayed text and returns its
      // column-0 code. The product filter then reads this code.
      if(tag.equals("tipo_d"))
        {
          String codigo=CTabelas.Tipos.lookup(1,v,0);
          setColValue("tipo",row,codigo);
        } // tipo_d
      if(tag.equals("desc_d"))
        {
          // The code is looked up in CTabelas.Produtos, not in the filtered ProdutosF1 that fills
          // the combo.
          String codigo=CTabelas.Produtos.lookup(1,v,0);
          setColValue("desc",row,codigo);
        } // produtos
    } //on_update
  //--------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list)
    {
      // Only emptiness is checked. Incomplete rows and unmatched codes add no messages.
      if(err_list==null) err_list=new CHValid_Grp(this,"Caracterização do Regime de Qualidade");
      //--------------------------
      if(isEmpty()) err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
      return err_list;
    } // validar
  //------------------------------------------------------------------------
} // CBTabela_RegQualidade
