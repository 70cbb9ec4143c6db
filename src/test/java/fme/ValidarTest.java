/*
 * Checks that validating one page or the whole form produces the expected error ('E') and warning
 * ('W') messages, grouped by page, and that selecting a message in the validation tree opens its
 * page. Before each test the program is started and a new empty form is created, so the static
 * records in CBData start empty. The helpers collect message texts from a group tree, find a
 * page's group by its caption, and set a record field by name. preenche fills every page so that a
 * full validation finds no errors, and the last test uses it to check CBData.valid.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.Test;

/** Validar uma página ou todo o formulário e mostrar as mensagens. */
public class ValidarTest {
	/**
	 * Frame returned by Programa.arranca; its valida result and validacao tree are what the tests
	 * inspect.
	 */
	fmeFrame f;

	@Before
	public void novo() throws Exception {
		// Start the program before Programa.novo, which then clears data that earlier tests may
		// have left in CBData.
		f = Programa.arranca();
		Programa.novo();
	}

	/** Os textos das mensagens do tipo dado, em todos os grupos. */
	private static Vector<String> textos(CHValid_Grp g, char tipo) {
		Vector<String> v = new Vector<String>();
		// Walks depth-first: a group's own messages come before those of its subgroups, so the
		// order of the result follows the tree.
		for (CHValid_Msg m : g.msgs)
			if (m.tipo == tipo)
				v.add(m.getTexto());
		for (CHValid_Grp s : g.grps)
			v.addAll(textos(s, tipo));
		return v;
	}

	private static CHValid_Grp pagina(CHValid_Grp tudo, String tag) {
		// Matches group titles against the page caption; returns null when no group matches, and
		// passing that null to textos fails on g.msgs.
		for (CHValid_Grp g : tudo.grps)
			if (g.titulo.equals(fmeFrame.Paginas.getCaption(tag)))
				return g;
		return null;
	}

	private static void campo(CBRegisto r, String nome, String v) {
		// getByName must know the field name, otherwise setStringValue is called on its result and
		// the test fails here.
		r.getByName(nome).setStringValue(v);
	}

	@Test
	public void formularioVazioListaObrigatoriosEEscolhaMostraAPagina() {
		// true validates every page; an empty form is expected to yield 21 page groups and sets
		// CBData.valid to false.
		CHValid_Grp tudo = f.valida(true);
		assertFalse(CBData.valid);
		assertEquals(21, tudo.grps.size());
		assertTrue(textos(pagina(tudo, "IdPromotor"), 'E').contains("Nome ou Designação Social - de preenchimento obrigatório"));
		assertTrue(textos(pagina(tudo, "Operacao1"), 'E').contains("Investimento Total - de preenchimento obrigatório"));
		assertTrue(textos(pagina(tudo, "Accoes"), 'E').contains("Tabela encontra-se vazia"));
		assertTrue(textos(pagina(tudo, "Accoes5"), 'E').contains("Fundamentação das fontes de financiamento - de preenchimento obrigatório"));
		assertTrue(textos(pagina(tudo, "Accoes7"), 'E').contains("Tabela encontra-se vazia"));
		assertTrue(textos(pagina(tudo, "Eleg1"), 'E').size() >= 7);

		// The last leaf of the tree is a Doc1 message, so selecting it must switch the shown page
		// to Doc1.
		DefaultMutableTreeNode n = f.validacao.raiz.getLastLeaf();
		f.validacao.arvore.setSelectionPath(new TreePath(n.getPath()));
		assertEquals("Doc1", fmeFrame.Paginas.getTag());
		// Walks back leaf by leaf to the nearest "Erro: Alínea" message, which belongs to page
		// Eleg2.
		n = n.getPreviousLeaf();
		while (!n.toString().startsWith("Erro: Alínea"))
			n = n.getPreviousLeaf();
		f.validacao.arvore.setSelectionPath(new TreePath(n.getPath()));
		assertEquals("Eleg2", fmeFrame.Paginas.getTag());
	}

	@Test
	public void regrasDaPaginaDoPromotor() {
		// valida(false) validates only the page on show, hence exactly one group.
		f.mostra(fmeFrame.Paginas.pagina("IdPromotor"));
		// 2020 is outside 2007–2013, which is an error; a constitution date in the future is only
		// a warning, and because it is filled the required-field error must be absent.
		campo(CBData.DadosGerais, "ano_cand", "2020");
		campo(CBData.Promotor, "dataconst", "2099-01-01");
		CHValid_Grp g = f.valida(false);
		assertEquals(1, g.grps.size());
		assertTrue(textos(g, 'E').contains("Ano de Candidatura começa em 2007 e termina em 2013"));
		assertTrue(textos(g, 'W').contains("Data de constituição posterior à data de hoje"));
		assertFalse(textos(g, 'E').contains("Data de constituição - de preenchimento obrigatório"));
	}

