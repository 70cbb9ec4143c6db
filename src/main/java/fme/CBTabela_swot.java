/*
 * Keeps a four-row table that pairs a thematic area with a legal requirement, each held as a
 * visible description combo and a code column. on_update keeps each description and its code in
 * step through lookups in CTabelas. _populate_reqs narrows the requirement combo to the row's
 * area. getAreasTematicas and getRequisitosLegais collect the distinct codes in use, and validar
 * reports an empty table, repeated requirements and incomplete rows.
 */
package fme;

import java.util.Vector;

class CBTabela_swot extends CBTabela {
		Frame_Accoes PAG=null;
		CBTabela_swot(){
			super();
			PAG = (Frame_Accoes)fmeFrame.Paginas.getPage("Accoes");
			if(PAG==null) return;
			initialize();
		}
		public String getPagina() {return "Accoes";}
		public Vector<String> getAreasTematicas()
		{
			// Collects the distinct non-empty area codes in row order; a repeated code keeps its
			// first position.
			Vector<String> v = new Vector<String>();
			for(int i=0;i<dados.size();i++)
			{
				String s = getColValue("areatematica",i);
				if (!s.equals("") && !v.contains(s))
					v.add(s);
			}
			return v;
		}
		public Vector<String> getRequisitosLegais()
		{
			Vector<String> v = new Vector<String>();
			for(int i=0;i<dados.size();i++)
			{
				// Same collection as above, over the requirement codes.
				String s = getColValue("tema",i);
				if (!s.equals("") && !v.contains(s))
					v.add(s);
			}
			return v;
		}
		void initialize(){
			tag = "areatematica";
			started = true;
			cols = new CHTabColModel[4];
			cols[0] = new CHTabColModel("areatematica_d","\u00c1rea Tem\u00e1tica",2,true,true,null);
			cols[1] = new CHTabColModel("tema_d","Requisitos legais",2,true,true,null);
			cols[2] = new CHTabColModel("areatematica","\u00c1rea Tem\u00e1tica",3,true,false,null);
			cols[3] = new CHTabColModel("tema","Requisitos legais",3,true,false,null);
			init_dados(4);
			init_handler(PAG.getJTable_Indicadores2());
			PAG.getJTable_Indicadores2().tab = this;
			PAG.getJTable_Indicadores2().setName("swot_tabela");
			PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));
			handler.width = (PAG.getJScrollPane_Indicadores2().getWidth() - 2);
			handler.set_col_comboS(0, 0.26, "L", CTabelas.areatematica, 1, 250);
			handler.set_col_comboF(1, 0.71, "L", CTabelas.temaF1, 2, 550);
		}
		void _populate_reqs(SteppedComboBox cboFiltered,int row){
			// The area code is mapped to column 2 of the area table, and temaF1 is filtered on
			// that value in its column 1. With no area, the combo is cleared instead.
			String tema = getColValue("tema",row);
			String areatematica = CTabelas.areatematica.lookup(0,getColValue("areatematica",row),2);
			if(areatematica.length()==0) CTabelas.temaF1.clear_combo();
			else CTabelas.temaF1.set_filter(1, areatematica);
			CTabelas.temaF1.dCol = 2;
			CTabelas.temaF1._populateComboBox(cboFiltered,tema);
		}
		void on_update(String tag,int row,String v) {
			if(tag.equals("areatematica_d")) {
				// Maps the description to a code. Only a real change of area clears the
				// requirement, so a requirement chosen under the old area is not kept.
				String areatematica = CTabelas.areatematica.lookup(1,v,0);
				if(!areatematica.equals(getColValue("areatematica",row))) {
					setColValue("areatematica",row,areatematica);
					setColValue("tema_d",row,"");
					setColValue("tema",row,"");
				}
			}
			// Code edits go the other way, refreshing the matching description.
			if(tag.equals("areatematica")) setColValue("areatematica_d",row,CTabelas.areatematica.lookup(0,v,1));
			if(tag.equals("tema_d")) setColValue("tema",row,CTabelas.tema.lookup(2,v,0));
			if(tag.equals("tema")) setColValue("tema_d",row,CTabelas.tema.lookup(0,v,2));
		}
		
		CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }

		CHValid_Grp validar(CHValid_Grp err_list,String nt)
		{
			if (err_list==null) err_list = new CHValid_Grp(this,"Áreas Temáticas e Requisitos Legais"+nt);
			// Unlike CBTabela_sust2, an empty table still goes through the row checks below.
			if(isEmpty()) err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
			for(int i=0;i<dados.size();i++){
				String req = getColValue("tema",i);
				// Each pair is reported once, on the later row: three rows with the same
				// requirement give messages for rows 2-1, 3-1 and 3-2. Empty requirements are
				// never counted as repeats.
				for(int j=i;j<dados.size();j++)
					if((j>i) && !getColValue("tema",j).equals("") && req.equals(getColValue("tema",j)))
						err_list.add_msg(new CHValid_Msg("reqs","Linha "+(j+1)+": Requisito Legal repetido com a linha "+(i+1)));

				String mask=getMask(i);
				TabError[] e = isIncompletAll(i,mask);	
				for(int ii=0;e!=null && ii<e.length;ii++)
					err_list.add_msg(new CHValid_Msg(e[ii]));
			}
			return err_list;
		}

		// builds a mask for the row checkup, nRow(0..n-1) based
		// all visible columns are considered mandatory
		private String getMask(int nRow)
		{
			StringBuffer mask = new StringBuffer("");
			// Example: with all four columns visible, the mask is "RRRR" for every row.
			for (int i=0;i<cols.length;i++) {
				mask.append(cols[i].visible?"R":"-");
			}
			return mask.toString();
		}
}
