// Montante maior que zero, com até 2 casas decimais.
package fme;

class CFType_Valor extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, montante(v, false, false), interact, "um valor maior que zero, com até duas casas decimais");
	}
	char acceptedKey(char c) { return tecla(c, ",."); }
}
