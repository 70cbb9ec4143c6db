/*
 * Holds the form's data as static state: one record or table model per page, built in the
 * constructor, plus header values (export and file flags, T code, validity, page) that xmlPrint
 * writes and xmlValue reads back. Loading a file is bracketed by before_open and after_open, which
 * toggle reading_xml, compare the file's version with the form's and reset the dirty flag. clear
 * resets the header and every loaded page. The constructor needs the pages already registered in
 * fmeFrame.Paginas. The class also attaches or removes a set of shapefile components on a table
 * row, copying them into a per-entry temp folder and recording them on the candidate.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class CBData extends XMLDataHandler {
	fmeFrame frame;
	static final boolean teste  = false;
	
	static final String	vs 		= "1.08 de 2009-11-13"; //data da versao
	/**
	 * Starts equal to vs and is overwritten by the vs tag of an opened file, so compara_vs only
	 * warns once a file carries a different version.
	 */
	static String vs_lida 			= vs;					//verifcaao da data!!
	
	/**
	 * Header values stored as text; "0" is the default that clear sets and that after_open
	 * restores when a file leaves them empty.
	 */
	static String exportado			= "0";
	static String ficheiro			= "0";
	static String T					= "";
	static String T_subst			= "";
	/**
	 * Pattern for the T code: a T, nine digits, a hyphen and eight digits.
	 */
	static String T_FMT 			= "T\\d{9}-\\d{8}";
	
	static String pagina			= "";
	
													//configuraveis
	static String medida			= "";
	static String extensao			= "zip";
	static String isolada			= "zip";
	static String aviso				= "teste";
	/**
	 * Defaults that hconfig replaces when the configuration has the matching key.
	 */
	static String server			= "servidor.example";	//default!
	static String atend				= "atend-cand/atend.php";		//default!
	/**
	 * Letters tested by no_ambito; a reference is in scope if it shares any character with this
	 * string.
	 */
	static String ambito 			= "T";				//default!
	
	static boolean dirty 			= false;
	static boolean valid 			= false;
	/**
	 * True only between before_open and after_open, while an XML file is being parsed into the
	 * models.
	 */
	static boolean reading_xml 		= false;
	
	static double stopOnUp	 		= 0;
	static XMLParser xml_parser;
	
    public static CBRegisto_Params 				Params;
    public static CBTabela_Grupo 				Grupo;
	public static CBTabela_PromCae 				PromCae;
    public static CBRegisto_DadosGerais 		DadosGerais;
    public static CBRegisto_Promotor2 			Promotor2;
    public static CBTabela_RQualidade1 			RQualidade1;
	public static CBTabela_CaractObjectiva 		CaractObjectiva;
	public static CBRegisto_CaractObjectivaR 	CaractObjectivaR;
	public static CBTabela_Calendarizacao 		Calendarizacao;
	public static CBTabela_Estrutura_Financ 	Estrutura_Financ;
	public static CBTabela_Historico 			Historico;
	public static CBRegisto_Operacao1			Operacao1R;
	public static CBRegisto_Operacao2			Operacao2R;
	public static CBTabela_RegQualidade 		RegQualidade;
	public static CBTabela_programas 			prog;
	public static CBTabela_plano_divulgacao 	pdiv;
	public static CBTabela_sustTotal 			sut;
	public static CBTabela_class_desp			cdesp;
	public static CBRegisto_CurricTec			CurricTec;
	public static CBRegisto_Accoes				accoes;
	public static CBRegisto_Accoes4				accoes4;
	public static CBRegisto_Accoes5				accoes5;
	public static CBRegisto_IdPromotor2			idPromotor2;
	public static CBRegisto_RegimeIva			RegimeIva;
	

    public static CBRegisto_Promotor			Promotor;
    public static CBTabela_swot					swot;

    public static CBTabela_Organizacao 			Organizacao;
    public static CBTabela_equipa 				equip_tecnica;
    public static CBTabela_equipa2 				equip_tecnica2;
    
    public static CBTabela_plano_accao			orcamentoOperacao;
    
    public static CBTabela_FinancInd 			prog_financ;
    public static CBTabela_plano_accao2 		plano_anual;
    public static CBTabela_sust2 				financ;
    public static CBTabela_sust2 				financ2;
    public static CBTabela_mao_obra		 		mob;
    public static CBRegisto_ElegProm1	 		ElegProm1;
    public static CBRegisto_ElegProm2	 		ElegProm2;
    public static CBRegisto_Doc1	 			Doc1;

	public static void setDirty() 		{ dirty = true; }
	public static void resetDirty() 	{ dirty = false; }
	
	
	static int varInd = -1;
	static int varAgr = -1;
    
	static final int MAX_ANO_CRUZ = 10;
	static final int MIN_ANO_CRUZ = 1;
	static final int MAX_ANO_INV = 2020;
	static final int MIN_ANO_INV = 1;	

	/**
	 * Must run after the pages exist, because several models and the financ tables look up their
	 * pages by name and call methods on them, which fails if a page is missing.
	 */
	public CBData() {
		tag = "AgroInd";
		 
		// Year defaults are set before hconfig so that configured years override them.
		CFLib.VLD_ANO_CAND.ano_inicial 		= 2007;
		CFLib.VLD_ANO_CAND.ano_final		= 2013;
		
		hconfig(); 	//actualiza os anos e as configuracoes!!
		

		Params 			= new CBRegisto_Params();
		PromCae 		= new CBTabela_PromCae();

		DadosGerais 	= new CBRegisto_DadosGerais();

		Promotor 		= new  CBRegisto_Promotor();
		RegQualidade 	= new  CBTabela_RegQualidade();
		RegimeIva		= new CBRegisto_RegimeIva();

		Promotor2 		= new CBRegisto_Promotor2();
		RQualidade1 	= new CBTabela_RQualidade1();

		Calendarizacao 	= new CBTabela_Calendarizacao();
		CaractObjectiva 	= new CBTabela_CaractObjectiva();
		CaractObjectivaR= new CBRegisto_CaractObjectivaR();

		Estrutura_Financ = new CBTabela_Estrutura_Financ();
		Historico 		= new CBTabela_Historico();
		
		String [] arr = {"Vendas de bens e serviços", 	"Taxas de utilização", 
						"Concessões de espaço", 		"Incentivo Não Reembolsável", 
						"Outras. A designar:"};
		String [] arr2 = {"Recursos Humanos", "Manutenção", 
				"Energia", "Comunicações", 
				"Custos financeiros", "Outros. A designar:"};				
		
		Frame_Accoes5 curr = 
				(Frame_Accoes5) fmeFrame.Paginas.getPage("Accoes5");

		// Built before financ and financ2, which take the Accoes7 page's widgets directly instead
		// of finding them by themselves.
		plano_anual 	= new CBTabela_plano_accao2();
		
		prog_financ 	= new CBTabela_FinancInd();
		
		Frame_Accoes7 curr2 = (Frame_Accoes7) fmeFrame.Paginas.getPage("Accoes7");
		// Both tables are on the same page, the costs with arr2 and the revenues with arr, each with
		// its own widgets and column set.
		financ 			= new CBTabela_sust2(arr2, curr2, curr2.getJScrollPane_Indicadores2(),curr2.getJTable_Indicadores2(),
				"Custos", CTabelas.Variacoes);
		financ2			 = new CBTabela_sust2(arr, curr2, curr2.getJScrollPane_Indicadores3(),curr2.getJTable_Indicadores3(),
				"Proveitos", CTabelas.Variacoes_3);
		
		ElegProm1		= new CBRegisto_ElegProm1();
		ElegProm2		= new CBRegisto_ElegProm2();
		PromCae			= new CBTabela_PromCae();

		Operacao1R		= new CBRegisto_Operacao1();
		Operacao2R		= new CBRegisto_Operacao2();
		
		Organizacao		= new CBTabela_Organizacao();
		
		CurricTec		= new CBRegisto_CurricTec();
		equip_tecnica		= new CBTabela_equipa();
		equip_tecnica2	= new CBTabela_equipa2();
		
		swot			= new CBTabela_swot();

		prog			= new CBTabela_programas();
		pdiv			= new CBTabela_plano_divulgacao();
		
		orcamentoOperacao  = new CBTabela_plano_accao();
		mob				= new CBTabela_mao_obra();
		accoes			= new CBRegisto_Accoes();
		accoes4			= new CBRegisto_Accoes4();
		accoes5			= new CBRegisto_Accoes5();
		idPromotor2		= new CBRegisto_IdPromotor2();

		cdesp			= new CBTabela_class_desp();
		
		Doc1			= new CBRegisto_Doc1();
		
		// Created after every model so the parser sees the full set of handlers reachable from
		// this object.
		xml_parser		= new XMLParser(this);
		accoes4.afterOpen();
	};

	//actualiza os anos e as configuracoes!!
	static void hconfig() {
	    Object aux;
	
	    aux = 			CParseConfig.hconfig.get("ano_cand_inicial");
	    if (aux != null) {
	    	CFLib.VLD_ANO_CAND.ano_inicial  = Integer.parseInt(aux.toString());
	    }
	    aux = 			CParseConfig.hconfig.get("ano_cand_final");
	    if (aux != null) {
	    	CFLib.VLD_ANO_CAND.ano_final	= Integer.parseInt(aux.toString());
	    }
	    aux = CParseConfig.hconfig.get("extensao");
	    if (aux != null) {
	    	extensao = aux.toString();
	    }
	    aux = CParseConfig.hconfig.get("isolada");
	    if (aux != null) {
	    	isolada = aux.toString();
	    }
	    aux = CParseConfig.hconfig.get("medida");
	    if (aux != null) {
	    	medida = aux.toString();
	    }
	
		aux = CParseConfig.hconfig.get("aviso");
		if (aux != null) {
			aviso = aux.toString();
		}
		aux = CParseConfig.hconfig.get("server");
		if (aux != null) {
			server = aux.toString();
		}
		aux = CParseConfig.hconfig.get("atend");
		if (aux != null) {
			atend = aux.toString();
		}
	}	

	/**
	 * Pulls the current widget values into the models of the parameters, general data, promoter
	 * and document records.
	 */
	static void extract(){ 
		Params.extract();
		DadosGerais.extract();
		Promotor.extract();
		Doc1.extract();
	}
	static void clearCand() {
		clear(false);
	}
	
	static void clear() {
		clear(true);
	}
	
	/**
	 * Cancels any open cell edit first so an edit in progress is dropped rather than left pending
	 * on a cleared page, then clears each page in fmeFrame.Load and marks the data as unmodified
	 * and not validated.
	 */
	static void clear(boolean all) {
		exportado				= "0";
		ficheiro				= "0";
		T						= "";
		cancel_editing();
		
		for(int i=0; i<fmeFrame.Load.size(); i++) {
			fmePagina f = fmeFrame.Load.elementAt(i);
			((Pagina_Base)f.frame).clear_page();
		}
		resetDirty();
		valid = false;
	}
	
	static void before_open() {
		reading_xml = true;
	}
	
	/**
	 * Resets dirty after loading so the freshly opened data starts as unmodified.
	 */
	static void after_open() {
		reading_xml = false;
		
		// Problemas de compatibilidade!!
		compara_vs();
		
		if(exportado.equals("") ) {
			exportado 			= "0";
		}
		if(ficheiro.equals("") ) {
			ficheiro 			= "0";
		}
		fmeFrame.contexto = "menu";
		resetDirty();
	}
	
	/**
	 * Returns true as soon as one character of ref occurs in ambito; with ambito "T", ref "AT"
	 * gives true, ref "AB" gives false, and an empty ref gives false.
	 */
	static boolean no_ambito(String ref) {
		for(int i=0; i<ref.length(); i++) {
			if(ambito.indexOf(ref.charAt(i)) >=0)
				return true;
	    }
		return false;
	}
	
	/**
	 * String.compareTo is lexicographic, so the warning appears when the file's version text sorts
	 * after the form's own.
	 */
	static void compara_vs() {
		if(vs_lida.compareTo(vs) > 0) {

			String msg = "O ficheiro de pedido de apoio que abriu é de uma versão posterior ("+vs_lida+") à do formulário ("+vs+").\n";
				   msg +=  "Poderão ocorrer alguns problemas!";

			JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.WARNING_MESSAGE);			   
		}
	}
	
	// Cabecalho do XML
    public String xmlPrint() {
        String xml;
        
		xml = '\n' + "<Header>" 	+ '\n';
		xml += "<vs>";				xml += vs;			xml += "</vs>" 				+ '\n';
		xml += "<medida>";			xml += medida;		xml += "</medida>" 			+ '\n';
		xml += "<componente>233</componente>"	+ '\n';
		xml += "<exportado>";		xml += exportado; 	xml += "</exportado>"		+ '\n';
		xml += "<T>";				xml += T; 			xml += "</T>"				+ '\n';
		xml += "<ficheiro>";		xml += ficheiro; 	xml += "</ficheiro>"		+ '\n';
		xml += "<valido>";			xml += (valid ? "1" : "0"); xml += "</valido>"	+ '\n';
		xml += "<pagina>";			xml += fmeFrame.Paginas.getTag();	xml += "</pagina>"		+ '\n';
		xml += "</Header>"			+ '\n';
		return xml;
    }
    
	/**
	 * Matches on the tag name alone, ignoring path; valido becomes true only for the exact text
	 * "1".
	 */
	public void xmlValue(String path, String tag, String v) {
		if(tag.equals("vs")) 			{ vs_lida 			= v; }
		if(tag.equals("medida")) 		{ medida 			= v; }
		if(tag.equals("exportado")) 	{ exportado 		= v; }
		if(tag.equals("T")) 			{ T 				= v; }
		if(tag.equals("ficheiro")) 		{ ficheiro 			= v; }
		if(tag.equals("valido")) 		{ valid 			= "1".equals(v); }
		if(tag.equals("pagina")) 		{ pagina 			= v; }
	}
	
	/**
	 * Discards the edit of whichever field the input verifier marks as being edited, if any.
	 */
	static void cancel_editing() {
		if(CHCampo_InputVerifier.editing != null)
			CHCampo_InputVerifier.editing.cancel_editing();	
	}
	
	public static void numerarMult(int col) {
		
		Vector<CBTabela> v = new Vector<CBTabela>();

		
		int start = 0;
		int max = 0;
		
		v.elementAt(0).numerar(0);
		
		for(CBTabela t : v) {
			t.numerar1(col, start);
			t.handler.j.repaint();
			max = (int)t.getMax(t.cols[col].col_tag);
			if(max > start)
				start = max;
			
		}
		
	}

	// Associa (ou remove) ficheiros de cartografia a linha seleccionada da tabela
	static void on_set_geo(CBTabela tab) {	
		int i, j, n, m;
		int v = 0;
		
		n = tab.handler.j.getSelectedRow();
		m = tab.handler.j.getRowCount();
		
		if(n == -1 || n >= m) {
			JOptionPane.showMessageDialog(null, "Não seleccionou nenhuma linha na tabela!", "Cartografia", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		
		try {
			File folder, dir;
										
			folder = fmeMain.tempFile(fmeMain.entrada);

			// Name of the row's subfolder inside the entry's temp folder; empty means no files
			// have been copied yet.
			String geo_dir = tab.getColValue("geo_dir", n);

			if(tab.getColValue("geo", n).equals("1")) {

				String msg = "Esta entrada tem os seguintes ficheiros:\n";

				if(geo_dir.length() > 0) {
					File [] dir_v 	=  (new File(folder.getCanonicalPath()+File.separator+geo_dir) ).listFiles();
					for( i=0; i<dir_v.length; i++) {
						File file = dir_v[i];
						msg += "-  " + file.getName() + "\n";
					}
				}
				
				msg += "Pretende removê-los?";
				Object [] yes_no = {"   Sim   ", "   Não   "};

				if(JOptionPane.showOptionDialog(null, msg, "Confirmação", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) == JOptionPane.YES_OPTION){
					if(geo_dir.length() > 0)
						delete_geo(geo_dir);
					
					// Clearing sets geo to empty text, not "0", and on_update is called so the
					// change is handled as if the user made it.
					tab.setColValue("geo", n, "");
					tab.on_update("geo", n, "");	//activa notificacao de accao do utilizador!!
					tab.handler.j.repaint();
				}
				return;
			}
			else {
				JFileChooser fc 	= new JFileChooser(fmeMain.GeoDir);
				fc.setDialogTitle("Seleccione com Ctrl TODOS os ficheiros relacionados");
				fc.addChoosableFileFilter(new GeoFileFilter());
				fc.setMultiSelectionEnabled(true);

				if(fc.showOpenDialog(fmeMain.frame) != JFileChooser.APPROVE_OPTION) {
					return;
				}

				// Index in this array is the bit each extension sets in v: dbf 1, prj 2, shp 4,
				// shx 8, sbn 16, sbx 32.
				String [] valido 	= {"dbf", "prj", "shp", "shx", "sbn", "sbx"};
					
				File [] sel = fc.getSelectedFiles();
				
				//verifica a existencia dos ficheiros todos!!!
				for(i=0; i<sel.length; i++) {
					if(!sel[i].exists() )
						break;
					int p 	= sel[i].getName().lastIndexOf('.');
					if(p==-1)
						break;
					String ext 		= sel[i].getName().substring(p+1).toLowerCase();
					for(j=0; j<valido.length; j++)
						if(ext.equals(valido[j]) )
							break;
					if(j==valido.length)
						break;
					// Example: selecting a.dbf, a.prj, a.shp and a.shx ORs 1, 2, 4 and 8 into v,
					// giving 15.
					v |= (int)Math.pow(2, j);
				}
				
			    String [] geo = null; String nome = null;
	
			    // 4 ficheiros obrigatorios (dbf, prj, shp, shx) ou os 6 tipos
			    if( i>=sel.length && (i==4 && v==15 ||  i==6 && v==63) ) {
			    	fmeMain.GeoDir 	= sel[0].getParentFile();
			    	
				    // Any old folder of the row is deleted before the new one replaces it.
				    if(!folder.exists() )
						folder.mkdir();
					
		    		if(geo_dir.length() > 0)
		    			delete_geo(geo_dir);

			    	// createTempFile yields a unique name; the file is deleted and recreated as a
			    	// directory under that name, and either step failing throws into the catch
			    	// below.
			    	dir = File.createTempFile("geo","",folder);

					if(!dir.delete()) {
						throw new IOException();
					}
					if(!dir.mkdir()) {
						throw new IOException();
					}
					
			    	geo 	 = new String[sel.length];
					nome 	 = dir.getName();
					
					for(i=0; i<sel.length; i++) {
						geo[i] 	 = sel[i].getName();
						
						FileUtil.copyFile( sel[i], new File( dir.getCanonicalPath() + File.separator + geo[i]) );
					}
					
					tab.setColValue("geo_dir", n, dir.getName() );
						
					// Registers the folder name and file names on the current candidate so the
					// folder is tracked with the entry.
					Candidat cand = Candidat.find(fmeMain.arquivo, fmeMain.entrada);
					
					if(cand.pasta == null)
						cand.pasta = new Vector<>();
				
					cand.pasta.addElement( new GeoDir(nome, geo) );

					
					tab.setColValue("geo", n, "1");
					tab.on_update("geo", n, "1");	//activa notificacao de accao do utilizador!!
					tab.handler.j.repaint();

					return;
			    
				}
	
				JOptionPane.showMessageDialog(null, 
					 "Por favor seleccione com Ctrl TODOS os ficheiros\n" +
					 "relacionados, dos tipos esperados. Obrigado.",
					 "Cartografia", JOptionPane.ERROR_MESSAGE);
		    	
				return;
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Não foi possível associar os ficheiros de cartografia:\n" + e.getMessage(), "Cartografia", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Deletes the row's folder under the entry and removes the first GeoDir with that name from
	 * the candidate's list; an empty name, a missing candidate or an empty list stop early.
	 */
	static void delete_geo(String geo_dir) {
		if(geo_dir.length() == 0)
			return;
		//Trata a destruicao de pastas pertencentes aos formularios de ENTRADA
		fmeMain.delete(fmeMain.entrada + File.separator + geo_dir);
		
		Candidat cand = Candidat.find(fmeMain.arquivo, fmeMain.entrada);
		
		if(cand == null || cand.pasta == null)
			return;
		
		for(int n=0; n < cand.pasta.size(); n++) {
			if( (cand.pasta.elementAt(n) instanceof GeoDir) ) {

				GeoDir pasta = (GeoDir)cand.pasta.elementAt(n);

				if(pasta.nome.equals(geo_dir) ) {
					cand.pasta.remove(n);
					return;
				}
			}
		}
	}

	/**
	 * Deletes the folders of every row in the table; rows with an empty geo_dir are skipped by
	 * delete_geo, and nothing is done without a temp folder or a current entry.
	 */
	static void clear_geo(CBTabela tab) {
		if(fmeMain.TempFolder == null)
			return;
		if(fmeMain.entrada == null)
			return;
		for(int n=0; n<tab.dados.size(); n++) {
			String geo_dir = tab.getColValue("geo_dir",n);
			delete_geo(geo_dir);
		}		
	}

}
