// Testes dos tipos de valor CFType_*.
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class CFTypeTest {
	@Test
	public void nifComDigitoDeControlo() {
		CFType t = new CFType_Nif();
		assertTrue(t.setText("123456789", false));
		// This differs from the accepted number only in its last digit, yet it is rejected.
		assertFalse(t.setText("123456780", false));
		assertFalse(t.setText("12345678", false));
		assertEquals("123456789", t.getString()); // o inválido não é guardado
	}

	@Test
	public void data() {
		CFType t = new CFType_Data();
		assertTrue(t.setText("2012-02-29", false));
		// 2013 is not a leap year, so this date does not exist; 2012 is a leap year, and empty
		// text is accepted.
		assertFalse(t.setText("2013-02-29", false));
		assertTrue(t.setText("", false));
		// A one-digit day parses to the same date as its two-digit form, while trailing text or an
		// empty string gives null.
		assertEquals(CFType_Data.parse_date("2013-03-05"), CFType_Data.parse_date("2013-03-5"));
		assertNotNull(CFType_Data.parse_date("2013-03-5"));
		assertNull(CFType_Data.parse_date("2013-03-05x"));
		assertNull(CFType_Data.parse_date(""));
	}

	@Test
	public void montantesSinalZeroEVirgula() {
		CFType v0 = new CFType_Valor0();
		assertTrue(v0.setText("1,5", false));
		// A comma typed as the decimal mark is stored with a point.
		assertEquals("1.5", v0.getString());
		assertFalse(v0.setText("-1", false));
		assertFalse(v0.setText("1.234", false));
		// Valor and ValorS reject zero; ValorS also takes negative amounts, and ValorS0 takes zero
		// as well.
		assertFalse(new CFType_Valor().setText("0,00", false));
		assertFalse(new CFType_ValorS().setText("0", false));
		assertTrue(new CFType_ValorS().setText("-2.25", false));
		assertTrue(new CFType_ValorS0().setText("0", false));
	}

	@Test
	public void intervalos() {
		// The percentage accepts 100 but nothing above it.
		assertFalse(new CFType_Perc().setText("100.5", false));
		assertTrue(new CFType_Perc().setText("100", false));
		assertFalse(new CFType_AnoMes().setText("2010-13", false));
		assertFalse(new CFType_Mes().setText("0", false));
	}

	@Test
	public void codPostalEEmail() {
		assertTrue(new CFType_CodPostal().setText("1000-001", false));
		assertFalse(new CFType_CodPostal().setText("1000001", false));
		assertTrue(new CFType_Email().setText("a.b@c.gov.pt", false));
		assertFalse(new CFType_Email().setText("a@b", false));
	}

	@Test
	public void teclas() {
		// acceptedKey returns the typed character when it is allowed and 0 when it is refused.
		assertEquals(0, new CFType_Int().acceptedKey('a'));
		assertEquals('5', new CFType_Int().acceptedKey('5'));
		assertEquals(0, new CFType_Valor0().acceptedKey('-'));
		assertEquals('-', new CFType_ValorS().acceptedKey('-'));
		assertEquals('a', new CFType_Email().acceptedKey('a'));
	}

	@Test
	public void categoriasFuncionaisSeparadasPorVirgulaEEspaco() {
		CFType q = new CFType_Qual();
		String lista = "Técnico, Apoio";
		// Every character of the list is accepted as a key, including the accented letter, the
		// comma and the space.
		for (char c : lista.toCharArray())
			assertEquals(c, q.acceptedKey(c));
		assertTrue(q.setText(lista, false));
		// The whole text needs a comma followed by a space between entries.
		assertFalse(q.setText("Técnico,Apoio", false));
	}
}
