package fme;

/**
 * Base comum do formulário (CBData) e das suas secções (CBRegisto, CBTabela): a etiqueta XML da
 * secção e os pontos de entrada da gravação (xmlPrint) e da leitura (xmlBegin, xmlValue, xmlEnd)
 * que o XMLParser chama.
 */
class XMLDataHandler {
	String tag = "";

	/** Página (etiqueta do registo de páginas) onde a secção se mostra. */
	public String getPagina() {
		return "";
	}

	/** Conteúdo XML da secção, sem o elemento da própria secção. */
	public String xmlPrint() {
		return "";
	}

	/** Abertura de um elemento dentro da secção. */
	public void xmlBegin(String tag) {
	}

	/** Valor de um elemento simples: path é o caminho do elemento pai, tag o nome do elemento. */
	public void xmlValue(String path, String tag, String v) {
	}

	/** Fecho de um elemento: tag é o caminho completo, p.ex. "/AgroInd/ElegProm1/Reg". */
	public void xmlEnd(String tag) {
	}

	/** Elemento XML com o valor escapado. */
	static String xml(String tag, String v) {
		v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + tag + ">" + v + "</" + tag + ">\n";
	}
}
