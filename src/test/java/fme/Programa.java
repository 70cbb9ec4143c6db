package fme;

import javax.swing.SwingUtilities;

/** Arranca o programa uma vez, como fmeMain.main, para os testes que passam pelas páginas. */
class Programa {
	static fmeFrame janela;

	static synchronized fmeFrame arranca() throws Exception {
		if (janela == null) {
			CParseConfig.ler("fme.cfg");
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					janela = new fmeFrame();
				}
			});
		}
		return janela;
	}

	/** Formulário novo, como no menu. */
	static void novo() throws Exception {
		arranca().novo();
	}

	/** O que o utilizador escreve numa célula. */
	static void escreve(CBTabela t, String col, int row, String v) {
		t.handler.setValueAt(v, row, t.getColIndex(col));
	}
}
