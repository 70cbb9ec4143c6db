// Página "Eleg2": condições de elegibilidade da operação (lista de CBRegisto_ElegProm2) e as suas notas.
package fme;

import java.awt.Rectangle;

public class Frame_Eleg2 extends Frame_Eleg1 {

	private static final long serialVersionUID = 1L;

	public Frame_Eleg2() {
		// Cabeçalho da coluna das opções (largura 188 à direita da lista, que vai de 14 a 624).
		super("ELEGIBILIDADE DA OPERAÇÃO", "Condições de elegibilidade da operação", new Rectangle(436, 32, 188, 18));
	}

	public void clear_page() {
		CBData.ElegProm2.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Eleg2"));
		grp.add_grp(CBData.ElegProm2.validar(null));
		return grp;
	}
}
