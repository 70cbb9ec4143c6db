/*
 * Registers five text fields from the investment and schedule page: two amounts, a year and two
 * dates, each checked by its own CFLib rule. The registo's tag is Operacao1R, but its widgets come
 * from the page stored under Operacao1. validar first calls extract(). It then adds one message
 * for each empty field, in registration order. If the caller passes no group, it creates one.
 */
package fme;

//-----------------

class CBRegisto_Operacao1 extends CBRegisto {
  public String getPagina() {
  	return "Operacao1R"; }
	//--------------
	Frame_Operacao1 PAG =null;
	//---------------
	CBRegisto_Operacao1(){
		tag="Operacao1R";
		PAG = (Frame_Operacao1)fmeFrame.Paginas.getPage("Operacao1");
		if (PAG==null) return;
		started=true;
		// These field names are the keys that validar passes to getByName, so renaming a field
		// means changing it in both places.
		Campos.add(new CHCampo_Text("inv_total", PAG.getJTextField_InvTotal(), CFLib.VLD_VALOR_S0,  this));
		Campos.add(new CHCampo_Text("inv_eleg",  PAG.getJTextField_InvEleg(),  CFLib.VLD_VALOR_S0,  this));
		Campos.add(new CHCampo_Text("ano_cruz",  PAG.getJTextField_AnoCruz(),  CFLib.VLD_ANO,  this));

		Campos.add(new CHCampo_Text("inv_init",  PAG.getJTextField_InvInit(),  CFLib.VLD_DATA,  this));
		Campos.add(new CHCampo_Text("inv_fim",   PAG.getJTextField_InvFim(),   CFLib.VLD_DATA,  this));
	}
	void on_update(String tag){
	}
	public void preenche_data (String data_inicio) {
		Frame_Operacao1 PAG2 = (Frame_Operacao1)fmeFrame.Paginas.getPage("Operacao1");
		Frame_IdPromotor PAG3 =	 (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		int dif = Frame_Operacao1.n_anos;
		boolean showIva =  Frame_IdPromotor.showIva;
	}


	/**
	 * This returns an empty string for every tag, so the registo adds nothing through on_xml.
	 */
	String on_xml(String tag){
		return "";
	}

	CHValid_Grp validar (CHValid_Grp err_list){
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Investimento e Calendarização");
		extract();
if (getByName("inv_total").isEmpty()) {
	err_list.add_msg(new CHValid_Msg("inv_total", "Investimento Total - %o"));
}
if (getByName("inv_eleg").isEmpty()) {
	err_list.add_msg(new CHValid_Msg("inv_eleg", "Investimento Elegível - %o"));
}
if (getByName("ano_cruz").isEmpty()) {
	err_list.add_msg(new CHValid_Msg("ano_cruz", "Ano cruzeiro - %o"));
}
if (getByName("inv_init").isEmpty()) {
	err_list.add_msg(new CHValid_Msg("inv_init", "Início Investimento - %o"));
}
if (getByName("inv_fim").isEmpty()) {
	err_list.add_msg(new CHValid_Msg("inv_fim", "Fim Investimento - %o"));
}
		return err_list;
	}
}
