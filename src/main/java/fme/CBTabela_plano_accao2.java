/*
 * Builds and maintains the yearly plan table on page Accoes5. It has one row per line of
 * CTabelas.Variacoes_1, a label column, a cost and eligible-cost column pair for each year up to
 * CBData.MAX_ANO_INV, and two total columns. The constructor looks up the page and, only if the
 * page exists, runs initialize, which sizes the rows and then calls updateUI for 2008 to 2012.
 * updateUI rebuilds the column models, the grouped header, the CHTabQuadro handler and the per-row
 * flags, so it must come after init_dados. Other code reads yearly totals from row 4, and getVals
 * pushes values in and then refreshes CBData.prog_financ.
 */
package fme;

//-------------------------------------------------------------------------------------
/**
 * Tabela do plano anual por rubrica
 */
@SuppressWarnings("unused")
class CBTabela_plano_accao2 extends CBTabela {
	Frame_Accoes5	PAG = null;
	int				n_anos = 1;
	//---------------------------------------------
	@Override
	public String getPagina() {
		return("Accoes5");
	}
	//---------------------------------------------
	CBTabela_plano_accao2() {
		PAG = (Frame_Accoes5)fmeFrame.Paginas.getPage("Accoes5");
		if(PAG == null)
			return;
		initialize();
	}
	//---------------------------------------------
	void updateUI(int ano_i, int ano_f) {
		int c;
		//
		if(ano_f > CBData.MAX_ANO_INV) {
			ano_f = CBData.MAX_ANO_INV;
		}
		//--
		n_anos = ano_f - ano_i + 1;
		//--
		cols		= new CHTabColModel[1 + (CBData.MAX_ANO_INV - ano_i + 1)*2 +2];
		cols[0]		= new CHTabColModel("rubricas",	"Rubricas",  	3,  false, true, null);
		c = 1;
		int i = 0;
		for(i = 0; i < n_anos; i++) {
			cols[c++]	= new CHTabColModel("custo_n"  + (ano_i + i),	"",  3,  true, true, CFLib.VLD_VALOR_0);
			cols[c++]	= new CHTabColModel("eleg_n" + (ano_i + i),	"",  3,  true, true, CFLib.VLD_VALOR_0);
		}
		// anos fora do periodo: colunas escondidas
		for(;i < CBData.MAX_ANO_INV - ano_i + 1; i++) {
			cols[c++]	= new CHTabColModel("custo_n" + (ano_i + i),	"Custo - " + (ano_i + i),  	3,  false, false, CFLib.VLD_VALOR_0);
			cols[c++]	= new CHTabColModel("eleg_n" + (ano_i + i),	"Elegivel",  3,  false, false, CFLib.VLD_VALOR_0);
		}
		cols[c++]	= new CHTabColModel("custo_total",	"Total",  3,  false, true, CFLib.VLD_VALOR_0);
		cols[c++]	= new CHTabColModel("eleg_total",	"Total",  3,  false, true, CFLib.VLD_VALOR_0);
		//
		
		//----------------------
		ui = new GroupableTableHeaderUI();
		ui.setH(5, PAG.getJTable_Indicadores2());
		c = 0;
		ui.add_col(c, 0, 1, 5,"<html>Rubricas</html>");
		c++;
		// Header labels are added only for visible years; each year label shares its column index
		// with the Custo sub-header placed under it.
		for(i = 0; i < n_anos; i++) {
			ui.add_col(c,  0, 2, 2,"<html>"+(ano_i + i)+"</html>")	;
			ui.add_col(c++,  2, 1, 3,"<html>Custo</html>")	;
			ui.add_col(c++,  2, 1, 3,"<html>Custo Elegível</html>")	;
		}
		ui.add_col(c,  0, 2, 2,"<html>Total</html>")	;
		ui.add_col(c++,  2, 1, 3,"<html>Custo Total</html>")	;
		ui.add_col(c++,  2, 1, 3,"<html>Custo Elegível</html>")	;
		//
		PAG.getJTable_Indicadores2().getTableHeader().setUI(ui);
		//
		//----------------------
		init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores2());
		((CHTabQuadro)handler).start_rows();
		//
		PAG.getJTable_Indicadores2().tab	= this;
		//-------------------------------------------------------------------------
		PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));
		//-------------------------------------------------------------------------
	
		// tamanho
		handler.width = PAG.getJScrollPane_Indicadores2().getWidth() - 2;
		c = 0;
		handler.set_col_text(c, 0.2,"L");
		c++;
		for(i = 0; i < n_anos; i++) {
			handler.set_col_text(c++, 0.15,"C");
			handler.set_col_text(c++, 0.15,"C");
		}
		// Hidden years get no width, but c still advances two per year so the two total widths
		// land on the real total column indexes.
		for(;i < CBData.MAX_ANO_INV - ano_i + 1; i++) {
			c++;
			c++;
		}		
		handler.set_col_text(c++, 0.15,"C");
		handler.set_col_text(c++, 0.15,"C");
		//
		keyCol			= 0;
		// For each line of Variacoes_1, field 1 is the row label, a field 2 other than "S" locks
		// the row, and a field 3 other than "*" is stored as that row's autocalc entry.
		for(int j = 0; j < df_nlines; j++) {
			String[] row = CTabelas.Variacoes_1.data_table.elementAt(j);
			setColValue(0, j, row[1]);
			if(!row[2].equals("S"))
				((CHTabQuadro)handler).row_editable[j] = false;
			if(!row[3].equals("*"))
				((CHTabQuadro)handler).row_autocalc[j] = row[3];
		}
	}
	/**
	 * The yearly eligible total is read from row 4 of that year's eleg_n column; getTotal reads
	 * row 4 of custo_n the same way.
	 */
	public double getTotalEleg(int ano) {
		return(_lib.to_double(getColValue("eleg_n"+ano,4)));
	}public double getTotal(int ano) {
		return(_lib.to_double(getColValue("custo_n"+ano,4)));
	}	
	//---------------------------------------------
	public void getVals(double[][] a) {
		int c, i;
		int col = 1;
		for(i=0;i < a.length; i++) {
			for(c = col;c < cols.length; c++) {
				if(a[i][c-col] >= 0) {
					setColValue(cols[c].col_tag, i,(a[i][c-col] >= 0)?_lib.to_string(_lib.round(a[i][c-col])):"");
				}
			}
		}
		autocalc();
		CBData.prog_financ.setVals();
	}
	//---------------------------------------------
	public double[] getTotals() {
		double[] a = new double[n_anos];
		int col = 1;
		int idx = 0;
		// Only the visible columns 1 to 2*n_anos are scanned, and every custo_n column there fills
		// the next slot: with n_anos 3, columns 1, 3 and 5 give slots 0, 1 and 2.
		for(int c = col; c < col + n_anos*2; c++) {
			if(cols[c].col_tag.startsWith("custo_n"))
				a[idx++] += _lib.to_double(getColValue(cols[c].col_tag,4));
		}
		return(a);
	}
	//---------------------------------------------
	public double[] getTotalseleg() {
		//
		double[] b = new double[n_anos];
		int col = 1;
		int idx = 0;
		// Same scan as getTotals, taking the eleg_n column of each visible pair.
		for(int c = col; c < col + n_anos*2; c++) {
			if(cols[c].col_tag.startsWith("eleg_n"))
				b[idx++] += _lib.to_double(getColValue(cols[c].col_tag,4));
		}
		return(b);
	}
	//---------------------------------------------
	void updateIvas() {
		int i;
		// Empty rows are skipped; each other row gets the regimeIva entry chosen by the numeric
		// value of the regime_iva field.
		for(i = 0; i < dados.size(); i++) {
			if(!isRowEmpty(i))
				setColValue("iva", i, CBData.RegimeIva.regimeIva[(int)_lib.to_double(CBData.RegimeIva.getByName("regime_iva").getStringValue())]);
		}
	}
	//---------------------------------------------
	void initialize() {
		tag			= "plano_anual";
		//
		started		= true;
		//
		// One data row per line of Variacoes_1, made before updateUI gives them their labels and flags.
		init_dados(CTabelas.Variacoes_1.data_table.size());
		// The default period is 2008 to 2012.
		updateUI(2008, 2012);
	}
		
	@Override
	void on_update(String tag, int row, String v) {
	}
	public String getRubricaFromLine(int l){return(getColValue("rubrica_d", l));}
	public String getDescricaoFromLine(int l){return(getColValue("desc", l));}
	public String getTotalFromLine(int l){return(getColValue("total", l));}
	public String getEntidadeFromLine(int l){return(getColValue("n_ent", l));}
	
	
	/**
	 * Passes the table's own title; the two-argument form only creates the group when none is
	 * given and adds no messages to it.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		return(validar(err_list, "Plano Anual por Rubrica"));
	}
	//-----------------------------------------------------------------------------------------------
	// VALIDA INFO
	//-----------------------------------------------------------------------------------------------
	CHValid_Grp validar(CHValid_Grp err_list, String nt) {
		
		if(err_list == null) {
			err_list = new CHValid_Grp(this, "Plano Anual por Rubrica");	
		}
		
		return(err_list);
	}
	//---------------------------------------------
	private String getMask(int nRow) {
		int i;
		StringBuffer mask = new StringBuffer("");
		for(i = 0; i < cols.length; i++) {
			mask.append((cols[i].visible && cols[i].editable)?"R":"-");
		}
		return(mask.toString());
	}
}
