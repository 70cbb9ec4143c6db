/*
 * Builds the company history income-statement grid on page Historico. It has 16 fixed line labels
 * against three year columns under a grouped header, and its five total rows are locked. Whenever
 * any cell changes, on_update recomputes those totals in every year column from the rows above
 * them. validar only supplies the error group and adds no messages.
 */
package fme;

//--------------------------------------------------------------
// Table Historico da Empresa 

class CBTabela_Historico extends CBTabela
{
@Override
public String getPagina()
{
	return "Historico";
}
  Frame_Historico PAG = null; // Pagina que serve de base à tabela

  // ==========================================================================
  // Constructor
  // ==========================================================================
  CBTabela_Historico() {	
    // When the page is missing, initialize is skipped and started stays false.
    PAG = (Frame_Historico) fmeFrame.Paginas.getPage( "Historico" ); // CONNECT TO PAGE 
    if ( PAG==null ) return;	    
    initialize();
  }
  CBTabela_Historico( Frame_Historico p ) { // CONSTRUCTOR 2: Para abrir a tabela num frame só
    PAG = p;
    initialize();
  }
  
  // ==========================================================================
  void initialize() {
  	
   super.tag = "Historico";
   super.started = true; // Additional initializations (separados do 'start'...
   
   // ADD FME COLUMNS
    super.cols = new CHTabColModel[4];
   
   super.cols[0] = new CHTabColModel( "rubricas"   , "Rubricas" , 3 , false , true , null );

  
   
   super.cols[1] = new CHTabColModel( "ano1"   , "Ano__" , 3 , true , true , null );
   super.cols[2] = new CHTabColModel( "ano2" , "Ano__" , 3 , true , true , null );
   super.cols[3] = new CHTabColModel( "ano3" , "Ano__" , 3 , true , true , null );
  
   // Sixteen rows, matching the labels set below; on_update depends on indexes 0 to 15.
   super.init_dados( 16 );
   
   // The header UI is put on the JTable before init_handler, with one header cell per column.
   ui = new GroupableTableHeaderUI ();
   ui.setH(5,PAG.getJTable_Indicadores5());
   
   
   ui.add_col(0,0,1,5,"Rubricas");

   
   ui.add_col(1,0,1,5,"Ano__");
   ui.add_col(2,0,1,5,"Ano__");
   ui.add_col(3,0,1,5,"Ano__");
  
   
   PAG.getJTable_Indicadores5().getTableHeader().setUI(ui);
   super.init_handler( new CHTabQuadro() , PAG.getJTable_Indicadores5() );
   PAG.getJTable_Indicadores5().tab=this;
   PAG.getJTable_Indicadores5().addKeyListener(new TableKeyListener(this));
   
   
   
   // Fornecer espaço para Scroll ???
   handler.width = PAG.getJScrollPane_Indicadores5().getWidth()-2   ;
   
   // Widths of 0.4 plus three times 0.2 fill the table width; the year columns are right-aligned.
   handler.set_col_text( 0 , 0.4 , null ); handler.set_col_text( 1 , 0.2 , "R" ); 
   handler.set_col_text( 2 , 0.2 , "R" ); handler.set_col_text( 3 , 0.2 , "R" );
   
   setColValue( "rubricas" , 0 , "Vendas");
   setColValue( "rubricas" , 1 , "Prestações de Serviços");
   setColValue( "rubricas" , 2 , "Variação da Produção");
   setColValue( "rubricas" , 3 , "Outros Proveitos de Exploração (Não Financeiros)");
   // Labels that start with a tab are the total rows locked below.
   setColValue( "rubricas" , 4 , "\tTOTAL DOS PROVEITOS DE EXPLORAÇÃO");
   setColValue( "rubricas" , 5 , "Custo de Mercadorias e das Matérias-Primas Subs.");
   setColValue( "rubricas" , 6 , "Fornecimentos e Serviços Externos");
   setColValue( "rubricas" , 7 , "Custos com o Pessoal");
   setColValue( "rubricas" , 8 , "Amortizações e Provisões do Exercício");
   setColValue( "rubricas" , 9 , "Impostos");
   setColValue( "rubricas" , 10 , "Outros Custos de Exploração (Não Financeiros)");
   setColValue( "rubricas" , 11 , "\tTOTAL DOS CUSTOS DE EXPLORAÇÃO");
   setColValue( "rubricas" , 12 , "\tRESULTADOS DE EXPLORAÇÃO");
   setColValue( "rubricas" , 13 , "RESULTADOS ANTES DE IMPOSTOS");
   setColValue( "rubricas" , 14 , "Imposto sobre o Rendimento do Exercício");
   setColValue( "rubricas" , 15 , "\tRESULTADOS LÍQUIDOS");
   
   // Linhas de totais não editáveis
   ((CHTabQuadro) handler).start_rows();
   ((CHTabQuadro) handler).row_editable[4] = false;
   ((CHTabQuadro) handler).row_editable[11] = false;
   ((CHTabQuadro) handler).row_editable[12] = false;
   ((CHTabQuadro) handler).row_editable[13] = false;
   ((CHTabQuadro) handler).row_editable[15] = false;
}
  // ==========================================================================
  @Override
  void on_update( String tag , int row , String v ) {
   // Locked total rows, per year column: 4 = rows 0 to 3, 11 = rows 5 to 10, 12 = 4 - 11,
   // 13 = 12 (no financial rows come in between) and 15 = 13 - 14.
   for ( int c = 1 ; c < cols.length ; c++ ) {
     // The tag, row and value arguments are ignored. All 16 cells are read, totals included, and
     // the totals are then overwritten in the order they depend on each other: rows 4 and 11
     // before 12, 12 before 13, and 13 before 15. Example: rows 0 to 3 at 100, 50, 0 and 10 give
     // 160; rows 5 to 10 summing to 120 give row 11 = 120, row 12 = 40 and row 13 = 40; with row
     // 14 at 10, row 15 = 30.
     double[] l = new double[16];
     for ( int r = 0 ; r < 16 ; r++ ) l[r] = _lib.to_double( getColValue( c , r ) );
     l[4] = l[0] + l[1] + l[2] + l[3];
     l[11] = l[5] + l[6] + l[7] + l[8] + l[9] + l[10];
     l[12] = l[4] - l[11];
     l[13] = l[12];
     l[15] = l[13] - l[14];
     // Totals are rounded before they are written back.
     for ( int r : new int[] { 4 , 11 , 12 , 13 , 15 } ) setColValue( c , r , _lib.to_string( _lib.round( l[r] ) ) );
   }
  }
  //-------------------------------------------------------------------------------------
  CHValid_Grp validar( CHValid_Grp err_list ) { return validar( err_list , "" ); }
  //-------------------------------------------------------------------------------------
  CHValid_Grp validar( CHValid_Grp err_list , String nt ) 
  {
  
    // nt is added to the group title; no checks are made, so the group comes back either as given
    // or newly made and empty.
    if ( err_list == null ) err_list = new CHValid_Grp( this , "Demonstração de Resultados" + nt );    
    
    return err_list;
  }

// =================================================================================================
} // END TABLE
