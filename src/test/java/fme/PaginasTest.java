/*
 * Exercises each page of the form through its Swing components: choosing combo items, clicking
 * checkboxes and buttons and typing into text fields. It then checks the stored values, enabled
 * and visible states, and tables filled from other sections. Before each test a new form is
 * started, so CBData's shared static state begins empty. The helpers find components by walking
 * container trees recursively.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/** Os trabalhos de cada página, pelos seus componentes e secções. */
public class PaginasTest {
	@Before
	public void novo() throws Exception {
		Programa.novo();
	}

	private static DefaultFrame pagina(String tag) {
		return fmeFrame.Paginas.getPage(tag);
	}

	/** O que se escreve num campo e se confirma com Enter. */
	private static void escreve(JTextField t, String v) {
		t.setText(v);
		t.postActionEvent();
	}

	/**
	 * Returns the first button in the tree whose text matches exactly, or null.
	 */
	private static AbstractButton botao(Container c, String texto) {
		for (Component f : c.getComponents()) {
			if (f instanceof AbstractButton && texto.equals(((AbstractButton) f).getText()))
				return (AbstractButton) f;
			if (f instanceof Container && botao((Container) f, texto) != null)
				return botao((Container) f, texto);
		}
		return null;
	}

	@Test
	public void concelhoDaDistritoENutsEDistritoFiltraConcelhos() {
		Frame_IdPromotor p = (Frame_IdPromotor) pagina("IdPromotor");
		// Choosing Mafra stores its code 1109 and fills district 11, the Lisboa district item, the
		// NUTS II and III fields and the council column of the organisation table.
		p.getJComboBox_Concelho().setSelectedItem("Mafra");
		assertEquals("1109", CBData.Promotor.getByName("concelho").v);
		assertEquals("11", CBData.Promotor.getByName("distrito").v);
		assertEquals("Lisboa", p.getJComboBox_Distrito().getSelectedItem());
		assertEquals(CTabelas.NUTS_II.getDesign("PT17"), p.getJTextField_Regiao().getText());
		assertEquals(CTabelas.NUTS_III.getDesign("PT171"), p.getJTextField_NutsIII().getText());
		assertEquals("Mafra", CBData.Organizacao.getColValue("concelho_d", 0));

		// Choosing a district filters the council list to that district (the empty item plus three
		// councils, Estremoz first) and clears the council and region already stored.
		p.getJComboBox_Distrito().setSelectedItem("Évora");
		JComboBox c = p.getJComboBox_Concelho();
		assertEquals(4, c.getItemCount());
		assertEquals("Estremoz", c.getItemAt(1));
		assertEquals("", CBData.Promotor.getByName("concelho").v);
		assertEquals("", p.getJTextField_Regiao().getText());

		p.getJCheckBox_Contactos_Sim().doClick();
		assertTrue(p.getJTextField_Morada1().isEnabled());
		p.getJCheckBox_Contactos_Nao().doClick();
		assertFalse(p.getJTextField_Morada1().isEnabled());
		p.getJCheckBoxPar().doClick();
		assertTrue(p.getJTable_Parceiros().isEnabled());
		p.getJCheckBoxInd().doClick();
		assertFalse(p.getJTable_Parceiros().isEnabled());
		assertFalse(p.getJTextField_Taxa().isVisible());
		p.getJCheckBox_PR().doClick();
		assertTrue(p.getJTextField_Taxa().isVisible());
	}

	@Test
	public void datasDaoOsAnosEOrcamentoChegaAoPlanoEAoFinanciamento() {
		Frame_Accoes4 p = (Frame_Accoes4) pagina("Accoes4");
		escreve(p.getJTextField_initInv(), "2010-03-15");
		escreve(p.getJTextField_endInv(), "2013-03-15");
		assertEquals("2013", p.getJTextField_termo().getText());
		CBTabela_plano_accao o = CBData.orcamentoOperacao;
		assertTrue(o.cols[o.getColIndex("custo_n2012")].visible);
		assertFalse(o.cols[o.getColIndex("custo_n2013")].visible);
		// The sixth view column is the first year's cost, titled from the start year.
		assertEquals("Custo - 2010", o.handler.j.getColumnModel().getColumn(6).getHeaderValue());

		Programa.escreve(o, "class_d", 0, CTabelas.classdespesas.getDesign("09"));
		Programa.escreve(o, "iva", 0, "23");
		Programa.escreve(o, "custo_n2010", 0, "1230");
		assertEquals("09", o.getColValue("class", 0));
		// Choosing a class fills both its code and the dossier column.
		assertEquals("1", o.getColValue("dossier", 0));
		// The eligible cost is 1230 / 1.23 = 1000, and it also reaches plan row 4 and funding row
		// 6, while the cost goes to funding row 7.
		assertEquals(1000, _lib.to_double(o.getColValue("eleg_n2010", 0)), 0);
		assertEquals("1230", o.getColValue("custo_total", 0));
		assertEquals("1000", o.getColValue("eleg_total", 0));
		assertEquals("1230", CBData.plano_anual.getColValue("custo_n2010", 0));
		assertEquals("1000", CBData.plano_anual.getColValue("eleg_n2010", 4));
		assertEquals("1230", CBData.prog_financ.getColValue("n2010", 7));
		assertEquals("1000", CBData.prog_financ.getColValue("n2010", 6));
	}

