// Mês de 1 a 12.
package fme;

class CFType_Mes extends CFType {
	boolean setText(String v, boolean interact) {
		// The regex first limits v to one or two digits, so parseInt cannot overflow; "07" passes,
		// "0" fails.
		boolean ok = v.matches("\\d{1,2}") && Integer.parseInt(v) >= 1 && Integer.parseInt(v) <= 12;
		return aceita(v, ok ? v : null, interact, "um mês de 1 a 12");
	}
	char acceptedKey(char c) { return tecla(c, ""); }
}
