package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Janela principal: a lista das páginas do formulário, pela ordem do formulário, e a página
 * escolhida. Cria e regista todas as páginas antes de criar o formulário (CBData), que se liga a
 * elas.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class fmeFrame extends JFrame {
	static Font					letra			= new Font("Dialog", Font.PLAIN, 11);
	static Font					letra_bold		= new Font("Dialog", Font.BOLD, 11);
	static Font					letra_titulo	= new Font("Dialog", Font.BOLD, 12);
	/** "toolbar" quando a acção vem da barra de ferramentas (só o separador actual), "menu" senão. */
	static String				contexto		= "menu";
	static Vector<fmePagina>	Load			= new Vector<fmePagina>();
	static final String			TITULO			= "Formulário de Candidatura";
	static fmePaginas			Paginas			= new fmePaginas();

	CBData						dados;
	/** Ficheiro do formulário aberto ou gravado por último; null num formulário novo. */
	File						ficheiro		= null;
	JList						lista			= new JList();
	JPanel						corpo			= new JPanel(null);
	JScrollPane					area			= new JScrollPane(corpo);
	fmeValidacao				validacao		= new fmeValidacao(this);

	fmeFrame() {
		super(TITULO);
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				sair();
			}
		});
		Load.clear();
		Paginas.actual = null;
		regista_paginas();

		Vector<String> legendas = new Vector<String>();
		for (fmePagina p : Load)
			legendas.add(p.caption);
		lista.setListData(legendas);
		lista.setFont(letra);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lista.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting() && lista.getSelectedIndex() >= 0)
					mostra(Load.elementAt(lista.getSelectedIndex()));
			}
		});
		JScrollPane sl = new JScrollPane(lista);
		sl.setPreferredSize(new Dimension(300, 600));
		area.getVerticalScrollBar().setUnitIncrement(18);
		getContentPane().add(sl, BorderLayout.WEST);
		getContentPane().add(area, BorderLayout.CENTER);
		getContentPane().add(barra(), BorderLayout.NORTH);
		setJMenuBar(menus());

		dados = new CBData();
		sementes();
		mostra(Load.elementAt(0));
		setSize(1020, 740);
	}

	/** As 21 páginas, pela ordem do formulário. Accoes5 vem antes de CurricInt_N, que lê o seu tamanho. */
	private void regista_paginas() {
		regista("IdPromotor", "1 - Identificação do Promotor", new Frame_IdPromotor());
		regista("IdPromotor2", "2 - Caracterização da Operação", new Frame_IdPromotor2());
		regista("Operacao1", "3 - Tipo de Investimentos", new Frame_Operacao1(), "Operacao1R", "Operacao2R");
		regista("RQualidade", "4 - Diagnóstico e Definição de Objectivos", new Frame_RQualidade());
		regista("Historico", "5 - Histórico da Empresa", new Frame_Historico());
		regista("CaractObjectiva", "6 - Descrição da Operação", new Frame_CaractObjectiva());
		regista("Calendarizacao", "7 - Calendarização dos Investimentos", new Frame_Calendarizacao());
		regista("Estrutura_Financ", "8 - Estrutura de Financiamento", new Frame_Estrutura_Financ());
		regista("Accoes", "9 - Acções a Implementar", new Frame_Accoes());
		regista("Accoes2", "10 - Acções a Implementar: Articulação", new Frame_Accoes2());
		regista("Accoes3", "11 - Acções a Implementar: Divulgação", new Frame_Accoes3());
		regista("Accoes4", "12 - Orçamento da Operação", new Frame_Accoes4());
		regista("Accoes5", "13 - Rubricas da Operação", new Frame_Accoes5());
		regista("Accoes6", "14 - Classificação das Despesas", new Frame_Accoes6());
		regista("Accoes7", "15 - Sustentabilidade da Operação", new Frame_Accoes7());
		regista("CurricInt_N", "16 - Plano de Investimentos", new Frame_CurricInt_N());
		regista("CurricInt_N2", "17 - Elegibilidade dos Promotores", new Frame_CurricInt_N2());
		regista("CurricInt_N3", "18 - Caracterização do Projecto", new Frame_CurricInt_N3());
		regista("Eleg1", "19 - Elegibilidade do Promotor", new Frame_Eleg1());
		regista("Eleg2", "20 - Elegibilidade da Operação", new Frame_Eleg2());
		regista("Doc1", "21 - Documentos", new Frame_Doc1());
	}

	private void regista(String tag, String caption, DefaultFrame f, String... chaves) {
		((BasicInternalFrameUI) f.getUI()).setNorthPane(null);
		f.setVisible(true);
		// Uma página que se rearruma enquanto se mostra (positionPanels) leva consigo a área de deslocamento.
		f.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				if (Paginas.actual != null && Paginas.actual.frame == e.getComponent()) {
					corpo.setPreferredSize(e.getComponent().getSize());
					area.revalidate();
				}
			}
		});
		Paginas.regista(tag, caption, f, chaves);
	}

	private JMenuBar menus() {
		JMenuBar barra = new JMenuBar();
		JMenu menu = new JMenu("Ficheiro");
		menu.add(item("Novo", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (guarda_alteracoes())
					novo();
			}
		}));
		menu.add(item("Abrir...", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				File f = escolhe(false);
				if (f != null && guarda_alteracoes())
					abre(f);
			}
		}));
		menu.add(item("Gravar", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				grava(ficheiro);
			}
		}));
		menu.add(item("Gravar como...", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				grava(null);
			}
		}));
		menu.addSeparator();
		menu.add(item("Sair", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sair();
			}
		}));
		barra.add(menu);
		JMenu pagina = new JMenu("Página");
		pagina.add(item("Validar formulário", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				valida(true);
			}
		}));
		pagina.add(item("Imprimir página", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				imprime(false);
			}
		}));
		barra.add(pagina);
		return barra;
	}

	/** Barra de ferramentas: as acções sobre a página mostrada (contexto "toolbar"). */
	private JToolBar barra() {
		JToolBar barra = new JToolBar();
		barra.setFloatable(false);
		JButton validar = new JButton("Validar página");
		validar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				valida(false);
			}
		});
		barra.add(validar);
		JButton imprimir = new JButton("Imprimir página");
		imprimir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				imprime(true);
			}
		});
		barra.add(imprimir);
		return barra;
	}

	static JMenuItem item(String texto, ActionListener a) {
		JMenuItem i = new JMenuItem(texto);
		i.addActionListener(a);
		return i;
	}

	/** Mostra a página e dá-lhe os seus parâmetros. */
	void mostra(fmePagina p) {
		if (Paginas.actual == p)
			return;
		HashMap params = new HashMap();
		params.put("ambito", CBData.ambito);
		p.frame.set_params(p.tag, params);
		Dimension d = p.frame.getPreferredSize();
		// As páginas de separadores não dão tamanho preferido: tomam a extensão do que contêm.
		if (d.height == 0)
			for (java.awt.Component c : p.frame.getContentPane().getComponents()) {
				d.width = Math.max(d.width, c.getX() + c.getWidth());
				d.height = Math.max(d.height, c.getY() + c.getHeight());
			}
		p.frame.setBounds(0, 0, d.width, d.height);
		corpo.removeAll();
		corpo.add(p.frame);
		corpo.setPreferredSize(d);
		Paginas.actual = p;
		lista.setSelectedIndex(Load.indexOf(p));
		area.revalidate();
		area.repaint();
	}

	/**
	 * Valida a página mostrada (barra de ferramentas) ou todas as páginas pela ordem do
	 * formulário (menu) e mostra as mensagens. Um formulário sem erros (pode ter avisos) fica
	 * válido.
	 */
	CHValid_Grp valida(boolean formulario) {
		contexto = formulario ? "menu" : "toolbar";
		CHValid_Grp tudo = new CHValid_Grp(TITULO);
		for (fmePagina p : Load)
			if (formulario || p == Paginas.actual)
				tudo.add_grp(((Pagina_Base) p.frame).validar_pg());
		if (formulario && tudo.conta('E') == 0)
			CBData.valid = true;
		validacao.mostra(tudo);
		return tudo;
	}

	/** Imprime a página mostrada: da barra de ferramentas só o separador actual, do menu toda. */
	void imprime(boolean barra) {
		contexto = barra ? "toolbar" : "menu";
		((Pagina_Base) Paginas.actual.frame).print_page();
	}

	/** Formulário novo: limpa todas as páginas e deixa cada secção pôr os seus valores iniciais. */
	void novo() {
		contexto = "menu";
		CBData.clear();
		sementes();
		ficheiro = null;
		setTitle(TITULO);
	}

	/** Ficheiro escolhido para abrir ou gravar, com a extensão do formulário; null se se desiste. */
	File escolhe(boolean gravar) {
		JFileChooser fc = new JFileChooser(ficheiro);
		fc.setFileFilter(new FileNameExtensionFilter("Formulário (*." + CBData.extensao + ")", CBData.extensao));
		if ((gravar ? fc.showSaveDialog(this) : fc.showOpenDialog(this)) != JFileChooser.APPROVE_OPTION)
			return null;
		File f = fc.getSelectedFile();
		if (gravar && !f.getName().toLowerCase().endsWith("." + CBData.extensao))
			f = new File(f.getPath() + "." + CBData.extensao);
		return f;
	}

	/** Grava no ficheiro dado (null: pergunta qual); falso se não gravou. */
	boolean grava(File f) {
		if (f == null)
			f = escolhe(true);
		if (f == null)
			return false;
		try {
			CBData.xml_parser.grava(f);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Não foi possível gravar o ficheiro " + f.getName() + ":\n" + e.getMessage(),
					"Gravar", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		ficheiro = f;
		CBData.resetDirty();
		setTitle(TITULO + " - " + f.getName());
		return true;
	}

	/** Abre o ficheiro e volta à página em que foi gravado. */
	void abre(File f) {
		contexto = "menu";
		try {
			CBData.xml_parser.le(f);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Não foi possível abrir o ficheiro " + f.getName() + ":\n" + e.getMessage(),
					"Abrir", JOptionPane.ERROR_MESSAGE);
			return;
		}
		ficheiro = f;
		setTitle(TITULO + " - " + f.getName());
		fmePagina p = Paginas.pagina(CBData.pagina);
		mostra(p != null ? p : Load.elementAt(0));
	}

	/** Um formulário alterado pergunta se se grava antes; falso se se desiste. */
	boolean guarda_alteracoes() {
		if (!CBData.dirty)
			return true;
		int r = JOptionPane.showConfirmDialog(this, "O formulário foi alterado. Pretende gravar as alterações?",
				TITULO, JOptionPane.YES_NO_CANCEL_OPTION);
		return r == JOptionPane.YES_OPTION ? grava(ficheiro) : r == JOptionPane.NO_OPTION;
	}

	void sair() {
		if (guarda_alteracoes())
			System.exit(0);
	}

	/** Valores iniciais de um formulário novo; o formulário fica por alterar. */
	static void sementes() {
		CBData.DadosGerais.init();
		CBData.resetDirty();
	}
}
