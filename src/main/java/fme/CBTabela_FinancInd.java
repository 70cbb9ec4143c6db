/*
 * Builds and keeps the annual financing-sources grid on page Accoes5. The constructor lays out one
 * column per year, copies each row's code, label, edit flag and formula from CTabelas.Variacoes_2,
 * and records which rows hold the key totals. setVals writes the annual plan totals into rows 7
 * and 6, then calls on_update. on_update sums each row across the year columns, works out each
 * row's share of row 7's total, and sets two Doc1 flags from the two debt rows. validar checks the
 * required cells of each row and requires the financing total to equal the investment total.
 */
package fme;

//--------------------------------------------------------------
class CBTabela_FinancInd extends CBTabela
{
@Override
public String getPagina()
{
	return "Accoes5";
}
//--------------------------------------------------------------
// Table prog.Financeira : Fontes de Financiamento 

  Frame_Accoes5 PAG = null; // Pagina que serve de base à tabela
  
  // Posições dos totais:
  int   financiamento=-1;
  /**
   * Each of these indexes stays -1 until the constructor finds the row with code 90, 91, 0401,
   * 0499 or 92; on_update and validar read the Total cells at these indexes.
   */
  int   investimento=-1;
  int   div_instCred=-1;
  int   div_outros=-1;
  int   elegivel    =-1;
  
  int	ano_inicio;
  int   ano_fim;
  /**
   * Number of shown year columns, set by on_update_limites.
   */
  int	n_anos;
  
  // ==============================================================================
  // Inicialização dos dados da tabela com as rubricas de Variacoes_2
  // ==============================================================================
  CBTabela_FinancInd() {
    tag = "progFin";
    PAG = (Frame_Accoes5) fmeFrame.Paginas.getPage("Accoes5"); // CONNECT TO PAGE 
    // When the page is missing nothing is built, and started stays false.
    if ( PAG==null ) return;

    started = true;
    
    PAG.getJTable_Indicadores3().addKeyListener(new TableKeyListener(this));

    // Lays out the columns from 2008 to CBData.MAX_ANO_INV; this runs before init_dados, so the
    // loop below sets each row's edit and formula flags itself.
    on_update_limites(2008,CBData.MAX_ANO_INV);
    init_dados(CTabelas.Variacoes_2.data_table.size());
    
   		 ( (CHTabQuadro) handler ).start_rows();
   		 keyCol = 0;

   		 
   		 
   		String nota= "";
   		String s="";
   		 int n=0;
   		 for (int i=0; i <df_nlines; i++ ){
   			 // Each Variacoes_2 row holds a code, a label, an edit flag ("S"), a formula or "*",
   			 // and a footnote or "*".
   			 String row[]= CTabelas.Variacoes_2.data_table.elementAt( i );
   			 
   			 // Localizar posições dos totais:
   			 if(row[0].equals("0401"))	div_instCred= i;
   			 else if(row[0].equals("0499"))
   				 	div_outros=i;
   			 else if(row[0].equals("90"))
   				 	financiamento=i;
   			 else if(row[0].equals("91"))
   				 	investimento=i;
   			  	
   			 if(row[0].equals("92"))	
   			  	elegivel = i;
   			
   			 
   			dados.elementAt( i )[0]= row[0];
   			 dados.elementAt( i )[1]= row[1];
   			 // Rows not marked "S" are locked; a formula other than "*" is kept for autocalc in
   			 // on_update.
   			 if ( !row[2].equals("S")) ( (CHTabQuadro) handler ).row_editable[i]= false; 
   			 if ( !row[3].equals("*"))  ( (CHTabQuadro) handler ).row_autocalc[i]= row[3];
   			 if ( !row[4].equals("*")) {
   					// Indicar Nota de rodapé no tabpane?	
   				 	nota+= s + row[4];
   					s="<br>";
   					n++;
   				 
   			 }
   			 
   		 }


   		
  }

