// Número inteiro com sinal opcional.
package fme;

import java.math.BigInteger;

class CFType_NumS extends CFType {
	boolean setText(String v, boolean interact) {
		// BigInteger normalizes the stored text, with no size limit: "+007" becomes "7", "-0"
		// becomes "0".
		return aceita(v, v.matches("[+-]?\\d+") ? new BigInteger(v).toString() : null, interact, "um número inteiro");
	}
	char acceptedKey(char c) { return tecla(c, "+-"); }
}
