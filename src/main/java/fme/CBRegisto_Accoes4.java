package fme;

import java.util.Calendar;
import java.util.Date;

//============================================
// Página Accoes4
//
// Objectivo: Def. das caracteristicas da operação
//
// Contém:
//      Editable
//============================================

class CBRegisto_Accoes4  extends CBRegisto { // CH Carac Operacao/Accao
 public String getPagina() { return "Accoes4";}


  Frame_Accoes4 acc2=null;


 //================================
 CBRegisto_Accoes4()
 {
  // CBRegisto parent==this
  tag="Operacao";
  // If the "Accoes4" frame is missing, the constructor returns here, so started stays false and no
  // fields are added.
  acc2=(Frame_Accoes4)fmeFrame.Paginas.getPage("Accoes4"); // ligação com a moldura
  if (acc2==null) return;
  started=true;

  Campos.add(new CHCampo_Text("data_rec",acc2.getJTextField_data_rec(),CFLib.VLD_DATA,this));
  Campos.add(new CHCampo_Text("data_i",acc2.getJTextField_initInv(),CFLib.VLD_DATA,this));
  Campos.add(new CHCampo_Text("data_f",acc2.getJTextField_endInv(),CFLib.VLD_DATA,this));
  Campos.add(new CHCampo_Text("regi",acc2.getJTextField_iva(),null,this));
  Campos.add(new CHCampo_Text("termo",acc2.getJTextField_termo(),null,this));

  Campos.add(new CHCampo_TextArea("inf_comp",acc2.getJTextArea_Txt1(),this));
 }

 //================================
 // Rebuilds the year-dependent tables from the dates (the defaults when they are empty), so their
 // rows get the labels and flags of their lookup tables.
 public void afterOpen() { on_update("data_i"); }

 //================================
 void on_update(String tag) //virtual
 {
  // Only a change to the start or end date rebuilds the year-dependent tables; other fields return
  // without action.
  if (tag.equals("data_i") ||
      tag.equals("data_f"))
  {
   // These defaults stay in use while a date field is empty. A filled date gives its year from the
   // text before the first '-'.
   int ano_i=2009;
   int ano_f=2012;
   if (!getByName("data_i").isEmpty())
   {
    String str=getByName("data_i").getStringValue().split("-")[0];
    ano_i=(int)_lib.to_double(str);
   }
   if (!getByName("data_f").isEmpty())
   {
    String str=getByName("data_f").getStringValue().split("-")[0];
    ano_f=(int)_lib.to_double(str);

    // termo follows the end year, e.g. data_f "2012-06-30" sets termo from 2012.
    getByName("termo").setStringValue(_lib.to_string(ano_f));
   }
   // If the range is inverted, none of the dependent tables below is touched.
   if (ano_f<ano_i) return;

   // actualiza o orçamento da operação
   CBData.orcamentoOperacao.updateUI(ano_i,ano_f-1); // mais um, mas diminui-se 1

   // actualiza o plano de actividades anual
   CBData.plano_anual.updateUI(ano_i,ano_f-1); 

   // actualiza os limites do investimento
   CBData.prog_financ.on_update_limites(ano_i,ano_f-1);
   
   // actualiza período de referência para: Resumo do Orçamento da Operação
   CBData.orcamentoOperacao.updateAnos();

   // actualiza período de referência para: Arranjo Financeiro
   CBData.financ.on_update_anos(ano_i,ano_f-1,CTabelas.Variacoes,0); // actualiza o período do arranjo financeiro (Natureza dos Recursos)
   CBData.financ2.on_update_anos(ano_i,ano_f-1,CTabelas.Variacoes_3,1); // actualiza o período do arranjo financeiro (Plano Financeiro)
  }
 }

