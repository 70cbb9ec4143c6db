package fme;

/** Leitor dos ficheiros do formulário; a gravação e a abertura ainda não existem. */
class XMLParser {
	CBData raiz;

	XMLParser(CBData raiz) {
		this.raiz = raiz;
	}
}