  /**
   * Year columns start at index 2, so plan value k goes to column 2+k: with three plan totals,
   * columns 2, 3 and 4 get the totals in row 7 and the eligible totals in row 6. A negative value
   * leaves its cell as it was. The later year columns, up to Total, are blanked, and on_update
   * then redoes the sums.
   */
  public void setVals() {

	int col=2; //começa no "n" já que col 0 e 1 são de texto

	double[] totals=CBData.plano_anual.getTotals();
	double[] totalsEleg= CBData.plano_anual.getTotalseleg();
	
	for(int c=col; c<col+totals.length;c++){
		
	
		if(totals[c-col]>= 0) setColValue( cols[col + c - col].col_tag , 7, totals[c-col]>= 0 ? _lib.to_string(_lib.round(totals[c-col])) : "" );

		if(totalsEleg[c-col]>= 0) setColValue( cols[col + c - col].col_tag , 6, totalsEleg[c-col]>= 0 ?_lib.to_string(_lib.round(totalsEleg[c-col])) : "" );
	}
	// Anos fora do período (data de conclusão antecipada): sem valores do plano
	for(int c=col+totals.length; c<cols.length-3; c++){
		setColValue( cols[c].col_tag , 7, "" );
		setColValue( cols[c].col_tag , 6, "" );
	}
	// Totais, % e questionários como na digitação de um montante
	on_update( cols[col].col_tag , 7 , "" );
	
	
  }
  
