package fme;

/**
 * Mensagem de validação: o campo ou coluna a que respeita (tag), o tipo ('E' erro, 'W' aviso), o
 * texto e, nas tabelas, a linha e a coluna. "%o" no texto lê-se "de preenchimento obrigatório".
 */
class CHValid_Msg {
	static final String OBRIGATORIO = "de preenchimento obrigatório";

	String	tag;
	char	tipo	= 'E';
	String	texto;
	int		row		= -1;
	int		col		= -1;

	CHValid_Msg(String tag, String text) {
		this.tag = tag;
		texto = text;
	}

	CHValid_Msg(String tag, char tipo, String text) {
		this(tag, text);
		this.tipo = tipo;
	}

	CHValid_Msg(String tag, String text, int row, int col) {
		this(tag, text);
		this.row = row;
		this.col = col;
	}

	CHValid_Msg(TabError e) {
		this(e.tag, e.msg("Linha %L incompleta: %T - %o", ""), e.row, e.col);
	}

	String getTexto() {
		return texto.replace("%o", OBRIGATORIO);
	}
}
