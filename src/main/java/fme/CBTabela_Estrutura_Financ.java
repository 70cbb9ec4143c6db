/*
 * Builds the financing-structure table on the Estrutura_Financ page: seven fixed rubric rows
 * against one column per year, plus total and percentage. initialize sizes the columns from
 * Frame_Operacao1.n_anos and groups the year headers under "Plano de Financiamento". It then
 * attaches a CHTabQuadro handler, writes the row labels and locks row 1. on_update keeps that
 * locked row equal to the sum of rows 2 and 3 after any edit.
 */
package fme;

/**
 * Tabela da estrutura de financiamento da operação
 */
@SuppressWarnings("serial")
class CBTabela_Estrutura_Financ extends CBTabela {
    
    @Override
    public String getPagina() { return "Estrutura_Financ"; }

    /**
     * This page owns JTable_Indicadores4, and initialize dereferences it, so it must be non-null.
     */
    Frame_Estrutura_Financ PAG = null;


    CBTabela_Estrutura_Financ() {
        PAG = (Frame_Estrutura_Financ) fmeFrame.Paginas.getPage("Estrutura_Financ");
        if(PAG == null) return;
        initialize();
    }

    CBTabela_Estrutura_Financ(Frame_Estrutura_Financ form) {
        PAG = form;
        initialize();
    }
    
    /**
     * The width follows Frame_Operacao1.n_anos: rubricas, one column per year, then total and perc.
     * For n_anos=2 that is 5 columns, with total at 3 and perc at 4.
     */
    void initialize() {
        tag = "Estrutura_Financ";
        int n_anos = Frame_Operacao1.n_anos;
        started = true;

        cols = new CHTabColModel[3+n_anos];
        
        cols[0] = new CHTabColModel("rubricas","Rubricas",3, false, true, null);
        cols[1] = new CHTabColModel("ano1","Ano__",3, true,true, null);
        
       
        if (n_anos>1){
            cols[2] = new CHTabColModel("ano2","Ano__",3, true,true, null);
            if (n_anos>2){
                cols[3] = new CHTabColModel("ano3","Ano__",3, true,true, null);
                cols[4] = new CHTabColModel("total","Total",3, true,true, null);
                cols[5] = new CHTabColModel("perc","%",3, true,true, null);
            }else{
                cols[3] = new CHTabColModel("total","Total",3, true,true, null);
                cols[4] = new CHTabColModel("perc","%",3, true,true, null);
            }
        }else{
            cols[2] = new CHTabColModel("total","Total",3, true,true, null);
            cols[3] = new CHTabColModel("perc","%",3, true,true, null);
        }
        
 
        init_dados(7);

        ui = new GroupableTableHeaderUI();
        ui.setH(5, PAG.getJTable_Indicadores4());
        ui.add_col(0, 0, 1, 5, "Rubricas");
        // The group label spans n_anos columns in rows 0-1, and each Ano__ sits under it at row 2
        // with height 3. Rubricas, Total and % take the full five rows.
        ui.add_col(1, 0, n_anos, 2, "Plano de Financiamento");
        ui.add_col(1, 2, 1, 3, "Ano__");
        if (n_anos>1){
            ui.add_col(2, 2, 1, 3, "Ano__");
            if (n_anos>2){
                ui.add_col(3, 2, 1, 3, "Ano__");
                ui.add_col(4, 0, 1, 5, "Total");
                ui.add_col(5, 0, 1, 5,"%");
            }else{
                ui.add_col(3, 0, 1, 5, "Total");
                ui.add_col(4, 0, 1, 5,"%");
            }
        }else{
            ui.add_col(2, 0, 1, 5, "Total");
            ui.add_col(3, 0, 1, 5,"%");
        }


        PAG.getJTable_Indicadores4().getTableHeader().setUI(ui);

        // A CHTabQuadro is required here because handler is later cast to it for start_rows and
        // row_editable; any other handler type would throw ClassCastException there.
        init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores4());
        PAG.getJTable_Indicadores4().tab = this;
        PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_Indicadores4().getWidth() - 2;
        // Configurar larguras colunas
        handler.set_col_text(0, 0.4,null);
        // Money columns get 0.25 and the last column, perc, gets 0.1. Column 0 passes a null
        // alignment, while the others use "R".
        handler.set_col_text(1, 0.25, "R");
        if (n_anos>2){
            handler.set_col_text(2, 0.25, "R");
            handler.set_col_text(3, 0.25, "R");
            handler.set_col_text(4, 0.25, "R");
            handler.set_col_text(5, 0.1, "R");
        }else if (n_anos >1){
            handler.set_col_text(2, 0.25, "R");
            handler.set_col_text(3, 0.25, "R");
            handler.set_col_text(4, 0.1, "R");
        }else{
            handler.set_col_text(2, 0.25, "R");
            handler.set_col_text(3, 0.1, "R");
        }
        
        // These labels fill column 0 of the seven rows created by init_dados(7); the tab prefix
        // marks rows 2 and 3 as parts of Capitais Alheios. Row 1 is then made non-editable because
        // on_update overwrites it.
        setColValue("rubricas",0,"Capitais próprios");
        setColValue("rubricas",1,"Capitais Alheios");
        setColValue("rubricas",2,"\tDívidas a Instituições de Crédito");
        setColValue("rubricas",3,"\tOutros");
        setColValue("rubricas",4,"Incentivo Não Reembolsável (INR)");
        setColValue("rubricas",5,"FINANCIAMENTO TOTAL");
        setColValue("rubricas",6,"INVESTIMENTO TOTAL");
        
        ((CHTabQuadro) handler).start_rows();
        ((CHTabQuadro) handler).row_editable[1]=false;
        
    }

    /**
     * Row 1 (Capitais Alheios) is the sum of its two indented sub-rows, 2 and 3, in every column.
     */
    @Override
    void on_update(String tag, int row, String v) {
        // tag, row and v are ignored, so any edit recomputes row 1 in every column from 1 up,
        // including total and perc. Example: 1000 in row 2 and 250 in row 3 of ano1 give 1250 in
        // row 1.
        for (int c = 1; c < cols.length; c++)
            setColValue(c, 1, _lib.to_string(_lib.round(_lib.to_double(getColValue(c, 2)) + _lib.to_double(getColValue(c, 3)))));
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        // No checks are made: a group is created only when the caller passes none, titled with the
        // text here plus nt.
        if(err_list == null)
            err_list = new CHValid_Grp(this, "Curricula dos Técnicos do Promotor" + nt);

        return err_list;
    }
}
