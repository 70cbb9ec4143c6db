package fme;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer de células de tabela com o texto centrado.
 */
@SuppressWarnings("serial")
class DefaultTableCellRenderer_CENTER extends DefaultTableCellRenderer {
	DefaultTableCellRenderer_CENTER() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}
}
