package fme;

import java.util.Vector;

/**
 * Secção de campos de uma página (CHCampo em Campos). Grava-se em XML com um elemento por campo,
 * mais o que on_xml acrescenta, e lê-se de volta pelos nomes dos campos.
 */
class CBRegisto extends XMLDataHandler {
	boolean				started	= false;
	Vector<CHCampo>		Campos	= new Vector<CHCampo>();

	CHCampo getByName(String name) {
		for (CHCampo c : Campos)
			if (c.name.equals(name))
				return c;
		return null;
	}

	/** Passa para os campos os valores que o ecrã mostra. */
	void extract() {
		for (CHCampo c : Campos)
			c.extract();
	}

	void clear() {
		for (CHCampo c : Campos)
			c.clear();
	}

	/** Valores por omissão de um formulário novo. */
	void init() {
	}

	/** Reacção à alteração do campo tag (só campos criados com o registo como pai). */
	void on_update(String tag) {
	}

	/** XML a juntar ao do campo tag. */
	String on_xml(String tag) {
		return "";
	}

	/**
	 * Forma XML de um campo através da tabela t: de um código, a descrição (elemento tag_d); de
	 * uma descrição (tag terminado em _d), o código (elemento sem _d).
	 */
	String on_xml_d(String tag, CTabela t) {
		String v = getByName(tag).getStringValue();
		if (tag.endsWith("_d"))
			return xml(tag.substring(0, tag.length() - 2), t.lookup(t.dCol, v, t.cCol));
		return xml(tag + "_d", t.getDesign(v));
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return err_list == null ? new CHValid_Grp(this, "") : err_list;
	}

	CHValid_Grp validar() {
		return validar(null);
	}

	public String xmlPrint() {
		String xml = "";
		for (CHCampo c : Campos)
			xml += xml(c.name, c.getStringValue()) + on_xml(c.name);
		return xml;
	}

	public void xmlValue(String path, String tag, String v) {
		CHCampo c = getByName(tag);
		if (c != null)
			c.setStringValue(v);
	}
}
