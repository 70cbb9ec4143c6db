/*
 * Builds the operation's budget table on the "Accoes4" page. Each row holds the dossier, expense
 * class, acquisition month, units, description and VAT rate, followed by a cost and eligible-cost
 * pair for each year, a total for each of the two, and two hidden theme columns. updateUI must run
 * before init_dados, because rows are created from the column layout. Edits flow through
 * on_update: a cost edit re-sums the row totals, derives the eligible values through calc and
 * sends per-class yearly totals to CBData.plano_anual. Combo fillers draw distinct values from the
 * swot and organisation tables.
 */
package fme;

import java.util.Vector;

class CBTabela_plano_accao extends CBTabela
{
// controlos
public String getPagina() { return "Accoes4";}
Frame_Accoes4 PAG=null;
/**
 * This is the number of visible year pairs; updateUI sets it from the requested range after
 * capping the end year.
 */
int n_anos=1;
int ano_i;

CBTabela_plano_accao ()
{
	PAG=(Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4");
	if (PAG==null) return;
	initialize();
}

void updateUI (int ano_i, int ano_f)
{
	if (ano_f > CBData.MAX_ANO_INV) ano_f = CBData.MAX_ANO_INV;
	
	this.ano_i= ano_i;
	n_anos= ano_f-ano_i+1;
	int c=6;
	
	// There are seven fixed columns, one cost/eligible pair for each year from ano_i up to
	// CBData.MAX_ANO_INV, and four trailing columns. With ano_i 2008 and a cap of 2012, that gives
	// 7+5*2+4 = 21. Sizing by the cap rather than by ano_f keeps the column count fixed when the
	// end year changes.
	cols= new CHTabColModel[ 7+ (CBData.MAX_ANO_INV- ano_i + 1)*2 + 4 ];
	
	
	cols[0]= new CHTabColModel("dossier", "Nº Dossier", 3, false, true, null);
	cols[1]= new CHTabColModel("class", "Classificação de despesas", 3, true, false, null);
	cols[2]= new CHTabColModel("class_d", "Classificação de despesas", 3, true, true, null);
	cols[3]= new CHTabColModel("aquisicao", "Aquisição (aaaa-mm)", 3, true, true, CFLib.VLD_ANO_MES);
	cols[4]= new CHTabColModel("unids", "Nº de Unid.", 3, true, true, null); 
	cols[5]= new CHTabColModel("desc", "Descritivo", 3, true, true, null); 
	cols[6]= new CHTabColModel("iva", "Taxa de IVA", 3, true, true, null);
	// This moves c from 6 to 7, so the first year pair starts right after the "iva" column.
	c++; 
	for (int i=0; i<n_anos; i++)
	{
		cols[c++]= new CHTabColModel("custo_n"+(ano_i+i), "Custo - "+(ano_i+i), 3, true, true, CFLib.VLD_VALOR_0);
		cols[c++]= new CHTabColModel("eleg_n"+(ano_i+i), "Elegivel", 3, false, true, CFLib.VLD_VALOR_0);
	}
	
	// apos o n_anos
	for (int i=n_anos; i<(CBData.MAX_ANO_INV- ano_i + 1); i++)
	{
		// Years past ano_f, up to the cap, still get columns, but these are built hidden and not
		// editable.
		cols[c++]= new CHTabColModel("custo_n"+(ano_i+i), "Custo - "+(ano_i+i), 3, false, false, CFLib.VLD_VALOR_0);
		cols[c++]= new CHTabColModel("eleg_n"+(ano_i+i), "Elegivel", 3, false, false, CFLib.VLD_VALOR_0); 
	}

	cols[c++]= new CHTabColModel("custo_total", "Total", 3, false, true, CFLib.VLD_VALOR_0);
	cols[c++]= new CHTabColModel("eleg_total", "Total", 3, false, true, CFLib.VLD_VALOR_0);
	
	cols[c++]= new CHTabColModel("areatematica", "Área Temática", 3, false, false, null); 
	cols[c++]= new CHTabColModel("tema", "Requisitos legais", 3, true, false, null); 

	
	
	// Criar cabeçalho específico
	ui= new GroupableTableHeaderUI();
	ui.setH(5, PAG.getJTable_Indicadores2());
	// linha 0
	ui.add_col(0, 0, 1, 5, "<html>Nº<br>Dossier</html>");
	ui.add_col(1, 0, 1, 5, "<html>Classificação de despesas</html>");
	ui.add_col(2, 0, 1, 5, "<html>Aquisição<br>(aaaa-mm)</html>");
	ui.add_col(3, 0, 1, 5, "<html>Nº de Unid.</html>");
	ui.add_col(4, 0, 1, 5, "<html>Descritivo</html>");
	ui.add_col(5, 0, 1, 5, "<html>Taxa de IVA</html>");
	// Header indices run one below cols indices, because the hidden "class" column (cols[1]) has
	// no header entry. Header 6 is therefore the first cost column, cols[7].
	c= 6 ;
	for (int i=0; i<n_anos; i++)
	{
		ui.add_col(c, 0, 2, 2, "<html>"+(ano_i+i)+"</html>");
		ui.add_col(c++, 2, 1, 3, "<html>Custo</html>");
		ui.add_col(c++, 2, 1, 3, "<html>Custo Elegível</html>");
	}
	ui.add_col(c, 0, 2, 2, "<html>Total</html>");
	ui.add_col(c++, 2, 1, 3, "<html>Custo Total</html>");
	ui.add_col(c++, 2, 1, 3, "<html>Custo Elegível</html>");
	
	PAG.getJTable_Indicadores2().getTableHeader().setUI(ui);
	init_handler(PAG.getJTable_Indicadores2());
	PAG.getJTable_Indicadores2().tab=this;
	// adiciona o keyLister
	PAG.getJTable_Indicadores2().addKeyListener (new TableKeyListener(this));
	// dimensoes
	handler.width= PAG.getJScrollPane_Indicadores2().getWidth()-2;
	// Colunas
	handler.set_col_text(0, 0.08, "C");
	handler.set_col_comboS(2, 0.3, null, CTabelas.classdespesas, 1, 300);
	handler.set_col_text(3, 0.1, "L");
	handler.set_col_text(4, 0.1, "L");
	handler.set_col_text(5, 0.2, "L");
	c= 6;
	handler.set_col_comboS(6, 0.15, null, CTabelas.Iva, 1, 100); c++;
	for (int i=0; i<n_anos; i++)
	{
		handler.set_col_text(c++, 0.15, "L");
		handler.set_col_text(c++, 0.15, "L");
	}
	// This skips the hidden year pairs, so the two total columns get their widths at their real
	// indices.
	for (int i=0; i<(CBData.MAX_ANO_INV- ano_i + 1)-n_anos; i++)
	{
		c++; c++;
	}
	handler.set_col_text(c++, 0.15, "L");
	handler.set_col_text(c++, 0.15, "L");
	

}

/** Preenche temas (requisitos legais) da área temática da linha */
void _populate_reqs(SteppedComboBox cboFiltered, int row) {
	String actual= getColValue("tema",row);
	CTabela tabela= new CTabela();
	
	// locs keeps the themes already added, so each distinct "tema_d" enters the combo once, taken
	// from its first swot row.
	Vector<String> locs = new Vector<>();
	String areatematica = getColValue("areatematica", row);
	
	tabela.dCol= 1;
	tabela.cCol= 3;

	if (!CBData.swot.dados.isEmpty()) {
		for (int i=0; i< CBData.swot.dados.size(); i++)
			if (areatematica.equals(CBData.swot.getColValue("areatematica", i)) && !CBData.swot.getColValue("tema_d",i).equalsIgnoreCase("") && !locs.contains(CBData.swot.getColValue("tema_d",i)))
				{
					tabela.data_table.add(CBData.swot.dados.elementAt(i));
					locs.add(CBData.swot.getColValue("tema_d",i));
				}
	}
	else {
		tabela.data_table= new Vector<String[]>();
	}

	tabela._populateComboBox(cboFiltered, actual);
}

/** Recalcula os valores elegíveis de todas as linhas */
void updateIvas (){
	for (int i=0; i< this.dados.size(); i++){
		// The loop stops before the last two columns (area and theme). For each cost, eligible and
		// total column, it replays on_update so calc reapplies the current VAT regime.
		for (int c=7 ; c<this.cols.length-2; c++)
			on_update(this.cols[c].col_tag, i, "");
	}
	handler.j.repaint();
}


/** inicializa a tabela */
void initialize ()
{
	tag="orcamento";
	started=true;
	updateUI(2008, 2012);
	
	// Ten rows are created only after updateUI has built the columns and handler.
	init_dados(10);
}


public void updateAnos ()
{
	for (int i=0; i< dados.size(); i++)
	{
		// Only the year columns are blanked; the stop at length-4 leaves the totals to the
		// recalculation below, which sets them to "" because the sum is zero.
		for (int c= 7 ; c<cols.length-4; c++)
			setColValue( cols[c].col_tag, i, "" );
		on_update("custo_n"+ano_i, i, "");
	}
}

private void calc(int c)
{
	if (isEmpty()) return;

	// VAT is treated as recoverable only under the standard or pro-rata regime. Otherwise, and for
	// rows with no cost or no rate, the eligible value is a copy of the cost.
	boolean isPagante= CBData.RegimeIva.isStdIva() || CBData.RegimeIva.isRata();
	boolean isProRata= CBData.RegimeIva.isRata();
	
	for (int i=0; i<dados.size(); i++)
	{
		if (isRowEmpty(i)) continue;

		String val= getColValue(c, i);
		if (val.equals( "" ) || getColValue("iva", i).equals( "" )|| !isPagante)
		{			
			setColValue(c+1, i, val );
		}
		else
		{
			// entidade pagante de IVA, valor elegivel e irrecuperavel
			double valor= _lib.to_double(val);
			// The "iva" value must be an integer string, or parseInt throws NumberFormatException.
			double perc= Integer.parseInt(getColValue("iva", i ))/100.;
			
			// calcular pro-rata
			double rata= 1.;
			if (isProRata)
				rata= _lib.to_double(CBData.RegimeIva.getByName("pro_rata").getStringValue())/100.;
				
			// The recoverable VAT share is removed from the VAT-inclusive cost. At 23% with no
			// pro-rata, 123 becomes 123*(1-0.23/1.23) = 100. With a 40% pro-rata, it becomes
			// 123-123*0.4*0.23/1.23 = 113.8.
			valor= valor*(1 - (rata*perc)/(1+perc) );
			
			// Column c+1 is the eligible column paired with cost column c, as laid out in
			// updateUI.
			setColValue(c+1, i, String.valueOf(_lib.round(valor)));
		}
	}
}

/** Preenche areas temáticas */
void _populate_areatematica (SteppedComboBox cboFiltered, int row)
{
	String actual= getColValue("areatematica_d",row);
	CTabela tabela= new CTabela();
	
	Vector<String> locs = new Vector<>();
	
	tabela.dCol= 3;
	tabela.cCol= 3;

	if (!CBData.swot.dados.isEmpty()) {
		for (int i=0; i< CBData.swot.dados.size(); i++)
			if (!CBData.swot.getColValue("areatematica_d",i).equalsIgnoreCase("") && !locs.contains(CBData.swot.getColValue("areatematica_d",i)))
				{
					tabela.data_table.add(CBData.swot.dados.elementAt(i));
					locs.add(CBData.swot.getColValue("areatematica_d",i));
				}
	}
	else {
		tabela.data_table= new Vector<String[]>();
	}

	tabela._populateComboBox(cboFiltered, actual);
}

/** Prenche freguesias */
void _filter_populate_freguesias (SteppedComboBox cboFiltered, int row)
{
	String freguesia= getColValue("freg",row);
	String concelho= getColValue("conc",row);

	// FreguesiasF1 is a shared table. An empty municipality clears it; otherwise it is filtered on
	// column 2, which affects its other users too.
	if (concelho.length()==0)
		CTabelas.FreguesiasF1.clear_combo();
	else
		CTabelas.FreguesiasF1.set_filter(2, concelho);

	CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia);
}

/** Preenche entidades */
void _populate_entidade (SteppedComboBox cboFiltered, int row)
{
	String actual= getColValue("n_ent",row);
	CTabela tabela= new CTabela();
	
	Vector<String> locs = new Vector<>();
	
	tabela.dCol= 0;
	tabela.cCol= 0;

	if (!CBData.Organizacao.dados.isEmpty()) {
		for (int i=0; i< CBData.Organizacao.dados.size(); i++)
			if (!CBData.Organizacao.getColValue("n_entidade",i).equalsIgnoreCase("") && !locs.contains(CBData.Organizacao.getColValue("n_entidade",i)))
				{
					tabela.data_table.add(CBData.Organizacao.dados.elementAt(i));
					locs.add(CBData.Organizacao.getColValue("n_entidade",i));
				}
	}
	else {
		tabela.data_table= new Vector<String[]>();
	}

	tabela._populateComboBox(cboFiltered, actual);
}


void on_update (String tag, int row, String v)
{
	if (tag.equals("class_d"))
	{
		setColValue("class", row, CTabelas.classdespesas.lookup(1, v,0));
		
		// The cost recalculation runs on row 0, but the per-class totals at the end of that branch
		// are summed over all rows.
		on_update("custo_n"+ano_i, 0, "");
	}
	
	if (tag.equals("iva")){
		// A rate change replays every column from the first year pair up to the theme columns, so
		// calc recomputes each eligible value.
		for (int c= 7 ; c<cols.length-2; c++)
			on_update( cols[c].col_tag, row, "" );
	}

	// soma os totais de cada linha 
	if (tag.startsWith("custo_n"))
	{
		int col= 0;
		
		double total=0;
		for (int c= 7 ; c<cols.length; c++)
			if (cols[c].col_tag.startsWith("custo_n"))
			{
				total+= _lib.to_double(getColValue(cols[c].col_tag, row));
				// This records the index of the edited cost column, which calc needs in order to
				// write the matching eligible column.
				if (tag.equals(cols[c].col_tag)) col= c;
			}
		setColValue("custo_total", row, total==0 ? "": _lib.to_string(_lib.round(total)));

		// chama ACTION RELEVANTE 
		on_update( "custo_total", row, total==0 ? "": _lib.to_string(_lib.round(total)) );

		
		// calc runs before the eligible sum below, so eleg_total reflects the values just derived.
		calc(col);
	}
		
	if (tag.startsWith("custo_n"))
	{
		double total=0;
		for (int c= 7 ; c<cols.length; c++)
			if (cols[c].col_tag.startsWith("eleg_n")){
				total+= _lib.to_double(getColValue(cols[c].col_tag, row));
			}
		setColValue("eleg_total", row, total==0 ? "": _lib.to_string(_lib.round(total)));
		
		// chama ACTION RELEVANTE 
		on_update( "eleg_total", row, total==0 ? "": _lib.to_string(_lib.round(total)) );

	}
	
	
	if (tag.startsWith("custo_n"))
	{
		int col= 7;
		
		final int rHum=0, aServ=1, rMat=2, outros=3;
		
		// There is one row per expense group and one slot per column from index 7 onward. Slot c-7
		// accumulates column c over every row.
		double[][] totais= new double[4][cols.length-col];
		for (int i=0; i< dados.size(); i++)
			for (int c= col; c<cols.length; c++)
			{
				int pos=-1;
				// Class codes 09–12, 14 and 15 count as human resources; 08, 13 and 16 as
				// services; 01–06 as material; and 07 as other. Any other code, including an empty
				// one, is skipped.
				if (getColValue("class", i).equals("09") || getColValue("class", i).equals("10") || getColValue("class", i).equals("11") || getColValue("class", i).equals("12") ||getColValue("class", i).equals("14") || getColValue("class", i).equals("15")) pos=rHum;
				else if (getColValue("class", i).equals("08") || getColValue("class", i).equals("13") || getColValue("class", i).equals("16")) pos=aServ;
				else if (getColValue("class", i).equals("01") || getColValue("class", i).equals("02") || getColValue("class", i).equals("03") || getColValue("class", i).equals("04") || getColValue("class", i).equals("05") || getColValue("class", i).equals("06") ) pos=rMat;
				else if (getColValue("class", i).equals("07") ) pos=outros;
				
				if (pos<0) continue;
								
				totais[pos][c-col]+= _lib.to_double(getColValue(cols[c].col_tag,i));
			}
		// The totals reach the annual plan only once that table has started.
		if (CBData.plano_anual.started)
			CBData.plano_anual.getVals(totais);
	}
	

	
	numerar(0);
}


public String getRubricaFromLine(int l){
	return this.getColValue("class_d", l);
}

public String getDescricaoFromLine(int l){
	return this.getColValue("desc", l);
}

public String getTotalFromLine(int l){
	return this.getColValue("custo_total", l);
}

public String getEntidadeFromLine(int l){
	return this.getColValue("n_ent", l);
}

//** Verifica se a informação está completa e coerente 
CHValid_Grp validar (CHValid_Grp err_list)
{
	return validar(err_list, "");
}

CHValid_Grp validar (CHValid_Grp err_list, String nt)
{
	// nivel
	if (err_list==null) err_list= new CHValid_Grp(this, "Orçamento da Operação"+nt);
	// An empty table gets a message, but the row loop still runs.
	if (isEmpty ()) err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));



	for (int i=0; i<dados.size(); i++) {

		// Checked only when data_rec, data_i and data_f are set; all dates are in aaaa-mm form.
		if(!getColValue("aquisicao",i).equals("") && !CBData.accoes4.getByName("data_rec").isEmpty()
				&& !CBData.accoes4.getByName("data_i").isEmpty() && !CBData.accoes4.getByName("data_f").isEmpty()) {
			// Each date is split on "-" into year and month, and then compared as year*12+month.
			// An acquisition passes when it falls between the start and end months, inclusive.
			double ano_i = _lib.to_double(CBData.accoes4.getByName("data_i").v.split("-")[0]);
			double mes_i = _lib.to_double(CBData.accoes4.getByName("data_i").v.split("-")[1]);
			double ano_f = _lib.to_double(CBData.accoes4.getByName("data_f").v.split("-")[0]);
			double mes_f = _lib.to_double(CBData.accoes4.getByName("data_f").v.split("-")[1]);
			
			double ano_c = _lib.to_double(getColValue("aquisicao",i).split("-")[0]);
			double mes_c = _lib.to_double(getColValue("aquisicao",i).split("-")[1]);
				
			// compara as datas em meses
			if ( (ano_c*12+mes_c) < (ano_i*12+mes_i) || (ano_c*12+mes_c) > (ano_f*12+mes_f) )
				err_list.add_msg(new CHValid_Msg("aquisicao", "Linha "+(i+1)+": Aquisição fora do período indicado"));
			
		}
		
		String mask= getMask(i);
		TabError[] e= isIncompletAll(i, mask);
		for (int ii=0; e!=null && (ii<e.length); ii++)
			err_list.add_msg(new CHValid_Msg(e[ii]));
	}

	return err_list;
} 

private String getMask (int nRow)
{
	StringBuffer mask= new StringBuffer("");
	// The VAT column is never required, whatever its flags. Every other column is required when it
	// is visible and editable.
	int j=getColIndex("iva");
	for (int i=0; i<cols.length; i++)
	   if (i==j)
		   mask.append("-");
	   else
		   mask.append(( cols[i].visible &&  cols[i].editable) ? "R" : "-");
	return mask.toString();
}

}
