/*
 * Manages the location grid on page IdPromotor2, where each row pairs a thematic area with a
 * concelho, a freguesia, a type and a zone. Several columns come as a shown description plus a
 * hidden code, and on_update fills one side from the other through lookups in CTabelas. Choosing a
 * freguesia also fills its area, type and zone from the parish table. The combo helpers build
 * their lists from the rows of CBData.swot or from a concelho-filtered parish table. validar
 * checks the mask columns and that every area in CBData.swot is covered, unless a row shows
 * "Todas". It also rejects a specific area placed beside a "Todas" row at the same place.
 */
package fme;

import java.util.Vector;

// ---------------------------------------------------------------------------------------
class CBTabela_Organizacao extends CBTabela
{
@Override
public String getPagina()
{
	return "IdPromotor2";
}

  Frame_IdPromotor2 PAG = null; // Pagina que serve de base à tabela
  Vector Lista_Curricula= new Vector(); Vector Lista_Curricula2= new Vector();
  Vector Lista_Curricula3= new Vector(); Vector Lista_Curricula4= new Vector();
  Vector Lista_Curricula5= new Vector(); Vector Lista_Curricula6= new Vector();



  /**
   * Fills a row's area combo from the CBData.swot rows, one entry per distinct non-empty
   * areatematica_d, followed by a final "Todas" entry. The row's current areatematica_d is passed
   * in as the value to show.
   */
  void _populate_areatematica( SteppedComboBox cboFiltered , int  row ) {
      
      
      String actual = getColValue("areatematica_d",row);
      
      CTabela tabela = new CTabela(); 
      
      Vector locs = new Vector();
      // The display text is at index 0 and the code at index 2 of each copied swot row; the added
      // "Todas" row carries code "6", which validar treats as all areas.
      tabela.dCol =0; tabela.cCol = 2;//areatematica_d

      // With no swot rows the list stays empty, without even the "Todas" entry.
      if ( !CBData.swot.dados.isEmpty() ) {
    	  for ( int i = 0 ; i < CBData.swot.dados.size() ; i++ ) if ( !CBData.swot.getColValue("areatematica_d",i).equalsIgnoreCase("") ) {
    		// locs holds the descriptions already added, so a later swot row with the same
    		// areatematica_d is skipped.
    		if (!locs.contains(CBData.swot.getColValue("areatematica_d",i))) {
    		tabela.data_table.add(CBData.swot.dados.elementAt(i)); //Adiciona a linha
    		locs.add(CBData.swot.getColValue("areatematica_d",i)); //Adiciona a área temática (sem repetir)
    		}
    	  }
    	  // Acrescenta Todas valores de linha/coluna --> nao tem de ser valores existentes, apenas out do array
    	  
    	  tabela.data_table.add(new String[] { "Todas" , "" , "6" , "" });
    	  locs.add("Todas");
    	   
        }
      else {
    	  tabela.data_table = new Vector();
      }



    tabela._populateComboBox(cboFiltered,  actual);
  }
 

