package fme;

import java.awt.BorderLayout;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Resultado de uma validação: as mensagens agrupadas pela legenda da página e pelo título da
 * secção, os erros separados dos avisos. Escolher uma mensagem mostra a página da sua secção.
 */
@SuppressWarnings("serial")
class fmeValidacao extends JDialog {
	/** Linha da árvore: o texto e a chave da página onde se corrige. */
	static class Linha {
		String	texto;
		String	pagina;

		Linha(String texto, String pagina) {
			this.texto = texto;
			this.pagina = pagina;
		}

		public String toString() {
			return texto;
		}
	}

	fmeFrame				janela;
	JLabel					resumo	= new JLabel();
	DefaultMutableTreeNode	raiz	= new DefaultMutableTreeNode();
	JTree					arvore	= new JTree(raiz);

	fmeValidacao(fmeFrame janela) {
		super(janela, "Validação", false);
		this.janela = janela;
		arvore.setRootVisible(false);
		arvore.setFont(fmeFrame.letra);
		arvore.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				Object o = ((DefaultMutableTreeNode) e.getPath().getLastPathComponent()).getUserObject();
				fmePagina p = o instanceof Linha ? fmeFrame.Paginas.pagina(((Linha) o).pagina) : null;
				if (p != null)
					fmeValidacao.this.janela.mostra(p);
			}
		});
		getContentPane().add(resumo, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(arvore), BorderLayout.CENTER);
		setSize(640, 480);
	}

	/** Mostra os grupos de grp (um por página). */
	void mostra(CHValid_Grp grp) {
		raiz.removeAllChildren();
		for (CHValid_Grp g : grp.grps)
			junta(raiz, g, "");
		((DefaultTreeModel) arvore.getModel()).reload();
		for (Enumeration<?> e = raiz.depthFirstEnumeration(); e.hasMoreElements();)
			arvore.expandPath(new TreePath(((DefaultMutableTreeNode) e.nextElement()).getPath()));
		int erros = grp.conta('E'), avisos = grp.conta('W');
		resumo.setText(erros + avisos == 0 ? " Não foram encontrados erros." : " " + erros + " erro(s) e " + avisos + " aviso(s).");
		if (!isVisible())
			setLocationRelativeTo(janela);
		setVisible(true);
	}

	/** Junta o grupo, se tem mensagens, com as suas mensagens e os seus grupos. */
	private void junta(DefaultMutableTreeNode pai, CHValid_Grp g, String pagina) {
		if (g.conta('E') + g.conta('W') == 0)
			return;
		if (g.seccao != null)
			pagina = g.seccao.getPagina();
		DefaultMutableTreeNode n = pai;
		if (g.titulo.trim().length() > 0)
			pai.add(n = new DefaultMutableTreeNode(new Linha(g.titulo, pagina)));
		for (CHValid_Msg m : g.msgs)
			n.add(new DefaultMutableTreeNode(new Linha((m.tipo == 'W' ? "Aviso: " : "Erro: ") + m.getTexto(), pagina)));
		for (CHValid_Grp s : g.grps)
			junta(n, s, pagina);
	}
}
