/*
 * Builds the investment-schedule table and keeps its cells in step as they are edited. initialize
 * sizes the column models from the year count and the IVA flag, lays a grouped header over the
 * page's table, and attaches the handler, key listener and combo columns. on_update renumbers,
 * then turns a chosen rubric or investment-type description into its code.
 * _filter_populate_tipologia narrows the shared TipoFlorF1 combo to the investment types filled in
 * on Operacao2R before filling a cell's combo. clearTipologia blanks rows whose type code is
 * withdrawn.
 */
package fme;

import java.util.Iterator;
import java.util.Vector;

/**
 * Tabela de Calendarizacao
 */
@SuppressWarnings("serial")
class CBTabela_Calendarizacao extends CBTabela {

    @Override
    public String getPagina() { return "Calendarizacao"; }
     
     /**
      * Owning page: the JTable, scroll pane and header all come from it, so initialize needs it to
      * be non-null.
      */
     Frame_Calendarizacao PAG = null;

     /**
      * When the Calendarizacao page is not registered, the constructor returns before initialize,
      * so cols, the header and the handler stay unset.
      */
     CBTabela_Calendarizacao() {
         PAG = (Frame_Calendarizacao) fmeFrame.Paginas.getPage("Calendarizacao");
         if(PAG == null) return;
         initialize();
     }

     /**
      * There is no null check here, and initialize dereferences form at once, so a built page must
      * be passed.
      */
     CBTabela_Calendarizacao(Frame_Calendarizacao form) {
         PAG = form;
         initialize();
     }

