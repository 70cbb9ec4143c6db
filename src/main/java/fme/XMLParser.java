package fme;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Gravação e leitura do ficheiro do formulário: um arquivo zip com uma entrada XML cuja raiz é a
 * etiqueta do formulário (CBData.tag), com o cabeçalho de CBData e depois um elemento por secção
 * (as secções de CBData, pela ordem em que lá se declaram). Duas secções com a mesma etiqueta
 * recebem, pela ordem, os elementos com essa etiqueta.
 */
class XMLParser {
	static final String	ENTRADA	= "formulario.xml";
	CBData				raiz;

	XMLParser(CBData raiz) {
		this.raiz = raiz;
	}

	/** As secções do formulário que estão ligadas às suas páginas. */
	static Vector<XMLDataHandler> seccoes() {
		Vector<XMLDataHandler> v = new Vector<XMLDataHandler>();
		for (Field f : CBData.class.getDeclaredFields())
			if (XMLDataHandler.class.isAssignableFrom(f.getType()))
				try {
					Object s = f.get(null);
					if ((s instanceof CBRegisto && ((CBRegisto) s).started)
							|| (s instanceof CBTabela && ((CBTabela) s).started))
						v.add((XMLDataHandler) s);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
		return v;
	}

	void grava(File ficheiro) throws IOException {
		CBData.extract();
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xml.append("<" + raiz.tag + ">" + raiz.xmlPrint());
		for (XMLDataHandler s : seccoes())
			xml.append("<" + s.tag + ">\n" + s.xmlPrint() + "</" + s.tag + ">\n");
		xml.append("</" + raiz.tag + ">\n");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ficheiro));
		try {
			zip.putNextEntry(new ZipEntry(ENTRADA));
			zip.write(xml.toString().getBytes("UTF-8"));
			zip.closeEntry();
		} finally {
			zip.close();
		}
	}

	/**
	 * Lê o ficheiro: só depois de ver que é um formulário limpa o que está aberto e entrega cada
	 * elemento à sua secção, entre CBData.before_open() e CBData.after_open().
	 */
	void le(File ficheiro) throws Exception {
		Element doc = documento(ficheiro);
		if (doc == null || !doc.getTagName().equals(raiz.tag))
			throw new IOException("O ficheiro " + ficheiro.getName() + " não é um formulário de candidatura.");
		Vector<XMLDataHandler> seccoes = seccoes();
		CBData.before_open();
		try {
			CBData.clear();
			for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element) {
					String tag = ((Element) n).getTagName();
					XMLDataHandler s = tag.equals("Header") ? raiz : null;
					for (int i = 0; s == null && i < seccoes.size(); i++)
						if (seccoes.elementAt(i).tag.equals(tag))
							s = seccoes.remove(i);
					if (s != null)
						filhos((Element) n, "/" + raiz.tag + "/" + tag, s);
				}
			for (XMLDataHandler s : seccoes())
				if (s instanceof CBTabela)
					((CBTabela) s).after_open();
		} finally {
			CBData.after_open();
		}
	}

	/** O elemento raiz do XML do arquivo, ou null se o ficheiro não é um arquivo com XML. */
	private static Element documento(File ficheiro) throws Exception {
		ZipInputStream zip = new ZipInputStream(new FileInputStream(ficheiro));
		try {
			for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
				if (e.getName().endsWith(".xml"))
					return DocumentBuilderFactory.newInstance().newDocumentBuilder()
							.parse(new ByteArrayInputStream(le_tudo(zip))).getDocumentElement();
			return null;
		} finally {
			zip.close();
		}
	}

	private static byte[] le_tudo(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		return b.toByteArray();
	}

	/** Entrega os elementos dentro de e (caminho path) à secção s; no fim, o fecho de e. */
	private static void filhos(Element e, String path, XMLDataHandler s) {
		boolean folha = true;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) {
				folha = false;
				Element f = (Element) n;
				s.xmlBegin(f.getTagName());
				filhos(f, path + "/" + f.getTagName(), s);
			}
		if (folha && path.indexOf('/', 1) != path.lastIndexOf('/'))
			s.xmlValue(path.substring(0, path.lastIndexOf('/')), e.getTagName(), e.getTextContent());
		s.xmlEnd(path);
	}
}
