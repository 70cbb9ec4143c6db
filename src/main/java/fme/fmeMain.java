package fme;

import java.io.File;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Arranque do programa: lê a configuração (fme.cfg) e abre a janela principal. Guarda também a
 * entrada actual do arquivo de formulários e a sua pasta temporária (cartografia).
 */
public class fmeMain {
	static String				entrada		= null;
	static Vector<Candidat>		arquivo		= new Vector<Candidat>();
	static File					TempFolder	= null;
	static File					GeoDir		= null;
	static fmeFrame				frame		= null;

	public static void main(String[] args) {
		CParseConfig.ler("fme.cfg");
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame = new fmeFrame();
				frame.setVisible(true);
			}
		});
	}

	/** Pasta temporária da entrada (pode ainda não existir). */
	static File tempFile(String entrada) {
		return new File(TempFolder, entrada);
	}

	/** Apaga a pasta (relativa à pasta temporária) e o que ela contém. */
	static void delete(String pasta) {
		apaga(new File(TempFolder, pasta));
	}

	private static void apaga(File f) {
		File[] dentro = f.listFiles();
		if (dentro != null)
			for (File d : dentro)
				apaga(d);
		f.delete();
	}
}
