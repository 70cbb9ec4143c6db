package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * Verificador partilhado (CFLib.CHInputVerifier) dos componentes dos campos: quando o foco sai do
 * componente, os campos ligados a ele aceitam o valor escrito; um valor recusado segura o foco.
 * editing é o campo cujo componente tem o foco.
 */
class CHCampo_InputVerifier extends InputVerifier {
	static CHCampo editing = null;

	/** Junta o campo aos campos do componente (dois campos podem partilhar um componente). */
	@SuppressWarnings("unchecked")
	static void junta(JComponent comp, final CHCampo campo) {
		Vector<CHCampo> campos = (Vector<CHCampo>) comp.getClientProperty(CHCampo.class);
		if (campos == null) {
			campos = new Vector<CHCampo>();
			comp.putClientProperty(CHCampo.class, campos);
		}
		campos.add(campo);
		comp.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				editing = campo;
			}
		});
	}

	@SuppressWarnings("unchecked")
	public boolean verify(JComponent comp) {
		Vector<CHCampo> campos = (Vector<CHCampo>) comp.getClientProperty(CHCampo.class);
		if (campos != null)
			for (CHCampo c : campos)
				if (!c.aceita(true))
					return false;
		return true;
	}
}