	@Test
	public void classificacaoImportaOrcamentoECalculaIva() {
		Programa.escreve(CBData.orcamentoOperacao, "desc", 0, "Computador");
		botao(pagina("Accoes6").getContentPane(), "Importar do orçamento").doClick();
		CBTabela_class_desp t = CBData.cdesp;
		assertEquals("Computador", t.getColValue("desc", 0));
		// s_iva is set directly; the rate typed next is what starts the VAT calculation: 1000 ×
		// 1.23 = 1230.
		t.setColValue("s_iva", 0, "1000");
		Programa.escreve(t, "t_iva_d", 0, "23");
		assertEquals("3", t.getColValue("t_iva", 0));
		assertEquals("1230", t.getColValue("c_iva", 0));
	}

	@Test
	public void articulacaoLigaETiposFiltramCalendarizacao() {
		Frame_CaractObjectiva p = (Frame_CaractObjectiva) pagina("CaractObjectiva");
		assertFalse(p.getJTable_Indicadores2().isEnabled());
		p.getJCheckBox_Articulacao_Sim().doClick();
		assertTrue(p.getJTable_Indicadores2().isEnabled());
		Programa.escreve(CBData.CaractObjectiva, "eixo1_11", 0, "true");
		// Answering no disables the table and clears the cell already marked.
		p.getJCheckBox_Articulacao_Nao().doClick();
		assertFalse(p.getJTable_Indicadores2().isEnabled());
		assertEquals("", CBData.CaractObjectiva.getColValue("eixo1_11", 0));

		((Frame_Operacao1) pagina("Operacao1")).getJCheckBox_Tipologia2().doClick();
		JTable_Tip j = CBData.Calendarizacao.handler.j;
		Component c = j.getColumnModel().getColumn(1).getCellEditor().getTableCellEditorComponent(j, "", true, 0, 1);
		assertEquals(5, ((JComboBox) c).getItemCount());
		((Frame_Operacao1) pagina("Operacao1")).getJCheckBox_Tipologia2().doClick();
		c = j.getColumnModel().getColumn(1).getCellEditor().getTableCellEditorComponent(j, "", true, 0, 1);
		assertEquals(1, ((JComboBox) c).getItemCount());
	}

	/**
	 * Collects the JTable_Tip instances in the tree without looking inside them.
	 */
	private static Vector<JTable_Tip> tabelas(Container c) {
		Vector<JTable_Tip> v = new Vector<JTable_Tip>();
		for (Component f : c.getComponents())
			if (f instanceof JTable_Tip)
				v.add((JTable_Tip) f);
			else if (f instanceof Container)
				v.addAll(tabelas((Container) f));
		return v;
	}

	@Test
	public void botoesDeLinhaDentroDoPainelEProgramasAbremComSim() throws Exception {
		fmeFrame f = Programa.arranca();
		f.addNotify();
		for (fmePagina p : fmeFrame.Load) {
			f.mostra(p);
			f.validate();
			// Each row button attached to a parent must lie fully inside it, at least two pixels
			// from the right and bottom edges.
			for (JTable_Tip t : tabelas(p.frame.getContentPane()))
				for (Object o : t.buttons) {
					Component b = (Component) o;
					if (b.getParent() != null)
						assertTrue(p.tag + " " + t.getName(), b.getX() >= 0 && b.getY() >= 0 && b.getX() + b.getWidth() <= b.getParent().getWidth() - 2
								&& b.getY() + b.getHeight() <= b.getParent().getHeight() - 2);
				}
		}
		// On a freshly built page the row buttons start hidden.
		assertFalse(((Component) new Frame_Accoes2().getJTable_Indicadores2().buttons.elementAt(0)).isVisible());
		Frame_Accoes2 a = (Frame_Accoes2) pagina("Accoes2");
		f.mostra(fmeFrame.Paginas.pagina("Accoes2"));
		a.getJCheckBox_sim().doClick();
		// The empty task waits for every event already queued, so layout caused by the click has
		// run before the sizes are read.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertEquals(a.getHeight(), f.corpo.getPreferredSize().height);
		assertTrue(a.getJScrollPane_Indicadores2().isVisible());
		assertTrue(a.getJPanel_CaractobjectivaR().getHeight() > a.getJScrollPane_Indicadores2().getY() + a.getJScrollPane_Indicadores2().getHeight());
		((AbstractButton) a.getJTable_Indicadores2().buttons.elementAt(0)).doClick();
		// The first row button adds a row, giving four.
		assertEquals(4, CBData.prog.dados.size());
		a.getJCheckBox_nao().doClick();
		assertFalse(a.getJScrollPane_Indicadores2().isVisible());
		assertFalse(((Component) a.getJTable_Indicadores2().buttons.elementAt(0)).isVisible());
	}

	@Test
	public void declaracoesEDocumentos() {
		CHCampo_Opt a = (CHCampo_Opt) CBData.ElegProm1.getByName("prom_a");
		// A new form has at least seven declaration messages outstanding.
		assertTrue(CBData.ElegProm1.validar(null).msgs.size() >= 7);
		a.jcomps.elementAt(1).doClick();
		assertEquals("0", a.v);
		assertNotNull(CBData.ElegProm2.getByName("prom_a"));
		assertTrue(CBData.Doc1.getByName("doc_1093") != null && CBData.Doc1.getByName("doc_1001") != null);
		assertFalse(((CHCampo_Opt) CBData.Doc1.getByName("doc_1010")).jcomps.elementAt(0).isVisible());

		// Funding in row 3 ticks document 1093 and its first option, leaves 1094 unset and makes
		// row 5's 2009 total 500.
		Programa.escreve(CBData.prog_financ, "n2009", 3, "500");
		assertEquals("1", CBData.Doc1.getByName("doc_1093").v);
		assertTrue(((CHCampo_Opt) CBData.Doc1.getByName("doc_1093")).jcomps.elementAt(0).isSelected());
		assertEquals("", CBData.Doc1.getByName("doc_1094").v);
		assertEquals("500", CBData.prog_financ.getColValue("n2009", 5));
	}
}
