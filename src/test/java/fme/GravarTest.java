/*
 * Drives the main window through saving and reopening a whole form. One test fills fields on
 * several pages, saves to a temporary file, starts a new form and opens the file again. It then
 * checks that fields, derived values, column visibility and the shown page come back and that the
 * dirty flag is cleared. The other test builds small zip archives holding one XML entry. With them
 * it checks that a header with a later version opens with a warning, and that another root element
 * is refused without touching the current form.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

/** Gravar o formulário num ficheiro e abri-lo de novo, pelas acções da janela principal. */
public class GravarTest {
	/**
	 * Setting the text alone stores nothing; the action event acts like pressing Enter, which is
	 * what commits the field.
	 */
	private static void escreve(JTextField t, String v) {
		t.setText(v);
		t.postActionEvent();
	}

	@Test
	public void gravaEAbreDeNovo() throws Exception {
		fmeFrame f = Programa.arranca();
		Programa.novo();
		Frame_IdPromotor id = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		// Choosing the council is enough to fill the district and NUTS fields, which are checked
		// after the reopen.
		id.getJComboBox_Concelho().setSelectedItem("Mafra");
		// The angle brackets and ampersand check that markup characters survive the XML round
		// trip.
		escreve(id.getJTextField_Nome(), "Associação <Exemplo> & Filhos");
		id.getJCheckBox_PR().doClick();
		escreve(id.getJTextField_Taxa(), "40");
		Frame_Accoes4 a4 = (Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4");
		escreve(a4.getJTextField_initInv(), "2010-03-15");
		escreve(a4.getJTextField_endInv(), "2013-03-15");
		CBTabela_plano_accao o = CBData.orcamentoOperacao;
		Programa.escreve(o, "class_d", 1, CTabelas.classdespesas.getDesign("09"));
		Programa.escreve(o, "iva", 1, "23");
		Programa.escreve(o, "custo_n2011", 1, "1230");
		// Kept from before the save so the reopened eligible cost can be compared without
		// recomputing it.
		String eleg = o.getColValue("eleg_n2011", 1);
		CBData.equip_tecnica.handler.setValueAt(Boolean.TRUE, 0, CBData.equip_tecnica.getColIndex("b"));
		((CHCampo_Opt) CBData.ElegProm1.getByName("prom_a")).jcomps.elementAt(0).doClick();
		// Showing a page other than the first lets the test later confirm that the saved file
		// restores the shown page.
		f.mostra(fmeFrame.Paginas.pagina("Accoes4"));
		assertTrue(CBData.dirty);

		File ficheiro = File.createTempFile("formulario", "." + CBData.extensao);
		ficheiro.deleteOnExit();
		// A successful save returns true and clears the dirty flag.
		assertTrue(f.grava(ficheiro));
		assertFalse(CBData.dirty);
		Programa.novo();
		// Moves back to the first page so that the "Accoes4" tag checked after opening must come
		// from the file.
		f.mostra(fmeFrame.Load.elementAt(0));
		assertEquals("", CBData.Promotor.getByName("nome").v);
		assertEquals("", o.getColValue("custo_n2011", 1));

		f.abre(ficheiro);
		assertEquals("Associação <Exemplo> & Filhos", id.getJTextField_Nome().getText());
		// Only the designation was chosen, yet the stored value is the code, and district and NUTS
		// III follow from it.
		assertEquals("1109", CBData.Promotor.getByName("concelho").v);
		assertEquals("Lisboa", id.getJComboBox_Distrito().getSelectedItem());
		assertEquals(CTabelas.NUTS_III.getDesign("PT171"), id.getJTextField_NutsIII().getText());
		assertTrue(id.getJCheckBox_PR().isSelected());
		assertEquals("Pro-rata 40%", CBData.accoes4.getByName("regi").v);
		assertEquals("2010-03-15", CBData.accoes4.getByName("data_i").v);
		// The term is the end date's year.
		assertEquals("2013", a4.getJTextField_termo().getText());
		// With 2010 to 2013 the 2012 year column is shown and the 2013 one is not.
		assertTrue(o.cols[o.getColIndex("custo_n2012")].visible);
		assertFalse(o.cols[o.getColIndex("custo_n2013")].visible);
		assertEquals("1230", o.getColValue("custo_n2011", 1));
		assertEquals(eleg, o.getColValue("eleg_n2011", 1));
		assertEquals("1230", CBData.plano_anual.getColValue("custo_n2011", 0));
		assertEquals("1230", CBData.prog_financ.getColValue("n2011", 7));
		// The Boolean set in the table is saved and read back as "1".
		assertEquals("1", CBData.equip_tecnica.getColValue("b", 0));
		assertEquals("1", CBData.ElegProm1.getByName("prom_a").v);
		assertEquals("Mafra", CBData.Organizacao.getColValue("concelho_d", 0));
		assertEquals("Accoes4", fmeFrame.Paginas.getTag());
		assertFalse(CBData.dirty);
	}

	/** Corre a acção e devolve a mensagem do diálogo que ela mostra, fechando-o. */
	private static String dialogo(Runnable accao) throws Exception {
		// Dialogs opened by the action are modal and would block; running the action on its own
		// thread leaves the test thread free to find and close them.
		Thread t = new Thread(accao);
		t.start();
		// Polls up to 100 times at 100 ms, about ten seconds, for a showing dialog that holds an
		// option pane.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && painel(w) != null) {
					Object m = painel(w).getMessage();
					w.dispose();
					// Disposing the dialog lets the action return; the join waits at most five
					// seconds for it.
					t.join(5000);
					return m.toString();
				}
			Thread.sleep(100);
		}
		fail("sem diálogo");
		return null;
	}

	/**
	 * Searches the container tree depth first and returns the first option pane found, or null.
	 */
	private static JOptionPane painel(Container c) {
		for (Component f : c.getComponents()) {
			if (f instanceof JOptionPane)
				return (JOptionPane) f;
			if (f instanceof Container && painel((Container) f) != null)
				return painel((Container) f);
		}
		return null;
	}

	/**
	 * Writes a zip with a single "x.xml" entry in UTF-8, enough for abre to read as a form file.
	 */
	private static File arquivo(String xml) throws Exception {
		File f = File.createTempFile("outro", ".zip");
		f.deleteOnExit();
		ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
		z.putNextEntry(new ZipEntry("x.xml"));
		z.write(xml.getBytes("UTF-8"));
		z.close();
		return f;
	}

	@Test
	public void versaoPosteriorAvisaEOutroFicheiroEhRecusado() throws Exception {
		final fmeFrame f = Programa.arranca();
		Programa.novo();
		// The header carries a later version and a page tag. Opening is expected to warn, still
		// show the named page and end with reading_xml false.
		final File novo = arquivo("<AgroInd><Header><vs>1.09 de 2030-01-01</vs><pagina>Doc1</pagina></Header></AgroInd>");
		String m = dialogo(new Runnable() {
			public void run() {
				f.abre(novo);
			}
		});
		assertTrue(m, m.contains("versão posterior (1.09 de 2030-01-01)"));
		assertEquals("Doc1", fmeFrame.Paginas.getTag());
		assertFalse(CBData.reading_xml);

		escreve(((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getJTextField_Nome(), "Fica");
		// The root element is not the form's, so opening must refuse it and keep the name typed
		// just before.
		final File outro = arquivo("<Outro><Header/></Outro>");
		m = dialogo(new Runnable() {
			public void run() {
				f.abre(outro);
			}
		});
		assertTrue(m, m.contains("não é um formulário"));
		assertEquals("Fica", CBData.Promotor.getByName("nome").v);
		// Puts the read version back to the program's own, so the later version from this test
		// does not reach other tests that share the static state.
		CBData.vs_lida = CBData.vs;
	}
}
