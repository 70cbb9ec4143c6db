// Montante com sinal, diferente de zero, com até 2 casas decimais.
package fme;

class CFType_ValorS extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, montante(v, true, false), interact, "um valor diferente de zero, com até duas casas decimais");
	}
	char acceptedKey(char c) { return tecla(c, ",.+-"); }
}
