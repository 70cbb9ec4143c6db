/*
 * Página "IdPromotor": identificação do promotor. Dados gerais, promotor, contactos, responsável
 * pela operação, tipo de candidatura (com a tabela dos parceiros), entidade consultora, regime do
 * IVA e regime de qualidade.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
 * The page is eight framed panels stacked top to bottom. Each panel and widget is built once,
 * lazily, by its getter, through small factory helpers, so that every row is 18 tall and shares
 * fonts and borders. Each yes/no and regime choice is a ButtonGroup with an extra hidden box. Two
 * tables give their row controls to their own panels, and print_page widens the output for the
 * wider of them.
 */
public class Frame_IdPromotor extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/** Lido por CBTabela_Calendarizacao e CBRegisto_Operacao1 (colunas do IVA). */
	public static boolean showIva = false;

	// caixas nunca mostradas: marcá-las deixa o grupo sem escolha
	public JCheckBox jCheckBox_AutClear = new JCheckBox();
	/**
	 * Hidden partner of the "other contacts" Sim/Não boxes, added last to their group in the same
	 * way as jCheckBox_AutClear is for the data-use box.
	 */
	public JCheckBox jCheckBox_ContactosClear = new JCheckBox();
	/**
	 * Hidden partner of the Individual / Em parceria choice.
	 */
	public JCheckBox jCheckBox_Clear = new JCheckBox();
	/**
	 * Hidden partner of the consultant Sim/Não boxes.
	 */
	public JCheckBox jCheckBox_ConsultClear = new JCheckBox();
	/**
	 * Hidden partner of the six VAT regime boxes.
	 */
	public JCheckBox jCheckBox_IvaClear = new JCheckBox();

	String tag = "";
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	/**
	 * Stacking constants: first panel at y 50, left margin 15, gap 10 and panel width 640, which
	 * the helpers also use for each panel's initial bounds.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;

	private JPanel jPanel_DadosGerais = null;
	private JPanel jPanel_Promotor = null;
	private JPanel jPanel_Contactos = null;
	private JPanel jPanel_Responsavel = null;
	private JPanel jPanel_TipoCand = null;
	private JPanel jPanel_Consultora = null;
	private JPanel jPanel_Iva = null;
	private JPanel jPanel_RegQualidade = null;

	private JTextField jTextField_AnoCand = null;
	private JCheckBox jCheckBox_AutSim = null;

	private JTextField jTextField_NIF = null;
	private JTextField jTextField_NIFAP = null;
	private JTextField jTextField_Nome = null;
	private JTextField jTextField_Morada = null;
	private JTextField jTextField_Localidade = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	private JTextField jTextField_Telefone = null;
	private JTextField jTextField_Telefax = null;
	private JTextField jTextField_EMail = null;
	private JTextField jTextField_URL = null;
	private SteppedComboBox jComboBox_Cae = null;
	private SteppedComboBox jComboBox_jur = null;
	private JTextField jTextField_dataconst = null;
	private JTextField jTextField_datainicio = null;

	private JCheckBox jCheckBox_Contactos_Sim = null;
	private JCheckBox jCheckBox_Contactos_Nao = null;
	private JTextField jTextField_Morada1 = null;
	private JTextField jTextField_Localidade1 = null;
	private JTextField jTextField_CodPostal1 = null;
	private JTextField jTextField_LocPostal1 = null;
	private SteppedComboBox jComboBox_Distrito1 = null;
	private SteppedComboBox jComboBox_Concelho1 = null;
	private JTextField jTextField_Telefone1 = null;
	private JTextField jTextField_Telefax1 = null;
	private JTextField jTextField_EMail1 = null;
	private JTextField jTextField_URL1 = null;

	private JTextField jTextField_RespNome = null;
	private JTextField jTextField_RespFunc = null;
	private JTextField jTextField_RespMovel = null;
	private JTextField jTextField_RespEMail = null;

	private JCheckBox jCheckBoxInd = null;
	private JCheckBox jCheckBoxPar = null;
	private JScrollPane jScrollPane_Parceiros = null;
	private JTable_Tip jTable_Parceiros = null;

	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
	private JTextField jTextField_ConsNIF = null;
	private JTextField jTextField_ConsNome = null;
	private JTextField jTextField_ConsMorada = null;
	private JTextField jTextField_ConsCodPostal = null;
	private JTextField jTextField_ConsLocPostal = null;
	private JTextField jTextField_ConsContacto = null;
	private JTextField jTextField_ConsTelefone = null;
	private JTextField jTextField_ConsEmail = null;

	private JCheckBox jCheckBox_RN = null;
	private JCheckBox jCheckBox_AR = null;
	private JCheckBox jCheckBox_PR = null;
	private JCheckBox jCheckBox_art2 = null;
	private JCheckBox jCheckBox_art9 = null;
	private JCheckBox jCheckBox_art53 = null;
	private JLabel jLabel_Taxa = null;
	private JTextField jTextField_Taxa = null;

	private JScrollPane jScrollPane_RegQualidade = null;
	private JTable_Tip jTable_RegQualidade = null;

	public Frame_IdPromotor() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * Once all panels are stacked, the panel heights add up to 1395 and the seven gaps to 70. The
	 * last panel therefore ends at 50 + 1465 = 1515, and the preferred size is 670 by 1525.
	 */
	public Dimension getPreferredSize() {
		// Chamado durante super(), antes de haver painéis.
		if (panels != null)
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY()
					+ panels.elementAt(panels.size() - 1).getHeight() + gap);
		return new Dimension(670, 100);
	}

	// empilha os paineis verticalmente, separados por gap
	public void positionPanels() {
		// The order of these adds sets the vertical order. For example, Dados Gerais goes to y 50,
		// Promotor to 50 + 66 + 10 = 126, and Contactos to 126 + 323 + 10 = 459.
		panels = new Vector<JPanel>();
		panels.add(getJPanel_DadosGerais());
		panels.add(getJPanel_Promotor());
		panels.add(getJPanel_Contactos());
		panels.add(getJPanel_Responsavel());
		panels.add(getJPanel_TipoCand());
		panels.add(getJPanel_Consultora());
		panels.add(getJPanel_Iva());
		panels.add(getJPanel_RegQualidade());

		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		for (int i = 1; i < panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i - 1).getY()
					+ panels.elementAt(i - 1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
	}

	@SuppressWarnings("rawtypes")
	public void set_params(String _tag, HashMap params) {
		// Only the tag is kept; the params map is not read.
		tag = _tag;
	}

	private void initialize() {
		// The initial height of 1530 is 5 more than the 1525 preferred height that stacking
		// produces.
		this.setSize(new Dimension(670, 1530));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// jLabel_PAG is created inside getJContentPane, so this copy must follow setContentPane.
		titulo = jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// The header label is created here, before the panels. Each panel getter caches its
			// panel, so positionPanels later places these same instances instead of new ones.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   IDENTIFICAÇÃO DO PROMOTOR");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_DadosGerais(), null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_Contactos(), null);
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(getJPanel_TipoCand(), null);
			jContentPane.add(getJPanel_Consultora(), null);
			jContentPane.add(getJPanel_Iva(), null);
			jContentPane.add(getJPanel_RegQualidade(), null);
		}
		return jContentPane;
	}

	// ---------------------------------------------------------------- construção dos componentes

	/** Painel com moldura e título; positionPanels só lhe aproveita a altura. */
	private JPanel painel(String nome, int altura) {
		// Every panel starts at (left, top) with its given height. positionPanels keeps the height
		// and replaces the y.
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBorder(BorderFactory.createEtchedBorder());
		p.setBounds(new Rectangle(left, top, width, altura));
		JLabel l = new JLabel(nome);
		// The title spans x 12 to 624, within the 640-wide panel.
		l.setBounds(new Rectangle(12, 10, 612, 18));
		l.setFont(fmeFrame.letra_titulo);
		p.add(l, null);
		return p;
	}

	private JLabel rotulo(String texto, int x, int y, int w) {
		// Every label is one row, 18 tall, and the width is chosen per call.
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(x, y, w, 18));
		l.setFont(fmeFrame.letra);
		return l;
	}

	private JTextField texto(int x, int y, int w) {
		// Editable single-row field, 18 tall, with a black line border matching the combos.
		JTextField t = new JTextField();
		t.setBounds(new Rectangle(x, y, w, 18));
		t.setBorder(BorderFactory.createLineBorder(Color.black));
		t.setFont(fmeFrame.letra);
		return t;
	}

	/** Campo só de leitura, preenchido pela secção (NUTS). */
	private JTextField leitura(int x, int y, int w) {
		JTextField t = texto(x, y, w);
		// Not focusable, so tabbing skips it; the black foreground keeps its text dark even though
		// it cannot be edited.
		t.setEditable(false);
		t.setFocusable(false);
		t.setForeground(Color.BLACK);
		return t;
	}

	private SteppedComboBox combo(int x, int y, int w) {
		// Same 18-pixel row and black border as the text fields, with a white background.
		SteppedComboBox c = new SteppedComboBox();
		c.setBounds(new Rectangle(x, y, w, 18));
		c.setBorder(BorderFactory.createLineBorder(Color.black));
		c.setFont(fmeFrame.letra);
		c.setBackground(Color.WHITE);
		return c;
	}

	private JCheckBox caixa(String texto, int x, int y, int w) {
		JCheckBox c = new JCheckBox(texto);
		c.setBounds(new Rectangle(x, y, w, 18));
		c.setFont(fmeFrame.letra);
		return c;
	}

	/** Junta as caixas num grupo; a última é a caixa "clear", nunca mostrada. */
	private void grupo(JCheckBox... caixas) {
		// A ButtonGroup keeps at most one box selected. Once one box is selected, clicking it
		// again does not clear it, so the group can only return to "no choice" when the hidden
		// last box is selected from code. The group is not kept in a field; the boxes stay linked
		// to it through their models.
		ButtonGroup g = new ButtonGroup();
		for (JCheckBox c : caixas)
			g.add(c);
	}

	// ---------------------------------------------------------------- Dados Gerais

	private JPanel getJPanel_DadosGerais() {
		if (jPanel_DadosGerais == null) {
			// Height 66: the title is at y 10 and the single field row runs from 36 to 54, leaving
			// 12 pixels below.
			jPanel_DadosGerais = painel("Dados Gerais", 66);
			jPanel_DadosGerais.add(rotulo("Ano de Candidatura", 12, 36, 120), null);
			jPanel_DadosGerais.add(getjTextField_AnoCand(), null);
			jPanel_DadosGerais.add(rotulo("Autorização de utilização de dados", 290, 36, 230), null);
			jPanel_DadosGerais.add(getJCheckBox_AutSim(), null);
			// One visible box plus its hidden partner. After "Sim" is ticked, clicking cannot
			// untick it; only selecting jCheckBox_AutClear from code can.
			grupo(getJCheckBox_AutSim(), jCheckBox_AutClear);
		}
		return jPanel_DadosGerais;
	}

	public JTextField getjTextField_AnoCand() {
		if (jTextField_AnoCand == null) {
			jTextField_AnoCand = texto(136, 36, 50);
			// The year is centered in its 50-wide field.
			jTextField_AnoCand.setHorizontalAlignment(JTextField.CENTER);
		}
		return jTextField_AnoCand;
	}

	public JCheckBox getJCheckBox_AutSim() {
		if (jCheckBox_AutSim == null)
			jCheckBox_AutSim = caixa("Sim", 525, 36, 60);
		return jCheckBox_AutSim;
	}

	// ---------------------------------------------------------------- Identificação do Promotor

	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			// Height 323: rows are 25 apart from y 40 to 290, ending at 308. Labels in the left
			// column start at x 12 with fields at 100 or 181, and labels in the right column start
			// at 330 with fields at 414. Full-width fields and right-hand fields all end at x 623.
			JPanel p = jPanel_Promotor = painel("Identificação do Promotor", 323);
			p.add(rotulo("Nº de Identificação Fiscal", 12, 40, 165), null);
			p.add(getJTextField_NIF(), null);
			p.add(rotulo("NIFAP", 330, 40, 80), null);
			p.add(getJTextField_NIFAP(), null);
			p.add(rotulo("Nome ou Designação Social", 12, 65, 165), null);
			p.add(getJTextField_Nome(), null);
			p.add(rotulo("Morada (Sede Social)", 12, 90, 165), null);
			p.add(getJTextField_Morada(), null);
			p.add(rotulo("Localidade", 12, 115, 85), null);
			p.add(getJTextField_Localidade(), null);
			p.add(rotulo("Código Postal", 330, 115, 80), null);
			p.add(getJTextField_CodPostal(), null);
			// This field has no label of its own. It shares the postal-code row and starts at 479,
			// just past the code field, which ends at 414 + 60 = 474.
			p.add(getJTextField_LocPostal(), null);
			p.add(rotulo("Distrito", 12, 140, 85), null);
			p.add(getJComboBox_Distrito(), null);
			p.add(rotulo("Concelho", 330, 140, 80), null);
			p.add(getJComboBox_Concelho(), null);
			p.add(rotulo("NUTS II", 12, 165, 85), null);
			p.add(getJTextField_Regiao(), null);
			p.add(rotulo("NUTS III", 330, 165, 80), null);
			p.add(getJTextField_NutsIII(), null);
			p.add(rotulo("Telefone", 12, 190, 85), null);
			p.add(getJTextField_Telefone(), null);
			p.add(rotulo("E-mail", 330, 190, 80), null);
			p.add(getJTextField_EMail(), null);
			p.add(rotulo("Telefax", 12, 215, 85), null);
			p.add(getJTextField_Telefax(), null);
			p.add(rotulo("URL", 330, 215, 80), null);
			p.add(getJTextField_URL(), null);
			p.add(rotulo("CAE", 12, 240, 165), null);
			p.add(getJComboBox_Cae(), null);
			p.add(rotulo("Forma Jurídica", 12, 265, 165), null);
			p.add(getJComboBox_jur(), null);
			p.add(rotulo("Data de constituição", 12, 290, 165), null);
			p.add(getJTextField_dataconst(), null);
			p.add(rotulo("Data de início de actividade", 330, 290, 190), null);
			p.add(getJTextField_datainicio(), null);
		}
		return jPanel_Promotor;
	}

	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null)
			jTextField_NIF = texto(181, 40, 95);
		return jTextField_NIF;
	}

	public JTextField getJTextField_NIFAP() {
		if (jTextField_NIFAP == null)
			jTextField_NIFAP = texto(414, 40, 95);
		return jTextField_NIFAP;
	}

	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null)
			jTextField_Nome = texto(181, 65, 442);
		return jTextField_Nome;
	}

	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null)
			jTextField_Morada = texto(181, 90, 442);
		return jTextField_Morada;
	}

	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null)
			jTextField_Localidade = texto(100, 115, 210);
		return jTextField_Localidade;
	}

	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null)
			jTextField_CodPostal = texto(414, 115, 60);
		return jTextField_CodPostal;
	}

	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null)
			jTextField_LocPostal = texto(479, 115, 144);
		return jTextField_LocPostal;
	}

	public SteppedComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null)
			jComboBox_Distrito = combo(100, 140, 210);
		return jComboBox_Distrito;
	}

	public SteppedComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null)
			jComboBox_Concelho = combo(414, 140, 209);
		return jComboBox_Concelho;
	}

	public JTextField getJTextField_Regiao() {
		// The NUTS II and NUTS III fields are built with leitura, so the user cannot type in them.
		if (jTextField_Regiao == null)
			jTextField_Regiao = leitura(100, 165, 210);
		return jTextField_Regiao;
	}

	public JTextField getJTextField_NutsIII() {
		if (jTextField_NutsIII == null)
			jTextField_NutsIII = leitura(414, 165, 209);
		return jTextField_NutsIII;
	}

	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null)
			jTextField_Telefone = texto(100, 190, 210);
		return jTextField_Telefone;
	}

	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null)
			jTextField_EMail = texto(414, 190, 209);
		return jTextField_EMail;
	}

	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null)
			jTextField_Telefax = texto(100, 215, 210);
		return jTextField_Telefax;
	}

	public JTextField getJTextField_URL() {
		if (jTextField_URL == null)
			jTextField_URL = texto(414, 215, 209);
		return jTextField_URL;
	}

	public SteppedComboBox getJComboBox_Cae() {
		if (jComboBox_Cae == null)
			jComboBox_Cae = combo(181, 240, 442);
		return jComboBox_Cae;
	}

	public SteppedComboBox getJComboBox_jur() {
		if (jComboBox_jur == null)
			jComboBox_jur = combo(181, 265, 442);
		return jComboBox_jur;
	}

	public JTextField getJTextField_dataconst() {
		if (jTextField_dataconst == null)
			jTextField_dataconst = texto(181, 290, 95);
		return jTextField_dataconst;
	}

	public JTextField getJTextField_datainicio() {
		if (jTextField_datainicio == null)
			jTextField_datainicio = texto(528, 290, 95);
		return jTextField_datainicio;
	}

	// ---------------------------------------------------------------- Contactos do Promotor

	private JPanel getJPanel_Contactos() {
		if (jPanel_Contactos == null) {
			// Height 195: the Sim/Não row is at 36, then five field rows 25 apart from 62 to 162,
			// ending at 180.
			JPanel p = jPanel_Contactos = painel("Contactos do Promotor", 195);
			p.add(rotulo("Pretende indicar outros contactos?", 12, 36, 320), null);
			p.add(getJCheckBox_Contactos_Sim(), null);
			p.add(getJCheckBox_Contactos_Nao(), null);
			// Sim, Não and the hidden box share one group, so at most one answer is ticked. After
			// an answer is ticked, clicking can only switch between Sim and Não.
			grupo(getJCheckBox_Contactos_Sim(), getJCheckBox_Contactos_Nao(), jCheckBox_ContactosClear);
			p.add(rotulo("Morada", 12, 62, 85), null);
			p.add(getJTextField_Morada1(), null);
			p.add(rotulo("Localidade", 12, 87, 85), null);
			p.add(getJTextField_Localidade1(), null);
			p.add(rotulo("Código Postal", 330, 87, 80), null);
			p.add(getJTextField_CodPostal1(), null);
			p.add(getJTextField_LocPostal1(), null);
			p.add(rotulo("Distrito", 12, 112, 85), null);
			p.add(getJComboBox_Distrito1(), null);
			p.add(rotulo("Concelho", 330, 112, 80), null);
			p.add(getJComboBox_Concelho1(), null);
			p.add(rotulo("Telefone", 12, 137, 85), null);
			p.add(getJTextField_Telefone1(), null);
			p.add(rotulo("E-mail", 330, 137, 80), null);
			p.add(getJTextField_EMail1(), null);
			p.add(rotulo("Telefax", 12, 162, 85), null);
			p.add(getJTextField_Telefax1(), null);
			p.add(rotulo("URL", 330, 162, 80), null);
			p.add(getJTextField_URL1(), null);
			// só "Sim" os abre (CBRegisto_Promotor.on_update)
			setEnabledContactos(false);
		}
		return jPanel_Contactos;
	}

	public JCheckBox getJCheckBox_Contactos_Sim() {
		if (jCheckBox_Contactos_Sim == null)
			jCheckBox_Contactos_Sim = caixa("Sim", 340, 36, 60);
		return jCheckBox_Contactos_Sim;
	}

	public JCheckBox getJCheckBox_Contactos_Nao() {
		if (jCheckBox_Contactos_Nao == null)
			jCheckBox_Contactos_Nao = caixa("Não", 400, 36, 60);
		return jCheckBox_Contactos_Nao;
	}

	public JTextField getJTextField_Morada1() {
		if (jTextField_Morada1 == null)
			jTextField_Morada1 = texto(100, 62, 523);
		return jTextField_Morada1;
	}

	public JTextField getJTextField_Localidade1() {
		if (jTextField_Localidade1 == null)
			jTextField_Localidade1 = texto(100, 87, 210);
		return jTextField_Localidade1;
	}

	public JTextField getJTextField_CodPostal1() {
		if (jTextField_CodPostal1 == null)
			jTextField_CodPostal1 = texto(414, 87, 60);
		return jTextField_CodPostal1;
	}

	public JTextField getJTextField_LocPostal1() {
		if (jTextField_LocPostal1 == null)
			jTextField_LocPostal1 = texto(479, 87, 144);
		return jTextField_LocPostal1;
	}

	public SteppedComboBox getJComboBox_Distrito1() {
		if (jComboBox_Distrito1 == null)
			jComboBox_Distrito1 = combo(100, 112, 210);
		return jComboBox_Distrito1;
	}

	public SteppedComboBox getJComboBox_Concelho1() {
		if (jComboBox_Concelho1 == null)
			jComboBox_Concelho1 = combo(414, 112, 209);
		return jComboBox_Concelho1;
	}

	public JTextField getJTextField_Telefone1() {
		if (jTextField_Telefone1 == null)
			jTextField_Telefone1 = texto(100, 137, 210);
		return jTextField_Telefone1;
	}

	public JTextField getJTextField_EMail1() {
		if (jTextField_EMail1 == null)
			jTextField_EMail1 = texto(414, 137, 209);
		return jTextField_EMail1;
	}

	public JTextField getJTextField_Telefax1() {
		if (jTextField_Telefax1 == null)
			jTextField_Telefax1 = texto(100, 162, 210);
		return jTextField_Telefax1;
	}

	public JTextField getJTextField_URL1() {
		if (jTextField_URL1 == null)
			jTextField_URL1 = texto(414, 162, 209);
		return jTextField_URL1;
	}

	/** Abre ou fecha os dez campos dos outros contactos. */
	public void setEnabledContactos(boolean b) {
		getJTextField_Morada1().setEnabled(b);
		getJTextField_Localidade1().setEnabled(b);
		getJTextField_CodPostal1().setEnabled(b);
		getJTextField_LocPostal1().setEnabled(b);
		getJComboBox_Distrito1().setEnabled(b);
		getJComboBox_Concelho1().setEnabled(b);
		getJTextField_Telefone1().setEnabled(b);
		getJTextField_EMail1().setEnabled(b);
		getJTextField_Telefax1().setEnabled(b);
		getJTextField_URL1().setEnabled(b);
	}

	// ---------------------------------------------------------------- Responsável pela Operação

	private JPanel getJPanel_Responsavel() {
		if (jPanel_Responsavel == null) {
			// Height 119: rows at 36, 61 and 86, ending at 104.
			JPanel p = jPanel_Responsavel = painel("Responsável pela Operação", 119);
			p.add(rotulo("Nome", 12, 36, 85), null);
			p.add(getJTextField_RespNome(), null);
			p.add(rotulo("Função", 12, 61, 85), null);
			p.add(getJTextField_RespFunc(), null);
			p.add(rotulo("Telemóvel", 12, 86, 85), null);
			p.add(getJTextField_RespMovel(), null);
			p.add(rotulo("E-mail", 330, 86, 80), null);
			p.add(getJTextField_RespEMail(), null);
		}
		return jPanel_Responsavel;
	}

	public JTextField getJTextField_RespNome() {
		if (jTextField_RespNome == null)
			jTextField_RespNome = texto(100, 36, 523);
		return jTextField_RespNome;
	}

	public JTextField getJTextField_RespFunc() {
		if (jTextField_RespFunc == null)
			jTextField_RespFunc = texto(100, 61, 523);
		return jTextField_RespFunc;
	}

	public JTextField getJTextField_RespMovel() {
		if (jTextField_RespMovel == null)
			jTextField_RespMovel = texto(100, 86, 210);
		return jTextField_RespMovel;
	}

	public JTextField getJTextField_RespEMail() {
		if (jTextField_RespEMail == null)
			jTextField_RespEMail = texto(414, 86, 209);
		return jTextField_RespEMail;
	}

	// ---------------------------------------------------------------- Tipo de candidatura

	private JPanel getJPanel_TipoCand() {
		if (jPanel_TipoCand == null) {
			// The field is assigned before the scroll pane is built, because the table built
			// inside it receives this panel.
			jPanel_TipoCand = painel("Tipo de candidatura", 186);
			jPanel_TipoCand.add(getJCheckBoxInd(), null);
			jPanel_TipoCand.add(getJCheckBoxPar(), null);
			// Individual and Em parceria exclude each other; the hidden jCheckBox_Clear is the
			// only way back to neither.
			grupo(getJCheckBoxInd(), getJCheckBoxPar(), jCheckBox_Clear);
			// a tabela põe os botões de linha neste painel, já atribuído
			jPanel_TipoCand.add(getJScrollPane_Parceiros(), null);
		}
		return jPanel_TipoCand;
	}

	public JCheckBox getJCheckBoxInd() {
		if (jCheckBoxInd == null)
			jCheckBoxInd = caixa("Individual", 12, 36, 100);
		return jCheckBoxInd;
	}

	public JCheckBox getJCheckBoxPar() {
		if (jCheckBoxPar == null)
			jCheckBoxPar = caixa("Em parceria", 120, 36, 120);
		return jCheckBoxPar;
	}

	public JScrollPane getJScrollPane_Parceiros() {
		if (jScrollPane_Parceiros == null) {
			// The 590-wide pane ends at x 602, which leaves room on its right for the table's row
			// controls.
			jScrollPane_Parceiros = new JScrollPane();
			// cabeçalho e 5 linhas de 18; os botões de linha ficam à direita (x 602)
			jScrollPane_Parceiros.setBounds(new Rectangle(12, 62, 590, 112));
			jScrollPane_Parceiros.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Parceiros.setViewportView(getJTable_Parceiros());
		}
		return jScrollPane_Parceiros;
	}

	public JTable_Tip getJTable_Parceiros() {
		if (jTable_Parceiros == null) {
			// The panel passed in is jPanel_TipoCand. This getter therefore has to run first from
			// getJPanel_TipoCand, after that field is set; otherwise the table would receive null.
			jTable_Parceiros = new JTable_Tip(50, 7, jPanel_TipoCand);
			jTable_Parceiros.setRowHeight(18);
			jTable_Parceiros.setFont(fmeFrame.letra);
			// With auto-resize off, the columns keep their own widths, so the table can be wider
			// than its scroll pane. print_page measures that excess.
			jTable_Parceiros.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
			// só "Em parceria" a abre (CBRegisto_Promotor.on_update)
			jTable_Parceiros.setEnabled(false);
		}
		return jTable_Parceiros;
	}

	// ---------------------------------------------------------------- Entidade consultora

	private JPanel getJPanel_Consultora() {
		if (jPanel_Consultora == null) {
			// Height 232: the Sim/Não row is at 36, then rows 26 apart from 70 to 200, ending at
			// 218.
			JPanel p = jPanel_Consultora = painel("Entidade consultora responsável pela elaboração do pedido de apoio", 232);
			p.add(rotulo("O pedido de apoio foi elaborado por uma entidade consultora?", 12, 36, 400), null);
			p.add(getJCheckBox_Consult_Sim(), null);
			p.add(getJCheckBox_Consult_Nao(), null);
			// The consultant question follows the same three-box pattern as the contacts question.
			grupo(getJCheckBox_Consult_Sim(), getJCheckBox_Consult_Nao(), jCheckBox_ConsultClear);
			p.add(rotulo("Nº de Identificação Fiscal", 12, 70, 163), null);
			p.add(getJTextField_ConsNIF(), null);
			p.add(rotulo("Nome ou Designação Social", 12, 96, 163), null);
			p.add(getJTextField_ConsNome(), null);
			p.add(rotulo("Morada (Sede Social)", 12, 122, 163), null);
			p.add(getJTextField_ConsMorada(), null);
			p.add(rotulo("Código Postal", 12, 148, 83), null);
			p.add(getJTextField_ConsCodPostal(), null);
			p.add(getJTextField_ConsLocPostal(), null);
			p.add(rotulo("Contacto", 12, 174, 85), null);
			p.add(getJTextField_ConsContacto(), null);
			p.add(rotulo("Telefone(s)", 12, 200, 85), null);
			p.add(getJTextField_ConsTelefone(), null);
			// Right-aligned, so the text ends at x 401, next to the e-mail field at 405.
			JLabel l = rotulo("E-mail", 325, 200, 76);
			l.setHorizontalAlignment(SwingConstants.RIGHT);
			p.add(l, null);
			p.add(getJTextField_ConsEmail(), null);
		}
		return jPanel_Consultora;
	}

	public JCheckBox getJCheckBox_Consult_Sim() {
		if (jCheckBox_Consult_Sim == null)
			jCheckBox_Consult_Sim = caixa("Sim", 420, 36, 60);
		return jCheckBox_Consult_Sim;
	}

	public JCheckBox getJCheckBox_Consult_Nao() {
		if (jCheckBox_Consult_Nao == null)
			jCheckBox_Consult_Nao = caixa("Não", 480, 36, 60);
		return jCheckBox_Consult_Nao;
	}

	public JTextField getJTextField_ConsNIF() {
		if (jTextField_ConsNIF == null)
			jTextField_ConsNIF = texto(175, 70, 95);
		return jTextField_ConsNIF;
	}

	public JTextField getJTextField_ConsNome() {
		if (jTextField_ConsNome == null)
			jTextField_ConsNome = texto(175, 96, 442);
		return jTextField_ConsNome;
	}

	public JTextField getJTextField_ConsMorada() {
		if (jTextField_ConsMorada == null)
			jTextField_ConsMorada = texto(175, 122, 442);
		return jTextField_ConsMorada;
	}

	public JTextField getJTextField_ConsCodPostal() {
		// The postal code sits at x 109 to 169, and the postal locality follows at 175 on the same
		// row.
		if (jTextField_ConsCodPostal == null)
			jTextField_ConsCodPostal = texto(109, 148, 60);
		return jTextField_ConsCodPostal;
	}

	public JTextField getJTextField_ConsLocPostal() {
		if (jTextField_ConsLocPostal == null)
			jTextField_ConsLocPostal = texto(175, 148, 146);
		return jTextField_ConsLocPostal;
	}

	public JTextField getJTextField_ConsContacto() {
		if (jTextField_ConsContacto == null)
			jTextField_ConsContacto = texto(109, 174, 507);
		return jTextField_ConsContacto;
	}

	public JTextField getJTextField_ConsTelefone() {
		if (jTextField_ConsTelefone == null)
			jTextField_ConsTelefone = texto(109, 200, 210);
		return jTextField_ConsTelefone;
	}

	public JTextField getJTextField_ConsEmail() {
		if (jTextField_ConsEmail == null)
			jTextField_ConsEmail = texto(405, 200, 211);
		return jTextField_ConsEmail;
	}

	// ---------------------------------------------------------------- Regime do IVA

	private JPanel getJPanel_Iva() {
		if (jPanel_Iva == null) {
			// Height 94: the regime boxes are at y 36 and the pro-rata rate row is at 62, ending
			// at 80.
			JPanel p = jPanel_Iva = painel("Enquadramento do Regime do IVA", 94);
			p.add(getJCheckBox_RN(), null);
			p.add(getJCheckBox_AR(), null);
			p.add(getJCheckBox_PR(), null);
			p.add(getJCheckBox_art2(), null);
			p.add(getJCheckBox_art9(), null);
			p.add(getJCheckBox_art53(), null);
			// Six regimes plus the hidden box, so at most one regime is ticked at a time.
			grupo(getJCheckBox_RN(), getJCheckBox_AR(), getJCheckBox_PR(), getJCheckBox_art2(),
					getJCheckBox_art9(), getJCheckBox_art53(), jCheckBox_IvaClear);
			// The Pro-rata listener was attached above, but it reads jLabel_Taxa and
			// jTextField_Taxa only when it fires. Both are created here, before Pro-rata can
			// change, and both start hidden, matching an unticked Pro-rata.
			jLabel_Taxa = rotulo("Taxa de pro-rata (%)", 12, 62, 130);
			jLabel_Taxa.setVisible(false);
			p.add(jLabel_Taxa, null);
			p.add(getJTextField_Taxa(), null);
		}
		return jPanel_Iva;
	}

	public JCheckBox getJCheckBox_RN() {
		if (jCheckBox_RN == null)
			jCheckBox_RN = caixa("Regime Normal", 12, 36, 115);
		return jCheckBox_RN;
	}

	public JCheckBox getJCheckBox_AR() {
		if (jCheckBox_AR == null)
			jCheckBox_AR = caixa("Afectação Real", 130, 36, 115);
		return jCheckBox_AR;
	}

	public JCheckBox getJCheckBox_PR() {
		if (jCheckBox_PR == null) {
			jCheckBox_PR = caixa("Pro-rata", 248, 36, 85);
			// a taxa só se mostra (e só é exigida, CBRegisto_RegimeIva.validar) com Pro-rata marcado
			jCheckBox_PR.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Fires on deselection too. Ticking another regime in the group unticks
					// Pro-rata and hides the rate again, while anything typed in the rate field
					// stays in it.
					jLabel_Taxa.setVisible(jCheckBox_PR.isSelected());
					jTextField_Taxa.setVisible(jCheckBox_PR.isSelected());
				}
			});
		}
		return jCheckBox_PR;
	}

	public JCheckBox getJCheckBox_art2() {
		if (jCheckBox_art2 == null)
			jCheckBox_art2 = caixa("Artº.2º", 336, 36, 80);
		return jCheckBox_art2;
	}

	public JCheckBox getJCheckBox_art9() {
		if (jCheckBox_art9 == null)
			jCheckBox_art9 = caixa("Artº.9º", 419, 36, 80);
		return jCheckBox_art9;
	}

	public JCheckBox getJCheckBox_art53() {
		if (jCheckBox_art53 == null)
			jCheckBox_art53 = caixa("Artº.53º", 502, 36, 90);
		return jCheckBox_art53;
	}

	public JTextField getJTextField_Taxa() {
		if (jTextField_Taxa == null) {
			jTextField_Taxa = texto(145, 62, 60);
			// The rate is right-aligned in a 60-wide field.
			jTextField_Taxa.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_Taxa.setVisible(false);
		}
		return jTextField_Taxa;
	}

	// ---------------------------------------------------------------- Regime de Qualidade

	private JPanel getJPanel_RegQualidade() {
		if (jPanel_RegQualidade == null) {
			// Height 180: the scroll pane runs from y 36 to 166, leaving 14 pixels below.
			jPanel_RegQualidade = painel("Caracterização do Regime de Qualidade", 180);
			jPanel_RegQualidade.add(getJScrollPane_RegQualidade(), null);
		}
		return jPanel_RegQualidade;
	}

	public JScrollPane getJScrollPane_RegQualidade() {
		if (jScrollPane_RegQualidade == null) {
			jScrollPane_RegQualidade = new JScrollPane();
			// as colunas excedem a largura: conta com a barra horizontal
			jScrollPane_RegQualidade.setBounds(new Rectangle(12, 36, 590, 130));
			jScrollPane_RegQualidade.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_RegQualidade.setViewportView(getJTable_RegQualidade());
		}
		return jScrollPane_RegQualidade;
	}

	public JTable_Tip getJTable_RegQualidade() {
		if (jTable_RegQualidade == null) {
			// Receives jPanel_RegQualidade, which getJPanel_RegQualidade assigns before building
			// the scroll pane that leads here.
			jTable_RegQualidade = new JTable_Tip(50, 7, jPanel_RegQualidade);
			jTable_RegQualidade.setRowHeight(18);
			jTable_RegQualidade.setFont(fmeFrame.letra);
			jTable_RegQualidade.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
			// FilteredCellEditor escolhe os produtos pelo nome da tabela
			jTable_RegQualidade.setName("RegQualidade_tabela");
		}
		return jTable_RegQualidade;
	}

	// ---------------------------------------------------------------- Pagina_Base

	@Override
	public void clear_page() {
		// Clears the six data objects behind this page; this method does not touch the widgets
		// directly.
		CBData.DadosGerais.clear();
		CBData.Promotor.clear();
		CBData.Promotor2.clear();
		CBData.RegimeIva.clear();
		CBData.PromCae.clear();
		CBData.RegQualidade.clear();
	}

	@Override
	public void print_page() {
		String pag = fmeFrame.Paginas.getCaption();
		// A new handler is created for each print, and print later delegates to it.
		print_handler = new CHPrint(this);
		print_handler.start();
		// o que a tabela mais larga excede o seu painel de deslocamento, nunca negativo
		print_handler.dx_expand = Math.max(0, Math.max(
				jTable_Parceiros.getWidth() - jScrollPane_Parceiros.getWidth(),
				jTable_RegQualidade.getWidth() - jScrollPane_RegQualidade.getWidth()));
		// todos os painéis têm a mesma largura (positionPanels)
		int w = jPanel_Promotor.getWidth() + print_handler.dx_expand;
		// Example: tables 700 and 900 wide in 590-wide panes give max(110, 310) = 310, so w = 640
		// + 310 = 950, scaled to (int)(950 * 1.05) = 997.
		print_handler.scaleToWidth((int) (w * 1.05));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(pag);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(pag);
		// The footer takes the "nome" value of CBData.Promotor, the same record that validar_pg
		// checks.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	@Override
	public CHValid_Grp validar_pg() {
		// Nine validation results are gathered under the "IdPromotor" caption. CBData.Promotor
		// contributes four separate checks, validar through validar4, and each of the other
		// objects contributes one.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor"));
		grp.add_grp(CBData.DadosGerais.validar(null));
		grp.add_grp(CBData.Promotor.validar(null));
		grp.add_grp(CBData.Promotor.validar2(null));
		grp.add_grp(CBData.Promotor.validar3(null));
		grp.add_grp(CBData.Promotor.validar4(null));
		grp.add_grp(CBData.Promotor2.validar(null));
		grp.add_grp(CBData.RegimeIva.validar(null));
		grp.add_grp(CBData.PromCae.validar(null));
		grp.add_grp(CBData.RegQualidade.validar(null));
		return grp;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Relies on the handler that the most recent print_page created and configured.
		return print_handler.print(g, pf, pageIndex);
	}
}
