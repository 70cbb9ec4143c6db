// Funções auxiliares estáticas: números lidos e escritos nas células e títulos das páginas para impressão.
package fme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class _lib {
	/** Texto para número; ',' vale como ponto decimal; vazio ou ilegível dá 0. */
	static double to_double(String s) {
		if (s == null) return 0;
		try {
			return Double.parseDouble(s.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Número para texto: inteiros sem casas decimais, os outros com até 2 casas e '.', sem zeros finais. */
	static String to_string(double d) {
		return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	/** Arredonda aos cêntimos (meio para cima). */
	static double round(double d) {
		return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/** Montante para mensagens, à portuguesa: 1234.5 dá "1.234,50". */
	static String to_format(double d) {
		DecimalFormatSymbols s = new DecimalFormatSymbols(Locale.ROOT);
		s.setGroupingSeparator('.');
		s.setDecimalSeparator(',');
		DecimalFormat f = new DecimalFormat("#,##0.00", s);
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f.format(BigDecimal.valueOf(d));
	}

	/** Título de uma legenda "<número> - <título>"; a legenda inteira se não tem " - ". */
	static String get_titulo(String caption) {
		if (caption == null) return "";
		int i = caption.indexOf(" - ");
		return i < 0 ? caption : caption.substring(i + 3);
	}

	/** "Página <número>" de uma legenda "<número> - <título>"; "" se não tem número. */
	static String get_pagina(String caption) {
		if (caption == null) return "";
		int i = caption.indexOf(" - ");
		String n = i < 0 ? "" : caption.substring(0, i).trim();
		return n.length() == 0 ? "" : "Página " + n;
	}
}
