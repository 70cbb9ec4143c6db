/*
 * Builds a fixed three-row table of jobs to be created (permanent, temporary and jobs kept), with
 * counts split into men and women, and binds it to a table widget on the "Accoes7" page. A
 * constructor resolves the page and calls initialize, which sets the tag and builds columns, rows,
 * widths and labels through updateUI. Any edit only renumbers the rows. Validation requires every
 * visible, editable cell of an editable row to be filled, and reports an empty table.
 */
package fme;

class CBTabela_mao_obra extends CBTabela
{
// controlos
public String getPagina() { return "Accoes7";}
Frame_Accoes7 PAG=null;

CBTabela_mao_obra ()
{
	// The no-argument constructor looks the page up in the shared registry; if it is not
	// registered, initialize is skipped and the table has no columns or rows.
	PAG=(Frame_Accoes7) fmeFrame.Paginas.getPage("Accoes7");
	if (PAG==null) return;
	initialize();
}

CBTabela_mao_obra (Frame_Accoes7 pag)
{
	PAG=pag;
	initialize();
}

void updateUI (int ano_i, int ano_f)
{
	int c=0;
	
	// After the first two columns, c is 2, and the width loop below starts from that index, so the
	// value columns must keep following these two.
	cols= new CHTabColModel[4];
	cols[c++]= new CHTabColModel("idx", "", 3, false, false, null);
	cols[c++]= new CHTabColModel("empregos", "Empregos a Criar",0, false, true, null);
	// colunas de valores, a partir de c
	cols[2]= new CHTabColModel("homens", "H", 3, true, true, null);
	cols[3]= new CHTabColModel("mulheres", "M", 3, true, true, null);

	init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores4());
	// Exactly three rows are created, one for each label set at the end of this method.
	init_dados(3);
	// altera o tipo de handler das linhas
	((CHTabQuadro)handler).start_rows();
	PAG.getJTable_Indicadores4().tab=this;
	// adiciona o keyLister
	PAG.getJTable_Indicadores4().addKeyListener (new TableKeyListener(this));
	// dimensoes
	handler.width= PAG.getJScrollPane_Indicadores4().getWidth()-2;
	// Colunas
	handler.set_col_text(1, 0.4, "L");
	for (int i=c; i<cols.length; i++) handler.set_col_text(i, 0.1, "L");

	// linhas
	setColValue("empregos", 0, "Permanentes");
	setColValue("empregos", 1, "Temporários");
	setColValue("empregos", 2, "Empregos que a Operação permitirá manter");
}


/** inicializa a tabela */
void initialize ()
{
	tag="mob";
	started=true;
	// The year range is ignored by this table's updateUI, which always builds the same four
	// columns.
	updateUI(2009, 2015);
}

void on_update (String tag, int row, String v)
{
	numerarAll(0);
}

//** Verifica se a informação está completa e coerente 
CHValid_Grp validar (CHValid_Grp err_list)
{
	return validar(err_list, "");
}


CHValid_Grp validar (CHValid_Grp err_list, String nt)
{
	// nivel
	if (err_list==null) err_list= new CHValid_Grp(this, nt);
	if (!isEmpty ())
	{
		for (int i=0; i<dados.size(); i++)
		{
			String mask= getMask(i);
			TabError[] e= isIncompletAll(i, mask);
			for (int ii=0; e!=null && (ii<e.length); ii++)
				err_list.add_msg(new CHValid_Msg(e[ii]));
		}
		return err_list;
	}
	// Reached only for an empty table, so an empty table yields this single message and no per-row
	// checks.
	err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
	return err_list;
} 

/** constroi uma mascara de validação de colunas */
private String getMask (int nRow)
{
	StringBuffer mask= new StringBuffer("");
	for (int i=0; i<cols.length; i++)
	    mask.append((((CHTabQuadro)handler).row_editable[nRow] && cols[i].visible &&  cols[i].editable) ? "R" : "-");
	return mask.toString();
}




} // fim
