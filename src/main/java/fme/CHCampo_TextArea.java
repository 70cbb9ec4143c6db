package fme;

import javax.swing.JTextArea;

/** Campo de texto de várias linhas; o valor é tomado ao sair do campo. */
class CHCampo_TextArea extends CHCampo {
	JTextArea comp;

	CHCampo_TextArea(String name, JTextArea comp, CBRegisto parent) {
		super(name, null, parent);
		this.comp = comp;
		liga(comp);
	}

	String lido() {
		return comp.getText().trim();
	}

	void escreve() {
		comp.setText(v);
		comp.setCaretPosition(0);
	}
}
