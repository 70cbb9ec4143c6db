/*
 * Binds the CaractObjectiva frame's fields to this registry: designation, start and end dates, the
 * CAE and theme combos, and a yes/no articulation choice. A date change rebuilds the operation
 * budget for a span of years. An articulation change clears CBData.CaractObjectiva when the answer
 * is "0" and enables the frame's articulation area only when it is "1". validar checks the
 * description and the date limits. validar2 requires an articulation answer.
 */
package fme;

import java.util.Date;

//============================================
// Página CaractObjectiva
//
// Objectivo: Def. das caracteristicas objectivas da operação
//
// Contém:
//      Editable
//============================================

class CBRegisto_CaractObjectivaR  extends CBRegisto { // CH Carac Operacao/Accao
 public String getPagina() { return "CaractObjectiva";}


  Frame_CaractObjectiva PAG=null;

 //================================
 CBRegisto_CaractObjectivaR()
 {
  // CBRegisto parent==this

  PAG=(Frame_CaractObjectiva)fmeFrame.Paginas.getPage("CaractObjectiva"); // ligação com a moldura
  // With no frame, initialize is skipped, so started stays unset and no fields are added.
  if (PAG==null) return;
  initialize();
 }
 /**
  * Takes the frame directly instead of looking it up in the page registry.
  */
 CBRegisto_CaractObjectivaR(Frame_CaractObjectiva p)
 {
	 PAG=p;
	 initialize();
 }
 void initialize()
 {
  tag="Operacao";
  started=true;

  Campos.add(new CHCampo_Text("des",PAG.getJTextField_designacao(),null));
  Campos.add(new CHCampo_Text("data_i",PAG.getJTextField_data_inicio(),CFLib.VLD_DATA,this));
  Campos.add(new CHCampo_Text("data_f",PAG.getJTextField_data_fim(),CFLib.VLD_DATA,this));
  Campos.add(new CHCampo_Combo("cae","Cae",PAG.getJComboBox_Cae(),this));

  Campos.add(new CHCampo_Combo("tema","tema",PAG.getJComboBox_tem(),this));

  // Option values follow the order in which the components are added: "1" for the Sim checkbox,
  // "0" for the Nao checkbox. The dummy checkbox is the one used to show that neither is chosen.
  String opt2[]={"1","0"};
  CHCampo_Opt articulacao=new CHCampo_Opt("articulacao",opt2,this);
  articulacao.addComponent(PAG.getJCheckBox_Articulacao_Sim());
  articulacao.addComponent(PAG.getJCheckBox_Articulacao_Nao());
  articulacao.dummy=PAG.jCheckBox_articClear;
  Campos.add(articulacao);
 }

  //================================
 void on_update(String tag) //virtual
 {
  if (tag.equals("data_i") ||
      tag.equals("data_f"))
  {
   // The years are read from the shared CBData.CaractObjectivaR registry, not from this instance,
   // and only when both dates are filled. Otherwise the default span 2009 to 2015 is kept.
   int ano_i=2009; // default
   int ano_f=2015; // default
   if (!CBData.CaractObjectivaR.getByName("data_i").isEmpty() &&
	   !CBData.CaractObjectivaR.getByName("data_f").isEmpty())	   
   {
    String str=CBData.CaractObjectivaR.getByName("data_i").getStringValue().split("-")[0];
    ano_i=(int)_lib.to_double(str);
    String str2=CBData.CaractObjectivaR.getByName("data_f").getStringValue().split("-")[0];
    int temp_f=(int)_lib.to_double(str2);
    // The end year is used only if it falls within [ano_i, 2015). For example, 2011-03-01 to
    // 2013-06-30 gives updateUI(2011,2013). An end in 2017, or one before the start, keeps 2015.
    if (temp_f <ano_f && temp_f >= ano_i) ano_f = temp_f;
   }
   
   // actualiza o orçamento da operação
   CBData.orcamentoOperacao.updateUI(ano_i,ano_f);
  }
  // Choosing "0" wipes the articulation data held in CBData.CaractObjectiva before the area is
  // disabled.
  if (tag.equals("articulacao")) {
    if (getByName("articulacao").getStringValue().equals("0")) CBData.CaractObjectiva.clear();
	PAG.setEnabledArticulação(getByName("articulacao").getStringValue().equals("1"));
  }
    
 }

  //================================
 String on_xml(String tag) { return("");} // nothing to extract from this page
  
 //====================================
 // validação
 //====================================
 CHValid_Grp validar(CHValid_Grp err_list)  //virtual
 { return validar(err_list,"");
 }
 /**
  * nt is appended to the group title, so callers can tell several descriptions apart.
  */
 CHValid_Grp validar(CHValid_Grp err_list, String nt)  //virtual
 { if (err_list==null)
    err_list=new CHValid_Grp(this,"Descrição da Operação"+nt);

   // ---------------------------------------------------
   // validação da página
   // ---------------------------------------------------
   if (getByName("des").isEmpty())
    err_list.add_msg(new CHValid_Msg("des","Designação - %o"));

   if (getByName("cae").isEmpty())
    err_list.add_msg(new CHValid_Msg("cae","CAE da Operação - %o"));

   if (getByName("tema").isEmpty())
    err_list.add_msg(new CHValid_Msg("tema","Área Temática - %o"));

   if (getByName("data_i").isEmpty())
    err_list.add_msg(new CHValid_Msg("data_i","Data de Inicio - %o"));

   if (getByName("data_f").isEmpty())
    err_list.add_msg(new CHValid_Msg("data_f","Data de Termo - %o"));

   // validação suplementar
   if (!getByName("data_i").isEmpty() &&
       !getByName("data_f").isEmpty())
   { Date data_i = CFType_Data.parse_date(getByName("data_i").getStringValue());
     Date data_f = CFType_Data.parse_date(getByName("data_f").getStringValue());
     Date d2009= CFType_Data.parse_date("2009-01-01");
     Date d2015= CFType_Data.parse_date("2015-12-31");
     
     // Range checks run only when both dates are filled; a date that does not parse is skipped.
     // The limits are 2009-01-01 to 2015-12-31 inclusive.
     if (data_i!=null && data_f!=null && data_f.before(data_i))
      err_list.add_msg(new CHValid_Msg("data_i","Data de Inicio posterior à Data de Termo"));
     
     // These two messages use the keys data_i_2009 and data_2015 rather than field names.
     if (data_i!=null && data_i.before(d2009))
      err_list.add_msg(new CHValid_Msg("data_i_2009","Data de Inicio anterior a 2009"));
     
     if (data_f!=null && d2015.before(data_f))
    	 err_list.add_msg(new CHValid_Msg("data_2015","Data de Termo posterior a 2015"));
   }

   return err_list;
 }
 /**
  * Only checks that an articulation answer was chosen. It does not call extract first.
  */
 CHValid_Grp validar2(CHValid_Grp err_list)  //virtual
 { 
	 
	 if (err_list==null)
    err_list=new CHValid_Grp(this,"Articulação com outras áreas de intervenção do Programa");
	if (getByName("articulacao").isEmpty())
	  err_list.add_msg(new CHValid_Msg("articulacao","A operação tem articulação... - %o"));
	
   return err_list;
 }


}
