package fme;

//-----------------

class CBRegisto_ElegProm2 extends CBRegisto {
  /**
   * The page key is the frame name held in pag ("Eleg2"), which differs from the tag.
   */
  public String getPagina() {
  	return pag; }
     static final String prefix ="prom" ;
 
	//--------------
	Frame_Eleg2 PAG=null;
	// promotor
	ElegList mostra = null;

	String pag=null;
	//---------------
	CBRegisto_ElegProm2(){
		pag = "Eleg2";

		tag="ElegProm2";
		PAG = (Frame_Eleg2)fmeFrame.Paginas.getPage(pag);
		// Without the page, started stays false, mostra stays null and refresh() is not called.
		if (PAG==null) return;
		started = true;
		// Criar ElegList com paneles & model
		mostra= new ElegList(this,
					    CTabelas.Declara2, 	// Tabela declarações
				    	PAG.getjPanel_Promotor(), // ref. panel principal
				    	PAG.get_promotor_top(), 	// ref. panel do topo
				    	prefix,					// prefixo dos nome dos componenntes e variáveis associadas.
				    	14,
				     	610,
				    	188,
				    	63

				    	);
		refresh();

	}

	void refresh(){
		mostra.refresh( PAG.get_promotor_top() );
		PAG.jLabel_Notas.setText( "<html>" + mostra.notas + "</html>" );
		PAG.set_promotor_size( mostra.height , mostra.n_notas );
	}

  public String xmlPrint(){
	String xml="";
	for (int i=0; i<CTabelas.Declara2.data_table.size(); i++){
		 String letra = CTabelas.Declara2.data_table.elementAt(i)[0] ;
		 CHCampo fld = getByName(prefix + "_" + letra);
		 if (fld != null)  {
			 xml+="<Reg>\n";
			 // The order number is the 1-based table row, e.g. row 0 gives 1. Rows with no field
			 // are skipped but still counted.
			 xml+="<n_ordem>" + Integer.toString(i+1) + "</n_ordem>\n";
			 xml+="<simbolo>" + letra + ")" + "</simbolo>\n";
			 xml+="<valor>" + fld.getStringValue() + "</valor>\n";
			 xml+="</Reg>\n";
		}
	}
    return xml;
  }
	String reg_letra, reg_valor;

  public void xmlBegin( String tag ){
  }

  public void xmlValue( String path, String tag, String v ){
	  if ( tag.equals("simbolo")){
		  // This undoes the ")" that xmlPrint appends. An empty value throws here.
		  reg_letra = v.substring(0, v.length()-1);	// remover o caracter ")"
	  }
	  if ( tag.equals("valor")){
		  reg_valor = v;
	  }
  }

  public void xmlEnd( String tag ){
	  // This acts only when a Reg under ElegProm2 closes. A Reg without simbolo or valor reuses
	  // the values left by the previous Reg.
	  if ( ! tag.endsWith("ElegProm2/Reg") ) return;	// <Reg> 2 niveis acima de <simbolo> e <valor>
	  	// já passou o fim de um <Reg> de <ElegProm2>
	  CHCampo opt = getByName(prefix + "_" + reg_letra);
	  if (opt != null)
		  opt.setStringValue(reg_valor);
  }

	void on_update(String tag){
	}
	CHValid_Grp validar (CHValid_Grp err_list){
		if (err_list==null)
			err_list = new CHValid_Grp(this,"Elegibilidade da Operação");
		extract();
		for (int i=0; i<CTabelas.Declara2.data_table.size(); i++){
			 String letra = CTabelas.Declara2.data_table.elementAt(i)[0] ; 	// simbolo
			 String msg 	= CTabelas.Declara2.data_table.elementAt(i)[6] ; 	// observações - mensagem de erro.
			 // A "-" in column 6 means there is no custom message, so the text falls back to,
			 // e.g., "Alínea a)".
			 if (msg.equals("-")) msg = "Alínea " + letra + ")";	// observações - mensagem de erro.

			 // Each matching field must be a CHCampo_Opt, or the cast throws.
			 CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix + "_" + letra);
			 if (opt != null){
				 // Options whose first component is hidden are never reported, even when empty.
				 if (opt.jcomps.elementAt(0).isVisible() && opt.isEmpty())
					 err_list.add_msg(new CHValid_Msg(prefix+"_"+letra, msg  + " - %o" ));
			}
		}
		return err_list;
	}

}
