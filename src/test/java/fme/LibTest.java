// Testes das funções auxiliares de _lib.
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Checks the number parsing, formatting and title helpers of _lib.
 */
public class LibTest {
	@Test
	public void toDouble() {
		// Blank or non-numeric text converts to 0, and a decimal comma is accepted.
		assertEquals(0, _lib.to_double(" "), 0);
		assertEquals(0, _lib.to_double("abc"), 0);
		assertEquals(1.5, _lib.to_double("1,5"), 0);
	}

	@Test
	public void toStringERound() {
		assertEquals("2010", _lib.to_string(2010));
		// Results are rounded to at most two decimals, with no trailing zeros.
		assertEquals("33.33", _lib.to_string(100.0 / 3));
		assertEquals("1.5", _lib.to_string(1.5));
		// 2.675 is rounded up to 2.68.
		assertEquals(2.68, _lib.round(2.675), 0);
		// Formatted output uses '.' for thousands and ',' for decimals, always with two decimals.
		assertEquals("1.234,50", _lib.to_format(1234.5));
	}

	@Test
	public void tituloEPagina() {
		// A "N - Title" caption splits into the title and "Página N"; without the dash the page is
		// empty.
		assertEquals("Caracterização da Operação", _lib.get_titulo("3 - Caracterização da Operação"));
		assertEquals("Página 3", _lib.get_pagina("3 - Caracterização da Operação"));
		assertEquals("Anexos", _lib.get_titulo("Anexos"));
		assertEquals("", _lib.get_pagina("Anexos"));
	}
}