  // ---------------------------------------------------------------------------------------
  CBTabela_Organizacao() {
    tag = "Organizacao";
    PAG = (Frame_IdPromotor2) fmeFrame.Paginas.getPage( "IdPromotor2" ); // CONNECT TO PAGE
    // When the page is missing nothing is built, and started stays false.
    if ( PAG==null ) return;
    
    started = true;

    // Description/code pairs: areatematica_d/areatematica, concelho_d/concelho,
    // freguesia_d/freguesia, tipo_d/tipo and zona_d/zona.
    cols = new CHTabColModel[13];
    int i=0;
    cols[i++] = new CHTabColModel( "areatematica_d"  , "Área Temática" , 2, true, true, null );  
    cols[i++] = new CHTabColModel( "concelho_d"   ,"Concelho" , 3 , true, true, null ); 
    cols[i++] = new CHTabColModel( "concelho"   ,"Concelho" , 3 , true, false, null ); 
    cols[i++] = new CHTabColModel( "freguesia_d"     , "Freguesia" , 2 , true, true, null ); 
    cols[i++] = new CHTabColModel( "freguesia"     , "Freguesia" , 3 , true, false, null ); 
    cols[i++] = new CHTabColModel( "area"     , "Área<br>(Km^2)" , 3, false, true, CFLib.VLD_VALOR_0  ); 
    cols[i++] = new CHTabColModel( "tipo_d"     , "Tipologia" , 3, false, true, null ); 
    cols[i++] = new CHTabColModel( "tipo"     , "Tipologia" , 3, true, false, null  ); 
    cols[i++] = new CHTabColModel( "zona_d"     , "Zona" , 3, false, true, null ); 
    cols[i++] = new CHTabColModel( "zona"    ,  "Zona" , 3, true, false, null ); 
    cols[i++] = new CHTabColModel( "agricultores"      ,  "Nº Explorações Agrícolas<br>a abranger pelos Serviços" , 3, true, true, CFLib.VLD_INT );
    cols[i++] = new CHTabColModel( "areatematica"   , "Área Temática" , 3, true, false, null );
    cols[i++] = new CHTabColModel( "tema"   , "Requisitos legais" , 3, true, false, null );

    init_dados( 6 );    
    init_handler( PAG.getJTable_Organizacao() );
    PAG.getJTable_Organizacao().setName("organizacao_tabela");
    PAG.getJTable_Organizacao().addKeyListener(new TableKeyListener(this));
    
    
    PAG.getJTable_Organizacao().tab=this;

    handler.width = PAG.getJScrollPane_Organizacao().getWidth()-2   ;
    // Combo indexes point into cols: 0 areatematica_d, 1 concelho_d, 3 freguesia_d, 6 tipo_d, 8
    // zona_d; the text cells are 5 (area) and 10 (agricultores).
    handler.set_col_comboF( 0 , 0.26 , "L" , CTabelas.areatematica2F1 , 1,250 );    // areatematica - M  
    handler.set_col_comboS( 1 , 0.2 , null , CTabelas.Concelhos , 1,250 );    // concelho - M   
    handler.set_col_comboF( 3 , 0.2 , null , CTabelas.FreguesiasF1 , 1,250  );    // freguesia_d - M  
    handler.set_col_text( 5 , 0.1 , "L" );     //area
    handler.set_col_comboS( 6 , 0.1 , null , CTabelas.tipo1 , 1 , 100 );    // tipo_d - M  
    handler.set_col_comboS( 8 , 0.17 , null , CTabelas.zona , 1,150  );    // zona_d - M 
    handler.set_col_text( 10 , 0.25 , "L" );     //agricultores

  }
  
  // ---------------------------------------------------------------------------------------
  void _populate_reqs( SteppedComboBox cboFiltered , int  row ) {
      
      
      // Lists the requirements of the row's area code from CBData.swot, with the display text at
      // index 1 and the code at index 3.
      String actual = getColValue("tema",row);
      
      CTabela tabela = new CTabela(); 
      
      Vector locs = new Vector();
      
      // A row with no area code matches only swot rows whose areatematica is also empty.
      String areatematica=getColValue("areatematica",row);
      
      tabela.dCol =1; tabela.cCol = 3;//tema_d, tema

      if ( !CBData.swot.dados.isEmpty() ) {
    	  for ( int i = 0 ; i < CBData.swot.dados.size() ; i++ ) {
    		// Only requirements of the row's area code are listed, each tema_d once. The combo shows
    		// tema_d, and the row's tema code selects its entry.
    		if ( areatematica.equals(CBData.swot.getColValue("areatematica",i)) && 	!CBData.swot.getColValue("tema_d",i).equalsIgnoreCase("") ) {
    			
    		if ( !locs.contains(CBData.swot.getColValue("tema_d",i))) {
    		tabela.data_table.add(CBData.swot.dados.elementAt(i)); //Adiciona a linha
    		locs.add(CBData.swot.getColValue("tema_d",i)); //Adiciona o tema (sem repetir)
    		}
    	  }
    	  }
        }
      else {
    	  tabela.data_table = new Vector();
      }

    tabela._populateComboBox(cboFiltered,  actual);
  }
 
  /**
   * Only the first row whose n_entidade equals ent counts. It returns true when that row's reg_iva
   * is "03"; otherwise the break ends the search, so later rows for the same entity are never
   * checked. When no row matches, the result is false.
   */
  public boolean isEntidadeProRata(String ent){
	  
	  for (int i=0; i<dados.size(); i++)
		  if(getColValue( "n_entidade", i).equals(ent)){
			  
			  if(getColValue( "reg_iva", i).equals("03")){
				 
				  
				  return true;  
			  }
			
			  break;
		  }
	  
	  return false;
	  
  }
  /**
   * Returns iva_d of the first row whose n_entidade equals ent, read through _lib.to_double, or 0
   * when no row matches; reg_iva is not checked here.
   */
  public double getEntidadeProRata(String ent){
	  
	  for (int i=0; i<dados.size(); i++)
		  if(getColValue( "n_entidade", i).equals(ent))
			return _lib.to_double(getColValue("iva_d", i ));
	
	  
	  return 0;
	  
  }
  
