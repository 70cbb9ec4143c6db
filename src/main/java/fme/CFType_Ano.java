// Ano com quatro algarismos; ano_inicial/ano_final dão o intervalo que CBRegisto_DadosGerais verifica.
package fme;

class CFType_Ano extends CFType {
	public int ano_inicial;
	public int ano_final;

	boolean setText(String v, boolean interact) {
		return aceita(v, v.matches("\\d{4}") ? v : null, interact, "um ano com quatro algarismos (aaaa)");
	}
	char acceptedKey(char c) { return tecla(c, ""); }
}
