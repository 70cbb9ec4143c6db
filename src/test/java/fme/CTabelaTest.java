// Testes das tabelas de consulta (CTabela, CTabelas) e da configuração (CParseConfig).
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class CTabelaTest {
	/**
	 * Wraps the given rows directly in data_table, so tests work on a known table with no file
	 * loading.
	 */
	private static CTabela tabela(String[]... rows) {
		CTabela t = new CTabela();
		t.data_table.addAll(Arrays.asList(rows));
		return t;
	}

	/**
	 * Renders every combo item followed by ';' and then the selection, so an empty leading item
	 * shows as a starting ';' and an empty selection as "sel=" with nothing after it.
	 */
	private static String itens(SteppedComboBox c) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < c.getItemCount(); i++) s.append(c.getItemAt(i)).append(';');
		return s.append(" sel=").append(c.getSelectedItem()).toString();
	}

	/**
	 * Rows are code, designation and district code. JUnit builds a fresh instance per test, so a
	 * filter set in one test never reaches another.
	 */
	private final CTabela conc = tabela(new String[] { "0303", "Braga", "03" }, new String[] { "0705", "Évora", "07" },
			new String[] { "0706", "Montemor-o-Novo", "07" });

	@Test
	public void consulta() {
		assertEquals("07", conc.lookup(1, "Évora", 2));
		// An unknown key gives an empty string rather than null.
		assertEquals("", conc.lookup(0, "9999", 1));
		assertEquals("Braga", conc.getDesign("0303"));
		// Évora is the second data row but gets index 2, one past its data_table position, in line
		// with the empty first item the combo receives.
		assertEquals(2, conc.getIndexFromDesign("Évora"));
		assertEquals("Évora", conc.getDesignFromIndex(2));
		assertEquals(-1, conc.getIndexFromDesign("Porto"));
	}

	@Test
	public void filtrosNaCombo() {
		SteppedComboBox c = new SteppedComboBox();
		// Keeps only rows whose column 2 equals "07", so Braga (district "03") drops out.
		conc.set_filter(2, "07");
		conc._populateComboBox(c, "");
		assertEquals(";Évora;Montemor-o-Novo; sel=", itens(c));
		c.setSelectedItem("Évora");
		conc.clear_filter();
		// Called without a value, the already selected Évora stays selected after the list is
		// rebuilt.
		conc._populateComboBox(c);
		assertEquals(";Braga;Évora;Montemor-o-Novo; sel=Évora", itens(c));
		conc.clear_combo();
		conc._populateComboBox(c);
		assertEquals("; sel=", itens(c));
		// clear_combo empties only the combo, since lookups still read the data rows.
		assertEquals("Braga", conc.lookup(0, "0303", 1));
	}

	@Test
	public void preseleccao() {
		SteppedComboBox c = new SteppedComboBox();
		// The preselected value may be a code ("0705") or a designation, and both select the
		// designation; an unknown value leaves the empty item selected.
		conc._populateComboBox(c, "0705");
		assertEquals("Évora", c.getSelectedItem());
		conc._populateComboBox(c, "Montemor-o-Novo");
		assertEquals("Montemor-o-Novo", c.getSelectedItem());
		conc._populateComboBox(c, "Porto");
		assertEquals("", c.getSelectedItem());
	}

	@Test
	public void filtroPorMascara() {
		CTabela t = tabela(new String[] { "1", "A", "", "0001" }, new String[] { "2", "B", "", "0010" },
				new String[] { "3", "C", "", "0100" }, new String[] { "4", "D", "", "1111" });
		SteppedComboBox c = new SteppedComboBox();
		// Mask "0101" keeps rows whose column-3 mask shares a set position with it: "0001" and
		// "0100" each share one, "1111" shares both, and "0010" shares none, so B is dropped.
		t.set_filterProd(3, "0101");
		t._populateComboBox(c, "");
		assertEquals(";A;C;D; sel=", itens(c));
	}

	@Test
	public void tabelasDosFicheiros() {
		assertEquals("11", CTabelas.Concelhos.lookup(0, "1106", 3));
		assertEquals("Lisboa", CTabelas.NUTS_II.getDesign(CTabelas.Concelhos.lookup(0, "1106", 5)));
		// A derived name gives a separate table with the same rows, while an unknown name gives
		// null.
		CTabela f1 = CTabelas.get("ConcelhosF1");
		assertNotSame(CTabelas.Concelhos, f1);
		assertEquals(CTabelas.Concelhos.data_table.size(), f1.data_table.size());
		assertEquals("ConcelhosF1", f1.name);
		assertNull(CTabelas.get("N_Local"));
	}

	@Test
	public void configuracao() throws Exception {
		File f = File.createTempFile("fme", ".cfg");
		f.deleteOnExit();
		// The file has a comment line and a non-ASCII value, checking that '#' lines are skipped
		// and the text is read as UTF-8.
		Files.write(f.toPath(), "# teste\nextensao=fme\naviso=Aviso n.º 1\n".getBytes(StandardCharsets.UTF_8));
		CParseConfig.ler(f.getPath());
		assertEquals("fme", CParseConfig.hconfig.get("extensao").toString());
		assertEquals("Aviso n.º 1", CParseConfig.hconfig.get("aviso").toString());
		// Reading a missing file leaves hconfig empty instead of keeping the previous entries.
		CParseConfig.ler(f.getPath() + ".falta");
		assertTrue(CParseConfig.hconfig.isEmpty());
	}
}
