/*
 * Builds one page of a form as a Swing frame: a title label plus four etched panels (a location
 * table, two technical-structure tables and a free-text area), stacked vertically. The constructor
 * first builds the content pane through lazy getters, each creating its widget once and caching it
 * in a field. positionPanels then restacks the four panels, and getPreferredSize derives the page
 * size from the last one. Further getters build promoter and consultant fields and combo boxes on
 * demand, and the combos trigger per-field validation in CBData.Promotor. Page-level clearing,
 * validation and printing act on data blocks held in CBData rather than on the widgets.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_IdPromotor2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	public JCheckBox jCheckBox_AutClear = new JCheckBox();
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	public JCheckBox jCheckBox_PessoaClear = new JCheckBox();
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_URL = null;
	private JTextField jTextField_URL = null;
	private SteppedComboBox jComboBox_CaractJur = null;
	public JCheckBox jCheckBox_DifereClear = new JCheckBox();
	public JCheckBox jCheckBox_ivaClear = new JCheckBox();
	private JPanel jPanel_Consultora = null;
	private JLabel jLabel_Consultora = null;
	private JLabel jLabel_ConsultSN = null;
	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
	public JCheckBox jCheckBox_ConsultClear = new JCheckBox();
	public JCheckBox jCheckBox_zifClear = new JCheckBox();
	public JCheckBox jCheckBox_PessoaClear2 = new JCheckBox();
	private ButtonGroup jButtonGroup_Consult = null;
	private JPanel jPanel_Consult = null;
	private JLabel jLabel_ConsNIF = null;
	private JTextField jTextField_ConsNIF = null;
	private JLabel jLabel_ConsNome = null;
	private JTextField jTextField_ConsNome = null;
	private JLabel jLabel_ConsMorada = null;
	private JTextField jTextField_ConsMorada = null;
	private JLabel jLabel_ConsCodPostal = null;
	private JTextField jTextField_ConsCodPostal = null;
	private JTextField jTextField_ConsLocPostal = null;
	private JLabel jLabel_ConsContacto = null;
	private JTextField jTextField_ConsContacto = null;
	private JLabel jLabel_ConsTelefone = null;
	private JTextField jTextField_ConsTelefone = null;
	private JLabel jLabel_ConsEmail = null;
	private JTextField jTextField_ConsEmail = null;
	public JCheckBox jCheckBox_IvaClear = new JCheckBox();
	private JLabel jLabel_Beneficiario = null;
	
	/**
	 * Public flags read and written from outside the page; set_individual writes individual and
	 * then calls refresh().
	 */
	public boolean individual = false;
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	/**
	 * Set by set_params from the "ambito" parameter, with "" when the key is absent, so after
	 * set_params it is never null.
	 */
	public String ambito = null;
	/**
	 * Initial frame height applied by initialize(); the preferred size computed later from the
	 * stacked panels can differ from it.
	 */
	private int my_height = 1058;
		
	/**
	 * Panels in stacking order, filled by positionPanels(); while it is null, getPreferredSize
	 * falls back to a fixed size.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout constants for stacking: top is the y of the first panel, left the x of every panel,
	 * gap the vertical space between panels, and width the width forced on every panel.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;

	private JTable_Tip jTable_CAE = null;

	private Component component = null;
	private JLabel jLabel_Constituicao = null;
	private JTextField jTextField_DataConst = null;
	private JLabel jLabel_capitalSocial = null;
	private JTextField jTextField_CapitalSocial = null;
	private JLabel jLabel_dataInicio = null;
	private JTextField jTextField_DataConst1 = null;
	public JPanel jPanel_Organizacao = null;
	private JLabel jLabel_titulo_Organizacao = null;
	private JScrollPane jScrollPane_Organizacao = null;
	private JTable_Tip jTable_Organizacao = null;
	private JPanel jPanel_Organizacao1 = null;
	private JLabel jLabel_titulo_Organizacao1 = null;
	private JScrollPane jScrollPane_Organizacao1 = null;
	private JTable_Tip jTable_Organizacao1 = null;
	private JLabel jLabel_Vinculo1 = null;
	private JPanel jPanel_Txt2 = null;
	private JLabel jLabel_Design2 = null;
	private JScrollPane jScrollPane_Txt2 = null;
	private JTextArea jTextArea_Txt2 = null;
	private JPanel jPanel_Organizacao2 = null;
	private JScrollPane jScrollPane_Organizacao2 = null;
	private JTable_Tip jTable_Organizacao2 = null;
	private JLabel jLabel_titulo_Organizacao2 = null;
	private JLabel jLabel_Vinculo2 = null;
	private JLabel jLabel_DiasAfectacao1 = null;
	private JLabel jLabel_DiasAfectacao2 = null;
	
	/**
	 * initialize must run before positionPanels, because it builds the content pane and with it
	 * all four panels. positionPanels then reads their heights to move them.
	 */
	public Frame_IdPromotor2() {
		super();
		initialize();
		positionPanels();
	}
	
	/**
	 * Width is left + width + left = 15 + 640 + 15 = 670, and height is the bottom of the last
	 * stacked panel plus one gap. With the getter heights (231, 298, 306, 196), the last panel
	 * sits at y 915, giving 915 + 196 + 10 = 1121. The 670x100 fallback covers calls made before
	 * positionPanels has built the list.
	 */
	public Dimension getPreferredSize() {
		if (panels != null) 
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY() + panels.elementAt(panels.size() - 1).getHeight() + gap);
		return new Dimension(670, 100);
	}
	
	// empilha os paineis verticalmente, separados por gap
	public void positionPanels() {
		// A new list on each call, so calling again restacks the panels without duplicating
		// entries. The order here sets the visual order and differs from the order in which
		// getJContentPane adds the panels; with a null layout only the bounds matter.
		panels = new Vector<JPanel>();
		panels.add(this.getJPanel_Organizacao());
		panels.add(getJPanel_Organizacao1());
		panels.add(getJPanel_Organizacao2());
		panels.add(getJPanel_Txt2());

		// The first panel keeps its own height but is moved to (left, top) and given the common
		// width. With the getter heights, Organizacao lands at y 50, Organizacao1 at 50 + 231 + 10
		// = 291, Organizacao2 at 291 + 298 + 10 = 599 and Txt2 at 599 + 306 + 10 = 915.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		// Each later panel starts one gap below the bottom of the previous panel, read after that
		// panel was moved, so the offsets accumulate down the list.
		for (int i = 1; i < panels.size(); i++) 
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i - 1).getY() + panels.elementAt(i - 1).getHeight() + gap, width, panels.elementAt(i).getHeight()));  
	}
	
	/**
	 * The raw HashMap is passed on to the superclass first. A non-String value under "ambito"
	 * would make the cast throw ClassCastException.
	 */
	@SuppressWarnings("rawtypes")
	public void set_params(HashMap params) {
		super.set_params(params);
		
		ambito = (params.get("ambito") == null) ? "" : (String)params.get("ambito"); 
		
		refresh();
	}

	public void set_individual(boolean val) {
		this.individual = val;		
		refresh();
	}
	
	/**
	 * Called by the setters above and by the Sim checkbox listener, on both selection and
	 * deselection.
	 */
	private void refresh() {
	}
	
	/**
	 * The order matters. setContentPane(getJContentPane()) creates jLabel_PAG, so reading its text
	 * into titulo has to come after it. Resizing is disabled, and the absolute layout means every
	 * child is placed only through setBounds.
	 */
	private void initialize() {
		this.setSize(new Dimension(670, my_height));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		
		titulo = this.jLabel_PAG.getText();
	}

	/**
	 * Creates the inherited jLabel_PAG together with the pane, so the title label exists only
	 * after the first call. The four panels are added with the bounds their getters set;
	 * positionPanels moves them afterwards.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   CARACTERIZAÇÃO DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setSize(new Dimension(655, 1082));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Organizacao(), null);
			jContentPane.add(getJPanel_Organizacao1(), null);
			jContentPane.add(getJPanel_Txt2(), null);
			jContentPane.add(getJPanel_Organizacao2(), null);
		}
		return jContentPane;
	}
	
	/**
	 * This getter and the ones like it below create the field once with fixed bounds, a black line
	 * border and the shared font fmeFrame.letra. Later calls return the same instance, so changes
	 * made by callers persist.
	 */
	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextField();
			jTextField_NIF.setBounds(new Rectangle(181, 40, 95, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(181, 65, 442, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}
	
	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(new Rectangle(181, 90, 442, 18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}
	
	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = new JTextField();
			jTextField_Localidade.setBounds(new Rectangle(100, 115, 210, 18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}
	
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			jTextField_CodPostal.setBounds(new Rectangle(414, 115, 60, 18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}
	
	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = new JTextField();
			jTextField_LocPostal.setBounds(new Rectangle(479, 115, 145, 18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}
	
	/**
	 * Each action event, including selection changes, asks the "distrito" field of CBData.Promotor
	 * to validate itself. Any exception from that lookup or validation is swallowed, so it never
	 * propagates out of the Swing event handler.
	 */
	public JComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(414, 140, 210, 18));
			jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.WHITE);
			jComboBox_Distrito.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) { 
					try { CBData.Promotor.getByName("distrito").vldOnline(); } catch (Exception ex) { } 
				} });
		}
		return jComboBox_Distrito;
	}
	
	/**
	 * Same pattern as the district combo, but it validates the "concelho" field of CBData.Promotor
	 * on each action event.
	 */
	public JComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Concelho.setBounds(new Rectangle(100, 140, 210, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.WHITE);
			jComboBox_Concelho.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) { 
					try { CBData.Promotor.getByName("concelho").vldOnline(); } catch (Exception ex) { } 
				} });
		}
		return jComboBox_Concelho;
	}
	
	/**
	 * Display-only: not editable and not focusable, so keyboard focus traversal skips it. The
	 * foreground is set to black explicitly. The NutsIII field below is built the same way.
	 */
	public JTextField getJTextField_Regiao() {
		if (jTextField_Regiao == null) {
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Regiao.setBounds(new Rectangle(100, 234, 210, 18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			jTextField_Regiao.setEditable(false);
			jTextField_Regiao.setFocusable(false);
			jTextField_Regiao.setForeground(Color.BLACK);
		}
		return jTextField_Regiao;
	}
	
	public JTextField getJTextField_NutsIII() {
		if (jTextField_NutsIII == null) {
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NutsIII.setBounds(new Rectangle(414, 234, 210, 18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground(Color.BLACK);
		}
		return jTextField_NutsIII;
	}
	
	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			jTextField_Telefone.setBounds(new Rectangle(136, 164, 210, 18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}
	
	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new Rectangle(136, 189, 210, 18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefax.setFont(fmeFrame.letra);  
		}
		return jTextField_Telefax;
	}
	
	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = new JTextField();
			jTextField_EMail.setBounds(new Rectangle(414, 164, 210, 18));
			jTextField_EMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}
	
	public JTextField getJTextField_URL() {
		if (jTextField_URL == null) {
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(new Rectangle(414, 189, 210, 18));
			jTextField_URL.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}
	
	/**
	 * Validates the "caractJur" field of CBData.Promotor on each action event, swallowing any
	 * exception like the other combos.
	 */
	public SteppedComboBox getJComboBox_CaractJur() {
		if (jComboBox_CaractJur == null) {
			jComboBox_CaractJur = new SteppedComboBox();
			jComboBox_CaractJur.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_CaractJur.setBounds(new Rectangle(136, 213, 489, 18));
			jComboBox_CaractJur.setFont(fmeFrame.letra);
			jComboBox_CaractJur.setBackground(Color.WHITE);
			jComboBox_CaractJur.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) { 
					try { CBData.Promotor.getByName("caractJur").vldOnline(); } catch (Exception ex) { } 
				} });
		}
		return jComboBox_CaractJur;
	}
	
	/**
	 * Builds all labels first, then the panel, then adds the children. getJButtonGroup_Consult has
	 * to be called after both checkbox getters have run: it adds the fields directly, and
	 * ButtonGroup ignores a null button, so calling it earlier would leave Sim and Nao ungrouped.
	 */
	private JPanel getJPanel_Consultora() {
		if (jPanel_Consultora == null) {
			jLabel_Consultora = new JLabel();
			jLabel_Consultora.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Consultora.setText("Entidade consultora responsável pela elaboração do pedido de apoio");
			jLabel_Consultora.setFont(fmeFrame.letra_titulo);
			jLabel_ConsultSN = new JLabel();
			jLabel_ConsultSN.setBounds(new Rectangle(12, 36, 310, 18));
			jLabel_ConsultSN.setText("O pedido de apoio foi elaborado por uma entidade consultora?");
			jLabel_ConsultSN.setFont(fmeFrame.letra);
			jLabel_ConsEmail = new JLabel();
			jLabel_ConsEmail.setBounds(new Rectangle(325, 200, 76, 18));
			jLabel_ConsEmail.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jLabel_ConsEmail.setText("E-mail");
			jLabel_ConsEmail.setFont(fmeFrame.letra);
			jLabel_ConsTelefone = new JLabel();
			jLabel_ConsTelefone.setBounds(new Rectangle(12, 200, 85, 18));
			jLabel_ConsTelefone.setText("Telefone(s)");
			jLabel_ConsTelefone.setFont(fmeFrame.letra);
			jLabel_ConsContacto = new JLabel();
			jLabel_ConsContacto.setBounds(new Rectangle(12, 174, 85, 18));
			jLabel_ConsContacto.setText("Contacto");
			jLabel_ConsContacto.setFont(fmeFrame.letra);
			jLabel_ConsCodPostal = new JLabel();
			jLabel_ConsCodPostal.setBounds(new Rectangle(12, 148, 83, 18));
			jLabel_ConsCodPostal.setText("Código Postal");
			jLabel_ConsCodPostal.setFont(fmeFrame.letra);
			jLabel_ConsMorada = new JLabel();
			jLabel_ConsMorada.setBounds(new Rectangle(12, 122, 163, 18));
			jLabel_ConsMorada.setText("Morada (Sede Social)");
			jLabel_ConsMorada.setFont(fmeFrame.letra);
			jLabel_ConsNome = new JLabel();
			jLabel_ConsNome.setBounds(new Rectangle(12, 96, 163, 18));
			jLabel_ConsNome.setText("Nome ou Designação Social");
			jLabel_ConsNome.setFont(fmeFrame.letra);
			jLabel_ConsNIF = new JLabel();
			jLabel_ConsNIF.setBounds(new Rectangle(12, 70, 163, 18));
			jLabel_ConsNIF.setText("Nº de Identificação Fiscal");
			jLabel_ConsNIF.setFont(fmeFrame.letra);
			jPanel_Consultora = new JPanel();
			jPanel_Consultora.setLayout(null);
			jPanel_Consultora.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Consultora.add(jLabel_Consultora, null);
			jPanel_Consultora.add(jLabel_ConsultSN, null);
			jPanel_Consultora.add(getJCheckBox_Consult_Sim(), null);
			jPanel_Consultora.add(getJCheckBox_Consult_Nao(), null);
			this.getJButtonGroup_Consult();
			jPanel_Consultora.add(getJPanel_Consult(), null);
			jPanel_Consultora.add(jLabel_ConsNIF, null);
			jPanel_Consultora.add(getJTextField_ConsNIF(), null);
			jPanel_Consultora.add(jLabel_ConsNome, null);
			jPanel_Consultora.add(getJTextField_ConsNome(), null);
			jPanel_Consultora.add(jLabel_ConsMorada, null);
			jPanel_Consultora.add(getJTextField_ConsMorada(), null);
			jPanel_Consultora.add(jLabel_ConsCodPostal, null);
			jPanel_Consultora.add(getJTextField_ConsCodPostal(), null);
			jPanel_Consultora.add(getJTextField_ConsLocPostal(), null);
			jPanel_Consultora.add(jLabel_ConsContacto, null);
			jPanel_Consultora.add(getJTextField_ConsContacto(), null);
			jPanel_Consultora.add(jLabel_ConsTelefone, null);
			jPanel_Consultora.add(getJTextField_ConsTelefone(), null);
			jPanel_Consultora.add(jLabel_ConsEmail, null);
			jPanel_Consultora.add(getJTextField_ConsEmail(), null);
		}
		return jPanel_Consultora;
	}
	
	/**
	 * Starts hidden, and its bounds (y 66 to 232) cover the area where the consultant fields are
	 * placed in the parent panel.
	 */
	private JPanel getJPanel_Consult() {
		if (jPanel_Consult == null) {
			jPanel_Consult = new JPanel();
			jPanel_Consult.setLayout(null);
			jPanel_Consult.setBounds(new Rectangle(8, 66, 624, 166));
			jPanel_Consult.setVisible(false);
		}
		return jPanel_Consult;
	}
	
	/**
	 * The item listener fires on both select and deselect, so refresh() runs twice when the
	 * selection moves between Sim and Nao.
	 */
	public JCheckBox getJCheckBox_Consult_Sim() {
		if (jCheckBox_Consult_Sim == null) {
			jCheckBox_Consult_Sim = new JCheckBox();
			jCheckBox_Consult_Sim.setBounds(new Rectangle(340, 36, 60, 18));
			jCheckBox_Consult_Sim.setText("Sim");
			jCheckBox_Consult_Sim.setFont(fmeFrame.letra);
			jCheckBox_Consult_Sim.addItemListener(new ItemListener() { 
				public void itemStateChanged(ItemEvent e) { refresh(); } 
			});
		}
		return jCheckBox_Consult_Sim;
	}

	public JCheckBox getJCheckBox_Consult_Nao() {
		if (jCheckBox_Consult_Nao == null) {
			jCheckBox_Consult_Nao = new JCheckBox();
			jCheckBox_Consult_Nao.setBounds(new Rectangle(400, 36, 60, 18));
			jCheckBox_Consult_Nao.setText("Não");
			jCheckBox_Consult_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Consult_Nao;
	}

	/**
	 * Makes Sim, Nao and jCheckBox_ConsultClear mutually exclusive. The third box is never added
	 * to a panel here, so selecting it through code deselects both visible boxes and shows neither
	 * ticked.
	 */
	private ButtonGroup getJButtonGroup_Consult() {
		if (jButtonGroup_Consult == null) {
			jButtonGroup_Consult = new ButtonGroup();
			jButtonGroup_Consult.add(jCheckBox_Consult_Sim);
			jButtonGroup_Consult.add(jCheckBox_Consult_Nao);
			jButtonGroup_Consult.add(jCheckBox_ConsultClear);
		}
		return jButtonGroup_Consult;
	}
	
	public JTextField getJTextField_ConsNIF() {
		if (jTextField_ConsNIF == null) {
			jTextField_ConsNIF = new JTextField();
			jTextField_ConsNIF.setBounds(new Rectangle(175, 70, 95, 18));
			jTextField_ConsNIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNIF.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNIF;
	}

	public JTextField getJTextField_ConsNome() {
		if (jTextField_ConsNome == null) {
			jTextField_ConsNome = new JTextField();
			jTextField_ConsNome.setBounds(new Rectangle(175, 96, 442, 18));
			jTextField_ConsNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNome.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNome;
	}
	
	public JTextField getJTextField_ConsMorada() {
		if (jTextField_ConsMorada == null) {
			jTextField_ConsMorada = new JTextField();
			jTextField_ConsMorada.setBounds(new Rectangle(175, 122, 442, 18));
			jTextField_ConsMorada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsMorada.setFont(fmeFrame.letra);
		}
		return jTextField_ConsMorada;
	}
	
	public JTextField getJTextField_ConsCodPostal() {
		if (jTextField_ConsCodPostal == null) {
			jTextField_ConsCodPostal = new JTextField();
			jTextField_ConsCodPostal.setBounds(new Rectangle(109, 148, 60, 18));
			jTextField_ConsCodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsCodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsCodPostal;
	}

	public JTextField getJTextField_ConsLocPostal() {
		if (jTextField_ConsLocPostal == null) {
			jTextField_ConsLocPostal = new JTextField();
			jTextField_ConsLocPostal.setBounds(new Rectangle(175, 148, 146, 18));
			jTextField_ConsLocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsLocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsLocPostal;
	}
	
	public JTextField getJTextField_ConsContacto() {
		if (jTextField_ConsContacto == null) {
			jTextField_ConsContacto = new JTextField();
			jTextField_ConsContacto.setBounds(new Rectangle(109, 174, 507, 18));
			jTextField_ConsContacto.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsContacto.setFont(fmeFrame.letra);
		}
		return jTextField_ConsContacto;
	}
	
	public JTextField getJTextField_ConsTelefone() {
		if (jTextField_ConsTelefone == null) {
			jTextField_ConsTelefone = new JTextField();
			jTextField_ConsTelefone.setBounds(new Rectangle(109, 200, 210, 18));
			jTextField_ConsTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsTelefone.setFont(fmeFrame.letra);
		}
		return jTextField_ConsTelefone;
	}
	
	public JTextField getJTextField_ConsEmail() {
		if (jTextField_ConsEmail == null) {
			jTextField_ConsEmail = new JTextField();
			jTextField_ConsEmail.setBounds(new Rectangle(405, 200, 211, 18));
			jTextField_ConsEmail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsEmail.setFont(fmeFrame.letra);
		}
		return jTextField_ConsEmail;
	}

	/**
	 * A new print handler is created on each call and stored in print_handler, which print()
	 * delegates to. dx_expand is how much wider the Organizacao1 table is than its scroll pane,
	 * clamped at zero. For example, a 900-wide table in the 599-wide pane gives 301, so w = 635 +
	 * 301 = 936 and the page is scaled to (int)(1.05 * 936) = 982.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);
	    // The table can be wider than its viewport because its columns use AUTO_RESIZE_OFF. The
	    // extra width is added so the printout is not cut at the visible scroll area.
	    if (this.getJTable_Organizacao1().getWidth()-jScrollPane_Organizacao1.getWidth() >= 0)
	    	print_handler.dx_expand = this.getJTable_Organizacao1().getWidth()-jScrollPane_Organizacao1.getWidth();
	    else
	    	print_handler.dx_expand = 0;
	    int w = jPanel_Organizacao1.getWidth() + (print_handler.dx_expand);
	    print_handler.scaleToWidth((int)(1.05 * w));//largura extra para as margens laterais
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
	    // The footer takes the current value v of the "nome" field of CBData.Promotor at print
	    // time.
	    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Uses the handler that print_page() most recently created, so print_page must have run first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}

	/**
	 * Clears the four CBData blocks behind this page's tables and text; the widgets themselves are
	 * not touched here.
	 */
	public void clear_page() {
		CBData.Organizacao.clear();
		CBData.equip_tecnica.clear();
		CBData.idPromotor2.clear();
		CBData.equip_tecnica2.clear();
	}

	/**
	 * The group is captioned with the page caption looked up under "IdPromotor2". Each block is
	 * validated with a null argument, and the results are added in the order Organizacao,
	 * equip_tecnica, equip_tecnica2, idPromotor2, which differs from the order clear_page uses.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor2"));
		grp.add_grp(CBData.Organizacao.validar(null));
		grp.add_grp(CBData.equip_tecnica.validar(null));
		grp.add_grp(CBData.equip_tecnica2.validar(null));
		grp.add_grp(CBData.idPromotor2.validar(null));
		return grp;
	}

	class setNotVisibleListener implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			
		}
	}
	class setVisibleListener implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			
		}
	}
	class showIVA implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			
		}
	}
	class dontShowIVA implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			
		}
	}

	/**
	 * AUTO_RESIZE_OFF keeps the column widths as set, so a wide table scrolls horizontally instead
	 * of squeezing its columns into the viewport.
	 */
	public JTable_Tip getJTable_CAE() {
		if (jTable_CAE == null) {
			jTable_CAE = new JTable_Tip();
			jTable_CAE.setRowHeight(18);
			jTable_CAE.setFont(fmeFrame.letra);
			jTable_CAE.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
		}
		return jTable_CAE;
	}
	
	public JTextField getJTextField_DataConst() {
		if (jTextField_DataConst == null) {
			jTextField_DataConst = new JTextField();
			jTextField_DataConst.setBounds(new Rectangle(162, 239, 123, 18));
			jTextField_DataConst.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataConst.setFont(fmeFrame.letra);
		}
		return jTextField_DataConst;
	}
	
	/**
	 * Right-aligned, unlike the other text fields.
	 */
	public JTextField getJTextField_CapitalSocial() {
		if (jTextField_CapitalSocial == null) {
			jTextField_CapitalSocial = new JTextField();
			jTextField_CapitalSocial.setBounds(new Rectangle(437, 239, 188, 18));
			jTextField_CapitalSocial.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CapitalSocial.setHorizontalAlignment(JTextField.RIGHT);
			jTextField_CapitalSocial.setFont(fmeFrame.letra);
		}
		return jTextField_CapitalSocial;
	}

	public JTextField getJTextField_DataConst1() {
		if (jTextField_DataConst1 == null) {
			jTextField_DataConst1 = new JTextField();
			jTextField_DataConst1.setBounds(new Rectangle(163, 268, 123, 18));
			jTextField_DataConst1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataConst1.setFont(fmeFrame.letra);
		}
		return jTextField_DataConst1;
	}
	/**
	 * The panel field is assigned before getJScrollPane_Organizacao is called at the add. That
	 * matters because getJTable_Organizacao reads jPanel_Organizacao directly.
	 */
	public JPanel getJPanel_Organizacao() {
		if (jPanel_Organizacao == null) {
			jLabel_titulo_Organizacao = new JLabel();
			jLabel_titulo_Organizacao.setBounds(new Rectangle(12, 10, 216, 18));
			jLabel_titulo_Organizacao.setText("Localização geográfica da operação");
			jLabel_titulo_Organizacao.setFont(fmeFrame.letra_titulo);
			jPanel_Organizacao = new JPanel();
			jPanel_Organizacao.setLayout(null);
			jPanel_Organizacao.setBounds(new Rectangle(10, 318, 634, 231));
			jPanel_Organizacao.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Organizacao.add(jLabel_titulo_Organizacao, null);
			jPanel_Organizacao.add(getJScrollPane_Organizacao(), null);
		}
		return jPanel_Organizacao;
	}
	/**
	 * The vertical scrollbar is always shown, so the usable width stays constant whether or not
	 * the table overflows vertically.
	 */
	public JScrollPane getJScrollPane_Organizacao() {
		if (jScrollPane_Organizacao == null) {
			jScrollPane_Organizacao = new JScrollPane();
			jScrollPane_Organizacao.setBounds(new Rectangle(15, 36, 603, 181));
			jScrollPane_Organizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Organizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Organizacao.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Organizacao.setViewportView(getJTable_Organizacao());
		}
		return jScrollPane_Organizacao;
	}
	/**
	 * Passes the panel field itself, not its getter. If this table were created before
	 * getJPanel_Organizacao had assigned the panel, the constructor would receive null.
	 */
	public JTable_Tip getJTable_Organizacao() {
		if (jTable_Organizacao == null) {
			jTable_Organizacao = new JTable_Tip(50,7,jPanel_Organizacao);
			jTable_Organizacao.setRowHeight(18);
			jTable_Organizacao.setFont(fmeFrame.letra);
			jTable_Organizacao.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
		}
		return jTable_Organizacao;
	}
	/**
	 * jPanel_Organizacao1 is assigned before the scroll pane is added. The table getter calls
	 * getJPanel_Organizacao1() again, and with the field still null that call would build another
	 * panel and recurse without end.
	 */
	private JPanel getJPanel_Organizacao1() {
		if (jPanel_Organizacao1 == null) {
			jLabel_DiasAfectacao1 = new JLabel();
			jLabel_DiasAfectacao1.setBounds(new Rectangle(16, 259, 597, 26));
			jLabel_DiasAfectacao1.setText("<html><b>(**)</b> O número de dias de afectação é relativo aos três anos de operação</html>");
			jLabel_DiasAfectacao1.setFont(fmeFrame.letra);
			jLabel_Vinculo1 = new JLabel();
			jLabel_Vinculo1.setBounds(new Rectangle(17, 223, 597, 30));
			jLabel_Vinculo1.setText("<html><b>(*)Assinalar o Vínculo: A</b> - Técnico pertencente ao quadro de pessoal da entidade; <b>B</b> - Técnico não pertencente ao quadro de pessoal da entidade; <b>C</b> - Técnico a contratar.</html>");
			jLabel_Vinculo1.setFont(fmeFrame.letra);
			jLabel_titulo_Organizacao1 = new JLabel();
			jLabel_titulo_Organizacao1.setBounds(new Rectangle(12, 10, 216, 18));
			jLabel_titulo_Organizacao1.setText("Estrutura técnica da operação");
			jLabel_titulo_Organizacao1.setFont(fmeFrame.letra_titulo);
			jPanel_Organizacao1 = new JPanel();
			jPanel_Organizacao1.setLayout(null);
			jPanel_Organizacao1.add(getJScrollPane_Organizacao1(), null);
			jPanel_Organizacao1.setBounds(new Rectangle(11, 15, 635, 298));
			jPanel_Organizacao1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Organizacao1.add(jLabel_titulo_Organizacao1, null);
			jPanel_Organizacao1.add(jLabel_Vinculo1, null);
			jPanel_Organizacao1.add(jLabel_DiasAfectacao1, null);
		}
		return jPanel_Organizacao1;
	}
	/**
	 * Placed with setSize and setLocation instead of setBounds; under the null layout the effect
	 * is the same.
	 */
	public JScrollPane getJScrollPane_Organizacao1() {
		if (jScrollPane_Organizacao1 == null) {
			jScrollPane_Organizacao1 = new JScrollPane();
			jScrollPane_Organizacao1.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Organizacao1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Organizacao1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Organizacao1.setSize(new Dimension(599, 179));
			jScrollPane_Organizacao1.setLocation(new Point(19, 37));
			jScrollPane_Organizacao1.setViewportView(getJTable_Organizacao1());
		}
		return jScrollPane_Organizacao1;
	}
	/**
	 * Gets its panel through the getter. While the panel is being built this returns the partly
	 * built instance already stored in the field.
	 */
	public JTable_Tip getJTable_Organizacao1() {
		if (jTable_Organizacao1 == null) {
			jTable_Organizacao1 = new JTable_Tip(50, 31,getJPanel_Organizacao1());
			jTable_Organizacao1.setFont(fmeFrame.letra);
			jTable_Organizacao1.setRowHeight(18);
			jTable_Organizacao1.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
		}
		return jTable_Organizacao1;
	}
	/**
	 * Also given the component name "evolucao_texto", which getName() returns.
	 */
	private JPanel getJPanel_Txt2() {
		if (jPanel_Txt2 == null) {
			jLabel_Design2 = new JLabel();
			jLabel_Design2.setBounds(new Rectangle(12, 10, 616, 37));
			jLabel_Design2.setText("<html>Estrutura técnica da operação - Informações complementares (justificação de recursos e tempo de afectação)</html>");
			jLabel_Design2.setFont(fmeFrame.letra_titulo);
			jPanel_Txt2 = new JPanel();
			jPanel_Txt2.setLayout(null);
			jPanel_Txt2.setBounds(new Rectangle(11, 564, 638, 196));
			jPanel_Txt2.setName("evolucao_texto");
			jPanel_Txt2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Txt2.add(jLabel_Design2, null);
			jPanel_Txt2.add(getJScrollPane_Txt2(), null);
		}
		return jPanel_Txt2;
	}
	private JScrollPane getJScrollPane_Txt2() {
		if (jScrollPane_Txt2 == null) {
			jScrollPane_Txt2 = new JScrollPane();
			jScrollPane_Txt2.setBounds(new Rectangle(15, 56, 610, 124));
			jScrollPane_Txt2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
			jScrollPane_Txt2.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Txt2;
	}
	/**
	 * Wraps at word boundaries, so long text grows vertically and only the vertical scrollbar of
	 * its pane is ever needed.
	 */
	public JTextArea getJTextArea_Txt2() {
		if (jTextArea_Txt2 == null) {
			jTextArea_Txt2 = new JTextArea();
			jTextArea_Txt2.setFont(fmeFrame.letra);
			jTextArea_Txt2.setLineWrap(true);
			jTextArea_Txt2.setWrapStyleWord(true);
			jTextArea_Txt2.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt2;
	}
	/**
	 * Same ordering rule as Organizacao1: the panel field is set before the scroll pane, and
	 * through it the table, is created, because the table getter calls this method back.
	 */
	private JPanel getJPanel_Organizacao2() {
		if (jPanel_Organizacao2 == null) {
			jLabel_DiasAfectacao2 = new JLabel();
			jLabel_DiasAfectacao2.setBounds(new Rectangle(20, 271, 598, 27));
			jLabel_DiasAfectacao2.setText("<html><b>(**)</b> O número de dias de afectação é relativo aos três anos de operação</html>");
			jLabel_DiasAfectacao2.setFont(fmeFrame.letra);
			jLabel_Vinculo2 = new JLabel();
			jLabel_Vinculo2.setBounds(new Rectangle(20, 225, 598, 37));
			jLabel_Vinculo2.setText("<html><b>(*)Assinalar o Vínculo: A</b> - Técnico pertencente ao quadro de pessoal da entidade; <b>B</b> - Técnico não pertencente ao quadro de pessoal da entidade; <b>C</b> - Técnico a contratar.</html>");
			jLabel_Vinculo2.setFont(fmeFrame.letra);
			jLabel_titulo_Organizacao2 = new JLabel();
			jLabel_titulo_Organizacao2.setBounds(new Rectangle(12, 10, 281, 18));
			jLabel_titulo_Organizacao2.setText("Estrutura técnica da operação - Outros Técnicos ");
			jLabel_titulo_Organizacao2.setFont(fmeFrame.letra_titulo);
			jPanel_Organizacao2 = new JPanel();
			jPanel_Organizacao2.setLayout(null);
			jPanel_Organizacao2.setBounds(new Rectangle(11, 769, 636, 306));
			jPanel_Organizacao2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Organizacao2.add(getJScrollPane_Organizacao2(), null);
			jPanel_Organizacao2.add(jLabel_titulo_Organizacao2, null);
			jPanel_Organizacao2.add(jLabel_Vinculo2, null);
			jPanel_Organizacao2.add(jLabel_DiasAfectacao2, null);
		}
		return jPanel_Organizacao2;
	}
	public JScrollPane getJScrollPane_Organizacao2() {
		if (jScrollPane_Organizacao2 == null) {
			jScrollPane_Organizacao2 = new JScrollPane();
			jScrollPane_Organizacao2.setLocation(new Point(19, 37));
			jScrollPane_Organizacao2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Organizacao2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Organizacao2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Organizacao2.setViewportView(getJTable_Organizacao2());
			jScrollPane_Organizacao2.setSize(new Dimension(599, 179));
		}
		return jScrollPane_Organizacao2;
	}
	/**
	 * Uses the same constructor arguments as the Organizacao1 table and attaches to the
	 * Organizacao2 panel through its getter.
	 */
	public JTable_Tip getJTable_Organizacao2() {
		if (jTable_Organizacao2 == null) {
			jTable_Organizacao2 = new JTable_Tip(50,31,getJPanel_Organizacao2());
			jTable_Organizacao2.setFont(fmeFrame.letra);
			jTable_Organizacao2.setRowHeight(18);
			jTable_Organizacao2.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
		}
		return jTable_Organizacao2;
	}

}
