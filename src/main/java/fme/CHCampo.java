package fme;

import javax.swing.JComponent;

/**
 * Campo de um registo (CBRegisto): o valor guardado (v), o componente do ecrã que o mostra e o
 * tipo que o verifica. Uma alteração guarda v, marca o formulário como alterado e, se o campo foi
 * criado com o registo como pai, chama on_update(nome) do registo.
 */
abstract class CHCampo {
	String		name;
	String		v			= "";
	CFType		vld;
	CBRegisto	parent;
	/** Verdadeiro enquanto o próprio campo escreve no componente (não é alteração do utilizador). */
	boolean		a_mostrar	= false;

	CHCampo(String name, CFType vld, CBRegisto parent) {
		this.name = name;
		this.vld = vld;
		this.parent = parent;
	}

	/** O valor que o componente mostra agora, na forma em que se guarda. */
	abstract String lido();

	/** Escreve v no componente. */
	abstract void escreve();

	/** Liga o componente ao campo: o verificador corre quando o foco sai dele. */
	void liga(JComponent comp) {
		comp.setInputVerifier(CFLib.CHInputVerifier);
		CHCampo_InputVerifier.junta(comp, this);
	}

	boolean isEmpty() {
		return v.length() == 0;
	}

	String getStringValue() {
		return v;
	}

	/** Muda o valor por programa: mostra-o e reage como a uma alteração. */
	void setStringValue(String s) {
		v = s == null ? "" : s;
		mostra();
		CBData.setDirty();
		if (parent != null)
			parent.on_update(name);
	}

	void clear() {
		setStringValue("");
	}

	void mostra() {
		a_mostrar = true;
		escreve();
		a_mostrar = false;
	}

	/**
	 * Aceita o valor que o ecrã mostra: um valor que o tipo recusa é recusado com a sua mensagem
	 * (devolve false); um valor novo aceite é uma alteração do utilizador.
	 */
	boolean aceita(boolean interact) {
		if (a_mostrar)
			return true;
		String s = lido();
		if (s.equals(v))
			return true;
		if (vld != null) {
			if (!vld.setText(s, interact))
				return false;
			s = vld.getString();
		}
		CBData.valid = false;
		setStringValue(s);
		return true;
	}

	/** Verificação imediata do valor no ecrã; um valor recusado volta ao guardado. */
	void vldOnline() {
		if (!aceita(true))
			mostra();
	}

	/** Passa para v o valor no ecrã, sem mensagens; um valor que o tipo recusa fica de fora. */
	void extract() {
		aceita(false);
	}

	/** Desiste do que está a ser escrito: o componente volta a mostrar v. */
	void cancel_editing() {
		mostra();
		CHCampo_InputVerifier.editing = null;
	}
}
