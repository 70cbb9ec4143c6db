package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Campo de texto de uma linha. As teclas passam pelo filtro do tipo; o valor é verificado ao sair
 * do campo ou com Enter.
 */
class CHCampo_Text extends CHCampo {
	JTextField comp;

	CHCampo_Text(String name, JTextField comp, CFType vld) {
		this(name, comp, vld, null);
	}

	CHCampo_Text(String name, JTextField comp, CFType vld, CBRegisto parent) {
		super(name, vld, parent);
		this.comp = comp;
		liga(comp);
		comp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vldOnline();
			}
		});
		if (vld != null)
			comp.addKeyListener(filtro(vld));
	}

	/** As teclas escritas passam pelo filtro do tipo (também nas células das tabelas). */
	static KeyAdapter filtro(final CFType vld) {
		return new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (c < ' ' || c == KeyEvent.CHAR_UNDEFINED || c == KeyEvent.VK_DELETE)
					return;
				char a = vld.acceptedKey(c);
				if (a == 0)
					e.consume();
				else
					e.setKeyChar(a);
			}
		};
	}

	String lido() {
		return comp.getText().trim();
	}

	void escreve() {
		comp.setText(v);
	}
}
