// Ano e mês no formato aaaa-mm (mês de 01 a 12).
package fme;

class CFType_AnoMes extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, v.matches("\\d{4}-(0[1-9]|1[0-2])") ? v : null, interact, "o ano e o mês no formato aaaa-mm");
	}
	char acceptedKey(char c) { return tecla(c, "-"); }
}
