// Código postal no formato 0000-000.
package fme;

class CFType_CodPostal extends CFType {
	boolean setText(String v, boolean interact) {
		// Needs exactly four digits, a hyphen and three digits, as in 1000-001.
		return aceita(v, v.matches("\\d{4}-\\d{3}") ? v : null, interact, "um código postal no formato 0000-000");
	}
	char acceptedKey(char c) { return tecla(c, "-"); }
}
