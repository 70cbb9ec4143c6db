// Lista dos documentos a remeter (CTabelas.Doc1) posta num painel de página: uma linha por
// documento com a sua caixa "visto", cada linha um campo doc_<código> da secção dona.
package fme;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class DocList {
	CTabela				tab;
	int					x, largura, largura_opcao;
	Vector<JLabel>		textos	= new Vector<JLabel>();
	Vector<JCheckBox>	caixas	= new Vector<JCheckBox>();

	/** Altura ocupada por refresh a partir do topo dado: a linha do cabeçalho e a lista. */
	int					height	= 0;
	/** Notas de rodapé das linhas mostradas, numeradas e separadas por "<br>". */
	String				notas	= "";
	int					n_notas	= 0;

	/**
	 * Colunas da tabela: [0] código, [1] descrição, [2] âmbitos, [3] nota ou "-". Cada linha dá o
	 * campo doc_código, de valor "1" com a caixa marcada.
	 */
	DocList(CBRegisto owner, CTabela tab, JPanel panel, int top, int x, int largura, int largura_opcao) {
		this.tab = tab;
		this.x = x;
		this.largura = largura;
		this.largura_opcao = largura_opcao;
		for (String[] row : tab.data_table) {
			JLabel texto = new JLabel();
			texto.setFont(fmeFrame.letra);
			texto.setVerticalAlignment(JLabel.TOP);
			panel.add(texto, null);
			textos.add(texto);

			JCheckBox caixa = new JCheckBox();
			caixa.setHorizontalAlignment(JCheckBox.CENTER);
			panel.add(caixa, null);
			caixas.add(caixa);

			CHCampo_Opt f = new CHCampo_Opt("doc_" + row[0], new String[] { "1" }, owner);
			f.addComponent(caixa);
			owner.Campos.add(f);
		}
	}

	/**
	 * top é o y da linha do cabeçalho da coluna (o "Visto" da página): a lista começa uma linha
	 * abaixo. Mostra só os documentos cujos âmbitos (coluna 2) contêm ambito; calcula height,
	 * notas e n_notas.
	 */
	void refresh(String ambito, int top) {
		int y = top + ElegList.ALTURA + ElegList.ESPACO;
		int largura_texto = largura - largura_opcao;
		notas = "";
		n_notas = 0;
		for (int i = 0; i < tab.data_table.size(); i++) {
			String[] row = tab.data_table.elementAt(i);
			boolean mostra = row[2].indexOf(ambito) >= 0;
			JLabel texto = textos.elementAt(i);
			JCheckBox caixa = caixas.elementAt(i);
			texto.setVisible(mostra);
			caixa.setVisible(mostra);
			if (!mostra)
				continue;

			String s = row[1];
			if (!row[3].equals("-")) {
				n_notas++;
				notas += (n_notas > 1 ? "<br>" : "") + "(" + n_notas + ") " + row[3];
				s += " (" + n_notas + ")";
			}
			int h = ElegList.altura(texto, "<html>" + s + "</html>", largura_texto);
			texto.setBounds(x, y, largura_texto, h);
			caixa.setBounds(x + largura_texto, y, largura_opcao, ElegList.ALTURA);
			y += h + ElegList.ESPACO;
		}
		height = y - top;
	}
}
