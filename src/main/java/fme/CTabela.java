// Tabela de consulta (linhas de texto por colunas) que também preenche combos, com filtro de linhas.
package fme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

@SuppressWarnings({ "rawtypes", "unchecked" })
class CTabela {
	String			name		= "";
	Vector<String[]>	data_table	= new Vector<String[]>();
	int				dCol		= 1;	// coluna mostrada
	int				cCol		= 0;	// coluna do código (valor guardado)

	// Filtro usado na próxima população: TODAS, IGUAL (coluna = valor), MASCARA (set_filterProd), NENHUMA
	private static final int	TODAS = 0, IGUAL = 1, MASCARA = 2, NENHUMA = 3;
	private int					filtro = TODAS;
	private int					f_col;
	private String				f_valor;

	CTabela() {
	}

	/**
	 * Tabela com o nome do campo de CTabelas, lida do recurso /tabelas/&lt;ficheiro&gt;.txt (UTF-8,
	 * campos separados por '|', '#' começa um comentário, linhas vazias ignoradas).
	 */
	CTabela(String name, String ficheiro) {
		this.name = name;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				CTabela.class.getResourceAsStream("/tabelas/" + ficheiro + ".txt"), StandardCharsets.UTF_8))) {
			String linha;
			while ((linha = in.readLine()) != null) {
				if (linha.trim().length() == 0 || linha.startsWith("#")) continue;
				data_table.add(linha.split("\\|", -1));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Primeira linha com row[keyCol] igual a key dá row[resultCol]; "" se não houver. Ignora o filtro. */
	String lookup(int keyCol, String key, int resultCol) {
		for (String[] row : data_table)
			if (row[keyCol].equals(key)) return row[resultCol];
		return "";
	}

	String getDesign(String code) {
		return lookup(cCol, code, dCol);
	}

	/** Posição (a partir de 1, o 0 é a entrada vazia da combo) da descrição; -1 se não existir. */
	int getIndexFromDesign(String design) {
		for (int i = 0; i < data_table.size(); i++)
			if (data_table.elementAt(i)[dCol].equals(design)) return i + 1;
		return -1;
	}

	String getDesignFromIndex(int idx) {
		if (idx < 1 || idx > data_table.size()) return "";
		return data_table.elementAt(idx - 1)[dCol];
	}

	void set_filter(int col, String value) {
		filtro = IGUAL;
		f_col = col;
		f_valor = value;
	}

	/**
	 * Máscaras de 4 dígitos, um por tipo (o da direita é o tipo 1): passa a linha cuja máscara em col
	 * tem um '1' numa posição em que mask4 também tem.
	 */
	void set_filterProd(int col, String mask4) {
		filtro = MASCARA;
		f_col = col;
		f_valor = mask4;
	}

	void clear_filter() {
		filtro = TODAS;
	}

	/** A próxima população dá uma lista só com a entrada vazia. */
	void clear_combo() {
		filtro = NENHUMA;
	}

	private boolean passa(String[] row) {
		switch (filtro) {
		case IGUAL:
			return row[f_col].equals(f_valor);
		case MASCARA:
			for (int i = 0; i < f_valor.length() && i < row[f_col].length(); i++)
				if (f_valor.charAt(i) == '1' && row[f_col].charAt(i) == '1') return true;
			return false;
		case NENHUMA:
			return false;
		default:
			return true;
		}
	}

	/**
	 * Preenche a combo com "" e as descrições das linhas que passam o filtro, e selecciona a primeira
	 * linha cuja descrição ou código é current ("" se nenhuma).
	 */
	void _populateComboBox(SteppedComboBox c, String current) {
		int sel = 0;
		c.removeAllItems();
		c.addItem("");
		for (String[] row : data_table)
			if (passa(row)) {
				c.addItem(row[dCol]);
				if (sel == 0 && (current.equals(row[dCol]) || current.equals(row[cCol]))) sel = c.getItemCount() - 1;
			}
		c.setSelectedIndex(sel);
	}

	/**
	 * Volta a preencher uma combo de formulário, mantendo o texto seleccionado se ainda estiver na
	 * lista. A lista nova entra de uma vez (setModel), já com a selecção final.
	 */
	void _populateComboBox(JComboBox c) {
		Vector<Object> itens = new Vector<Object>();
		itens.add("");
		for (String[] row : data_table)
			if (passa(row)) itens.add(row[dCol]);
		DefaultComboBoxModel m = new DefaultComboBoxModel(itens);
		m.setSelectedItem(itens.contains(c.getSelectedItem()) ? c.getSelectedItem() : "");
		c.setModel(m);
	}
}
