// Montante maior ou igual a zero, com até 2 casas decimais.
package fme;

class CFType_Valor0 extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, montante(v, false, true), interact, "um valor maior ou igual a zero, com até duas casas decimais");
	}
	char acceptedKey(char c) { return tecla(c, ",."); }
}
