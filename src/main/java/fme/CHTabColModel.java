package fme;

/**
 * Coluna de uma tabela (CBTabela.cols): etiqueta, título (pode ser HTML), se é editável e se se
 * vê, e o tipo de valor que aceita. O terceiro argumento do construtor não é usado.
 */
class CHTabColModel {
	String	col_tag;
	String	title;
	boolean	editable;
	boolean	visible;
	CFType	vld;
	boolean	is_check			= false;
	/** Coluna que as fórmulas de linha (autocalc) não calculam. */
	boolean	disable_row_calc	= false;

	CHTabColModel(String col_tag, String title, int n, boolean editable, boolean visible, CFType vld) {
		this.col_tag = col_tag;
		this.title = title;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}
}
