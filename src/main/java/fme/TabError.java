package fme;

/**
 * Célula em falta numa linha de tabela (ver CBTabela.isIncomplet): linha e coluna do modelo, a
 * etiqueta e o título da coluna.
 */
class TabError {
	int		row;
	int		col;
	String	tag;
	String	titulo;

	TabError(int row, int col, CHTabColModel c) {
		this.row = row;
		this.col = col;
		tag = c.col_tag;
		titulo = c.title == null ? c.col_tag : c.title;
	}

	/**
	 * Texto da mensagem: %L é a linha (a contar de 1) e %T o título da coluna sem HTML; s junta-se
	 * no fim. %o fica para a mensagem de validação.
	 */
	String msg(String fmt, String s) {
		String t = titulo.replaceAll("(?i)<br>", " ").replaceAll("<[^>]*>", "").trim();
		return fmt.replace("%L", Integer.toString(row + 1)).replace("%T", t) + s;
	}
}
