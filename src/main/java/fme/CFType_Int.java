// Número inteiro maior ou igual a zero.
package fme;

import java.math.BigInteger;

class CFType_Int extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, v.matches("\\d+") ? new BigInteger(v).toString() : null, interact, "um número inteiro maior ou igual a zero");
	}
	char acceptedKey(char c) { return tecla(c, ""); }
}
