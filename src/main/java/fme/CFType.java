// Tipo de valor de um campo: verifica o texto escrito, filtra as teclas e guarda o último valor.
package fme;

import javax.swing.JOptionPane;

abstract class CFType {
	/** Último valor guardado (uma instância partilhada por tipo, ver CFLib). */
	String valor = "";

	/** Verifica o texto; um valor válido (ou vazio) é guardado e devolve true, um inválido devolve false. */
	abstract boolean setText(String v, boolean interact);

	/** Devolve a tecla a inserir, ou (char)0 para a recusar. */
	abstract char acceptedKey(char c);

	/** Guarda o valor sem o verificar. */
	boolean setString(String s) { valor = s; return true; }
	String getString() { return valor; }
	String getText() { return valor; }

	/**
	 * Guarda n, o valor v já normalizado, e devolve true; n==null recusa v (nada é guardado) e, se
	 * interact, mostra a mensagem com o que é esperado. Um valor vazio é sempre aceite.
	 */
	boolean aceita(String v, String n, boolean interact, String esperado) {
		if (v.length() == 0) n = v;
		if (n == null) {
			if (interact) JOptionPane.showMessageDialog(null, "Valor inválido. Indique " + esperado + ".", "Erro", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		valor = n;
		return true;
	}

	/** Aceita os algarismos e os caracteres de outros. */
	static char tecla(char c, String outros) {
		return (c >= '0' && c <= '9') || outros.indexOf(c) >= 0 ? c : (char)0;
	}

	/**
	 * Montante com até 2 casas decimais (',' ou '.', guardado com '.'), sem separador de milhares;
	 * sinal: admite '+'/'-'; zero: admite o valor 0. Devolve null se v não serve.
	 */
	static String montante(String v, boolean sinal, boolean zero) {
		if (!v.matches((sinal ? "[+-]?" : "") + "\\d+([.,]\\d{1,2})?")) return null;
		String n = v.replace(',', '.');
		return !zero && Double.parseDouble(n) == 0 ? null : n;
	}
}
