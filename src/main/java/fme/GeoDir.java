package fme;

/**
 * Pasta de cartografia associada a uma linha do formulário: o nome da pasta e os nomes dos
 * ficheiros copiados para ela.
 */
class GeoDir {
	String		nome;
	String[]	geo;

	GeoDir(String nome, String[] geo) {
		this.nome = nome;
		this.geo = geo;
	}
}