	@Test
	public void datasPorPreencherOuInexistentesNaoParamAValidacao() {
		// 30 February does not exist, yet validation still runs and reports the empty Designação.
		campo(CBData.CaractObjectivaR, "data_i", "2009-02-30");
		campo(CBData.CaractObjectivaR, "data_f", "2012-02-01");
		assertTrue(textos(CBData.CaractObjectivaR.validar(null), 'E').contains("Designação - de preenchimento obrigatório"));
		campo(CBData.accoes4, "data_rec", "2009-01-10");
		campo(CBData.accoes4, "data_i", "2009-02-01");
		// accoes4 has no data_f, so the purchase month 2009-05 must not be reported as outside the
		// period.
		Programa.escreve(CBData.orcamentoOperacao, "aquisicao", 0, "2009-05");
		assertFalse(textos(CBData.orcamentoOperacao.validar(null), 'E').toString().contains("fora do período"));
	}

	@Test
	public void localizacaoComTodasAsAreas() {
		Programa.escreve(CBData.swot, "areatematica_d", 0, "Ambiente");
		Programa.escreve(CBData.swot, "areatematica_d", 1, "Bem-estar animal");
		CBTabela_Organizacao o = CBData.Organizacao;
		Programa.escreve(o, "areatematica_d", 0, "Ambiente");
		Programa.escreve(o, "concelho_d", 0, "Mafra");
		Programa.escreve(o, "freguesia_d", 0, "Ericeira");
		Programa.escreve(o, "agricultores", 0, "12");
		// Writing the parish description fills its code column (110908) and the type description.
		assertEquals("110908", o.getColValue("freguesia", 0));
		assertEquals(CTabelas.tipo1.getDesign("2"), o.getColValue("tipo_d", 0));
		// swot uses two areas but Organizacao lists only Ambiente, so the first error asks for all
		// areas.
		assertTrue(textos(o.validar(null), 'E').get(0).startsWith("Têm de ser seleccionadas todas as àreas temáticas"));
		Programa.escreve(o, "areatematica_d", 1, "Todas");
		Programa.escreve(o, "concelho_d", 1, "Mafra");
		Programa.escreve(o, "freguesia_d", 1, "Ericeira");
		Programa.escreve(o, "agricultores", 1, "3");
		assertEquals("[Na Linha 1, quando se aplica a opção Todas para uma freguesia não se pode individualizar áreas temáticas para essas mesmas freguesias.]",
				textos(o.validar(null), 'E').toString());
	}

	@Test
	public void formularioPreenchidoFicaValidoAteAProximaAlteracao() {
		preenche();
		CHValid_Grp tudo = f.valida(true);
		// Only errors must be absent; warnings may remain.
		assertEquals(new Vector<String>(), textos(tudo, 'E'));
		assertTrue(CBData.valid);
		// A single cell edit after a clean validation clears CBData.valid.
		Programa.escreve(CBData.pdiv, "h2", 0, "5");
		assertFalse(CBData.valid);
	}

