/*
 * Turns four typology check boxes into option fields under the tag Operacao2R. They live on the
 * same Operacao1 page that CBRegisto_Operacao1 uses. validar needs at least one of them filled. If
 * none is, it reports a single message tied to tipo1.
 */
package fme;

//-----------------

class CBRegisto_Operacao2 extends CBRegisto {
  public String getPagina() {
  	return "Operacao2R"; }
	//--------------
	Frame_Operacao1 PAG =null;
	//---------------
	CBRegisto_Operacao2(){
		tag="Operacao2R";
		PAG = (Frame_Operacao1)fmeFrame.Paginas.getPage("Operacao1");
		if (PAG==null) return;
		started=true;
		// check boxes:
		String opt2[]={"1","0"}; // 1=tipo está activo
		// dummy takes the page's matching Clear component, which is kept alongside the real check
		// box.
		CHCampo_Opt tipo1 = new CHCampo_Opt("tipo1", opt2, this); tipo1.addComponent( PAG.getJCheckBox_Tipologia1() ); 	tipo1.dummy = PAG.jCheckBox_Tipologia1_Clear; Campos.add( tipo1 );
		CHCampo_Opt tipo2 = new CHCampo_Opt("tipo2", opt2, this); tipo2.addComponent( PAG.getJCheckBox_Tipologia2() ); 	tipo2.dummy = PAG.jCheckBox_Tipologia2_Clear; Campos.add( tipo2 );
		CHCampo_Opt tipo3 = new CHCampo_Opt("tipo3", opt2, this); tipo3.addComponent( PAG.getJCheckBox_Tipologia3() ); 	tipo3.dummy = PAG.jCheckBox_Tipologia3_Clear; Campos.add( tipo3 );
		CHCampo_Opt tipo4 = new CHCampo_Opt("tipo4", opt2, this); tipo4.addComponent( PAG.getJCheckBox_Tipologia4() ); 	tipo4.dummy = PAG.jCheckBox_Tipologia4_Clear; Campos.add( tipo4 );
	}
	void on_update(String tag){
	}

	String on_xml (String tag){
		return "";
	}

	CHValid_Grp validar (CHValid_Grp err_list){
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Tipo de investimentos incluídos no Plano de Acção");
		extract();
// The check fails only when all four are empty; a single ticked box, for example tipo3 alone,
// suppresses the message.
if (getByName("tipo1").isEmpty() && getByName("tipo2").isEmpty() && getByName("tipo3").isEmpty() && getByName("tipo4").isEmpty()) {
	err_list.add_msg(new CHValid_Msg("tipo1", "Tipo de investimentos incluídos... - %o"));
}
		return err_list;
	}
}
