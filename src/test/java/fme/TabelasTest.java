/*
 * Checks the rules kept by the form's tables and fields: row numbering, incomplete and duplicate
 * rows, row and column formulas, read-only rows, fixed and free rows, clearing by code and option
 * and text fields. Each test starts from a new form. Writes go either through Programa.escreve,
 * which acts as a user edit on the table handler, or straight through setColValue. Two tests show
 * that direct setColValue calls do not trigger the recalculations.
 */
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

	/**
	 * Joins the validation texts, each followed by '|', so a whole message list is compared in one
	 * string.
	 */
	private static String textos(CHValid_Grp g) {
		String s = "";
		for (CHValid_Msg m : g.msgs)
			s += m.getTexto() + "|";
		return s;
	}

	@Test
	public void parceirosNumeradosIncompletosERepetidos() {
		CBTabela_PromCae t = CBData.PromCae;
		// Only filled rows are numbered, so a name in row 1 gets "1" and the empty row 0 stays
		// unnumbered.
		Programa.escreve(t, "nome", 1, "Parceiro A");
		assertEquals("", t.getColValue("n_ordem", 0));
		assertEquals("1", t.getColValue("n_ordem", 1));
		assertEquals("Linha 2 incompleta: NIF - de preenchimento obrigatório|", textos(t.validar(null)));
		Programa.escreve(t, "nif", 1, "123456789");
		// Row 3 becomes "2" because row 2 is empty, and repeating the NIF adds the duplicate
		// message.
		Programa.escreve(t, "nome", 3, "Parceiro B");
		Programa.escreve(t, "nif", 3, "123456789");
		assertEquals("2", t.getColValue("n_ordem", 3));
		assertEquals("Não pode existir repetição do NIF|", textos(t.validar(null)));
		// A direct setColValue does not renumber, so row 0 stays without a number.
		t.setColValue("nome", 0, "Sem reacção");
		assertEquals("", t.getColValue("n_ordem", 0));
	}

	@Test
	public void formulasDeLinhaELinhasBloqueadas() {
		CBTabela_sust2 t = CBData.financ;
		Programa.escreve(t, "n0", 0, "100");
		// "50,5" is read with a decimal comma; row 6 sums rows 0 to 5 per year, 100 + 50.5 =
		// 150.5, and stays empty for a year with no inputs.
		Programa.escreve(t, "n0", 1, "50,5");
		Programa.escreve(t, "n1", 0, "10");
		assertEquals("150.5", t.getColValue("n0", 6));
		assertEquals("10", t.getColValue("n1", 6));
		assertEquals("", t.getColValue("n2", 6));
		assertEquals("110", t.getColValue("Total", 0));
		// Total sums the years in each row: 100 + 10 = 110 and 150.5 + 10 = 160.5.
		assertEquals("160.5", t.getColValue("Total", 6));
		assertTrue(t.handler.isCellEditable(0, t.getColIndex("n0")));
		assertFalse(t.handler.isCellEditable(6, t.getColIndex("n0")));
		assertFalse(t.handler.isCellEditable(0, t.getColIndex("Total")));
	}

	@Test
	public void quadrosNovosJaTrazemRotulosFormulasELarguras() {
		Frame_Accoes7 p7 = new Frame_Accoes7();
		// Tables built standalone already carry rubric labels, formulas and column widths without
		// any form data.
		CBTabela_sust2 custos = new CBTabela_sust2(null, p7, p7.getJScrollPane_Indicadores2(), p7.getJTable_Indicadores2(), "Custos", CTabelas.Variacoes);
		assertEquals("Recursos Humanos", custos.getColValue("rub", 0));
		assertFalse(custos.handler.isCellEditable(6, 2));
		assertEquals((int) (0.35 * custos.handler.width), custos.handler.coluna(1).getPreferredWidth());
		assertEquals((int) (0.15 * custos.handler.width), custos.handler.coluna(custos.getColIndex("Total")).getPreferredWidth());

		Frame_Accoes5 p5 = new Frame_Accoes5();
		CBTabela_sust rede = new CBTabela_sust(null, p5, p5.getJScrollPane_Indicadores2(), p5.getJTable_Indicadores2(), "Custos", CTabelas.Variacoes);
		assertEquals("Recursos Humanos", rede.getColValue("rub", 0));
		assertEquals(rede.cols.length - 1, rede.getColIndex("Total"));
		assertEquals((int) (0.15 * rede.handler.width), rede.handler.coluna(rede.cols.length - 1).getPreferredWidth());
		rede.on_update_anos(2009, 2011, CTabelas.Variacoes);
		// After the years are set, the rubric column takes 30% of the width and Total keeps 15%.
		assertEquals((int) (0.3 * rede.handler.width), rede.handler.coluna(1).getPreferredWidth());
		assertEquals((int) (0.15 * rede.handler.width), rede.handler.coluna(rede.getColIndex("Total")).getPreferredWidth());

		CBTabela_plano_accao2 plano = new CBTabela_plano_accao2();
		assertEquals("Recursos Humanos", plano.getColValue("rubricas", 0));
		// Row 4 of the plan is the formula summing rows 1 to 4.
		assertEquals("1+2+3+4", ((CHTabQuadro) plano.handler).row_autocalc[4]);
		CBData.accoes4.afterOpen(); // a página volta a mostrar o plano do formulário
	}

	@Test
	public void limpezaDosTiposPeloCodigoDaLinha() {
		CBTabela_Calendarizacao c = CBData.Calendarizacao;
		Programa.escreve(c, "tipo_invest_d", 0, CTabelas.TipoFlor.getDesign("01"));
		Programa.escreve(c, "tipo_invest_d", 1, CTabelas.TipoFlor.getDesign("06"));
		// Clears only rows whose type code is in the list, so "01" goes and "06" remains.
		c.clearTipologia(new java.util.Vector<String>(java.util.Arrays.asList("01")));
		assertEquals("", c.getColValue("tipo_invest_d", 0));
		assertEquals("", c.getColValue("tipo_invest", 0));
		assertEquals("06", c.getColValue("tipo_invest", 1));
	}

	@Test
	public void linhasLivresEFixas() {
		CBTabela_swot s = CBData.swot;
		JTable_Tip j = s.handler.j;
		// Swot starts with four rows, so appending gives five.
		j.accao_linha(JTable_Tip.ACRESCENTAR);
		assertEquals(5, s.dados.size());
		Programa.escreve(s, "areatematica_d", 1, "Ambiente");
		j.setRowSelectionInterval(1, 1);
		// Inserting at row 1 pushes the Ambiente row (code "1") down to row 2.
		j.accao_linha(JTable_Tip.INSERIR);
		assertEquals("1", s.getColValue("areatematica", 2));
		j.setRowSelectionInterval(0, 0);
		j.accao_linha(JTable_Tip.ELIMINAR);
		// Deleting row 0 brings it back to row 1, with five rows again.
		assertEquals("1", s.getColValue("areatematica", 1));
		assertEquals(5, s.dados.size());
		// Clearing goes back to the four starting rows, all empty.
		s.clear();
		assertEquals(4, s.dados.size());
		assertTrue(s.isEmpty());

		CBTabela_Historico h = CBData.Historico;
		Programa.escreve(h, "ano1", 0, "100");
		h.handler.j.accao_linha(JTable_Tip.ACRESCENTAR);
		// Appending gives the history table 16 rows; row 4 stays computed and read-only.
		assertEquals(16, h.dados.size());
		assertFalse(h.handler.isCellEditable(4, 1));
		h.clear();
		// Clearing removes the values but keeps the fixed row labels.
		assertEquals("", h.getColValue("ano1", 0));
		assertEquals("Vendas", h.getColValue("rubricas", 0));
	}

	@Test
	public void soAEdicaoChamaOnUpdate() {
		CBTabela_plano_divulgacao t = CBData.pdiv;
		// A direct set does not recompute h1, but an edit does: 3 + 4 = 7, and the form is marked
		// dirty.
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
		// The pro-rata box stores regime "2" and the text "Pro-rata" in accoes4.
		assertEquals("2", CBData.RegimeIva.getByName("regime_iva").v);
		assertEquals("Pro-rata", CBData.accoes4.getByName("regi").v);
		// Clearing the value from the data side selects the "clear" box and unticks pro-rata.
		CBData.RegimeIva.getByName("regime_iva").setStringValue("");
		assertTrue(id.jCheckBox_IvaClear.isSelected());
		assertFalse(id.getJCheckBox_PR().isSelected());

		// extract copies the text field into the data, and an NIF that fails its check is stored
		// as empty.
		id.getJTextField_NIF().setText("123456780");
		CBData.Promotor.extract();
		assertEquals("", CBData.Promotor.getByName("nif").v);
		id.getJTextField_NIF().setText("123456789");
		CBData.Promotor.extract();
		assertEquals("123456789", CBData.Promotor.getByName("nif").v);
	}
}
