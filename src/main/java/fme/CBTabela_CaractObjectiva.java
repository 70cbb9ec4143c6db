/*
 * Holds a one-row table of six check columns, one per programme axis and measure, under a
 * two-level header on the CaractObjectiva page. initialize builds the columns, header and handler.
 * on_update fills the mercado, categoria and produto codes from their descriptions. validar
 * reports an empty table only when the articulacao field of CaractObjectivaR is "1".
 */
package fme;

/**
 * Tabela de articulação com outras áreas de intervenção do programa
 */
@SuppressWarnings("serial")
class CBTabela_CaractObjectiva extends CBTabela {

    @Override
    public String getPagina() { return "CaractObjectiva"; }

    /**
     * This page supplies JTable_Indicadores2 and its scroll pane, and initialize dereferences it
     * without a check.
     */
    Frame_CaractObjectiva PAG = null;

    /**
     * If the page is not registered, initialize is skipped, so cols and handler stay unset.
     */
    CBTabela_CaractObjectiva() {
        PAG = (Frame_CaractObjectiva) fmeFrame.Paginas.getPage("CaractObjectiva");
        if(PAG == null) return;
        initialize();
    }

    CBTabela_CaractObjectiva(Frame_CaractObjectiva form) {
        PAG = form;
        initialize();
    }

    void initialize() {
        tag = "articulacao";
        started = true;

        // Every column is a checkbox, and init_dados(1) gives a single data row, so the table is
        // one row of six ticks.
        cols = new CHTabColModel[6];

        cols[0] = new CHTabColModel("eixo1_11","Eixo 1 - 1.1 - Inovação e desenvolvimento empresarial",
                3, true, true, null);
        cols[0].is_check = true;
        cols[1] = new CHTabColModel("eixo1_13","Eixo 1 - 1.3 - Promoção da competitividade florestal",
                3, true, true, null);
        cols[1].is_check = true;
        cols[2] = new CHTabColModel("eixo1_14","Eixo 1 - 1.4 - Valorização da produção de qualidade",
                3, true, true, null);
        cols[2].is_check = true;
        cols[3] = new CHTabColModel("eixo1_41","Eixo 1 - 4.1 - Cooperação para a inovação",
                3, true, true, null);
        cols[3].is_check = true;
        cols[4] = new CHTabColModel("eixo1_43","Eixo 1 - 4.3 - Serviços de apoio ao desenvolvimento",
                3, true, true, null);
        cols[4].is_check = true;
        cols[5] = new CHTabColModel("eixo2_24","Eixo 2 - 2.4 - Intervenções Territoriais Integradas",
                3, true, true, null);
        cols[5].is_check = true;

        init_dados(1);

                 //--------------------------------------------------------------

         ui = new GroupableTableHeaderUI();
         ui.setH(5, PAG.getJTable_Indicadores2());
         // "Eixo / Medida" spans all six columns in header row 0 with height 1. Each axis label
         // sits beneath it from row 1 with height 4, which fills the five-row grid set by setH.
         ui.add_col(0, 0, 6, 1, "<html>Eixo / Medida</html>");
         ui.add_col(0, 1, 1, 4, "<html>Eixo 1 - 1.1<br>Inovação e desenvolvimento<br>empresarial</html>");
         ui.add_col(1, 1, 1, 4, "<html>Eixo 1 - 1.3<br>Promoção da competitividade<br>florestal</html>");
         ui.add_col(2, 1, 1, 4, "<html>Eixo 1 - 1.4<br>Valorização da produção<br>de qualidade</html>");
         ui.add_col(3, 1, 1, 4, "<html>Eixo 1 - 4.1<br>Cooperação para<br>a inovação</html>");
         ui.add_col(4, 1, 1, 4, "<html>Eixo 1 - 4.3<br>Serviços de apoio<br>ao desenvolvimento</html>");
         ui.add_col(5, 1, 1, 4, "<html>Eixo 2 - 2.4<br>Intervenções Territoriais<br>Integradas</html>");

         PAG.getJTable_Indicadores2().getTableHeader().setUI(ui);

        init_handler(PAG.getJTable_Indicadores2());
        PAG.getJTable_Indicadores2().tab = this;
        PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_Indicadores2().getWidth() - 2;
        // Every check column gets the same 0.25 width value, scaled against handler.width.
        handler.set_col_check(0,0.25);
        handler.set_col_check(1,0.25);
        handler.set_col_check(2,0.25);
        handler.set_col_check(3,0.25);
        handler.set_col_check(4,0.25);
        handler.set_col_check(5,0.25);

    }

    void _filter_populate_produtos_categoria(SteppedComboBox c, int row) {
    }

    /**
     * Actualiza os codigos de mercado, categoria e produto a partir das descricoes
     * @param tag    Nome campo
     * @param row     Indice row
     * @param v       Valor do campo
     */
    @Override
    void on_update(String tag, int row, String v) {
        if(tag.equalsIgnoreCase("mercado_d")) {
            if(!v.equalsIgnoreCase("")){
                // Each description goes through its own CTabelas lookup to fill the matching code
                // column; a blank description blanks the code.
                setColValue("mercado", row,CTabelas.Mercado.lookup(1,v,0));
            }else {
                setColValue("mercado", row, "");
            }
        }
        if(tag.equalsIgnoreCase("categoria_d")) {
            if(!v.equalsIgnoreCase("")){
                setColValue("categoria", row,CTabelas.CategoriaP.lookup(1,v,0));
            }else {
                setColValue("categoria", row, "");
            }
        }
        if(tag.equalsIgnoreCase("produto_d")) {
            if(!v.equalsIgnoreCase("")){
                setColValue("produto", row,CTabelas.Produtos.lookup(1,v,0));
            }else {
                setColValue("produto", row, "");
            }
        }
    }

    /**
     * Validar tabela de articulação
     * @param err_list   List c/ msg de erro
     * @return          List c/ msg de erro
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
    }

    /**
     * Validar tabela de articulação - obrigatória quando a articulação está assinalada
     * @param err_list   List c/ msg de erro
     * @param nt        Nota
     * @return          List c/ msg de erro
     */
    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        if(err_list == null)
            err_list = new CHValid_Grp(this, "Articulação com outras áreas de intervenção do programa" + nt);

        // Any value other than "1" skips all checks, so when articulation is not flagged, the
        // table passes even with nothing ticked.
        if(!CBData.CaractObjectivaR.getByName("articulacao").getStringValue().equals("1"))
            return err_list;

        // At most one message is added, however many columns are unticked.
        if(isEmpty()) {
            err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
        }

        return err_list;
    }
}
