/*
 * Builds and maintains a yearly amounts grid for one data table: a code column, a description
 * column, one column per year from the start year up to CBData.MAX_ANO_INV, an extra year column
 * when the title is "Proveitos", and a per-row Total. initialize sizes the rows from the CTabela,
 * then updateUI builds the columns. updateUI copies codes, descriptions, editability flags and
 * autocalc formulas from the CTabela rows, then calls on_update to fill the totals. on_update runs
 * the autocalc formulas and re-sums the visible columns after each edit, and validar checks the
 * editable rows through getMask.
 */
package fme;

class CBTabela_sust2 extends CBTabela {
		Frame_Accoes7 PAG=null;
		String s[];
		String title;
		int prov=0;
		javax.swing.JScrollPane scrollpane;
		JTable_Tip table;
		int n_anos;
		CBTabela_sust2(String s[],javax.swing.JScrollPane scrollpane,JTable_Tip table,String title,CTabela tab){
			super();
			PAG = (Frame_Accoes7)fmeFrame.Paginas.getPage("Accoes7");
			// When the Accoes7 page is not registered, initialize is never called.
			if(PAG==null) return;
			initialize(s,scrollpane,table,title,tab);
		}
		CBTabela_sust2(String s[],Frame_Accoes7 p,javax.swing.JScrollPane scrollpane,JTable_Tip table,String title,CTabela tab){
			super();
			PAG = p;
			initialize(s,scrollpane,table,title,tab);
		}
		public String getPagina() {return "Accoes7";}
		/**
		 * Rebuilds the columns for a new year range using the stored title, scroll pane and table.
		 * The prov argument shadows the field here, so on_update still sums according to the
		 * field's value. Unlike updateUI, this method caps ano_f at CBData.MAX_ANO_INV, writes
		 * code and description straight into dados and does not recompute totals.
		 */
		void on_update_anos(int ano_i,int ano_f,CTabela tab,int prov){
			if (ano_f>CBData.MAX_ANO_INV) ano_f=CBData.MAX_ANO_INV;
			n_anos = ano_f-ano_i+1+prov;
			cols = new CHTabColModel[2+(CBData.MAX_ANO_INV-ano_i+1)+1+prov];
			cols[0] = new CHTabColModel("cod",title,3,false,false,null);
			int c=1;
			cols[c] = new CHTabColModel("rub",title,3,false,true,null);
			c++;
			int i;
			for(i=c;i<c+n_anos-prov;i++)
				cols[i] = new CHTabColModel("n"+(i-c),""+(ano_i+i-c),3,true,true,CFLib.VLD_VALOR_0);
			int fim_anos=i;
			for(;i<c+(CBData.MAX_ANO_INV-ano_i+1);i++)
				cols[i] = new CHTabColModel("n"+(i-c),""+(ano_i+i-c),3,false,false,CFLib.VLD_VALOR_0);
			if(prov==1){
				cols[i] = new CHTabColModel("n"+(i-c),""+(ano_i+fim_anos-c),3,true,true,CFLib.VLD_VALOR_0);
			}
			cols[i+prov] = new CHTabColModel("Total","Total",3,false,true,CFLib.VLD_VALOR_0);
			init_handler(new CHTabQuadro(),table);
			((CHTabQuadro)handler).start_rows();
			handler.width = (scrollpane.getWidth() - 2);
			c=1;
			handler.set_col_text(c, 0.35, "L");
			c++;
			for(i=c;i<c+(n_anos);i++)
				handler.set_col_text(i, 0.10, "L");
			for(;i<c+(CBData.MAX_ANO_INV-ano_i+1);i++);
			if(prov==1)
				handler.set_col_text(i, 0.10, "C");
			handler.set_col_text(i+prov, 0.15, "C");
			keyCol=0;
			for(int j=0;j<df_nlines;j++) {
				String[] row = tab.data_table.elementAt(j);
				dados.elementAt(j)[0] = row[0];
				dados.elementAt(j)[1] = row[1];
				if(!row[2].equals("S")) {
					((CHTabQuadro)handler).row_editable[j]=false;
				}
				if(!row[3].equals("*")) {
					 ((CHTabQuadro)handler).row_autocalc[j] = row[3];
				}
			}
		}
		void updateUI(String s[],javax.swing.JScrollPane scrollpane,JTable_Tip table,String title,int ano_i,int ano_f,CTabela tab){
			if(title.equals("Proveitos")) {
				prov = 1;
				n_anos = ano_f-ano_i+1+prov;
			} else {
				prov = 0;
				n_anos = ano_f-ano_i+1+prov;
			}
			this.s=s;
			this.title=title;
			this.scrollpane=scrollpane;
			this.table=table;
			// Makes room for every year from ano_i to MAX_ANO_INV, plus the code, description and
			// Total columns and, with prov, the extra column.
			cols = new CHTabColModel[2+(CBData.MAX_ANO_INV-ano_i+1)+1+prov];
			cols[0] = new CHTabColModel("cod",title,3,true,false,null);
			int c=1;
			cols[c] = new CHTabColModel("rub",title,3,false,true,null);
			c++;
			int i;
			// Visible, editable year columns for ano_i..ano_f; with prov=1 the loop stops before
			// the extra column. For example, Proveitos 2009..2013 gives n_anos 6 and columns 2..6
			// headed 2009..2013.
			for(i=c;i<c+n_anos-prov;i++)
				cols[i] = new CHTabColModel("n"+(i-c),""+(ano_i+i-c),3,true,true,CFLib.VLD_VALOR_0);
			// Index just past the last editable year, used to title the extra column.
			int fim_anos=i;
			// Years after ano_f up to MAX_ANO_INV are kept as hidden, read-only columns.
			for(;i<c+(CBData.MAX_ANO_INV-ano_i+1);i++)
				cols[i] = new CHTabColModel("n"+(i-c),""+(ano_i+i-c),3,false,false,CFLib.VLD_VALOR_0);
			// The extra column is headed with the year after ano_f: in the example, fim_anos 7
			// minus c 2 gives 2009+5 = 2014.
			if(prov==1){
				cols[i] = new CHTabColModel("n"+(i-c),""+(ano_i+fim_anos-c),3,true,true,CFLib.VLD_VALOR_0);
			}
			cols[i+prov] = new CHTabColModel("Total","Total",3,false,true,CFLib.VLD_VALOR_0);
			init_handler(new CHTabQuadro(),table);
			((CHTabQuadro)handler).start_rows();
			table.tab = this;
			table.addKeyListener(new TableKeyListener(this));
			handler.width = (scrollpane.getWidth() - 2);
			handler.set_col_text(1, 0.35, "L");
			for(i=c;i<c+(n_anos);i++)
				handler.set_col_text(i, 0.10, "L");
			// Empty loop: it only moves i past the hidden year columns, so the next widths land on
			// the extra column and on Total.
			for(;i<c+(CBData.MAX_ANO_INV-ano_i+1);i++);
			if(prov==1)
				handler.set_col_text(i, 0.10, "C");
			handler.set_col_text(i+prov, 0.15, "C");
			keyCol=0;
			// Each CTabela row gives the code, the description, an "S" in field 2 for editable
			// rows, and in field 3 either "*" or an autocalc formula.
			for(int j=0;j<df_nlines;j++) {
				String[] row = tab.data_table.elementAt(j);
				setColValue(0, j, row[0]);
				setColValue(1, j, row[1]);
				if(!row[2].equals("S")) {
					((CHTabQuadro)handler).row_editable[j]=false;
				}
				if(!row[3].equals("*")) {
					 ((CHTabQuadro)handler).row_autocalc[j] = row[3];
				}
			}
			// Fills Total for every row once the data is in place.
			on_update("Total",-1,"");
		}
		void initialize(String s[],javax.swing.JScrollPane scrollpane,JTable_Tip table,String title,CTabela tab){
			// title needs at least four characters, or substring throws.
			tag = title.substring(0,4);
			started = true;
			// The rows are made first, so updateUI can label them.
			init_dados(tab.data_table.size());
			// Proveitos covers 2009..2013; other titles cover 2009..2012.
			if(title.equals("Proveitos")) {
				updateUI(s,scrollpane,table,title,2009,2013,tab);
			} else {
				updateUI(s,scrollpane,table,title,2009,2012,tab);
			}
		}
		public void getValues(){
			Frame_CurricInt_N pg_n = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
			pg_n.jTabbedPane.getSelectedIndex();
			
			// Sums each column from cols[1] onward over all rows; n_anos sets how many columns are
			// summed.
			double[] vals = new double[this.n_anos];
			for(int c=1;c<=vals.length;c++) {
				for(int l=0;l<dados.size();l++) {
					vals[c-1]+=_lib.to_double(getColValue(cols[c].col_tag,l));
				}
			}
		}

