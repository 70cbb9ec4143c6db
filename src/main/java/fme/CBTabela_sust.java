/*
 * Builds the network sustainability table: one row per line of a given CTabela, a code column, a
 * label column, one column per year up to CBData.MAX_ANO_INV with years after the period hidden,
 * and a Total column. initialize sizes the rows and calls updateUI for 2009 to 2012. updateUI also
 * stores the scroll pane, table and title, which on_update_anos reuses when the period changes.
 * getVals fills the year columns from the yearly cost and eligible totals of CBData.plano_anual,
 * derives a balance row and sums each row into Total, while on_update reruns autocalc and repaints
 * after every edit.
 */
package fme;

import javax.swing.JScrollPane;

//------------------------------------------------------------------
/**
 * Tabela de sustentabilidade da rede
 */
@SuppressWarnings("unused")
class CBTabela_sust extends CBTabela{
	Frame_Accoes5	PAG = null;
	/**
	 * Set by updateUI so on_update_anos can rebuild the layout without being given them again.
	 */
	String[]		s;
	String	title;
	JScrollPane	scrollpane;
	JTable_Tip		table;
	int				n_anos;
	//---------------------------------------------
	@Override
	public String getPagina() {
		return("Accoes5");
	}
	//---------------------------------------------
	CBTabela_sust(String[] s, JScrollPane scrollpane, JTable_Tip table, String title, CTabela tab) {
		PAG = (Frame_Accoes5)fmeFrame.Paginas.getPage("Accoes5");
		if(PAG == null)
			return;
		initialize(s, scrollpane, table, title, tab);
	}
	//---------------------------------------------
	CBTabela_sust(String[] s, Frame_Accoes5 p, JScrollPane scrollpane, JTable_Tip table, String title, CTabela tab) {
		PAG	= p;
		initialize(s, scrollpane, table, title, tab);
	}
	//---------------------------------------------
	void on_update_anos(int ano_i, int ano_f, CTabela tab) {
		if(ano_f > CBData.MAX_ANO_INV) {
			ano_f = CBData.MAX_ANO_INV;
		}
		
		n_anos = ano_f - ano_i + 1;
		cols		= new CHTabColModel[2 + (CBData.MAX_ANO_INV - ano_i + 1) + 1];
		//
		cols[0]	= new CHTabColModel("cod",		 title,  	3,  true, false, null);
		int c = 1;
		cols[c++]	= new CHTabColModel("rub",		 title,  		3,  false, true, null);
		int i;
		// Year tags are n plus the year, computed as ano_i + i - c with c = 2 here.
		for(i = c; i < c + n_anos;i++) {
			cols[i]	= new CHTabColModel("n"  + (ano_i + i - c),	""+(ano_i + i - c),  	3,  true, true, CFLib.VLD_VALOR_0);
		}
		// anos fora do periodo: colunas escondidas
		for(;i < c + CBData.MAX_ANO_INV - ano_i + 1;i++) {
			cols[i]	= new CHTabColModel("n"  + (ano_i + i - c),	""+(ano_i + i - c),  	3,  false, false, CFLib.VLD_VALOR_0);
		}
		cols[i]	= new CHTabColModel("Total",		 "Total",  	3,  false, true, CFLib.VLD_VALOR_0);
		//
		//----------------------
		
		
		//
		// Tamanhos da tabela
		//
		
		init_handler(new CHTabQuadro(), table);
		((CHTabQuadro)handler).start_rows();
	
		// tamanho
		handler.width = scrollpane.getWidth() - 2;
		
		c = 1;
		handler.set_col_text(c,	0.3,"L");
		c++;
		for(i = c; i < c + n_anos;i++) {
			handler.set_col_text(i,	0.1,"L");
		}
		// The empty loop only moves i past the hidden years so the Total width lands on the Total
		// column.
		for(;i < c + CBData.MAX_ANO_INV - ano_i + 1;i++) {
		}
		handler.set_col_text(i,	0.15,"C");
		//
		keyCol			= 0;
		
		// Field 0 is the code and field 1 the label; a field 2 other than "S" locks the row, and a
		// field 3 other than "*" becomes its autocalc entry.
		for(int j = 0; j < df_nlines; j++) {
			String[] row = tab.data_table.elementAt(j);
			dados.elementAt(j)[0] = row[0];
			dados.elementAt(j)[1] = row[1];
			if(!row[2].equals("S"))
				((CHTabQuadro)handler).row_editable[j] = false;
			if(!row[3].equals("*"))
				((CHTabQuadro)handler).row_autocalc[j] = row[3];
		}
		
	}
	
	
	void updateUI(String[] s, JScrollPane scrollpane, JTable_Tip table, String title, int ano_i, int ano_f, CTabela tab) {
		// n_anos comes from the period as given, while the array still spans ano_i to the cap,
		// with the years after the period hidden.
		n_anos = ano_f - ano_i + 1;
		//
		this.s			= s;
		this.title		= title;
		this.scrollpane	= scrollpane;
		this.table		= table;
		
		//--
		cols		= new CHTabColModel[2 + (CBData.MAX_ANO_INV - ano_i + 1) + 1];
		//
		cols[0]	= new CHTabColModel("cod",		 title,  	3,  true, false, null);
		int c = 1;
		cols[c++]	= new CHTabColModel("rub",		 title,  		3,  false, true, null);
		int i;
		for(i = c; i < c + n_anos;i++) {
			cols[i]	= new CHTabColModel("n"  + (ano_i + i - c),	""+(ano_i + i - c),  	3,  true, true, CFLib.VLD_VALOR_0);
		}
		for(;i < c + CBData.MAX_ANO_INV - ano_i + 1;i++) {
			cols[i]	= new CHTabColModel("n"  + (ano_i + i - c),	""+(ano_i + i - c),  	3,  false, false, CFLib.VLD_VALOR_0);
		}
		cols[i]	= new CHTabColModel("Total",		 "Total",  	3,  false, true, CFLib.VLD_VALOR_0);
		//
		//----------------------
		
		
		//
		// Tamanhos da tabela
		//
		
		init_handler(new CHTabQuadro(), table);
		((CHTabQuadro)handler).start_rows();
		//
		table.tab		= this;
		//-------------------------------------------------------------------------
		table.addKeyListener(new TableKeyListener(this));
		//-------------------------------------------------------------------------
	
		// tamanho
		handler.width = scrollpane.getWidth() - 2;
		
		handler.set_col_text(1,	0.3,"L");
		
		for(i = c; i < c + n_anos;i++) {
			handler.set_col_text(i,	0.1,"C");
		}
		
		for(;i < c + CBData.MAX_ANO_INV - ano_i + 1;i++) {
		}
		handler.set_col_text(i,	0.15,"C");
		//
		keyCol			= 0;
		
		// Same row flags as on_update_anos, but codes and labels go through setColValue.
		for(int j = 0; j < df_nlines; j++) {
			String[] row = tab.data_table.elementAt(j);
			setColValue(0, j, row[0]);
			setColValue(1, j, row[1]);
			if(!row[2].equals("S"))
				((CHTabQuadro)handler).row_editable[j] = false;
			if(!row[3].equals("*"))
				((CHTabQuadro)handler).row_autocalc[j] = row[3];
		}
	}
	//---------------------------------------------
	void initialize(String[] s, JScrollPane scrollpane, JTable_Tip table, String title, CTabela tab) {
		tag			= "progFin";
		//
		started		= true;
		// Default period is 2009 to 2012. The rows are made first, so updateUI can label them.
		init_dados(tab.data_table.size());
		updateUI(s, scrollpane, table, title, 2009, 2012, tab);
	}
	/**
	 * Columns 2 to cols.length - 2 are the year columns. The year is parsed from the tag after its
	 * leading n and used to read that year's totals from CBData.plano_anual, which must already
	 * hold them. Row 0 gets 75% of the eligible total, row 1 the remaining 25%, row 4 the eligible
	 * total and row 5 the non-eligible part.
	 */
	public void getVals() {
		double x = 0;
		double y = 0;
		double z = 0;
		double oe = 0;
		for(int c = 2; c < cols.length - 1; c++) {
			y		= CBData.plano_anual.getTotalEleg((int)_lib.to_double(cols[c].col_tag.substring(1)));
			x		= CBData.plano_anual.getTotal((int)_lib.to_double(cols[c].col_tag.substring(1)));
			// 75% do custo elegível
			z		= y * 0.75;
			setColValue(cols[c].col_tag, 0,(z >= 0)?_lib.to_string(z):"");
			oe		= y - z;
			setColValue(cols[c].col_tag, 1,(oe >= 0)?_lib.to_string(oe):"");
			setColValue(cols[c].col_tag, 4,(y >= 0)?_lib.to_string(y):"");
			setColValue(cols[c].col_tag, 5,((x-y) >= 0)?_lib.to_string(x-y):"");
		}
		autocalc();
		//
		double a = 0;
		double b = 0;
		// After autocalc, row 3 is overwritten with rows 0 + 1 minus rows 4 + 5; in the example
		// 750 + 250 - 1200 = -200, so that cell is left blank.
		for(int c = 2; c < cols.length - 1; c++) {
			double feader = _lib.to_double(getColValue(cols[c].col_tag, 0));
			oe		= _lib.to_double(getColValue(cols[c].col_tag, 1));
			double eleg	= _lib.to_double(getColValue(cols[c].col_tag, 4));
			double neleg	= _lib.to_double(getColValue(cols[c].col_tag, 5));
			setColValue(cols[c].col_tag, 3,((feader+oe-(eleg+neleg)) >= 0)?_lib.to_string((feader+oe-(eleg+neleg))):"");
		}
		//
		for(int i = 0; i < dados.size(); i++) { 
			double total = 0;
			for(int c = 2; c < cols.length - 1; c++) {
				total += _lib.to_double(getColValue(cols[c].col_tag, i));
			}
			setColValue("Total", i,(total >= 0)?_lib.to_string(total):"");
		}
	}
	
	//---------------------------------------------
	public void getValues() {
		int c;
		((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.getSelectedIndex();
		double[] vals = new double[n_anos];
		for(c = 1; c <= vals.length; c++) {
			for(int l = 0; l < dados.size(); l++) {
				vals[c-1] += _lib.to_double(getColValue(cols[c].col_tag, l));
			}
		}
	}
	
	//---------------------------------------------
	@Override
	void on_update(String tag, int row, String v) {
		autocalc();
		handler.j.repaint();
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
			err_list = new CHValid_Grp(this, "Sustentabilidade da rede: "+nt);	
		}
		//
		if(isEmpty()) {
			err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
		}
		
		//
		return(err_list);
	}
}
