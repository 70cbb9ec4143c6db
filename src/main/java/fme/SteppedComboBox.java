package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * Combo cuja lista aberta pode ser mais larga do que a caixa (largura dada por setPopupWidth).
 * A lista toma a largura de getSize(), que aqui devolve a maior das duas larguras; durante o
 * layout da própria caixa devolve a largura real.
 */
@SuppressWarnings({ "serial", "rawtypes" })
class SteppedComboBox extends JComboBox {
	private int		largura_lista	= 0;
	private boolean	em_layout		= false;

	void setPopupWidth(int largura) {
		largura_lista = largura;
	}

	public void doLayout() {
		em_layout = true;
		super.doLayout();
		em_layout = false;
	}

	public Dimension getSize() {
		Dimension d = super.getSize();
		if (!em_layout && largura_lista > d.width)
			d.width = largura_lista;
		return d;
	}
}
