/*
 * Records pending bounds and icon changes in a cell attribute map under keys prefixed with
 * "UPDATE_", keeping them apart from the map's plain entries.
 */
package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;

import java.awt.geom.Rectangle2D;
import java.util.Map;

import javax.swing.Icon;

/**
 * Helper class for SIBGraph model changes like SIB bounds and icons.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBGraphConstants {

	/**
	 * Joined to an attribute name to form the key, so setBounds writes "UPDATE_bounds".
	 */
	public static final String UPDATE = "UPDATE_";

	public static final void setBounds(Map map, Rectangle2D bounds) {
		assert map != null : "setBounds() AssertError: map != null";
		assert bounds != null : "setBounds() AssertError: bounds != null";

		// The Rectangle2D itself is stored, so later changes to it show up in the map.
		map.put(UPDATE + "bounds", bounds);
	}

	public static final void setIcon(Map map, Icon value) {
		assert map != null : "setIcon() AssertError: map != null";
		assert value != null : "setIcon() AssertError: value != null";

		map.put(UPDATE + "icon", value);
	}

}
