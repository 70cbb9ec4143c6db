package fme;

/**
 * Página registada (fmeFrame.Load): a etiqueta, a legenda "<número> - <título>", a página e as
 * chaves de página das suas secções que diferem da etiqueta (getPagina()).
 */
class fmePagina {
	String			tag;
	String			caption;
	DefaultFrame	frame;
	String[]		chaves;

	fmePagina(String tag, String caption, DefaultFrame frame, String... chaves) {
		this.tag = tag;
		this.caption = caption;
		this.frame = frame;
		this.chaves = chaves;
	}

	/** A chave é a etiqueta da página ou uma das chaves das suas secções. */
	boolean tem(String chave) {
		if (tag.equals(chave))
			return true;
		for (String c : chaves)
			if (c.equals(chave))
				return true;
		return false;
	}
}
