// Montante com sinal, zero incluído, com até 2 casas decimais.
package fme;

class CFType_ValorS0 extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, montante(v, true, true), interact, "um valor com até duas casas decimais");
	}
	char acceptedKey(char c) { return tecla(c, ",.+-"); }
}
