// Lista de declarações de elegibilidade (CTabelas.Declara / Declara2) posta num painel de página:
// uma linha por declaração, com as suas opções, cada linha um campo de opções da secção dona.
package fme;

import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

class ElegList {
	static final int	ALTURA	= 18;	// altura mínima de uma linha (a das caixas)
	static final int	ESPACO	= 4;	// espaço entre linhas

	CTabela				tab;
	int					x, largura, largura_opcoes, largura_opcao;
	Vector<JLabel>		textos	= new Vector<JLabel>();
	Vector<CHCampo_Opt>	campos	= new Vector<CHCampo_Opt>();

	/** Altura da lista arrumada por refresh, medida a partir do topo dado. */
	int					height	= 0;
	/** Notas de rodapé das linhas mostradas, numeradas e separadas por "<br>". */
	String				notas	= "";
	int					n_notas	= 0;

	/**
	 * Colunas da tabela: [0] letra, [1] texto, [2] valores das opções separados por '/', [3] os
	 * seus rótulos, [4] âmbitos, [5] nota ou "-", [6] rótulo da validação ou "-". Cada linha dá o
	 * campo prefix_letra, com uma caixa por opção e uma caixa escondida no mesmo grupo.
	 */
	ElegList(CBRegisto owner, CTabela tab, JPanel panel, int top, String prefix, int x, int largura,
			int largura_opcoes, int largura_opcao) {
		this.tab = tab;
		this.x = x;
		this.largura = largura;
		this.largura_opcoes = largura_opcoes;
		this.largura_opcao = largura_opcao;
		for (String[] row : tab.data_table) {
			JLabel texto = new JLabel();
			texto.setFont(fmeFrame.letra);
			texto.setVerticalAlignment(JLabel.TOP);
			panel.add(texto, null);
			textos.add(texto);

			String[] valores = row[2].split("/");
			String[] rotulos = row[3].split("/");
			CHCampo_Opt f = new CHCampo_Opt(prefix + "_" + row[0], valores, owner);
			ButtonGroup grupo = new ButtonGroup();
			for (int k = 0; k < valores.length; k++) {
				JCheckBox caixa = new JCheckBox(rotulos[k]);
				caixa.setFont(fmeFrame.letra);
				panel.add(caixa, null);
				grupo.add(caixa);
				f.addComponent(caixa);
			}
			f.dummy = new JCheckBox();
			grupo.add(f.dummy);
			owner.Campos.add(f);
			campos.add(f);
		}
	}

	/**
	 * Arruma as linhas a partir de y = top, mostrando só as do âmbito (coluna 4) e escondendo as
	 * outras; calcula height, notas e n_notas.
	 */
	void refresh(int top) {
		int y = top;
		int largura_texto = largura - largura_opcoes;
		notas = "";
		n_notas = 0;
		for (int i = 0; i < tab.data_table.size(); i++) {
			String[] row = tab.data_table.elementAt(i);
			boolean mostra = CBData.no_ambito(row[4]);
			JLabel texto = textos.elementAt(i);
			Vector<JCheckBox> caixas = campos.elementAt(i).jcomps;
			texto.setVisible(mostra);
			for (JCheckBox caixa : caixas)
				caixa.setVisible(mostra);
			if (!mostra)
				continue;

			String s = row[0] + ") " + row[1];
			if (!row[5].equals("-")) {
				n_notas++;
				notas += (n_notas > 1 ? "<br>" : "") + "(" + n_notas + ") " + row[5];
				s += " (" + n_notas + ")";
			}
			int h = altura(texto, "<html>" + s + "</html>", largura_texto);
			texto.setBounds(x, y, largura_texto, h);
			for (int k = 0; k < caixas.size(); k++)
				caixas.elementAt(k).setBounds(x + largura_texto + k * largura_opcao, y, largura_opcao, ALTURA);
			y += h + ESPACO;
		}
		height = y - top;
	}

	/**
	 * Põe o texto html no rótulo e devolve a altura que ele ocupa quebrado na largura dada (nunca
	 * menos do que uma linha de caixas).
	 */
	static int altura(JLabel rotulo, String html, int largura) {
		rotulo.setText(html);
		View v = (View) rotulo.getClientProperty(BasicHTML.propertyKey);
		if (v == null)
			return ALTURA;
		v.setSize(largura, 0);
		return Math.max(ALTURA, (int) Math.ceil(v.getPreferredSpan(View.Y_AXIS)));
	}
}
