/*
 * Checks the budget table's eligible-cost arithmetic and how its values reach the annual plan, the
 * financial programme and the totals tables, against sums worked by hand. Before each test a new
 * form is started and the dates set to 2009-02-01 and 2012-02-01, which gives the budget year
 * columns 2009 to 2011. The helpers write cells through each table's handler, as a user edit does,
 * so the recalculations run.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** Orçamento, plano anual, programação financeira e quadros de totais, contra as contas à mão. */
public class OrcamentoTest {
	CBTabela_plano_accao o;

	@Before
	public void novo() throws Exception {
		Programa.arranca();
		Programa.novo();
		o = CBData.orcamentoOperacao;
		// The dates are what create the year columns, so they must be set before any cost is
		// written.
		CBData.accoes4.getByName("data_i").setStringValue("2009-02-01");
		CBData.accoes4.getByName("data_f").setStringValue("2012-02-01");
	}

	/**
	 * Writes class, VAT rate and one cost per year from 2009 on; an empty string skips that year.
	 */
	private void linha(int r, String classe, String iva, String... custos) {
		Programa.escreve(o, "class_d", r, CTabelas.classdespesas.getDesign(classe));
		Programa.escreve(o, "iva", r, iva);
		for (int i = 0; i < custos.length; i++)
			if (custos[i].length() > 0)
				Programa.escreve(o, "custo_n" + (2009 + i), r, custos[i]);
	}

	private static double num(CBTabela t, String col, int r) {
		return _lib.to_double(t.getColValue(col, r));
	}

	@Test
	public void proRataEmDuasLinhasBateComAConta() {
		// Row 0 is class 09 at 23% with 1230 in 2009 and 246 in 2011; row 1 is class 01 at 6% with
		// 1060 in 2010.
		linha(0, "09", "23", "1230", "", "246");
		linha(1, "01", "6", "", "1060");
		// Without pro-rata the eligible cost is the cost without VAT: 1230 / 1.23 = 1000.
		assertEquals(1000, num(o, "eleg_n2009", 0), 0);
		CBData.RegimeIva.getByName("regime_iva").setStringValue("2");
		CBData.RegimeIva.getByName("pro_rata").setStringValue("50");
		// custo × (1 − 0,5 × taxa / (1 + taxa))
		assertEquals(1115, num(o, "eleg_n2009", 0), 0);
		// 1230 − 0.5 × 230 = 1115, 246 − 0.5 × 46 = 223, and 1060 − 0.5 × 60 = 1030.
		assertEquals(223, num(o, "eleg_n2011", 0), 0);
		assertEquals(1030, num(o, "eleg_n2010", 1), 0);
		// Row totals are 1230 + 246 = 1476 in cost and 1115 + 223 = 1338 in eligible cost.
		assertEquals("1476", o.getColValue("custo_total", 0));
		assertEquals("1338", o.getColValue("eleg_total", 0));

		CBTabela_plano_accao2 p = CBData.plano_anual;
		assertEquals("1230", p.getColValue("custo_n2009", 0));
		assertEquals("1060", p.getColValue("custo_n2010", 2));
		assertEquals("1338", p.getColValue("eleg_total", 0));
		assertEquals("1030", p.getColValue("eleg_n2010", 4));
		// Row 4 of the plan holds the totals: 1476 + 1060 = 2536 in cost, with 1030 as the
		// eligible 2010 figure.
		assertEquals("2536", p.getColValue("custo_total", 4));

		CBTabela_FinancInd f = CBData.prog_financ;
		assertEquals("1230", f.getColValue("n2009", 7));
		assertEquals("223", f.getColValue("n2011", 6));
		// Row 6 is eligible (1338 + 1030 = 2368) and row 7 is cost; 2368 / 2536 gives 93.38%.
		assertEquals("2368", f.getColValue("Total", 6));
		assertEquals("93.38", f.getColValue("perc", 6));
		Programa.escreve(f, "n2009", 0, "1230");
		Programa.escreve(f, "n2010", 3, "1060");
		Programa.escreve(f, "n2011", 4, "246");
		// The three funding rows sum to 1230 + 1060 + 246 = 2536, matching the cost total in row
		// 7.
		assertEquals("2536", f.getColValue("Total", 5));
		assertEquals("2536", f.getColValue("Total", 7));
		// 1230 / 2536 ≈ 48.5% and 1060 / 2536 ≈ 41.8%.
		assertEquals("48.5", f.getColValue("perc", 0));
		assertEquals("41.8", f.getColValue("perc", 3));
		assertEquals("1", CBData.Doc1.getByName("doc_1093").v);
		assertEquals("1", CBData.Doc1.getByName("doc_1094").v);
		// With funding equal to cost, validation must give no message tagged "Total".
		for (CHValid_Msg m : f.validar(null).msgs)
			assertFalse(m.getTexto(), m.tag.equals("Total"));
	}

