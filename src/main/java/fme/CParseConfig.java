// Configuração do programa: pares chave=valor lidos de um ficheiro no arranque (CBData.hconfig lê-os).
package fme;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

class CParseConfig {
	static Properties hconfig = new Properties();

	/** Lê o ficheiro (UTF-8, '#' começa um comentário); sem ficheiro fica vazia e valem os valores de CBData. */
	static void ler(String ficheiro) {
		hconfig.clear();
		try (Reader in = new InputStreamReader(new FileInputStream(ficheiro), StandardCharsets.UTF_8)) {
			hconfig.load(in);
		} catch (IOException e) {
			// ficheiro em falta ou ilegível: configuração vazia
		}
	}
}