	/** Tudo o que as validações pedem, página a página. */
	static void preenche() {
		campo(CBData.DadosGerais, "aut_dados", "1");
		String[][] promotor = { { "nome", "Associação Exemplo" }, { "nif", "123456789" }, { "nifap", "1234567" },
				{ "morada", "Rua A, 1" }, { "localidade", "Mafra" }, { "cod_postal", "2640-001" }, { "loc_postal", "Mafra" },
				{ "concelho", "1109" }, { "telefone", "261000000" }, { "telefax", "261000001" }, { "email", "a@b.pt" },
				{ "cae1", "01" }, { "dataconst", "2001-01-01" }, { "jur", "02" }, { "datainit", "2001-02-01" },
				{ "dados_contacto", "0" }, { "resp_nome", "Ana" }, { "resp_funcao", "Directora" },
				{ "resp_telefone", "910000000" }, { "resp_email", "ana@b.pt" }, { "candidatura", "1" } };
		for (String[] c : promotor)
			campo(CBData.Promotor, c[0], c[1]);
		campo(CBData.Promotor2, "tem_cons", "0");
		campo(CBData.RegimeIva, "regime_iva", "0");
		Programa.escreve(CBData.RegQualidade, "tipo_d", 0, "DOP");
		Programa.escreve(CBData.swot, "areatematica_d", 0, "Ambiente");
		Programa.escreve(CBData.swot, "tema_d", 0, CTabelas.tema.getDesign("01"));
		Programa.escreve(CBData.Organizacao, "areatematica_d", 0, "Ambiente");
		Programa.escreve(CBData.Organizacao, "freguesia_d", 0, "Ericeira");
		Programa.escreve(CBData.Organizacao, "agricultores", 0, "12");
		campo(CBData.idPromotor2, "est_tecnica_inf_comp", "Dois técnicos a tempo parcial.");
		campo(CBData.Operacao2R, "tipo1", "1");
		String[][] operacao = { { "inv_total", "300" }, { "inv_eleg", "300" }, { "ano_cruz", "2012" },
				{ "inv_init", "2009-02-01" }, { "inv_fim", "2012-02-01" } };
		for (String[] c : operacao)
			campo(CBData.Operacao1R, c[0], c[1]);
		// Rows 0–2, columns 1–6 of RQualidade1.
		for (int i = 0; i < 3; i++)
			for (int c = 1; c < 7; c++)
				Programa.escreve(CBData.RQualidade1, CBData.RQualidade1.cols[c].col_tag, i, "Texto");
		String[][] descricao = { { "des", "Serviço de aconselhamento" }, { "data_i", "2009-02-01" }, { "data_f", "2012-02-01" },
				{ "cae", "01110" }, { "tema", "01" }, { "articulacao", "0" } };
		for (String[] c : descricao)
			campo(CBData.CaractObjectivaR, c[0], c[1]);
		campo(CBData.accoes, "nome", "Aconselhamento agrícola");
		campo(CBData.accoes, "objectivos", "Objectivos.");
		campo(CBData.accoes, "operacao", "Operação.");
		String[][] divulgacao = { { "des_d", "Seminários e colóquios" }, { "desc", "Seminário anual" },
				{ "sector_d", "Agricultura" }, { "areas_d", "Ambiente" }, { "h2", "1" }, { "h3", "2" }, { "h4", "3" }, { "h5", "4" } };
		for (String[] c : divulgacao)
			Programa.escreve(CBData.pdiv, c[0], 0, c[1]);
		campo(CBData.accoes4, "data_rec", "2009-01-10");
		campo(CBData.accoes4, "data_i", "2009-02-01");
		campo(CBData.accoes4, "data_f", "2012-02-01");
		campo(CBData.accoes4, "inf_comp", "Recursos justificados.");
		String[][] orcamento = { { "class_d", CTabelas.classdespesas.getDesign("09") }, { "aquisicao", "2009-05" },
				{ "unids", "1" }, { "desc", "Técnico" }, { "custo_n2009", "100" }, { "custo_n2010", "100" }, { "custo_n2011", "100" } };
		for (String[] c : orcamento)
			Programa.escreve(CBData.orcamentoOperacao, c[0], 0, c[1]);
		// Only row 0 gets 100 in each year 2009–2011, 300 in total, the same as inv_total and the
		// three budget costs of 100.
		for (int r = 0; r < 5; r++)
			for (int a = 2009; a <= 2011; a++)
				Programa.escreve(CBData.prog_financ, "n" + a, r, r == 0 ? "100" : "0");
		campo(CBData.accoes5, "fund_fin", "Capitais próprios.");
		CBTabela_class_desp d = CBData.cdesp;
		// The first three columns are set with setColValue, the others through Programa.escreve.
		d.setColValue("rub_d", 0, CTabelas.classdespesas.getDesign("09"));
		d.setColValue("desc", 0, "Técnico");
		d.setColValue("s_iva", 0, "300");
		Programa.escreve(d, "t_iva_d", 0, "23");
		Programa.escreve(d, "elegivel", 0, "300");
		Programa.escreve(d, "data", 0, "2009-05");
		// Writes 10 into every visible, editable column from index 2 on, in every row of both
		// tables.
		for (CBTabela_sust2 t : new CBTabela_sust2[] { CBData.financ, CBData.financ2 })
			for (int r = 0; r < t.dados.size(); r++)
				for (int c = 2; c < t.cols.length; c++)
					if (t.handler.isCellEditable(r, c) && t.cols[c].visible)
						Programa.escreve(t, t.cols[c].col_tag, r, "10");
		// Three rows of mob, each with one man and one woman.
		for (int r = 0; r < 3; r++) {
			Programa.escreve(CBData.mob, "homens", r, "1");
			Programa.escreve(CBData.mob, "mulheres", r, "1");
		}
		// Every field of both eligibility records is set to "1".
		for (CBRegisto r : new CBRegisto[] { CBData.ElegProm1, CBData.ElegProm2 })
			for (CHCampo c : r.Campos)
				c.setStringValue("1");
		// Ticks both Doc1 checks; Doc1 is the page of the last tree leaf in the first test.
		campo(CBData.Doc1, "visto", "1");
		campo(CBData.Doc1, "visto1", "1");
	}
}
