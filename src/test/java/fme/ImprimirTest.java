package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JDialog;

import org.junit.Test;

/**
 * Imprimir a página mostrada pela acção do menu. Enquanto o diálogo de impressão (ou o aviso de
 * que não há impressora) está aberto, as folhas da página desenham-se numa imagem.
 */
public class ImprimirTest {
	/** Há tinta na faixa de linhas [y0, y1) da folha. */
	private static boolean tinta(BufferedImage img, int y0, int y1) {
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < img.getWidth(); x++)
				if ((img.getRGB(x, y) & 0xffffff) != 0xffffff)
					return true;
		return false;
	}

	private static BufferedImage folha(DefaultFrame p, PageFormat pf, int i) throws Exception {
		BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		return ((Printable) p).print(g, pf, i) == Printable.PAGE_EXISTS ? img : null;
	}

	@Test
	public void paginasImprimemConteudoCabecalhoERodapes() throws Exception {
		final fmeFrame f = Programa.arranca();
		Programa.novo();
		f.addNotify();
		int largura = ((Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4")).getJScrollPane_Indicadores2().getWidth();
		for (String tag : new String[] { "IdPromotor", "Accoes5", "Operacao1", "IdPromotor2", "Accoes4" }) {
			f.mostra(fmeFrame.Paginas.pagina(tag));
			f.validate();
			DefaultFrame p = fmeFrame.Paginas.getPage(tag);
			p.print_handler = null;
			Thread t = new Thread(new Runnable() {
				public void run() {
					f.imprime(false);
				}
			});
			t.start();
			JDialog d = null;
			for (int i = 0; i < 100 && d == null; i++) {
				Thread.sleep(100);
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && !(w instanceof fmeValidacao))
						d = (JDialog) w;
			}
			PageFormat pf = p.print_handler.formato;
			assertEquals(tag, tag.equals("IdPromotor2") ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT, pf.getOrientation());
			BufferedImage img = folha(p, pf, 0);
			int cima = (int) pf.getImageableY(), baixo = cima + (int) pf.getImageableHeight();
			assertTrue(tag, tinta(img, cima, cima + 25));
			assertTrue(tag, tinta(img, cima + 60, baixo - 60));
			assertTrue(tag, tinta(img, baixo - 25, baixo));
			// O orçamento, mais largo do que a sua vista, imprime-se todo, até à largura da folha, e
			// a página fica depois como estava.
			if (tag.equals("Accoes4")) {
				int x = img.getWidth() - 1;
				while (!tinta(img.getSubimage(x, cima + 60, 1, baixo - cima - 120), 0, baixo - cima - 120))
					x--;
				assertTrue(x > pf.getImageableX() + 0.9 * pf.getImageableWidth());
				assertEquals(largura, ((Frame_Accoes4) p).getJScrollPane_Indicadores2().getWidth());
			}
			int n = 1;
			while (n < 10 && folha(p, pf, n) != null)
				n++;
			assertTrue(tag, n < 10 && (n > 1 || !tag.equals("IdPromotor")));
			d.dispose();
			t.join(5000);
		}
	}
}