  /**
   * The freguesia choices depend on the row's concelho. With none chosen, the shared FreguesiasF1
   * table is cleared; otherwise it is filtered on its column 2 by the concelho code. The filter is
   * state held by that shared table, so each call sets it again before filling the combo with the
   * current freguesia.
   */
  void _filter_populate_freguesias( SteppedComboBox cboFiltered , int  row ) {
      
      
      String freguesia = getColValue("freguesia",row);
      String concelho=getColValue("concelho",row);
     
      if(concelho.length()==0) CTabelas.FreguesiasF1.clear_combo();
      else CTabelas.FreguesiasF1.set_filter( 2, concelho );
      
      CTabelas.FreguesiasF1._populateComboBox( cboFiltered, freguesia  );
  }
 
  // ---------------------------------------------------------------------------------------
  @Override
  void on_update( String tag , int row , String v ) {
    // Each tag compared below is different, so one call runs at most one branch, apart from the
    // on_update calls made inside the freguesia_d branch.
    if ( tag.equals( "areatematica_d" ) ) {
    	// Turns the chosen description (column 1 of areatematica3) into its code (column 0); the
    	// code is written only when it changes.
    	String areatematica=CTabelas.areatematica3.lookup( 1 , v , 0 );
    	if (!areatematica.equals(getColValue("areatematica",row))) {
    		 setColValue("areatematica", row,areatematica); 
    		
    		
    	}
    }
    if ( tag.equals( "areatematica" ) ) setColValue(  "areatematica_d", row, CTabelas.areatematica3.lookup(0, v, 1)); 
    
    if ( tag.equals( "iva_d" ) ) { 
    	// iva_d is kept only on rows whose reg_iva is "03"; any other value blanks it.
    	if (!getColValue("reg_iva",row).equals("03")) setColValue(  "iva_d", row, "" );
    	
    }
    
    if ( tag.equalsIgnoreCase("concelho_d") ) {  // concelho_d combo_store
        String concelho=CTabelas.Concelhos.lookup( 1,v, 0 );
        // A new concelho makes the old freguesia invalid, so both freguesia cells are cleared;
        // choosing the same concelho again keeps them.
        if (!concelho.equals(getColValue("concelho",row))) {
    		 setColValue("concelho", row,concelho);
    		 setColValue("freguesia", row, ""); 
    		 setColValue("freguesia_d", row, ""); 
        	
        }
      }
      if ( tag.equalsIgnoreCase("freguesia_d") ) {  // freguesia_d combo_store
          // FreguesiasF1 columns used here: 0 code, 1 description, 4 zone marker, 5 rural flag, 6
          // area.
          setColValue("freguesia", row, CTabelas.FreguesiasF1.lookup( 1 , v , 0 ));
  
          String rural  = CTabelas.FreguesiasF1.lookup( 1 , v , 5 );
          String fav  = CTabelas.FreguesiasF1.lookup( 1 , v , 4 );
          setColValue("area", row, CTabelas.FreguesiasF1.lookup( 1 , v , 6 ));
          
          // A rural flag of "S" sets tipo to 1 and "N" sets it to 2; any other value leaves tipo
          // unchanged. The on_update call runs the tipo branch below, which fills tipo_d.
          if(rural.equals("S")){//freguesia predominantemente rural
        	  setColValue("tipo", row, "1"); on_update("tipo",row,"1");    	  
          }
          else if(rural.equals("N")){ //freguesia urbana
        	  setColValue("tipo", row, "2");on_update("tipo",row,"2");
              
          }
          
          // A zone marker of "-" gives zona 1 and anything else gives zona 2; the on_update call
          // then fills zona_d.
          if(fav.equals("-")){
        	  setColValue("zona", row, "1");on_update("zona",row,"1");
          }
          else{

        	  setColValue("zona", row, "2");on_update("zona",row,"2");		
          }
                     
             
        
        }    
        
        if ( tag.equalsIgnoreCase("freguesia") ) {  // freguesia combo_store
             // Looks up CTabelas.Freguesias rather than FreguesiasF1, mapping code column 0 to
             // description column 1.
             setColValue("freguesia_d", row, CTabelas.Freguesias.lookup(0 , v, 1));

        }
        if ( tag.equalsIgnoreCase("tipo") ) {  // tipo combo_store

            setColValue("tipo_d", row, CTabelas.tipo1.lookup(0 , v, 1));

        }
        if ( tag.equalsIgnoreCase("zona") ) {  // zona combo_store

            setColValue("zona_d", row, CTabelas.zona.lookup(0 , v, 1));

        }
        // ben_d, reg_iva_d and contrat_d each map a description in column 1 to a code in column 0.
        if ( tag.equalsIgnoreCase("ben_d") ) {  // ben_d combo_store

            setColValue("ben", row, CTabelas.Beneficiario.lookup(1 , v, 0));

        }

        if ( tag.equalsIgnoreCase("reg_iva_d") ) {  // reg_iva_d combo_store

            setColValue("reg_iva", row, CTabelas.Tipos.lookup(1 , v, 0));

        }

        if ( tag.equalsIgnoreCase("contrat_d") ) {  // contrat_d combo_store

            setColValue("contrat", row, CTabelas.SimNao.lookup(1 , v, 0));

        }
        
    
  }
  
