// Código numérico (por exemplo o NIFAP): só algarismos, zeros à esquerda mantidos.
package fme;

class CFType_Num extends CFType {
	boolean setText(String v, boolean interact) {
		return aceita(v, v.matches("\\d+") ? v : null, interact, "apenas algarismos");
	}
	char acceptedKey(char c) { return tecla(c, ""); }
}