 //====================================
 // validação
 //====================================
 CHValid_Grp validar1(CHValid_Grp err_list)  //virtual
 { if (err_list==null)
    err_list=new CHValid_Grp(this,"Caracterização da Operação");

   // Pull current UI values into the fields before any checks read them.
   extract();

   if (getByName("data_rec").isEmpty())
    err_list.add_msg(new CHValid_Msg("data_rec","Data do reconhecimento - %o"));

   if (getByName("data_i").isEmpty())
    err_list.add_msg(new CHValid_Msg("data_i","Data de início - %o"));

   if (getByName("data_f").isEmpty())
    err_list.add_msg(new CHValid_Msg("data_f","Data de conclusão - %o"));

   // calendário actual
   Calendar hoje=Calendar.getInstance();
   // rec starts at the current time and takes data_rec's value only when that date parses.
   Calendar rec=Calendar.getInstance();

   // interpreta as datas
   Date data_i = CFType_Data.parse_date(getByName("data_i").getStringValue());
   Date data_f = CFType_Data.parse_date(getByName("data_f").getStringValue());
   Date data_rec = CFType_Data.parse_date(getByName("data_rec").getStringValue());

   if (data_rec!=null) rec.setTime(data_rec);

   // Fixed bounds: recognition and start must not be before 2008-12-01, and start must not be
   // after 2010-12-31.
   Date data_min=CFType_Data.parse_date("2008-12-01");
   Date data_i_max=CFType_Data.parse_date("2010-12-31");

   // validação suplementar
   if (data_rec!=null &&
       data_min!=null &&
       data_rec.before(data_min))
    err_list.add_msg(new CHValid_Msg("data_rec","Data de reconhecimento anterior a 2008-12-01"));

   if (data_rec!=null &&
       hoje !=null &&
       hoje.before(rec))
    err_list.add_msg(new CHValid_Msg("data_rec","Data de reconhecimento posterior à data de hoje"));

   // The start date may not precede the recognition date. This is skipped when either date fails
   // to parse.
   if (data_i!=null &&
       data_rec!=null &&
       data_i.before(data_rec))
    err_list.add_msg(new CHValid_Msg("data_i","Data de inicio anterior à data do reconhecimento"));

   if (data_i!=null &&
       data_min!=null &&
       data_i.before(data_min))
    err_list.add_msg(new CHValid_Msg("data_i","Data de inicio anterior a 2008-12-01"));

   if (data_i!=null &&
       data_i_max!=null &&
       data_i.after(data_i_max))
    err_list.add_msg(new CHValid_Msg("data_i","Data de inicio muito afastada da actual"));

   if (data_i!=null &&
       data_f!=null &&
       data_f.before(data_i))
    err_list.add_msg(new CHValid_Msg("data_f","Data de conclusão anterior à data de início"));

   Date data_max=null;
   // The end date must fall exactly 3 years after the start, on the same month and day. For
   // example, start 2010-03-15 requires end 2013-03-15.
   if (!getByName("data_i").isEmpty())
   { // tem duração de 3 anos obrigatório
	 // começa e termina no mesmo dia, 3 anos depois
    String ds[]=getByName("data_i").getStringValue().split("-"); // yyyy-mm-dd
    String df[]=getByName("data_f").getStringValue().split("-"); // yyyy-mm-dd
    
    // The year is incremented numerically, not as text.
    ds[0]=_lib.to_string(_lib.to_double(ds[0])+3); // mais 3 anos

    StringBuffer s=new StringBuffer(ds[0]+"-");
    s.append(ds[1]+"-");
    s.append(_lib.to_string(_lib.to_double(ds[2])));
    
    // If the rebuilt string does not parse, data_max stays null and the duration message is not
    // raised.
    data_max=CFType_Data.parse_date(s.toString());   

	if ( data_max!=null && 
		 data_f!=null &&
		 !data_max.equals(data_f)  )
         err_list.add_msg(new CHValid_Msg("data_f","A operação tem uma duração obrigatória de 3 anos"));     
   }    

   return err_list;
 }

 //====================================
 // validação
 //====================================
 CHValid_Grp validar2(CHValid_Grp err_list)  //virtual
 { if (err_list==null)
    err_list=new CHValid_Grp(this,"Orçamento da Operação");

   // This group checks only that the complementary information text is filled.
   extract();

   if (getByName("inf_comp").isEmpty())
    err_list.add_msg(new CHValid_Msg("inf_comp","Informações Complementares (Justificação dos recursos utilizados) - %o"));
   return err_list;
 }

}
