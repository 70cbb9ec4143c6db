/*
 * Sets up the dissemination plan table on page Accoes3 with six rows, a grouped header, three
 * combo columns fed from CTabelas lists, a description column and four head-count columns.
 * on_update keeps the HM column equal to the sum of the four counts in the same row. validar
 * reports an empty table and every incomplete cell found in each row.
 */
package fme;

//-------------------------------------------------------------------------------------
/**
 * Tabela do plano de divulgação da Rede
 */
@SuppressWarnings("unused")
class CBTabela_plano_divulgacao extends CBTabela{
	Frame_Accoes3	PAG = null;
	
	//---------------------------------------------
	@Override
	public String getPagina() {
		return("Accoes3");
	}
	//---------------------------------------------
	CBTabela_plano_divulgacao() {
		PAG = (Frame_Accoes3)fmeFrame.Paginas.getPage("Accoes3");
		if(PAG == null)
			return;
		initialize();
	}
	
	//---------------------------------------------
	void initialize() {
		tag			= "divulgacao";
		//
		started		= true;
		//
		cols		= new CHTabColModel[12];
		cols[0]	= new CHTabColModel("des",		 "Designação",  		3,  true, false, null);
		cols[1]	= new CHTabColModel("des_d",		 "Designação",  		3,  true, true, null);
		cols[2]	= new CHTabColModel("desc",		 "Descrição",  			3,  true, true, null);
		cols[3]	= new CHTabColModel("sector",		 "Sector de actividade",  			3,  true, false, null);
		cols[4]	= new CHTabColModel("sector_d",		 "Sector de actividade",  			3,  true, true, null);
		cols[5]	= new CHTabColModel("areas",		 "Áreas",  	3,  true, false, null);
		cols[6]	= new CHTabColModel("areas_d",		 "Áreas",  	3,  true, true, null);
		// HM is the only count column built with the first flag false; its value is written by
		// on_update.
		cols[7]	= new CHTabColModel("h1",		 "HM",  3,  false, true, null);
		cols[8]	= new CHTabColModel("h2",		 "H <40 anos",  3,  true, true, CFLib.VLD_INT);
		cols[9]	= new CHTabColModel("h3",		 "H >=40 anos",  	3,  true, true, CFLib.VLD_INT);
		cols[10]	= new CHTabColModel("h4",		 "M <40 anos",  3,  true, true, CFLib.VLD_INT);
		cols[11]	= new CHTabColModel("h5",		 "M >=40 anos",  3,  true, true, CFLib.VLD_INT);

		//
		//----------------------
		init_dados(6);
		//
		ui = new GroupableTableHeaderUI();
		ui.setH(5, PAG.getJTable_Indicadores2());
		// The second argument is 0 for the group titles and 2 for the labels placed under them.
		ui.add_col(0, 0, 2, 2, "<html>Actividades de difusão</html>");
		ui.add_col(0, 2, 1, 3, "<html>Designação</html>");
		ui.add_col(1, 2, 1, 3, "<html>Descrição</html>");
		ui.add_col(2, 0, 1, 5, "<html>Sector de actividade</html>");
		ui.add_col(3, 0, 1, 5, "<html>Áreas</html>");
		ui.add_col(4, 0, 5, 2, "<html>N.º de activos beneficiários das actividades</html>");
		ui.add_col(4, 2, 1, 3, "<html>HM</html>");
		// The &lt entity keeps the < in the label from being read as HTML markup.
		ui.add_col(5, 2, 1, 3, "<html>H &lt 40 anos</html>");
		ui.add_col(6, 2, 1, 3, "<html>H >=40 anos</html>");
		ui.add_col(7, 2, 1, 3, "<html>M &lt 40 anos</html>");
		ui.add_col(8, 2, 1, 3, "<html>M >=40 anos</html>");
		PAG.getJTable_Indicadores2().getTableHeader().setUI(ui);
		//
		//----------------------
		init_handler(PAG.getJTable_Indicadores2());
		//
		PAG.getJTable_Indicadores2().tab	= this;
		//-------------------------------------------------------------------------
		PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));
		//-------------------------------------------------------------------------
	
		// tamanho
		handler.width = PAG.getJScrollPane_Indicadores2().getWidth() - 2;
		handler.set_col_comboS(1, 0.3,null,CTabelas.plano_div_des,1,250);
		handler.set_col_text(2, 0.4,"L");
		handler.set_col_comboS(4, 0.3,null,CTabelas.plano_div_sec,1,250);
		handler.set_col_comboS(6, 0.4,null,CTabelas.plano_div_area,1,400);
		handler.set_col_text(7, 0.12,"C");
		handler.set_col_text(8, 0.12,"L");
		handler.set_col_text(9, 0.12,"L");
		handler.set_col_text(10, 0.12,"L");
		handler.set_col_text(11, 0.12,"L");
	}
	
	@Override
	void on_update(String tag, int row, String v) {
		//
		if(tag.startsWith("h")) {
		
			// HM = soma de h2..h5
			double tot = 0;
			// Example: h2 3, h3 2, h4 0 and h5 1 give HM 6; a negative sum leaves HM blank.
			for(int i = 2; i <= 5; i++) {
				tot += _lib.to_double(getColValue("h"+i,row));
			}
			setColValue("h1", row,(tot >= 0)?_lib.to_string(tot):"");
			return;
		}
	}
	
	//-----------------------------------------------------------------------------------------------
	// VALIDA INFO
	//-----------------------------------------------------------------------------------------------
	CHValid_Grp validar(CHValid_Grp err_list) {
		return(validar(err_list, ""));
	}
	//-----------------------------------------------------------------------------------------------
	CHValid_Grp validar(CHValid_Grp err_list, String nt) {
		//
		if(err_list == null) {
			err_list = new CHValid_Grp(this, "Plano de divulgação da Rede"+nt);	
		}
		//
		if(isEmpty()) {
			err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
		}
		for(int i = 0; i < dados.size(); i++) {
			// Every row is checked against the same mask, so each visible column must be filled,
			// and each returned TabError becomes one message.
			String mask = getMask(i);
			TabError e[] = isIncompletAll(i, mask);
			//
			for(int ii = 0; e != null && ii < e.length; ii++) {
				err_list.add_msg(new CHValid_Msg(e[ii]));
			}
		}
		//
		return(err_list);
	} 
	//---------------------------------------------
	private String getMask(int nRow) {
		// Marks each column R if visible and - if not, giving one mask shared by all rows.
		int i;
		StringBuffer mask = new StringBuffer("");
		for(i = 0; i < cols.length; i++) {
			mask.append((cols[i].visible)?"R":"-");
		}
		return(mask.toString());
	}
	//---------------------------------------------
}
