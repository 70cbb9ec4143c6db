package fme;

//===============================================
// CBRegisto_DadosGerais
//
// Página FMEPromotor: Dados Gerais
//
// Contém:
// Ano de Candidatura (NumberText)
// Autorização de utilização de dados
//===============================================

class CBRegisto_DadosGerais extends CBRegisto { // CH CARAC. PROMOTOR
 public String getPagina() { return "IdPromotor";}


  Frame_IdPromotor PAG=null;
  boolean firstTimeUpdate=true;

 //================================
 CBRegisto_DadosGerais()
 {
  // CBRegisto parent==this
  tag="DadosGerais";

  // ligação com a moldura
  PAG=(Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
  // Without the "IdPromotor" frame, started stays false and no fields are created.
  if (PAG ==null) return;

  started=true;

  // ano de candidatura
  Campos.add(new CHCampo_Text("ano_cand",PAG.getjTextField_AnoCand(),CFLib.VLD_ANO_CAND,this));

  // autorização de utilização de dados
  CHCampo_Opt aut=new CHCampo_Opt("aut_dados",this);
  // Only the Sim box is attached, so "1" means checked. aut_dados is empty until it is checked.
  aut.setOptions("1","0");
  aut.addComponent(PAG.getJCheckBox_AutSim());
  aut.dummy=PAG.jCheckBox_AutClear;
  Campos.add(aut);
 }

 //================================
 void init()
 {
  // ano de candidatura
  getByName("ano_cand").setStringValue(Integer.toString(CFLib.VLD_ANO_CAND.ano_inicial)); // ano de início
  // Seeds the candidature year with the first allowed year and runs the update once, before
  // firstTimeUpdate is cleared.
  on_update("ano_cand");
  firstTimeUpdate=false;
 }

 //================================
 void on_update(String tag) //virtual
 { 
  if (tag.equals("ano_cand"))
  {
   int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
   int anoF=anoB+2020-1;
  }
 }

 //====================================
 // validação
 //====================================
 CHValid_Grp validar(CHValid_Grp err_list)  //virtual
 { if (err_list==null)
    err_list=new CHValid_Grp(this,"Dados Gerais");

   extract();

   if (getByName("ano_cand").isEmpty())
    err_list.add_msg(new CHValid_Msg("ano_cand","Ano de Candidatura - %o"));

   else
   { //validação do ano de candidatura
    // The non-empty value is parsed directly and must be a plain integer string.
    int ano_cand=Integer.parseInt(getByName("ano_cand").v);
    if (ano_cand<CFLib.VLD_ANO_CAND.ano_inicial || ano_cand>CFLib.VLD_ANO_CAND.ano_final)
    {
     // Wording depends on whether the range is a single year. For example, 2010..2010 gives "só
     // pode ser 2010", and 2010..2012 gives "começa em 2010 e termina em 2012".
     String msg=(CFLib.VLD_ANO_CAND.ano_inicial==CFLib.VLD_ANO_CAND.ano_final)?"só pode ser "+CFLib.VLD_ANO_CAND.ano_inicial:
      "começa em "+CFLib.VLD_ANO_CAND.ano_inicial+" e termina em "+CFLib.VLD_ANO_CAND.ano_final;
     err_list.add_msg(new CHValid_Msg("ano_cand","Ano de Candidatura "+msg));
    }
   }

   if (getByName("aut_dados").isEmpty())
    err_list.add_msg(new CHValid_Msg("aut_dados","Autorização de utilização de dados - %o"));
   
   return err_list;
 }
}
