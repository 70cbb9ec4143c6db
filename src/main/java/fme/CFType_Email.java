// Endereço de correio electrónico: nome@domínio.tld.
package fme;

class CFType_Email extends CFType {
	boolean setText(String v, boolean interact) {
		boolean ok = v.matches("[^@\\s]+@([^@\\s.]+\\.)+[^@\\s.]+");
		return aceita(v, ok ? v : null, interact, "um endereço de correio electrónico como nome@dominio.pt");
	}
	/**
	 * Any printable key is let through; only setText decides validity.
	 */
	char acceptedKey(char c) { return Character.isISOControl(c) ? (char)0 : c; }
}
