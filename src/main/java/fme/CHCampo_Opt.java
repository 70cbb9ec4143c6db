package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.JCheckBox;

/**
 * Campo de opções: os valores emparelham, pela ordem, com as caixas juntas por addComponent; o
 * valor é o da caixa marcada, "" se nenhuma está. dummy é a caixa escondida do grupo de botões
 * que se marca para deixar todas as outras por marcar.
 */
class CHCampo_Opt extends CHCampo {
	String[]			values;
	Vector<JCheckBox>	jcomps	= new Vector<JCheckBox>();
	JCheckBox			dummy	= null;

	CHCampo_Opt(String name, String[] values, CBRegisto parent) {
		super(name, null, parent);
		this.values = values;
	}

	CHCampo_Opt(String name, CBRegisto parent) {
		this(name, new String[0], parent);
	}

	void setOptions(String... values) {
		this.values = values;
	}

	void addComponent(JCheckBox box) {
		jcomps.add(box);
		box.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Num grupo de botões, a caixa que se desmarca dá lugar à que se marca a seguir.
				ButtonModel m = ((JCheckBox) e.getItem()).getModel();
				if (e.getStateChange() == ItemEvent.DESELECTED && m instanceof DefaultButtonModel
						&& ((DefaultButtonModel) m).getGroup() != null)
					return;
				vldOnline();
			}
		});
	}

	String lido() {
		for (int i = 0; i < jcomps.size() && i < values.length; i++)
			if (jcomps.elementAt(i).isSelected())
				return values[i];
		return "";
	}

	void escreve() {
		boolean algum = false;
		for (int i = 0; i < jcomps.size() && i < values.length; i++) {
			boolean sel = values[i].equals(v);
			jcomps.elementAt(i).setSelected(sel);
			algum |= sel;
		}
		if (!algum && dummy != null)
			dummy.setSelected(true);
	}
}
