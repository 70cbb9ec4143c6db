/*
 * Sets up the single-column table of funding programmes on page Accoes2, with three rows of free
 * text and a key listener; its validar only creates the message group.
 */
package fme;

//-------------------------------------------------------------------------------------
/**
 * Tabela dos programas que financiaram
 */
@SuppressWarnings("unused")
class CBTabela_programas extends CBTabela {
	Frame_Accoes2	PAG = null;
	
	//---------------------------------------------
	@Override
	public String getPagina() {
		return("CaractObjectiva");
	}
	//---------------------------------------------
	CBTabela_programas() {
		PAG = (Frame_Accoes2)fmeFrame.Paginas.getPage("Accoes2");
		if(PAG == null)
			return;
		initialize();
	}
	//---------------------------------------------
	void initialize() {
		tag			= "programas";
		//
		started		= true;
		//
		cols		= new CHTabColModel[1];
		cols[0]	= new CHTabColModel("progs",		 "Programas",  		3,  true, true, null);
		//
		//----------------------
		init_dados(3);
		//----------------------
		init_handler(PAG.getJTable_Indicadores2());
		//
		PAG.getJTable_Indicadores2().tab	= this;
		//-------------------------------------------------------------------------
		PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));
		//-------------------------------------------------------------------------
	
		// tamanho
		handler.width = PAG.getJScrollPane_Indicadores2().getWidth() - 2;
		// JTableMultiLineSupport is constructed before the single column's text setup.
		new JTableMultiLineSupport();
		handler.set_col_text(0, 0.967,"L");
	}
	
	@Override
	void on_update(String tag, int row, String v) {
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
			err_list = new CHValid_Grp(this, "Programas que os financiaram?"+nt);	
		}
		//
		return(err_list);
	}
}
