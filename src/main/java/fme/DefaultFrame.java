package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/**
 * Base das páginas do formulário: o rótulo do título (jLabel_PAG), o texto do título e o
 * tratador de impressão da última impressão pedida.
 */
@SuppressWarnings({ "serial", "rawtypes" })
public class DefaultFrame extends JInternalFrame {
	JLabel	jLabel_PAG;
	String	titulo;
	CHPrint	print_handler;

	/** Parâmetros da página (p.ex. "ambito"), dados quando a página se mostra. */
	public void set_params(HashMap params) {
	}

	/** A etiqueta da página e os seus parâmetros; as páginas que guardam a etiqueta redefinem-no. */
	public void set_params(String _tag, HashMap params) {
		set_params(params);
	}
}
