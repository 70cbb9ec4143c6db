package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComboBox;

/**
 * Campo de escolha numa tabela de consulta (CTabelas, pelo nome): a caixa mostra a coluna de
 * descrição e o campo guarda o código.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
class CHCampo_Combo extends CHCampo {
	JComboBox	comp;
	CTabela		tab;

	CHCampo_Combo(String name, String tableName, JComboBox comp, CBRegisto parent) {
		super(name, null, parent);
		this.comp = comp;
		tab = CTabelas.get(tableName);
		a_mostrar = true;
		tab._populateComboBox(comp);
		a_mostrar = false;
		liga(comp);
		comp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vldOnline();
			}
		});
		// Uma lista nova (filtro da tabela) pode já não ter o valor escolhido.
		comp.addPropertyChangeListener("model", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				vldOnline();
			}
		});
	}

	String lido() {
		Object sel = comp.getSelectedItem();
		if (sel == null || sel.toString().length() == 0)
			return "";
		return tab.lookup(tab.dCol, sel.toString(), tab.cCol);
	}

	/** Selecciona a descrição do código; se a lista filtrada não a tem, junta-a. */
	void escreve() {
		String d = v.length() == 0 ? "" : tab.getDesign(v);
		boolean existe = false;
		for (int i = 0; i < comp.getItemCount(); i++)
			if (d.equals(comp.getItemAt(i)))
				existe = true;
		if (!existe)
			comp.addItem(d);
		comp.setSelectedItem(d);
	}
}
