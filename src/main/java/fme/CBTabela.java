package fme;

import java.util.Vector;

/**
 * Secção de tabela de uma página: as colunas (cols), as linhas (dados, um String[] por linha, pela
 * ordem de cols) e o tratador que as mostra numa JTable_Tip. As subclasses reagem às alterações em
 * on_update e validam com máscaras (um carácter por coluna: 'R' obrigatória, '-' não verificada).
 */
class CBTabela extends XMLDataHandler {
	boolean					started		= false;
	CHTabColModel[]			cols		= new CHTabColModel[0];
	Vector<String[]>		dados		= new Vector<String[]>();
	CHTabHandler			handler		= null;
	GroupableTableHeaderUI	ui			= null;
	int						keyCol		= 0;
	int						df_nlines	= 0;
	boolean					force_xml	= false;
	/** Linha que a leitura do XML está a preencher. */
	int						linha_xml	= -1;

	/** Cria n linhas vazias. */
	void init_dados(int n) {
		dados = new Vector<String[]>();
		for (int i = 0; i < n; i++)
			dados.add(new String[cols.length]);
		df_nlines = n;
		if (handler instanceof CHTabQuadro)
			((CHTabQuadro) handler).start_rows();
		mudou_linhas();
	}

	void init_handler(JTable_Tip table) {
		init_handler(new CHTabHandler(), table);
	}

	void init_handler(CHTabHandler h, JTable_Tip table) {
		handler = h;
		h.liga(this, table);
	}

