package fme;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Tratador de uma tabela (CBTabela.handler): é o modelo da JTable_Tip ligada (j), esconde as
 * colunas invisíveis e põe larguras (fracção de width), alinhamentos, caixas de escolha e caixas
 * de marcar nas colunas. Uma célula escrita é verificada pelo tipo da coluna, guardada, marca o
 * formulário como alterado e chega à tabela por on_update.
 */
@SuppressWarnings("serial")
class CHTabHandler extends AbstractTableModel {
	CBTabela	tab;
	JTable_Tip	j;
	int			width;

	void liga(CBTabela tab, JTable_Tip table) {
		this.tab = tab;
		j = table;
		if (j.isEditing())
			j.getCellEditor().cancelCellEditing();
		j.setModel(this);
		for (int c = tab.cols.length - 1; c >= 0; c--)
			if (!tab.cols[c].visible)
				j.removeColumn(j.getColumnModel().getColumn(c));
		for (int c = 0; c < tab.cols.length; c++) {
			TableColumn col = coluna(c);
			if (col != null && tab.cols[c].vld != null)
				col.setCellEditor(editor_texto(tab.cols[c].vld));
		}
	}

	public int getRowCount() {
		return tab.dados.size();
	}

	public int getColumnCount() {
		return tab.cols.length;
	}

	/** O título da coluna; um título com etiquetas (p.ex. "<br>") mostra-se como HTML. */
	public String getColumnName(int c) {
		String t = tab.cols[c].title == null ? "" : tab.cols[c].title;
		return t.indexOf('<') >= 0 && !t.startsWith("<html>") ? "<html>" + t + "</html>" : t;
	}

	public Class<?> getColumnClass(int c) {
		return tab.cols[c].is_check ? Boolean.class : String.class;
	}

	public Object getValueAt(int r, int c) {
		String v = tab.getColValue(c, r);
		return tab.cols[c].is_check ? (Object) Boolean.valueOf(v.equals("1")) : v;
	}

	public boolean isCellEditable(int r, int c) {
		return tab.cols[c].editable;
	}

	public void setValueAt(Object value, int r, int c) {
		String v = value instanceof Boolean ? ((Boolean) value ? "1" : "") : String.valueOf(value).trim();
		CFType vld = tab.cols[c].vld;
		if (vld != null) {
			if (!vld.setText(v, true))
				return;
			v = vld.getString();
		}
		if (v.equals(tab.getColValue(c, r)))
			return;
		tab.setColValue(c, r, v);
		CBData.setDirty();
		CBData.valid = false;
		tab.on_update(tab.cols[c].col_tag, r, v);
		j.repaint();
	}

	/** A coluna da vista com o índice c do modelo, ou null se está escondida. */
	TableColumn coluna(int c) {
		for (int i = 0; i < j.getColumnModel().getColumnCount(); i++)
			if (j.getColumnModel().getColumn(i).getModelIndex() == c)
				return j.getColumnModel().getColumn(i);
		return null;
	}

	/** Largura (fracção de width) e alinhamento ("L", "R", "C" ou null) da coluna col do modelo. */
	void set_col_text(int col, double frac, String align) {
		TableColumn c = coluna(col);
		if (c == null)
			return;
		c.setPreferredWidth((int) (frac * width));
		if ("R".equals(align))
			c.setCellRenderer(CFLib.TCRenderer_Rigth);
		else if ("C".equals(align))
			c.setCellRenderer(CFLib.TCRenderer_Center);
	}

	/** Caixa de escolha com a coluna dispCol de todas as linhas de tab; n é a largura da lista. */
	@SuppressWarnings("unchecked")
	void set_col_comboS(int col, double frac, String align, CTabela tab, int dispCol, int n) {
		SteppedComboBox cb = new SteppedComboBox();
		cb.setPopupWidth(n);
		cb.addItem("");
		for (String[] row : tab.data_table)
			cb.addItem(row[dispCol]);
		set_col_text(col, frac, align);
		TableColumn c = coluna(col);
		if (c != null)
			c.setCellEditor(new DefaultCellEditor(cb));
	}

	/** Caixa de escolha que se preenche, para cada linha, com a lista filtrada (FilteredCellEditor). */
	void set_col_comboF(int col, double frac, String align, CTabela tab, int dispCol, int n) {
		SteppedComboBox cb = new SteppedComboBox();
		cb.setPopupWidth(n);
		tab.dCol = dispCol;
		set_col_text(col, frac, align);
		TableColumn c = coluna(col);
		if (c != null)
			c.setCellEditor(new FilteredCellEditor(cb, tab));
	}

	/** Caixa de marcar: "1" marcada, "" por marcar. */
	void set_col_check(int col, double frac) {
		set_col_text(col, frac, null);
	}

	/** Editor de texto cujas teclas passam pelo filtro do tipo. */
	private DefaultCellEditor editor_texto(CFType vld) {
		JTextField t = new JTextField();
		t.addKeyListener(CHCampo_Text.filtro(vld));
		return new DefaultCellEditor(t);
	}
}
