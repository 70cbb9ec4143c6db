// NIF português: nove algarismos, o último é o dígito de controlo.
package fme;

class CFType_Nif extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, nif_valido(v) ? v : null, interact, "um NIF válido, com nove algarismos");
	}
	char acceptedKey(char c) { return tecla(c, ""); }

	/** Pesos 9..2 nos oito primeiros algarismos; controlo = 11 - soma mod 11, ou 0 se der 10 ou 11. */
	static boolean nif_valido(String v) {
		if (!v.matches("\\d{9}")) return false;
		int soma = 0;
		for (int i = 0; i < 8; i++) soma += (v.charAt(i) - '0') * (9 - i);
		int controlo = 11 - soma % 11;
		if (controlo >= 10) controlo = 0;
		return controlo == v.charAt(8) - '0';
	}
}
