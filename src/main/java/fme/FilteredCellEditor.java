/*
 * Combo-box editor that, each time a cell edit starts, refills the combo for the edited row by
 * calling a CBData populate or filter routine picked from two names: the prefix or exact value of
 * tabela.name and the JTable's component name. The checks run in sequence, so more than one
 * routine can act on the same combo in one call. Only the Produtos, TipoFlor and FreguesiasF1
 * branches form an else-if chain.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Combo-box cell editor that refills its list for the row being edited before it is shown. Which
 * list is loaded depends on the tabela name prefix and the table's component name, so the table
 * must have a name set.
 */
class FilteredCellEditor extends DefaultCellEditor {
	private static final long	serialVersionUID	= 1L;
	/**
	 * Its name is the only thing tested to choose a routine; set once by the constructor.
	 */
	CTabela						tabela				= null;

	FilteredCellEditor(JComboBox comboBox, CTabela tabela) {
		super(comboBox);
		this.tabela = tabela;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// The superclass call runs first so the combo already holds the cell value before a
		// routine rebuilds its list for that row; each cast assumes the combo given to the
		// constructor is a SteppedComboBox.
		Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);

		// Example: tabela "areatematica2F1..." edited in a table named organizacao_tabela reloads
		// the combo through CBData.Organizacao for that row.
		if (this.tabela != null && this.tabela.name.startsWith("areatematica2F1") && table.getName().equals("organizacao_tabela")) {
			CBData.Organizacao._populate_areatematica((SteppedComboBox) c, row);
		}

		if (this.tabela != null && this.tabela.name.startsWith("areatematicaF1")) {
			if (table.getName().equals("equipa_tabela")) {
				CBData.equip_tecnica._populate_areatematica((SteppedComboBox) c, row);
			}
			if (table.getName().equals("pacc_tabela")) {
				CBData.orcamentoOperacao._populate_areatematica((SteppedComboBox) c, row);
			}
		}

		// Table names here are matched by prefix, while FreguesiasF1 must match tabela.name
		// exactly; only the first matching tabela branch of the three is taken.
		if (this.tabela != null && this.tabela.name.startsWith("Produtos")) {
			if (table.getName().startsWith("RegQualidade")) {
				CBData.RegQualidade._filter_populate_produtos((SteppedComboBox) c, row);
			}
			if (table.getName().startsWith("Caractobjectiva")) {
				CBData.CaractObjectiva._filter_populate_produtos_categoria((SteppedComboBox) c, row);
			}
		} else if (this.tabela != null && this.tabela.name.startsWith("TipoFlor")) {
			if (table.getName().startsWith("Calendarizacao")) {
				CBData.Calendarizacao._filter_populate_tipologia((SteppedComboBox) c, row);
			}
		} else if (this.tabela != null && this.tabela.name.equals("FreguesiasF1")) {
			if (table.getName().startsWith("organizacao_tabela")) {
				CBData.Organizacao._filter_populate_freguesias((SteppedComboBox) c, row);
			}
			if (table.getName().startsWith("pacc_tabela")) {
				CBData.orcamentoOperacao._filter_populate_freguesias((SteppedComboBox) c, row);
			}
		}

		// Case is ignored, so a tabela named "n_local" also matches in pacc_tabela.
		if (this.tabela.name.equalsIgnoreCase("N_Local") && table.getName().equals("pacc_tabela")) {
			CBData.orcamentoOperacao._populate_entidade((SteppedComboBox) c, row);
		}

		// A "tema" prefix maps each of four exactly named tables to its own _populate_reqs
		// routine.
		if (this.tabela.name.startsWith("tema")) {
			if (table.getName().equals("swot_tabela")) {
				CBData.swot._populate_reqs((SteppedComboBox) c, row);
			}
			if (table.getName().equals("organizacao_tabela")) {
				CBData.Organizacao._populate_reqs((SteppedComboBox) c, row);
			}
			if (table.getName().equals("equipa_tabela")) {
				CBData.equip_tecnica._populate_reqs((SteppedComboBox) c, row);
			}
			if (table.getName().equals("pacc_tabela")) {
				CBData.orcamentoOperacao._populate_reqs((SteppedComboBox) c, row);
			}
		}

		return c;
	}
}
