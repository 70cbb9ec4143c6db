package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Operações de linha pelo teclado, as mesmas dos botões da tabela: Insert insere uma linha antes
 * da seleccionada, Ctrl+Insert acrescenta uma no fim, Ctrl+Delete elimina a seleccionada. Uma
 * tecla já tratada por outro destes ouvintes da mesma tabela não se repete.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		if (e.isConsumed() || tab.handler == null)
			return;
		int op = 0;
		if (e.getKeyCode() == KeyEvent.VK_INSERT)
			op = e.isControlDown() ? JTable_Tip.ACRESCENTAR : JTable_Tip.INSERIR;
		else if (e.getKeyCode() == KeyEvent.VK_DELETE && e.isControlDown())
			op = JTable_Tip.ELIMINAR;
		if (op == 0)
			return;
		e.consume();
		tab.handler.j.accao_linha(op);
	}
}
