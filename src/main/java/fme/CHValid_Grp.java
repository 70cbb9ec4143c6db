package fme;

import java.util.Vector;

/**
 * Grupo de mensagens de validação. Um grupo de secção guarda a secção (CBRegisto ou CBTabela), que
 * diz em que página se corrige; um grupo de página guarda só o título e reúne os das secções.
 */
class CHValid_Grp {
	XMLDataHandler			seccao	= null;
	String					titulo;
	Vector<CHValid_Msg>		msgs	= new Vector<CHValid_Msg>();
	Vector<CHValid_Grp>		grps	= new Vector<CHValid_Grp>();

	CHValid_Grp(XMLDataHandler seccao, String title) {
		this.seccao = seccao;
		titulo = title;
	}

	CHValid_Grp(String caption) {
		titulo = caption;
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	CHValid_Grp add_grp(CHValid_Grp g) {
		grps.add(g);
		return g;
	}

	/** Número de mensagens do tipo dado ('E' ou 'W') neste grupo e nos que reúne. */
	int conta(char tipo) {
		int n = 0;
		for (CHValid_Msg m : msgs)
			if (m.tipo == tipo)
				n++;
		for (CHValid_Grp g : grps)
			n += g.conta(tipo);
		return n;
	}
}
