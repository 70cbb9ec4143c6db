/*
 * Binds the Accoes5 page's one text area, the justification of the funding sources, to the field
 * fund_fin, and reports that field as required when validated. The field only exists if the
 * constructor finds the Accoes5 frame.
 */
package fme;

//============================================
// Página Accoes5
//
// Objectivo: Fundamentação das Fontes de Financiamento
//============================================

class CBRegisto_Accoes5  extends CBRegisto { // CH Carac Operacao/Accao
 public String getPagina() { return "Accoes5";}


  Frame_Accoes5 acc3=null;


 //================================
 CBRegisto_Accoes5()
 {
  // CBRegisto parent==this
  tag="Accoes5";
  acc3=(Frame_Accoes5)fmeFrame.Paginas.getPage("Accoes5"); // ligação com a moldura
  // Without the frame the constructor returns before started is set and before fund_fin is added,
  // so this registry then holds no fields.
  if (acc3==null) return;
  started=true;

  Campos.add(new CHCampo_TextArea("fund_fin",acc3.getJTextArea_Txt1(),this));
 }

 //====================================
 // validação
 //====================================
 CHValid_Grp validar(CHValid_Grp err_list)  //virtual
 { if (err_list==null)
    err_list=new CHValid_Grp(this,"Rubricas da Operação");

   extract();

   if (getByName("fund_fin").isEmpty())
    err_list.add_msg(new CHValid_Msg("fund_fin","Fundamentação das fontes de financiamento - %o"));

   return err_list;
 }

}
