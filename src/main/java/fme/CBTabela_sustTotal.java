/*
 * Shows a fixed two-row summary, Receitas and Custos, with one read-only column per year, filled
 * from outside through fillValues. The constructor finds the Accoes5 page, and initialize builds
 * columns for 2009..2015. after_open runs the base handling before getValues. Edits trigger
 * nothing, and validar only makes sure an error group exists, adding no messages to it.
 */
package fme;

class CBTabela_sustTotal extends CBTabela {
		Frame_Accoes5 PAG=null;
		CBTabela_sustTotal(){
			super();
			PAG = (Frame_Accoes5)fmeFrame.Paginas.getPage("Accoes5");
			if(PAG==null) return;
			initialize();
		}
		CBTabela_sustTotal(Frame_Accoes5 p){
			super();
			PAG = p;
			initialize();
		}
		public String getPagina() {return "Accoes5";}
		boolean isRowEmpty(int r) { return isRowEmpty1(r); }
		void updateUI(int ano_i,int ano_f){
			force_xml=true;
			// There are two more columns than the years in range: 2009..2015 gives 9 year columns
			// headed 2009..2017, plus the description column.
			int n_anos = ano_f-ano_i+1+2;
			cols = new CHTabColModel[1+ n_anos];
			int c=0;
			cols[c] = new CHTabColModel("desc","Total",3,false,true,null);
			int i;
			for(i=c+1;i<c+1+n_anos;i++)
				cols[i] = new CHTabColModel("n"+(i-(c+1)),""+(ano_i+i-(c+1)),3,false,true,CFLib.VLD_VALOR_0);
			init_dados(2);
			init_handler(PAG.getJTable_Indicadores5());
			PAG.getJTable_Indicadores5().tab = this;
			PAG.getJTable_Indicadores5().addKeyListener(new TableKeyListener(this));
			handler.width = (PAG.getJScrollPane_Indicadores5().getWidth() - 2);
			handler.set_col_text(0, 0.10, "L");
			for(i=1;i<c+1+(n_anos);i++)
				handler.set_col_text(i, 0.12, "L");
			setColValue(cols[0].col_tag,0,"Receitas");
			setColValue(cols[0].col_tag,1,"Custos");
		}
		public void after_open(){
			super.after_open();
			getValues();
		}	
		private void getValues(){
			Frame_CurricInt_N pg_n = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
			pg_n.jTabbedPane.getSelectedIndex();
		}
		void initialize(){
			tag = "CaractObjectiva";
			started = true;
			updateUI(2009,2015);
		}
		/**
		 * vals[c] goes to year column c+1. Any name other than "Receitas" writes row 1 (Custos),
		 * and negative values become empty cells. vals must not be longer than the number of year
		 * columns.
		 */
		void fillValues(double[] vals,String name){
			for(int c=0;c<vals.length;c++)
				setColValue(cols[c+1].col_tag,(name.equals("Receitas") ? 0 : 1),vals[c]>=0 ? _lib.to_string(vals[c]) : "");
		}
		
		void on_update(String tag,int row,String v) { }

		CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }

		CHValid_Grp validar(CHValid_Grp err_list,String nt)
		{
			if (err_list==null) err_list = new CHValid_Grp(this,"Sustentabilidade da Opera\u00e7\u00e3o(Totais): "+nt);
			return err_list;
		}
}
