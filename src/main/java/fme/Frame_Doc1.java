// Página "Doc1": elementos a remeter à Entidade Gestora (lista de CBRegisto_Doc1), as suas notas e os dois compromissos.
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Builds two stacked panels. The documents panel starts empty apart from its heading, the "Visto"
 * column header and a notes label; the document list and notes are placed from outside, and
 * setComponentSize then resizes and restacks. Below it, the commitments panel holds two fixed-text
 * checkboxes. Clearing and validation use CBData.Doc1, and printing is the usual print_page then
 * print pair.
 */
public class Frame_Doc1 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Same layout numbers as the other pages: panels from y 50, 15 margin, 10 gap, 640 wide.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	String tag = "";

	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	private JPanel jPanel_Docs = null;
	private JLabel jLabel_Docs = null;
	/**
	 * Public so the list can read its y (35) and place rows under it. setComponentSize measures
	 * from it.
	 */
	public JLabel jLabel_ColunaFrame = null;
	/**
	 * Its text is set from outside. setComponentSize sizes it from that text and shows it only
	 * when there are notes.
	 */
	public JLabel jLabel_Notas = null;
	private JPanel jPanel_Visto = null;
	private JCheckBox jCheckBox_Visto = null;
	private JCheckBox jCheckBox_Visto1 = null;
	// Nunca mostradas: o campo marca-as para mostrar "sem resposta".
	public JCheckBox jCheckBox_VistoClear = new JCheckBox();
	public JCheckBox jCheckBox_VistoClear1 = new JCheckBox();

	public Frame_Doc1() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * Before any resize the panels sit at 50 (height 300) and 360 (height 96), so the height is
	 * 360 + 96 + 10 = 466.
	 */
	public Dimension getPreferredSize() {
		// Chamado também durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY()
					+ panels.elementAt(panels.size() - 1).getHeight() + gap);
		return new Dimension(670, 100);
	}

	/**
	 * Each panel goes gap below the previous one. Rerunning this after the documents panel changes
	 * height moves the commitments panel along with it.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getjPanel_Docs());
		panels.add(getJPanel_Visto());

		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		for (int i = 1; i < panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i - 1).getY()
					+ panels.elementAt(i - 1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
	}

	private void initialize() {
		// Starts larger than the other pages (670 by 600). getPreferredSize still governs once the
		// panels exist.
		this.setSize(new Dimension(670, 600));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		titulo = jLabel_PAG.getText();
	}

	@SuppressWarnings("rawtypes")
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tDOCUMENTOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getjPanel_Docs(), null);
			jContentPane.add(getJPanel_Visto(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/** Painel onde a DocList põe os documentos, na linha abaixo de jLabel_ColunaFrame. */
	public JPanel getjPanel_Docs() {
		if (jPanel_Docs == null) {
			jLabel_Docs = new JLabel();
			jLabel_Docs.setBounds(new Rectangle(15, 10, 480, 18));
			jLabel_Docs.setText("Elementos a remeter à Entidade Gestora");
			jLabel_Docs.setFont(fmeFrame.letra_titulo);
			// Cabeçalho da coluna das caixas (largura 49 à direita da lista, que vai de 12 a 628).
			jLabel_ColunaFrame = new JLabel();
			jLabel_ColunaFrame.setBounds(new Rectangle(579, 35, 49, 18));
			jLabel_ColunaFrame.setText("Visto");
			jLabel_ColunaFrame.setFont(fmeFrame.letra_bold);
			jLabel_ColunaFrame.setHorizontalAlignment(JLabel.CENTER);
			jLabel_Notas = new JLabel();
			jLabel_Notas.setFont(fmeFrame.letra);
			jLabel_Notas.setVerticalAlignment(JLabel.TOP);
			jPanel_Docs = new JPanel();
			jPanel_Docs.setLayout(null);
			jPanel_Docs.setBorder(BorderFactory.createEtchedBorder());
			// positionPanels overwrites x, y and width. Only the 300 height counts until
			// setComponentSize replaces it.
			jPanel_Docs.setBounds(new Rectangle(15, 50, 640, 300));
			jPanel_Docs.add(jLabel_Docs, null);
			jPanel_Docs.add(jLabel_ColunaFrame, null);
			jPanel_Docs.add(jLabel_Notas, null);
		}
		return jPanel_Docs;
	}

	/**
	 * Dimensiona o painel dos documentos para a lista (height: altura dada pela DocList a partir
	 * de jLabel_ColunaFrame.getY()) e, por baixo dela, as notas (já postas em jLabel_Notas); volta
	 * a empilhar.
	 */
	public void setComponentSize(int height, int n_notas) {
		// For example, height 200 with no notes gives y = 35 + 200 + 5 = 240 and h = 0. The notes
		// are hidden, the panel becomes 250 high, and the commitments panel moves to 50 + 250 + 10
		// = 310.
		int y = jLabel_ColunaFrame.getY() + height + 5;
		// With notes present, h is whatever ElegList.altura returns for the current text wrapped
		// to 616. That means the text must be in jLabel_Notas before this call.
		int h = n_notas > 0 ? ElegList.altura(jLabel_Notas, jLabel_Notas.getText(), 616) : 0;
		jLabel_Notas.setBounds(new Rectangle(12, y, 616, h));
		jLabel_Notas.setVisible(n_notas > 0);
		// Goes through the getter and keeps the 640 width. The restack that follows is what moves
		// the commitments panel.
		getjPanel_Docs().setSize(width, y + h + 10);
		positionPanels();
	}

	private JPanel getJPanel_Visto() {
		if (jPanel_Visto == null) {
			jPanel_Visto = new JPanel();
			jPanel_Visto.setLayout(null);
			jPanel_Visto.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Visto.setBounds(new Rectangle(15, 360, 640, 96));
			jPanel_Visto.add(getJCheckBox_Visto(), null);
			jPanel_Visto.add(getJCheckBox_Visto1(), null);
		}
		return jPanel_Visto;
	}

	public JCheckBox getJCheckBox_Visto() {
		if (jCheckBox_Visto == null) {
			jCheckBox_Visto = new JCheckBox();
			jCheckBox_Visto.setBounds(new Rectangle(12, 10, 616, 36));
			jCheckBox_Visto.setFont(fmeFrame.letra);
			// The HTML text lets the long sentence wrap inside the 616 by 36 box, which leaves
			// room for two lines.
			jCheckBox_Visto.setText("<html>O promotor compromete-se a apresentar junto da Entidade Gestora, no prazo que esta "
					+ "fixar, os elementos acima indicados que não acompanhem o pedido de apoio.</html>");
		}
		return jCheckBox_Visto;
	}

	public JCheckBox getJCheckBox_Visto1() {
		if (jCheckBox_Visto1 == null) {
			jCheckBox_Visto1 = new JCheckBox();
			// Sits 4 below the first box (10 + 36 = 46). The panel's 96 height is 50 + 36 + 10.
			jCheckBox_Visto1.setBounds(new Rectangle(12, 50, 616, 36));
			jCheckBox_Visto1.setFont(fmeFrame.letra);
			jCheckBox_Visto1.setText("<html>O promotor compromete-se a manter, devidamente organizado em dossier, todos os "
					+ "documentos relativos à operação, pelo prazo fixado na legislação aplicável.</html>");
		}
		return jCheckBox_Visto1;
	}

	public void clear_page() {
		CBData.Doc1.clear();
	}

	/**
	 * There is no table here, so there is no dx_expand. Only the documents panel width (640) sets
	 * the scale: (int) 672.0 = 672.
	 */
	public void print_page() {
		String pag = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		int w = jPanel_Docs.getWidth();
		print_handler.scaleToWidth((int) (w * 1.05));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(pag);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(pag);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * The group uses the "Doc1" caption and holds the result of CBData.Doc1.validar.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Doc1"));
		grp.add_grp(CBData.Doc1.validar(null));
		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		return print_handler.print(g, pf, pageIndex);
	}
}
