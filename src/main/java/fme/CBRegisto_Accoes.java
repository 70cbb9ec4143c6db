/*
 * Record model for the Accoes page: binds two text areas and a title field to the tags objectivos,
 * operacao and nome, and validates that none of the three is empty.
 */
package fme;

class CBRegisto_Accoes extends CBRegisto {
	Frame_Accoes acc1 = null;
	CBRegisto_Accoes() {
		tag = "Accoes";
		
		// If the page is not registered the constructor stops here, leaving started false and no
		// fields bound.
		acc1 = (Frame_Accoes) fmeFrame.Paginas.getPage("Accoes");
		if(acc1 == null)
			return;
	
		started = true;
		
		Campos.add(new CHCampo_TextArea
				("objectivos"			, acc1.getJTextArea_Txt(), this) );
		Campos.add(new CHCampo_TextArea
				("operacao"				, acc1.getJTextArea_Txt1(), this) );
		
		Campos.add(new CHCampo_Text
			("nome"					, acc1.getJTextField_titulo_operacao(), null, this) );

	}
	
	/**
	 * Reads the widgets with extract before checking, then adds one message per empty field to the
	 * given group, creating it when null.
	 */
	CHValid_Grp validar1(CHValid_Grp err_list) {
		
		if(err_list == null)
			err_list = new CHValid_Grp(this, "Acções a Implementar");
		
		extract();
		
		if (getByName("nome").isEmpty() ) {
			err_list.add_msg(new CHValid_Msg("nome",
					"Título da Operação - %o")
				);
		}
		
		if(getByName("objectivos").isEmpty() )
			err_list.add_msg(new CHValid_Msg("objectivos",
											 "Descrição e objectivos gerais do projecto de prestação de serviços - %o")
						);
		if(getByName("operacao").isEmpty() )
			err_list.add_msg(new CHValid_Msg("operacao",
											 "Descrição da operação com identificação dos objectivos e metas - %o")
						);
		
		return err_list;
	}
	
	/**
	 * Only refreshes the values from the widgets; it adds no messages, so the group comes back as
	 * it was passed in or newly created.
	 */
	CHValid_Grp validar2(CHValid_Grp err_list) {
		
		if(err_list == null)
			err_list = new CHValid_Grp(this, "Acções a desenvolver");
		
		extract();
		return err_list;
	}
	public String getPagina() { return "Accoes"; };
}
