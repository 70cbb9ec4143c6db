package fme;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer de células de tabela com o texto alinhado à direita.
 */
@SuppressWarnings("serial")
class DefaultTableCellRenderer_RIGTH extends DefaultTableCellRenderer {
	DefaultTableCellRenderer_RIGTH() {
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
}