		void on_update(String tag,int row,String v)
		{
			int prov2=0;
			// Autocalc runs before summing, so derived rows are totalled with their new values.
			autocalc();
			handler.j.repaint();
			double tot=0.0;
			// With prov the upper bound moves two columns right, so the extra year column is
			// summed but the last column, Total, is not. Hidden year columns add nothing, because
			// only visible columns count.
			if(this.prov==1) prov2=2;
			for(int l=0;l<dados.size();l++) {
				for(int i=2;i<this.cols.length-3+prov2;i++) { // skips the code and description columns
					if (this.cols[i].visible) tot +=_lib.to_double(getColValue(cols[i].col_tag,l));
				}
				// A negative sum is shown as an empty cell; tot is reset for the next row.
				setColValue("Total",l,tot>=0 ? _lib.to_string(tot) : "");
				tot = 0.0;
			}
		}

		CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }

		CHValid_Grp validar(CHValid_Grp err_list,String nt)
		{
			if (err_list==null) err_list = new CHValid_Grp(this,nt);
			// An empty table yields a single message; otherwise each row is checked against its
			// own mask.
			if(!isEmpty()){
				for(int i=0;i<dados.size();i++){
					String mask=getMask(i);
					TabError[] e = isIncompletAll(i,mask);	
					for(int ii=0;e!=null && ii<e.length;ii++)
						err_list.add_msg(new CHValid_Msg(e[ii]));
				}
			} else
					err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
			return err_list;
		}

		// builds a mask for the row checkup, nRow(0..n-1) based
		// a column is mandatory if the row is editable and the column is visible and editable
		private String getMask(int nRow)
		{
			// Example: a row whose CTabela flag is not "S" gets all "-", so it is never reported
			// as incomplete.
			StringBuffer mask = new StringBuffer("");
			for (int i=0;i<cols.length;i++) {
				mask.append(((CHTabQuadro)handler).row_editable[nRow] && cols[i].visible && cols[i].editable?"R":"-");
			}
			return mask.toString();
		}
}
