package de.melledor.jabc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.jabc.api.svg.SVGIcon;
import de.melledor.jabc.framework.sibgraph.SIBGraphIcons;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.Test;

public class SwingUtilSVGTest {

	/**
	 * Counts pixels with non-zero alpha on an image that starts fully transparent.
	 */
	static int paintedPixels(Icon icon) {
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
				BufferedImage.TYPE_INT_ARGB);
		icon.paintIcon(null, image.createGraphics(), 0, 0);
		int count = 0;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if ((image.getRGB(x, y) >>> 24) != 0)
					count++;
		return count;
	}

	@Test
	public void svgFilePaints() throws Exception {
		File file = File.createTempFile("icon", ".svg");
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		// A 10 by 10 rectangle on a 20 by 16 canvas gives 100 painted pixels at the SVG's own
		// size.
		writer.write("<svg xmlns='http://www.w3.org/2000/svg' width='20' height='16'>"
				+ "<rect x='2' y='2' width='10' height='10' fill='red'/></svg>");
		writer.close();

		// The last argument is used when no SVG is found at the location, as the next test shows.
		Icon icon = SwingUtil.loadSVGIconFromLocation(file.getPath(), null,
				SIBGraphIcons.GRAPH_LOADED);
		assertTrue(icon instanceof SVGIcon);
		assertEquals(20, icon.getIconWidth());
		assertEquals(100, paintedPixels(icon));
	}

	@Test
	public void missingSvgFallsBackToBase64Image() {
		Icon icon = SwingUtil.loadSVGIconFromLocation("no/such/icon.svg", null,
				SIBGraphIcons.GRAPH_LOADED);
		assertTrue(icon instanceof ImageIcon);
		// The fallback image is 16 pixels wide, not the SVG's 20.
		assertEquals(16, icon.getIconWidth());
		assertTrue(paintedPixels(icon) > 0);
	}

}
