package fme;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtro do selector de ficheiros para a cartografia: pastas e ficheiros dbf, prj, shp, shx,
 * sbn e sbx.
 */
class GeoFileFilter extends FileFilter {
	private static final String[] EXTENSOES = {"dbf", "prj", "shp", "shx", "sbn", "sbx"};

	public boolean accept(File f) {
		if (f.isDirectory())
			return true;
		String nome = f.getName().toLowerCase();
		for (String ext : EXTENSOES)
			if (nome.endsWith("." + ext))
				return true;
		return false;
	}

	public String getDescription() {
		return "Ficheiros de cartografia (*.dbf, *.prj, *.shp, *.shx, *.sbn, *.sbx)";
	}
}
