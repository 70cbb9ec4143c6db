package fme;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Operações sobre ficheiros.
 */
class FileUtil {
	/**
	 * Copia src para dst, substituindo dst se já existir.
	 */
	static void copyFile(File src, File dst) throws IOException {
		Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