     /**
      * The column layout depends on two static values read at build time: the year count
      * (Frame_Operacao1.n_anos) and Frame_IdPromotor.showIva. A change to either takes effect only
      * when the table is built again.
      */
     void initialize() {
         tag = "Calendarizacao";
         int n_anos = Frame_Operacao1.n_anos;
         boolean showIva= Frame_IdPromotor.showIva;
         started = true;
         
         // With IVA, the base holds 11 slots (eight fixed, IVA rate, conclusao, tipo_invest) and
         // each year adds four money columns. Without IVA, the base holds 10 and each year adds
         // two. For n_anos=2 with IVA that is 19 slots, indices 0..18, and the n_anos>1 branch
         // below fills them exactly up to cols[18].
         if (showIva)
             cols = new CHTabColModel[11 + n_anos*4];
         else
             cols = new CHTabColModel[10 + n_anos*2];
         
         cols[0] = new CHTabColModel("n_dossier", "Nº Dossier", 3, false, true, null);
         cols[1] = new CHTabColModel("tipo_invest_d","Tipo de Investimento",3, true,true, null);        
         cols[2] = new CHTabColModel("rubrica","Rubrica",3, true,false, null);        
         cols[3] = new CHTabColModel("rubrica_d","Rubrica",3, true,true, null);
         cols[4] = new CHTabColModel("desc","Descrição",3, true,true, null);
         cols[5] = new CHTabColModel("produto","Produto",3, true, true, null);
         cols[6] = new CHTabColModel("novo_produto","Novo Produto",3, true, true, null);
         cols[7] = new CHTabColModel("inicio", "Início", 3, true, true, CFLib.VLD_DATA);
         
         // The nested branches name years 1 to 3 and place conclusao and tipo_invest straight
         // after the last year column they fill.
         if (showIva){
           cols[8] = new CHTabColModel("iva", "Taxa IVA %", 3, true, true, null);
           cols[9] = new CHTabColModel("totalSIva1", "Total S/IVA", 3, true, true, null);
           cols[10] = new CHTabColModel("elegivelSIva1", "Elegivel S/IVA", 3, true, true, null);
           cols[11] = new CHTabColModel("totalCIva1", "Total C/IVA", 3, true, true, null);
           cols[12] = new CHTabColModel("elegivelCIva1","Elegivel C/IVA", 3, true, true, null);
           if (n_anos>1){
               cols[13] = new CHTabColModel("totalSIva2", "Total S/IVA", 3, true, true, null);
               cols[14] = new CHTabColModel("elegivelSIva2", "Elegivel S/IVA", 3, true, true, null);
               cols[15] = new CHTabColModel("totalCIva2", "Total C/IVA", 3, true, true, null);
               cols[16] = new CHTabColModel("elegivelCIva2","Elegivel C/IVA", 3, true, true, null);
               if (n_anos>2){
               cols[17] = new CHTabColModel("totalSIva3", "Total S/IVA", 3, true, true, null);
               cols[18] = new CHTabColModel("elegivelSIva3", "Elegivel S/IVA", 3, true, true, null);
               cols[19] = new CHTabColModel("totalCIva3", "Total C/IVA", 3, true, true, null);
               cols[20] = new CHTabColModel("elegivelCIva3","Elegivel C/IVA", 3, true, true, null);
               cols[21] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
               cols[22] = new CHTabColModel("tipo_invest","Tipo Investimento", 3, true,false, null);
               }else{
               cols[17] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
               cols[18] = new CHTabColModel("tipo_invest","Tipo Investimento", 3, true,false, null);
               }
           }else{
             cols[13] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
             cols[14] = new CHTabColModel("tipo_invest","Tipo Investimento", 3, true,false, null);
           }
         } else {
 
           cols[8] = new CHTabColModel("totalSIva1", "Total S/IVA", 3, true, true, null);
           cols[9] = new CHTabColModel("elegivelSIva1", "Elegivel S/IVA", 3, true, true, null);
           if (n_anos>1){
               cols[10] = new CHTabColModel("totalSIva2", "Total S/IVA", 3, true, true, null);
               cols[11] = new CHTabColModel("elegivelSIva2", "Elegivel S/IVA", 3, true, true, null);
               if (n_anos>2){
               cols[12] = new CHTabColModel("totalSIva3", "Total S/IVA", 3, true, true, null);
               cols[13] = new CHTabColModel("elegivelSIva3", "Elegivel S/IVA", 3, true, true, null);
               cols[14] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
               cols[15] = new CHTabColModel("tipo_invest","Tipo Investimento", 3, true,false, null);
               }else{
               cols[12] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
               cols[13] = new CHTabColModel("tipo_invest","Tipo Investimento", 3, true,false, null);
               }
           }else{
             cols[10] = new CHTabColModel("conclusao", "Conclusão", 3, true, true, CFLib.VLD_DATA);
             cols[11] = new CHTabColModel("tipo_invest","Tipo Investimento", 3, true,false, null);
           }
         }

         init_dados(5);

 //-------------------------------------------------------------------------------------------

         ui = new GroupableTableHeaderUI();
         // The add_col arguments read as column, starting row, column span, row span and text on
         // the 5-row grid given here. Single headers take rows 0-4; each year group takes rows 0-1
         // and its subcolumns take rows 2-4.
         ui.setH(5, PAG.getJTable_Indicadores3());
         // Header positions run one behind the model indices from rubrica_d onward (Descrição is
         // model 4, header 3). This matches cols[2] and tipo_invest being built with false as
         // their fifth argument.
         ui.add_col(0, 0, 1, 5, "<html>N.º de<br>Dossier</html>");
         ui.add_col(1, 0, 1, 5,"<html>Tipo de<br>Investimento</html>");
         ui.add_col(2, 0, 1, 5, "Rubrica");
         ui.add_col(3, 0, 1, 5, "Descrição");
         ui.add_col(4, 0, 1, 5,"Produto");
         ui.add_col(5, 0, 1, 5,"<html>Novo<br>Produto</html>");
         ui.add_col(6, 0, 1, 5, "<html>Início<br>(aaaa/mm/dd)</html>");
         
         if (showIva){
         ui.add_col(7, 0, 1, 5, "<html>Taxa de<br>IVA %</html>");
         for (int i=0;i<n_anos;i++ ) {
         // Year i starts at header 8+4*i. With n_anos=2 the groups span 8-11 and 12-15, and
         // conclusao lands at 16, which is model column 17.
         ui.add_col(8+4*i, 0, 4, 2, "20__");
         ui.add_col(8+4*i, 2, 1, 3, "Total S/IVA.");
         ui.add_col(9+4*i, 2, 1, 3, "Elegível S/IVA");
         ui.add_col(10+4*i, 2, 1, 3, "Total C/IVA");
         ui.add_col(11+4*i, 2, 1, 3, "Elegível C/IVA.");
         }
         ui.add_col((4*n_anos)+8, 0, 1, 5, "<html>Conclusão<br>(aaaa/mm/dd)</html>");
         }else{
         for (int i=0;i<n_anos;i++ ) {
         // Without IVA, year i starts at 7+2*i. For n_anos=3 the groups cover 7-8, 9-10 and 11-12,
         // with conclusao at 13.
         ui.add_col(7+2*i, 0, 2, 2, "20__");
         ui.add_col(7+2*i, 2, 1, 3, "Total S/IVA.");
         ui.add_col(8+2*i, 2, 1, 3, "Elegível S/IVA");
         }
         ui.add_col((2*n_anos)+7, 0, 1, 5, "<html>Conclusão<br>(aaaa/mm/dd)</html>");
         }

         PAG.getJTable_Indicadores3().getTableHeader().setUI(ui);

         init_handler(PAG.getJTable_Indicadores3());
         PAG.getJTable_Indicadores3().tab = this;
         PAG.getJTable_Indicadores3().addKeyListener(new TableKeyListener(this));
         // The width is read from the scroll pane when the table is built; a pane not yet laid out
         // reports 0, which gives -2.
         handler.width = PAG.getJScrollPane_Indicadores3().getWidth() - 2;
         // Configurar larguras colunas
         handler.set_col_text(0, 0.25, "R");
         // Handler indices are model positions: 1 is tipo_invest_d and 3 is rubrica_d, the two
         // description columns that on_update maps back to codes.
         handler.set_col_comboF(1, 0.47, "L", CTabelas.TipoFlorF1, 1, 400);
         handler.set_col_comboS(3, 0.3, "L", CTabelas.Rubrica, 1, 200);
    }

