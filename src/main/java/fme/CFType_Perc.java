// Percentagem de 0 a 100, com casas decimais (',' ou '.', guardada com '.').
package fme;

class CFType_Perc extends CFType {
	boolean setText(String v, boolean interact) {
		String n = v.matches("\\d+([.,]\\d+)?") ? v.replace(',', '.') : null;
		if (n != null && Double.parseDouble(n) > 100) n = null;
		return aceita(v, n, interact, "uma percentagem entre 0 e 100");
	}
	char acceptedKey(char c) { return tecla(c, ",."); }
}
