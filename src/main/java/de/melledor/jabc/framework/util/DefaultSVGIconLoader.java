package de.melledor.jabc.framework.util;

import de.jabc.api.svg.SVGIcon;
import de.melledor.Revision;
import de.melledor.jabc.editor.svg.DefaultSVGIcon;

/**
 * This class wraps the creation of a default SVGIcon with a default image
 * representation, optionally with translation capability. This is done, because the
 * creation of a default SVGIcon relies on elements of the jABC implementation,
 * it cannot be done only with the provided API.
 */
@Revision("$Revision: 3447 $ $Date: 2008-03-11 12:53:19 +0100 (Di, 11. M\u00e4r 2008) $")
public class DefaultSVGIconLoader
{
	/**
	 * translate is passed to the new DefaultSVGIcon unchanged; each call creates a new icon.
	 */
	public static SVGIcon createSVGIcon(boolean translate)
	{
		return new DefaultSVGIcon(translate);
	}
}
