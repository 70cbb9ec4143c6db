package fme;

/**
 * Tratador de um quadro: tabela de linhas fixas, cada uma editável ou não (row_editable) e com ou
 * sem fórmula de cálculo (row_autocalc, ver CBTabela.autocalc).
 */
@SuppressWarnings("serial")
class CHTabQuadro extends CHTabHandler {
	boolean[]	row_editable	= new boolean[0];
	String[]	row_autocalc	= new String[0];

	/** Uma entrada por linha da tabela: todas editáveis e sem fórmula. */
	void start_rows() {
		int n = tab.dados.size();
		row_editable = new boolean[n];
		row_autocalc = new String[n];
		java.util.Arrays.fill(row_editable, true);
	}

	public boolean isCellEditable(int r, int c) {
		return super.isCellEditable(r, c) && (r >= row_editable.length || row_editable[r]);
	}
}