    private boolean exists(Vector<String> lst, String v) {
        for(String s : lst)
            if(s.equals(v)) return true;
        return false;
    }

    /**
     *  Limpa o tipo de investimento das linhas cuja tipologia consta do vector
     * @param lst   Tipologias a limpar
     */
    void clearTipologia(Vector<String> lst) {
        // Rows are matched on the code column. The description is cleared too, so no row keeps a
        // description whose code is gone.
        for(int row=0; row<dados.size(); row++) {
            if(this.exists(lst, getColValue("tipo_invest", row))) {
                setColValue("tipo_invest", row, "");
                setColValue("tipo_invest_d", row, "");
            }
        }

    }
     /**
     *  Filtra a combo de tipos de investimento de acordo com os tipos de Florestal pré-seleccionados
     * @param c     Combo a filtrar
     * @param row   Indice row
     */
    void _filter_populate_tipologia(SteppedComboBox c, int row){
        Frame_CurricInt_N3 PAG = ((Frame_CurricInt_N3) fmeFrame.Paginas.getPage("CurricInt_N3"));
        PAG.jTabbedPane.getSelectedIndex();
            // When none of the four Operacao2R type fields has content, the combo filter is
            // cleared instead of narrowed.
            if(!CBData.Operacao2R.getByName("tipo1").isEmpty() ||
                    !CBData.Operacao2R.getByName("tipo2").isEmpty() ||
                    !CBData.Operacao2R.getByName("tipo3").isEmpty() ||
                    !CBData.Operacao2R.getByName("tipo4").isEmpty()){
                // Mascara de 4 digitos, um por cada tipo preenchido
                long filter=0;
                if (!CBData.Operacao2R.getByName("tipo1").isEmpty())
                    filter +=1;
                if (!CBData.Operacao2R.getByName("tipo2").isEmpty())
                    filter +=10;
                if (!CBData.Operacao2R.getByName("tipo3").isEmpty())
                    filter +=100;
                if (!CBData.Operacao2R.getByName("tipo4").isEmpty())
                    filter +=1000;
                // Field tipoN sets the Nth digit from the right. For example, tipo1 and tipo3
                // filled give 101, padded to "0101"; only tipo4 gives "1000".
                StringBuilder mascara=new StringBuilder();
                mascara.append(filter);
                while (mascara.length()<4)
                    mascara.insert(0,"0");
                // TipoFlorF1 is a static field of CTabelas, so this filter stays in force for any
                // later user of it until it is set again or cleared.
                CTabelas.TipoFlorF1.set_filterProd(3,mascara.toString());
        }
        else
            CTabelas.TipoFlorF1.clear_combo();
        // The row's current tipo_invest_d is handed to the populate call along with the filtered
        // list.
        CTabelas.TipoFlorF1._populateComboBox(c, getColValue("tipo_invest_d", row));
    }

    // Method to correlate the values of the tables, allowing to separate the
    // number and the description
    @Override
    void on_update(String tag, int row, String v) {
        // This runs on every edit, whatever column changed, before the code columns are synced.
        numerar(0);
        if(tag.equalsIgnoreCase("rubrica_d")) {
            if(!v.equalsIgnoreCase("")){
                // The visible description is mapped to its code through the Rubrica lookup, so the
                // hidden rubrica code follows rubrica_d; a blank description blanks the code.
                setColValue("rubrica", row,CTabelas.Rubrica.lookup(1,v,0));
            }else {
                setColValue("rubrica", row, "");
            }
        }

        if(tag.equalsIgnoreCase("tipo_invest_d")) {
            if(!v.equalsIgnoreCase("")){
                // The code comes from CTabelas.TipoFlor, while the combo for this column is filled
                // from TipoFlorF1.
                setColValue("tipo_invest", row,CTabelas.TipoFlor.lookup(1,v,0));
            }else {
                setColValue("tipo_invest", row, "");
            }
        }

    }
     /**
      * Validar tabela (Calendarizacao)
      *
      * @param err_list   List com msg de erro
      * @return          List com msg de erro
      */
     CHValid_Grp validar(CHValid_Grp err_list) {
         return validar(err_list, "");
     }

    /**
      * Validar tabela (Calendarizacao)
      *
      * @param err_list   List com msg de erro
      * @param nt        Nota
      * @return          List com msg de erro
      */
     CHValid_Grp validar(CHValid_Grp err_list, String nt) {

         // No checks follow, so the returned group holds only what the caller's group already had.
         if(err_list == null)
            err_list = new CHValid_Grp(this, "Calendarização dos Investimentos" + nt);

         return err_list;
     }
}
