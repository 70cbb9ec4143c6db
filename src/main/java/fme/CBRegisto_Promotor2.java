/*
 * Binds the consultant section of the promoter page to fields and checks it. The tem_cons choice
 * decides whether the eight consultant fields are required. The constructor registers the widgets,
 * on_update and on_xml do nothing, and validar reports missing data.
 */
package fme;

class CBRegisto_Promotor2 extends CBRegisto {

	public String getPagina() {
		return "IdPromotor";
	}

	Frame_IdPromotor PAG = null;

	/**
	 * Uses the same IdPromotor page as the promoter registry but tags itself consultor. Without
	 * the page it returns before setting started or adding any field.
	 */
	CBRegisto_Promotor2() {
		this.tag = "consultor";
		PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		if (PAG == null)
			return;
		this.started = true;

		String[] opt2 = new String[] { "1", "0" };
		CHCampo_Opt tc = new CHCampo_Opt("tem_cons", opt2, this);
		tc.addComponent(PAG.getJCheckBox_Consult_Sim());
		tc.addComponent(PAG.getJCheckBox_Consult_Nao());
		tc.dummy = PAG.jCheckBox_ConsultClear;
		Campos.add(tc);
		Campos.add(new CHCampo_Text("consultor_nif", PAG.getJTextField_ConsNIF(), CFLib.VLD_NIF));
		Campos.add(new CHCampo_Text("consultor_nome", PAG.getJTextField_ConsNome(), null));
		Campos.add(new CHCampo_Text("consultor_morada", PAG.getJTextField_ConsMorada(), null));
		Campos.add(new CHCampo_Text("consultor_cod_postal", PAG.getJTextField_ConsCodPostal(), CFLib.VLD_COD_POSTAL));
		Campos.add(new CHCampo_Text("consultor_loc_postal", PAG.getJTextField_ConsLocPostal(), null));
		Campos.add(new CHCampo_Text("consultor_contacto", PAG.getJTextField_ConsContacto(), null));
		Campos.add(new CHCampo_Text("consultor_telefone", PAG.getJTextField_ConsTelefone(), null));
		Campos.add(new CHCampo_Text("consultor_email", PAG.getJTextField_ConsEmail(), CFLib.VLD_EMAIL));
	}

	/**
	 * No tag triggers any reaction, so changing tem_cons neither clears nor disables the
	 * consultant fields.
	 */
	void on_update(String tag) {
	}

	String on_xml(String tag) {
		return "";
	}

	/**
	 * An unset tem_cons gives one message and skips the consultant checks. "0" passes with no
	 * message. "1" requires every consultant field, with one message per empty field.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Entidade consultora responsável pela elaboração do pedido de apoio");

		extract();
		if (getByName("tem_cons").isEmpty())
			err_list.add_msg(new CHValid_Msg("tem_cons", "O pedido foi elaborado por uma entidade consultora - %o"));
		// Compares the v member directly, after extract() has run above.
		if (getByName("tem_cons").v.equals("1")) {
			if (getByName("consultor_nif").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_nif", "Nº de Identificação Social do Consultor - %o"));
			if (getByName("consultor_nome").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_nome", "Nome ou Designação Social do Consultor - %o"));
			if (getByName("consultor_morada").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_morada", "Morada (Sede Social) do Consultor - %o"));
			if (getByName("consultor_cod_postal").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_cod_postal", "Código Postal do Consultor - %o"));
			if (getByName("consultor_loc_postal").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_loc_postal", "Código Postal (localidade) do Consultor - %o"));
			if (getByName("consultor_contacto").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_contacto", "Contacto do Consultor - %o"));
			if (getByName("consultor_telefone").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_telefone", "Telefone do Consultor - %o"));
			if (getByName("consultor_email").isEmpty())
				err_list.add_msg(new CHValid_Msg("consultor_email", "E-mail do Consultor - %o"));
		}
		return err_list;
	}

}