  // ==============================================================================
  // ==============================================================================
  void on_update_limites( int ano_i , int ano_f ) {
    // Needs started, which the constructor sets only once the page is found.
    if ( !started ) return;

    if ( ano_f > CBData.MAX_ANO_INV) ano_f = CBData.MAX_ANO_INV;
    // Example: ano_i 2008 and MAX_ANO_INV 2015 give 13 columns: cod, rub, n2008 to n2015, Total,
    // perc and n_ordem. With ano_f 2013, n_anos is 6, and n2014 and n2015 are built hidden and not
    // editable. The array always reaches MAX_ANO_INV, so the last three columns keep fixed offsets
    // from the end.
    n_anos = ano_f - ano_i+1;

    // Ajustar fme_model
    cols = new CHTabColModel[( 2 + ( CBData.MAX_ANO_INV - ano_i + 1 ) + 3 )];
    cols[0] = new CHTabColModel( "cod" , "" , 3 , false, false, null ); // Código
    int c=1;
    cols[c] = new CHTabColModel( "rub" , "Rubricas" , 3 , false , true, null ); // Rubrica
    c++;
    int i;
    for ( i=c ; i < c + n_anos ; i++ ) {
      cols[i] = new CHTabColModel( "n" + ( ano_i + i - c ) , ( ano_i + i - c ) + "" , 3 , true   , true, CFLib.VLD_VALOR_0 );
    }
    // colunas não visiveis de fora dos limites
    for ( ; i < c + (CBData.MAX_ANO_INV - ano_i + 1) ; i++ ) {
      cols[i] = new CHTabColModel( "n" + ( ano_i + i - c ) , ( ano_i + i - c ) + "" , 3 , false  , false, CFLib.VLD_VALOR_0 );
    }
    // Totais
    cols[i++] = new CHTabColModel( "Total" , "Total" , 3 , false , true, CFLib.VLD_VALOR_0 );
    cols[i++] = new CHTabColModel( "perc" , "%" , 0 , false , true, CFLib.VLD_VALOR_S );
    
    // Número de ordem
    cols[i] = new CHTabColModel( "n_ordem" , null  , 3 , false, false   , null );
    
	
	// The handler is rebuilt on every call, so the row flags have to be applied again below.
	init_handler( new CHTabQuadro() , PAG.getJTable_Indicadores3() );
    ( (CHTabQuadro) handler ).start_rows();
    handler.width = PAG.getJScrollPane_Indicadores3().getWidth();
    
    // CONFIGURAR COLUNAS
    handler.set_col_text( 0 , 0.3 , "L" );
    for ( i=c ; i < c + n_anos ; i++ ) handler.set_col_text( i , 0.1 , "C" );
    for ( ; i < CBData.MAX_ANO_INV - ano_f ; i++ ) c++;

    // cols.length-3 and cols.length-2 are Total and perc, whatever the year span.
    handler.set_col_text( cols.length - 3 , 0.15 , "C" );
    handler.set_col_text( cols.length - 2 , 0.15 , "C" );
    // Colunas excluídas do cálculo por linha
    this.cols[0].disable_row_calc = true;
    this.cols[1].disable_row_calc = true;
    this.cols[this.cols.length-3].disable_row_calc = true;
    this.cols[this.cols.length-2].disable_row_calc = true;
    this.cols[this.cols.length-1].disable_row_calc = true; // não faz sentido calcular este campo
   
    // Sem linhas construídas, o que segue abaixo é desnecessário...
    if ( df_nlines == 0 ) return;
    
    ( (CHTabQuadro) handler ).start_rows();
    
    // Same flag rules as in the constructor, applied again after start_rows.
    for (int j=0; j <df_nlines; j++ ){
			String row[]= CTabelas.Variacoes_2.data_table.elementAt( j );
			 if ( !row[2].equals("S")) ( (CHTabQuadro) handler ).row_editable[j]= false; 
			 if ( !row[3].equals("*")) ( (CHTabQuadro) handler ).row_autocalc[j]= row[3];
			 
	}
   
    
  }
  // ==============================================================================
  @Override
  void on_update( String colname , int nRow , String v ) {
    double tot;
    
    // Quando digitado um montante, actualizar totais
    autocalc(); // Calcula as linhas com fórmula automática
    // Only tags starting with "n" run the sums: the year columns, and also n_ordem. The repaint at
    // the end runs for any tag.
    if ( colname.startsWith( "n" )) {
      // Calcular totais por linha:
      tot = 0;
      // tot is reset in the loop's increment clause, so each row starts from zero. The sum covers
      // every year column, hidden ones too, and a negative sum leaves Total blank.
      for ( int l=0 ; l < dados.size() ; l++ , tot=0 ) {
        for ( int i=2 ; i < cols.length-3 ; i++ ) {
          tot += _lib.to_double( getColValue(cols[i].col_tag,l) );
        }
        setColValue( "Total" , l , (tot>=0) ? _lib.to_string( tot ) : "" );  
      }
      // Row 7's Total is the base for the percentages: a row totalling 500 against 2000 gets 25.
      // When the base is zero or less, perc is left as it was.
      double totinv=_lib.to_double(getColValue("Total",7));
      
      for ( int l=0 ; l < dados.size() ; l++ ) {
    	   double val =_lib.to_double(getColValue("Total",l));
    	   if(totinv>0)setColValue( "perc" , l , _lib.to_string(val/totinv*100) );

    	   }
      
      
  // Prog Financeira : Activar os questionários:
     
      boolean dic= getColValue("Total",div_instCred).length()>0 && 
    		  	!getColValue("Total",div_instCred).equals("0") ? true: false;
      
      boolean dot= getColValue("Total",div_outros).length()>0 && 
				!getColValue("Total",div_outros).equals("0") ? true: false;

    
     // A Total that is non-empty and not "0" in row 0401 sets doc_1093 to "1"; the same test on
     // row 0499 sets doc_1094; otherwise each is cleared.
     CBData.Doc1.getByName("doc_1093").setStringValue(dic ? "1": "");
     CBData.Doc1.getByName("doc_1094").setStringValue(dot ? "1": "");
     
    
    }
    
	handler.j.repaint();
  }
  // ==========================================================================
  CHValid_Grp validar( CHValid_Grp err_list ) {
    if ( err_list == null ) err_list = new CHValid_Grp( this , "Programação Financeira Anual - Fontes de Financiamento " );    
    // validar
    
    TabError e[];
	String mask;
    // Each row is checked only in the cells its mask marks "R".
    for ( int i=0 ; i < dados.size() ; i++ ){
    	mask = getMask( i );
    	 e = this.isIncompletAll( i , mask );
    	 for ( int ii=0 ; e!=null && ii < e.length ; ii++ )
    	        err_list.add_msg( new CHValid_Msg( e[ii] ) );
    	}
		
    double ft=_lib.to_double(getColValue("Total",financiamento));
    double it=_lib.to_double(getColValue("Total",investimento));

    // Compares the Total cells of rows 90 and 91 as doubles with !=, so any difference at all adds
    // the message.
    if(ft!=it) err_list.add_msg( new CHValid_Msg( "Total" , "O Financiamento Total (" + _lib.to_format(ft)+") deve ser igual ao Investimento Total." ) );
    
    return err_list;
  }
  private String getMask( int nRow ) { // Preparar máscara, p/ não validar colunas por preencher
	    StringBuffer mask = new StringBuffer( "" );
	    // Example: on an editable row, with 2008 to 2013 shown out of 2008 to 2015, the mask is
	    // "--RRRRRR-----"; a locked row gives only dashes.
	    for ( int i=0 ; i < cols.length ; i++ ) {
	    	mask.append(	((CHTabQuadro) handler).row_editable[nRow] && cols[i].visible && cols[i].editable ? "R" : "-" );
	    }
		return mask.toString();
	  }


  
}
