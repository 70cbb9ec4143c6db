/*
 * One JTextArea renders every cell, with word wrapping. Each call restyles it with the table font
 * and the selection or normal colours, then sets the text. Row height is not adjusted, so the
 * table must set it.
 */
package fme;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer de células que mostra o texto em várias linhas, quebrando nas palavras.
 */
@SuppressWarnings("serial")
class JTableMultiLineSupport extends JTextArea implements TableCellRenderer {
	JTableMultiLineSupport() {
		setLineWrap(true);
		setWrapStyleWord(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		setFont(table.getFont());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		// A null value renders as empty text.
		setText(value == null ? "" : value.toString());
		return this;
	}
}