	@Test
	public void mudarAsDatasLimpaOsAnosDoOrcamento() {
		linha(0, "09", "23", "1230", "100", "50");
		// Moving the end date back clears the budget's year cells and totals, while the class code
		// is kept.
		CBData.accoes4.getByName("data_f").setStringValue("2011-02-01");
		assertEquals("0", CBData.plano_anual.getColValue("custo_total", 4));
		assertEquals("0", CBData.prog_financ.getColValue("Total", 7));
		assertEquals("", o.getColValue("custo_n2009", 0));
		assertEquals("", o.getColValue("custo_n2010", 0));
		assertEquals("", o.getColValue("custo_total", 0));
		assertEquals("09", o.getColValue("class", 0));
	}

	@Test
	public void classificacaoImportaRubricaDescricaoECusto() {
		linha(0, "09", "23", "1230");
		Programa.escreve(o, "desc", 0, "Técnico");
		// Copies rubric, description and the cost as entered (1230, VAT included) into the
		// classification table.
		CBData.cdesp.getDataFromPacc();
		assertEquals(CTabelas.classdespesas.getDesign("09"), CBData.cdesp.getColValue("rub_d", 0));
		assertEquals("Técnico", CBData.cdesp.getColValue("desc", 0));
		assertEquals("1230", CBData.cdesp.getColValue("s_iva", 0));
		String erros = "";
		for (CHValid_Msg m : CBData.cdesp.validar(null).msgs)
			erros += m.getTexto() + "\n";
		assertFalse(erros, erros.contains("Tabela encontra-se vazia"));
		// The copied row is not empty, but it is incomplete because no VAT rate was given.
		assertTrue(erros, erros.contains("Linha 1 incompleta: Taxa (%)"));
	}

	@Test
	public void totaisDoHistoricoEDaEstrutura() {
		CBTabela_Historico h = CBData.Historico;
		// Rows left empty are computed rows and are not written.
		String[] v = { "100", "20", "5", "1", "", "30", "10", "40", "8", "2", "6", "", "", "", "7" };
		for (int r = 0; r < v.length; r++)
			if (v[r].length() > 0)
				Programa.escreve(h, "ano2", r, v[r]);
		// Row 4 = rows 0 to 3 (100 + 20 + 5 + 1 = 126), row 11 = rows 5 to 10 (30 + 10 + 40 + 8 +
		// 2 + 6 = 96), row 12 = 126 − 96 = 30, and row 15 = 30 − 7 = 23.
		assertEquals("126", h.getColValue("ano2", 4));
		assertEquals("96", h.getColValue("ano2", 11));
		assertEquals("30", h.getColValue("ano2", 12));
		assertEquals("30", h.getColValue("ano2", 13));
		assertEquals("23", h.getColValue("ano2", 15));
		// A computed row with no inputs shows "0" rather than empty.
		assertEquals("0", h.getColValue("ano1", 4));

		CBTabela_Estrutura_Financ e = CBData.Estrutura_Financ;
		Programa.escreve(e, "ano1", 2, "700");
		Programa.escreve(e, "ano1", 3, "50.5");
		// Row 1 is the sum of rows 2 and 3: 700 + 50.5 = 750.5.
		assertEquals("750.5", e.getColValue("ano1", 1));
	}

	@Test
	public void totalDosCustosSomaOsAnosVisiveisENaSuaLargura() {
		CBTabela_sust2 t = CBData.financ;
		Programa.escreve(t, "n0", 0, "10");
		Programa.escreve(t, "n2", 0, "5");
		assertEquals("15", t.getColValue("Total", 0));
		// The Total column keeps 15% of the table width, both before and after the year columns
		// are relabelled.
		assertEquals((int) (0.15 * t.handler.width), t.handler.coluna(t.getColIndex("Total")).getPreferredWidth());
		CBData.accoes4.getByName("data_i").setStringValue("2010-01-01");
		CBData.accoes4.getByName("data_f").setStringValue("2013-01-01");
		assertEquals("2010", t.cols[2].title);
		Programa.escreve(t, "n2", 0, "4");
		Programa.escreve(t, "n0", 0, "6");
		// After the years move to 2010, only the newly written 6 and 4 are summed, giving 10.
		assertEquals("10", t.getColValue("Total", 0));
		assertEquals((int) (0.15 * t.handler.width), t.handler.coluna(t.getColIndex("Total")).getPreferredWidth());
	}
}
