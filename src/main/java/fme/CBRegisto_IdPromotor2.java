/*
 * Binds one text area on the IdPromotor2 page to the field est_tecnica_inf_comp and, on
 * validation, reports that field when it is left empty.
 */
package fme;

//-----------------

class CBRegisto_IdPromotor2 extends CBRegisto {
  public String getPagina() {
  	return "IdPromotor2"; }
	//--------------
	Frame_IdPromotor2 PAG = null;
	//---------------
	CBRegisto_IdPromotor2(){
		tag="IdPromotor2";
		PAG = (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");
		// A missing page leaves this registo unstarted, with no fields registered.
		if (PAG==null) return;
		started=true;

		Campos.add(new CHCampo_TextArea("est_tecnica_inf_comp", PAG.getJTextArea_Txt2(), this));
	}


	CHValid_Grp validar (CHValid_Grp err_list){
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Caracterização da Operação");
		extract();
if (getByName("est_tecnica_inf_comp").isEmpty()) {
	err_list.add_msg(new CHValid_Msg("est_tecnica_inf_comp", "Estrutura técnica da operação - Informações complementares (justificação de recursos e tempo de afectação) - %o"));
}
		return err_list;
	}
}
