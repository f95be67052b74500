/*
 * Puts parallel key and value arrays into a given map and returns that map.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.util.Map;

/**
 * Map Utilities
 */
@Deprecated
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class MapUtil {
	public static Map put(Map theMap, Object[] keys, Object[] values) {
		assert theMap != null : "put() AssertError: map != null";
		// Pairs entries by index; values needs at least keys.length entries, and a null array
		// changes nothing.
		if (keys != null && values != null) {
			for(int i = 0; i < keys.length; i++)
				theMap.put(keys[i], values[i]);
		}
		return theMap;
	}
}
