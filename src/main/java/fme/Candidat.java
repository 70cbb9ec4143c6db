package fme;

import java.util.Vector;

/**
 * Entrada do arquivo de formulários (fmeMain.arquivo): o nome da entrada e as pastas de
 * cartografia (GeoDir) ligadas às suas linhas.
 */
class Candidat {
	String			nome;
	Vector<Object>	pasta	= null;

	Candidat(String nome) {
		this.nome = nome;
	}

	/** A entrada com este nome no arquivo, ou null. */
	static Candidat find(Vector<Candidat> arquivo, String entrada) {
		for (Candidat c : arquivo)
			if (c.nome.equals(entrada))
				return c;
		return null;
	}
}
