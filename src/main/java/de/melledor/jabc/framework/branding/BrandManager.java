package de.melledor.jabc.framework.branding;

import de.melledor.Revision;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Supplies the brand images.
 */
@Revision("$Revision$ $Date$")
public class BrandManager {

	/**
	 * Returns the splash screen image: a blank placeholder, as the art is missing.
	 */
	public static Icon getSplashscreen() {
		// Each call returns a new, fully transparent 600 by 320 image.
		return new ImageIcon(new BufferedImage(600, 320, BufferedImage.TYPE_INT_ARGB));
	}

}
