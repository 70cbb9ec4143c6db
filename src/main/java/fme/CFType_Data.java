// Data no formato aaaa-mm-dd, que tem de existir.
package fme;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

class CFType_Data extends CFType {
	boolean setText(String v, boolean interact) {
		boolean ok = v.matches("\\d{4}-\\d{2}-\\d{2}") && parse_date(v) != null;
		return aceita(v, ok ? v : null, interact, "uma data válida no formato aaaa-mm-dd");
	}
	char acceptedKey(char c) { return tecla(c, "-"); }

	/**
	 * Lê uma data aaaa-mm-dd (o dia e o mês podem ter um só algarismo, como em "2013-03-5").
	 * Devolve null para texto vazio, datas inexistentes ou texto a mais no fim.
	 */
	static Date parse_date(String s) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		f.setLenient(false);
		ParsePosition p = new ParsePosition(0);
		Date d = f.parse(s, p);
		return p.getIndex() == s.length() ? d : null;
	}
}
