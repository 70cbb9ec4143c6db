// Página "CaractObjectiva": descrição da operação e articulação com outras áreas de intervenção do Programa.
package fme;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Builds two stacked panels. The first holds the operation's name, start and end dates, thematic
 * area and CAE. The second holds a yes/no articulation question and a table. The table starts
 * disabled and is switched only through setEnabledArticulação. Clearing and validation work on
 * CBData.CaractObjectivaR and CBData.CaractObjectiva. Printing follows the same two steps as the
 * other pages: print_page prepares print_handler, and print draws with it.
 */
public class Frame_CaractObjectiva extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	private int top = 50, left = 15, gap = 10, width = 640;
	String tag = "";

	/**
	 * Never added to any panel. Because it belongs to the articulation button group, selecting it
	 * leaves both visible boxes unchecked.
	 */
	public JCheckBox jCheckBox_articClear = new JCheckBox();

	private JPanel jPanel_CaractobjectivaR = null;
	private JTextField jTextField_designacao = null;
	private JTextField jTextField_data_inicio = null;
	private JTextField jTextField_data_fim = null;
	private SteppedComboBox jComboBox_Cae = null;
	private SteppedComboBox jComboBox_tem = null;
	private JPanel jPanel_Indicadores2 = null;
	private JCheckBox jCheckBox_Articulacao_Sim = null;
	private JCheckBox jCheckBox_Articulacao_Nao = null;
	private ButtonGroup jButtonGroup_Articulacao = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private JTable_Tip jTable_Indicadores2 = null;

	public Frame_CaractObjectiva() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * Panels sit at 50 and 50 + 150 + 10 = 210. The last bottom is 210 + 197 = 407, so the height
	 * is 407 + 10 = 417.
	 */
	public Dimension getPreferredSize() {
		// Chamado já durante super(), quando ainda não há painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.lastElement().getY() + panels.lastElement().getHeight() + gap);
		return new Dimension(670, 100);
	}

	/**
	 * Stacks the panels in list order, each one gap below the previous, keeping the height each
	 * getter set.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getJPanel_CaractobjectivaR());
		panels.add(getJPanel_Indicadores2());

		int y = top;
		for (JPanel p : panels) {
			p.setBounds(new Rectangle(left, y, width, p.getHeight()));
			y += p.getHeight() + gap;
		}
	}

	/**
	 * Has to run before positionPanels, since it is the content-pane getter that first creates
	 * both panels and jLabel_PAG.
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		titulo = jLabel_PAG.getText();
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tDESCRIÇÃO DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_CaractobjectivaR(), null);
			jContentPane.add(getJPanel_Indicadores2(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/**
	 * Both data sets are cleared, one for each panel.
	 */
	public void clear_page() {
		CBData.CaractObjectivaR.clear();
		CBData.CaractObjectiva.clear();
	}

	/**
	 * Width comes from the description panel. Both panels are 640 wide, so this matches the
	 * articulation panel. Only the articulation table can add dx_expand.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0, jTable_Indicadores2.getWidth() - jScrollPane_Indicadores2.getWidth());
		int w = jPanel_CaractobjectivaR.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Three results go into one group in this order: CaractObjectivaR.validar,
	 * CaractObjectivaR.validar2, then CaractObjectiva.validar.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("CaractObjectiva"));
		grp.add_grp(CBData.CaractObjectivaR.validar(null));
		grp.add_grp(CBData.CaractObjectivaR.validar2(null));
		grp.add_grp(CBData.CaractObjectiva.validar(null));
		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		return print_handler.print(g, pf, pageIndex);
	}

	/** A tabela de articulação só se preenche quando a resposta é "Sim". */
	public void setEnabledArticulação(boolean b) {
		getJTable_Indicadores2().setEnabled(b);
	}

	/**
	 * Labels are 18 high in fmeFrame.letra. The caller gives x, y and width.
	 */
	private JLabel rotulo(String texto, int x, int y, int w) {
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(x, y, w, 18));
		l.setFont(fmeFrame.letra);
		return l;
	}

	/**
	 * Rows sit at y 36, 65, 94 and 121, each 18 high. Labels start at x 26 and inputs at x 130.
	 * The full-width inputs end at 130 + 487 = 617, inside the 640 panel.
	 */
	public JPanel getJPanel_CaractobjectivaR() {
		if (jPanel_CaractobjectivaR == null) {
			JLabel jLabel_caractObjectiva = new JLabel("Descrição da Operação");
			jLabel_caractObjectiva.setBounds(new Rectangle(8, 5, 345, 18));
			jLabel_caractObjectiva.setFont(fmeFrame.letra_titulo);
			jPanel_CaractobjectivaR = new JPanel();
			jPanel_CaractobjectivaR.setLayout(null);
			jPanel_CaractobjectivaR.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CaractobjectivaR.setSize(640, 150);
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva, null);
			jPanel_CaractobjectivaR.add(rotulo("Designação", 26, 36, 100), null);
			jPanel_CaractobjectivaR.add(getJTextField_designacao(), null);
			jPanel_CaractobjectivaR.add(rotulo("Data de Inicio", 26, 65, 100), null);
			jPanel_CaractobjectivaR.add(getJTextField_data_inicio(), null);
			jPanel_CaractobjectivaR.add(rotulo("Data de Fim", 316, 65, 69), null);
			jPanel_CaractobjectivaR.add(getJTextField_data_fim(), null);
			jPanel_CaractobjectivaR.add(rotulo("Área Temática", 26, 94, 100), null);
			jPanel_CaractobjectivaR.add(getJComboBox_tem(), null);
			jPanel_CaractobjectivaR.add(rotulo("CAE da Operação", 26, 121, 100), null);
			jPanel_CaractobjectivaR.add(getJComboBox_Cae(), null);
		}
		return jPanel_CaractobjectivaR;
	}

	public JTextField getJTextField_designacao() {
		if (jTextField_designacao == null) {
			jTextField_designacao = new JTextField();
			jTextField_designacao.setBounds(new Rectangle(130, 36, 487, 18));
			jTextField_designacao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_designacao.setFont(fmeFrame.letra);
		}
		return jTextField_designacao;
	}

	public JTextField getJTextField_data_inicio() {
		if (jTextField_data_inicio == null) {
			jTextField_data_inicio = new JTextField();
			jTextField_data_inicio.setBounds(new Rectangle(130, 65, 175, 18));
			jTextField_data_inicio.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_data_inicio.setFont(fmeFrame.letra);
		}
		return jTextField_data_inicio;
	}

	public JTextField getJTextField_data_fim() {
		if (jTextField_data_fim == null) {
			jTextField_data_fim = new JTextField();
			// 392 + 224 = 616 ends the end-date field flush with the rows above and below.
			jTextField_data_fim.setBounds(new Rectangle(392, 65, 224, 18));
			jTextField_data_fim.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_data_fim.setFont(fmeFrame.letra);
		}
		return jTextField_data_fim;
	}

	public SteppedComboBox getJComboBox_Cae() {
		if (jComboBox_Cae == null) {
			jComboBox_Cae = new SteppedComboBox();
			jComboBox_Cae.setBounds(new Rectangle(130, 121, 487, 18));
			jComboBox_Cae.setFont(fmeFrame.letra);
			jComboBox_Cae.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Cae.setBackground(Color.WHITE);
		}
		return jComboBox_Cae;
	}

	public SteppedComboBox getJComboBox_tem() {
		if (jComboBox_tem == null) {
			jComboBox_tem = new SteppedComboBox();
			jComboBox_tem.setBounds(new Rectangle(130, 94, 487, 18));
			jComboBox_tem.setFont(fmeFrame.letra);
			jComboBox_tem.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_tem.setBackground(Color.WHITE);
		}
		return jComboBox_tem;
	}

	/**
	 * The 197 height fits the scroll pane's bottom (65 + 120 = 185) plus a 12 margin.
	 */
	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			JLabel jLabel = new JLabel("Articulação com outras áreas de intervenção do Programa");
			jLabel.setBounds(new Rectangle(8, 5, 570, 18));
			jLabel.setFont(fmeFrame.letra_titulo);
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.setSize(640, 197);
			jPanel_Indicadores2.add(jLabel, null);
			jPanel_Indicadores2.add(rotulo("A operação tem articulação com outras áreas de intervenção do Programa?", 26, 36, 445), null);
			jPanel_Indicadores2.add(getJCheckBox_Articulacao_Sim(), null);
			jPanel_Indicadores2.add(getJCheckBox_Articulacao_Nao(), null);
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
			// Depois de criadas as duas caixas; a caixa "clear" nunca se mostra e desmarca as outras.
			getJButtonGroup_Articulacao();
		}
		return jPanel_Indicadores2;
	}

	/**
	 * Reads the checkbox fields directly rather than through their getters, so it relies on both
	 * boxes having been created before it is first called.
	 */
	private ButtonGroup getJButtonGroup_Articulacao() {
		if (jButtonGroup_Articulacao == null) {
			jButtonGroup_Articulacao = new ButtonGroup();
			jButtonGroup_Articulacao.add(jCheckBox_Articulacao_Sim);
			jButtonGroup_Articulacao.add(jCheckBox_Articulacao_Nao);
			jButtonGroup_Articulacao.add(jCheckBox_articClear);
		}
		return jButtonGroup_Articulacao;
	}

	public JCheckBox getJCheckBox_Articulacao_Sim() {
		if (jCheckBox_Articulacao_Sim == null) {
			jCheckBox_Articulacao_Sim = new JCheckBox();
			jCheckBox_Articulacao_Sim.setBounds(new Rectangle(477, 36, 56, 18));
			jCheckBox_Articulacao_Sim.setFont(fmeFrame.letra);
			// With the text placed to the left and left-to-right orientation, "Sim" reads before
			// its box. The box spans 477 to 533, just before "Não" at 536.
			jCheckBox_Articulacao_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Articulacao_Sim.setText("Sim");
			jCheckBox_Articulacao_Sim.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return jCheckBox_Articulacao_Sim;
	}

	public JCheckBox getJCheckBox_Articulacao_Nao() {
		if (jCheckBox_Articulacao_Nao == null) {
			jCheckBox_Articulacao_Nao = new JCheckBox();
			jCheckBox_Articulacao_Nao.setBounds(new Rectangle(536, 36, 53, 18));
			jCheckBox_Articulacao_Nao.setFont(fmeFrame.letra);
			jCheckBox_Articulacao_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Articulacao_Nao.setText("Não");
			jCheckBox_Articulacao_Nao.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return jCheckBox_Articulacao_Nao;
	}

	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// Uma linha de 18 e o cabeçalho de 5 linhas.
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 65, 610, 120));
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
		}
		return jScrollPane_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// Like the other tables, it receives its panel, which is already assigned because the
			// scroll pane is built inside getJPanel_Indicadores2.
			jTable_Indicadores2 = new JTable_Tip(30, 0, jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("Caractobjectiva_tabela");
			// Só se liga quando a operação tem articulação (setEnabledArticulação).
			jTable_Indicadores2.setEnabled(false);
		}
		return jTable_Indicadores2;
	}
}
