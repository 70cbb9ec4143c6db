/*
 * Builds the main window and shows each registered page in turn, checking that a name typed on the
 * first page survives the page changes, reaches the Promotor section through extract and marks the
 * form changed; a new form clears both and leaves the form unchanged.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArranqueTest {
	@Test
	public void abreTodasAsPaginasEGuardaOQueSeEscreve() throws Exception {
		fmeFrame f = Programa.arranca();
		Programa.novo();
		assertEquals(21, fmeFrame.Load.size());
		assertEquals("2007", CBData.DadosGerais.getByName("ano_cand").v);

		Frame_IdPromotor id = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		id.getJTextField_Nome().setText("Associação Exemplo");
		for (fmePagina p : fmeFrame.Load) {
			f.mostra(p);
			assertSame(p.frame, f.corpo.getComponent(0));
			assertEquals(p.tag, fmeFrame.Paginas.getTag());
			assertTrue(p.tag, p.frame.titulo.trim().length() > 0);
			assertTrue(p.tag, f.corpo.getPreferredSize().height > 100);
		}
		f.mostra(fmeFrame.Load.elementAt(0));
		assertEquals("Associação Exemplo", id.getJTextField_Nome().getText());
		CBData.Promotor.extract();
		assertEquals("Associação Exemplo", CBData.Promotor.getByName("nome").v);
		assertTrue(CBData.dirty);

		Programa.novo();
		assertEquals("", id.getJTextField_Nome().getText());
		assertEquals("", CBData.Promotor.getByName("nome").v);
		assertFalse(CBData.dirty);
		assertNull(fmeFrame.Paginas.getPage("Inexistente"));
		// Operacao1R is registered as a section key of the Operacao1 page, so both lookups find
		// the same page.
		assertEquals(fmeFrame.Paginas.getCaption("Operacao1"), fmeFrame.Paginas.getCaption("Operacao1R"));
	}
}
