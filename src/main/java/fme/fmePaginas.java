package fme;

/** Registo das páginas (fmeFrame.Paginas): procura por etiqueta e sabe qual é a página mostrada. */
class fmePaginas {
	fmePagina actual = null;

	fmePagina regista(String tag, String caption, DefaultFrame frame, String... chaves) {
		fmePagina p = new fmePagina(tag, caption, frame, chaves);
		fmeFrame.Load.add(p);
		return p;
	}

	/** A página com esta etiqueta (ou chave de secção), ou null. */
	fmePagina pagina(String tag) {
		for (fmePagina p : fmeFrame.Load)
			if (p.tem(tag))
				return p;
		return null;
	}

	DefaultFrame getPage(String tag) {
		fmePagina p = pagina(tag);
		return p == null ? null : p.frame;
	}

	/** Legenda da página mostrada. */
	String getCaption() {
		return actual == null ? "" : actual.caption;
	}

	String getCaption(String tag) {
		fmePagina p = pagina(tag);
		return p == null ? "" : p.caption;
	}

	/** Etiqueta da página mostrada. */
	String getTag() {
		return actual == null ? "" : actual.tag;
	}
}