	int getColIndex(String col_tag) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i] != null && cols[i].col_tag.equals(col_tag))
				return i;
		return -1;
	}

	String getColValue(String col_tag, int row) {
		return getColValue(getColIndex(col_tag), row);
	}

	/** Valor da célula; "" para células vazias ou fora da tabela, nunca null. */
	String getColValue(int col, int row) {
		if (col < 0 || row < 0 || row >= dados.size())
			return "";
		String[] r = dados.elementAt(row);
		return col < r.length && r[col] != null ? r[col] : "";
	}

	void setColValue(String col_tag, int row, String v) {
		setColValue(getColIndex(col_tag), row, v);
	}

	/** Guarda o valor (sem chamar on_update); a linha cresce se as colunas aumentaram. */
	void setColValue(int col, int row, String v) {
		if (col < 0 || row < 0 || row >= dados.size())
			return;
		String[] r = dados.elementAt(row);
		if (col >= r.length) {
			String[] n = new String[Math.max(cols.length, col + 1)];
			System.arraycopy(r, 0, n, 0, r.length);
			dados.set(row, r = n);
		}
		r[col] = v;
		if (handler != null)
			handler.j.repaint();
	}

	/** Linha sem nenhum valor nas colunas visíveis e editáveis (rótulos e códigos não contam). */
	boolean isRowEmpty(int row) {
		for (int c = 0; c < cols.length; c++)
			if (cols[c].visible && cols[c].editable && getColValue(c, row).length() > 0)
				return false;
		return true;
	}

	/** Linha sem nenhum valor fora da coluna 0, o rótulo da linha. */
	boolean isRowEmpty1(int row) {
		for (int c = 1; c < cols.length; c++)
			if (getColValue(c, row).length() > 0)
				return false;
		return true;
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i))
				return false;
		return true;
	}

	/** Primeira célula obrigatória vazia das linhas preenchidas, ou null. */
	TabError isIncomplet(String mask) {
		for (int i = 0; i < dados.size(); i++) {
			TabError[] e = isIncompletAll(i, mask);
			if (e != null)
				return e[0];
		}
		return null;
	}

	/** As células obrigatórias vazias da linha, ou null (também para uma linha vazia). */
	TabError[] isIncompletAll(int row, String mask) {
		if (isRowEmpty(row))
			return null;
		Vector<TabError> v = new Vector<TabError>();
		for (int c = 0; c < mask.length() && c < cols.length; c++)
			if (mask.charAt(c) == 'R' && getColValue(c, row).length() == 0)
				v.add(new TabError(row, c, cols[c]));
		return v.isEmpty() ? null : v.toArray(new TabError[v.size()]);
	}

	/** Falso se um valor não vazio da coluna se repete. */
	boolean isUnique(String col_tag) {
		Vector<String> vistos = new Vector<String>();
		for (int i = 0; i < dados.size(); i++) {
			String v = getColValue(col_tag, i);
			if (v.length() == 0)
				continue;
			if (vistos.contains(v))
				return false;
			vistos.add(v);
		}
		return true;
	}

	/** Numera as linhas preenchidas a partir de 1; as vazias ficam sem número. */
	void numerar(int col) {
		numerar1(col, 0);
	}

	/** Numera as linhas preenchidas a seguir a start. */
	void numerar1(int col, int start) {
		for (int i = 0; i < dados.size(); i++)
			setColValue(col, i, isRowEmpty(i) ? "" : Integer.toString(++start));
	}

	/** Numera todas as linhas, vazias ou não. */
	void numerarAll(int col) {
		for (int i = 0; i < dados.size(); i++)
			setColValue(col, i, Integer.toString(i + 1));
	}

	double getMax(String col_tag) {
		double max = 0;
		for (int i = 0; i < dados.size(); i++)
			max = Math.max(max, _lib.to_double(getColValue(col_tag, i)));
		return max;
	}

	/**
	 * Calcula as linhas com fórmula (CHTabQuadro.row_autocalc, coluna 3 da tabela de consulta):
	 * números de linha, a contar de 1, ligados por '+' e '-', p.ex. "1+2+3-5". Calcula cada coluna
	 * numérica (com tipo) que não tem disable_row_calc; se todas as células da fórmula estão
	 * vazias, o resultado fica vazio.
	 */
	void autocalc() {
		if (!(handler instanceof CHTabQuadro))
			return;
		String[] formulas = ((CHTabQuadro) handler).row_autocalc;
		for (int r = 0; r < formulas.length && r < dados.size(); r++) {
			if (formulas[r] == null)
				continue;
			String[] termos = formulas[r].replace("-", "+-").split("\\+");
			for (int c = 0; c < cols.length; c++) {
				if (cols[c].disable_row_calc || cols[c].vld == null)
					continue;
				double soma = 0;
				boolean vazio = true;
				for (String t : termos) {
					t = t.trim();
					if (t.length() == 0)
						continue;
					boolean menos = t.startsWith("-");
					String v = getColValue(c, Integer.parseInt(t.substring(menos ? 1 : 0).trim()) - 1);
					vazio &= v.length() == 0;
					soma += menos ? -_lib.to_double(v) : _lib.to_double(v);
				}
				setColValue(c, r, vazio ? "" : _lib.to_string(_lib.round(soma)));
			}
		}
	}

	/** Acrescenta uma linha vazia no fim. */
	void on_add_row() {
		on_ins_row(dados.size());
	}

	/** Insere uma linha vazia na posição row. */
	void on_ins_row(int row) {
		dados.add(row, new String[cols.length]);
		mudou_linhas();
	}

	/** Elimina a linha row. */
	void on_del_row(int row) {
		dados.remove(row);
		mudou_linhas();
	}

	private void mudou_linhas() {
		if (handler != null)
			handler.fireTableDataChanged();
	}

	/** Linhas fixas: tabela de quadro ou sem botões de linha. */
	boolean linhas_fixas() {
		return handler instanceof CHTabQuadro || (handler != null && handler.j.botoes == 0);
	}

	/**
	 * Limpa a tabela. Uma tabela de linhas livres volta às linhas vazias com que foi criada; uma de
	 * linhas fixas mantém as linhas e os rótulos (as colunas antes da primeira coluna visível e
	 * editável) e limpa o resto.
	 */
	void clear() {
		linha_xml = -1;
		if (handler != null && handler.j.isEditing())
			handler.j.getCellEditor().cancelCellEditing();
		if (!linhas_fixas()) {
			init_dados(df_nlines);
			return;
		}
		int primeira = 0;
		while (primeira < cols.length && !(cols[primeira].visible && cols[primeira].editable))
			primeira++;
		for (int i = 0; i < dados.size(); i++)
			for (int c = primeira; c < cols.length; c++)
				setColValue(c, i, "");
	}

	/** A linha row passou a ser a actual. */
	void on_row(int row) {
	}

	/** Depois de lido um ficheiro. */
	public void after_open() {
	}

	/** Reacção à alteração da célula (col_tag, row) para v. */
	void on_update(String col_tag, int row, String v) {
	}

	/** Uma linha <Reg> por linha da tabela, com um elemento por célula preenchida. */
	public String xmlPrint() {
		String xml = "";
		for (int i = 0; i < dados.size(); i++) {
			xml += "<Reg>\n";
			for (int c = 0; c < cols.length; c++)
				if (getColValue(c, i).length() > 0)
					xml += xml(cols[c].col_tag, getColValue(c, i));
			xml += "</Reg>\n";
		}
		return xml;
	}

	public void xmlBegin(String tag) {
		if (tag.equals("Reg") && ++linha_xml >= dados.size())
			on_add_row();
	}

	/** Cada célula lida passa por on_update, como se fosse escrita (CBData.reading_xml está ligado). */
	public void xmlValue(String path, String tag, String v) {
		int c = getColIndex(tag);
		if (!path.endsWith("/Reg") || c < 0 || linha_xml < 0 || linha_xml >= dados.size())
			return;
		setColValue(c, linha_xml, v);
		on_update(tag, linha_xml, v);
	}

	/** O fim do elemento da secção (caminho /raiz/secção) recomeça a contagem das linhas. */
	public void xmlEnd(String tag) {
		if (tag.lastIndexOf('/') == tag.indexOf('/', 1))
			linha_xml = -1;
	}
}
