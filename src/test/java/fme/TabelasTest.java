package fme;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** As regras das tabelas e dos campos, pelas secções do formulário. */
public class TabelasTest {
	@Before
	public void novo() throws Exception {
		Programa.novo();
	}

	private static String textos(CHValid_Grp g) {
		String s = "";
		for (CHValid_Msg m : g.msgs)
			s += m.getTexto() + "|";
		return s;
	}

	@Test
	public void parceirosNumeradosIncompletosERepetidos() {
		CBTabela_PromCae t = CBData.PromCae;
		Programa.escreve(t, "nome", 1, "Parceiro A");
		assertEquals("", t.getColValue("n_ordem", 0));
		assertEquals("1", t.getColValue("n_ordem", 1));
		assertEquals("Linha 2 incompleta: NIF - de preenchimento obrigatório|", textos(t.validar(null)));
		Programa.escreve(t, "nif", 1, "123456789");
		Programa.escreve(t, "nome", 3, "Parceiro B");
		Programa.escreve(t, "nif", 3, "123456789");
		assertEquals("2", t.getColValue("n_ordem", 3));
		assertEquals("Não pode existir repetição do NIF|", textos(t.validar(null)));
		t.setColValue("nome", 0, "Sem reacção");
		assertEquals("", t.getColValue("n_ordem", 0));
	}

	@Test
	public void formulasDeLinhaELinhasBloqueadas() {
		CBTabela_sust2 t = CBData.financ;
		Programa.escreve(t, "n0", 0, "100");
		Programa.escreve(t, "n0", 1, "50,5");
		Programa.escreve(t, "n1", 0, "10");
		assertEquals("150.5", t.getColValue("n0", 6));
		assertEquals("10", t.getColValue("n1", 6));
		assertEquals("", t.getColValue("n2", 6));
		assertEquals("110", t.getColValue("Total", 0));
		assertEquals("160.5", t.getColValue("Total", 6));
		assertTrue(t.handler.isCellEditable(0, t.getColIndex("n0")));
		assertFalse(t.handler.isCellEditable(6, t.getColIndex("n0")));
		assertFalse(t.handler.isCellEditable(0, t.getColIndex("Total")));
	}

	@Test
	public void linhasLivresEFixas() {
		CBTabela_swot s = CBData.swot;
		JTable_Tip j = s.handler.j;
		j.accao_linha(JTable_Tip.ACRESCENTAR);
		assertEquals(5, s.dados.size());
		Programa.escreve(s, "areatematica_d", 1, "Ambiente");
		j.setRowSelectionInterval(1, 1);
		j.accao_linha(JTable_Tip.INSERIR);
		assertEquals("1", s.getColValue("areatematica", 2));
		j.setRowSelectionInterval(0, 0);
		j.accao_linha(JTable_Tip.ELIMINAR);
		assertEquals("1", s.getColValue("areatematica", 1));
		assertEquals(5, s.dados.size());
		s.clear();
		assertEquals(4, s.dados.size());
		assertTrue(s.isEmpty());

		CBTabela_Historico h = CBData.Historico;
		Programa.escreve(h, "ano1", 0, "100");
		h.handler.j.accao_linha(JTable_Tip.ACRESCENTAR);
		assertEquals(16, h.dados.size());
		assertFalse(h.handler.isCellEditable(4, 1));
		h.clear();
		assertEquals("", h.getColValue("ano1", 0));
		assertEquals("Vendas", h.getColValue("rubricas", 0));
	}

	@Test
	public void soAEdicaoChamaOnUpdate() {
		CBTabela_plano_divulgacao t = CBData.pdiv;
		t.setColValue("h2", 0, "3");
		assertEquals("", t.getColValue("h1", 0));
		Programa.escreve(t, "h3", 0, "4");
		assertEquals("7", t.getColValue("h1", 0));
		assertTrue(CBData.dirty);
	}

	@Test
	public void camposDeOpcoesEDeTexto() {
		Frame_IdPromotor id = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		id.getJCheckBox_PR().doClick();
		assertEquals("2", CBData.RegimeIva.getByName("regime_iva").v);
		assertEquals("Pro-rata", CBData.accoes4.getByName("regi").v);
		CBData.RegimeIva.getByName("regime_iva").setStringValue("");
		assertTrue(id.jCheckBox_IvaClear.isSelected());
		assertFalse(id.getJCheckBox_PR().isSelected());

		id.getJTextField_NIF().setText("123456780");
		CBData.Promotor.extract();
		assertEquals("", CBData.Promotor.getByName("nif").v);
		id.getJTextField_NIF().setText("123456789");
		CBData.Promotor.extract();
		assertEquals("123456789", CBData.Promotor.getByName("nif").v);
	}
}