  // ==========================================================================
  CHValid_Grp validar( CHValid_Grp err_list ) {

    if ( err_list == null ) err_list = new CHValid_Grp( this , "Localização geográfica da operação");    
    if ( isEmpty() )        err_list.add_msg( new CHValid_Msg( "" , "Tabela encontra-se vazia" ) );

    
    int numlinhaspreenchidas=0;
    boolean todas=false;
    
    // v starts with the area codes from CBData.swot; each row's areatematica removes one match, so
    // what is left are areas that no row covers.
    Vector v = CBData.swot.getAreasTematicas();
    

    for ( int i = 0 ; i < dados.size() ; i++ ) {
    	if (v.contains(getColValue("areatematica",i))) v.remove(getColValue("areatematica",i));
    	if (getColValue("areatematica_d",i).equals("Todas")) todas=true;
    	
    	  String mask = getMask( i );
    	  TabError e[] = this.isIncompletAll( i , mask );
          for ( int ii=0 ; e!=null && ii < e.length ; ii++ )
          	err_list.add_msg( new CHValid_Msg( e[ii] ) );
              
        }
    
    // Validar se foram selecionados todas áreas temáticas:
    boolean sel= true;
    // Uncovered areas are an error only when no row shows "Todas".
    if ( !v.isEmpty() & !todas ) sel=false;
    if (! sel ) err_list.add_msg( new CHValid_Msg( "areas" , "Têm de ser seleccionadas todas as àreas temáticas inseridas no quadro Áreas Temáticas e Requisitos Legais" ) );

    
    // Localização Geográfica - As áreas temáticas devem estar associadas às freguesias selecionadas.
    String concelho=""; String freguesia="";
    for ( int i = 0 ; i < dados.size() ; i++ ) {
    	if(getColValue("areatematica",i).equals("6")){// se a opção for "Todas", verificar se esse Concelho e nas mesmas freguesias não existe noutra linha uma área temática específica:
    		concelho=getColValue("concelho",i);
    		freguesia=getColValue("freguesia",i);
    		for(int j=0; j<dados.size();j++){
    			if(!getColValue("areatematica",j).equals("6") && getColValue("concelho",j).equals(concelho) && getColValue("freguesia",j).equals(freguesia))
    				 err_list.add_msg( new CHValid_Msg( "areatematica_d" , "Na Linha "+(j+1)+", quando se aplica a opção Todas para uma freguesia não se pode individualizar áreas temáticas para essas mesmas freguesias." ) );
    		}
    	
    	}
   	
    }
    
    
    return err_list;
  }
  

  private String getMask( int nRow ) { // Preparar máscara, p/não validar colunas por preencher

    // The mask is the same for every row and has one character per column: R at 0
    // (areatematica_d), 1 (concelho_d), 3 (freguesia_d) and 10 (agricultores) marks the cells
    // isIncompletAll checks. nRow is not used.
    StringBuffer mask = new StringBuffer( "RR-R------R--" );
    		  	    	
    
    
	return mask.toString();
  
  }

// ---------------------------------------------------------------------------------------
} // END class
