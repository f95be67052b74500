package de.melledor.jabc.framework.sib.parameter.micro;

import de.melledor.Revision;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Fills hashtables and vectors in one expression; used by code generated for micro platforms,
 * which have no other collections.
 */
@Revision("$Revision$ $Date$")
public class MicroUtil {

	/**
	 * Puts keys[i] to values[i].
	 * @return the given table
	 */
	public static Hashtable put(Hashtable table, Object[] keys, Object[] values) {
		// Only keys drives the loop: fewer values throws ArrayIndexOutOfBoundsException, and extra
		// values are ignored. Hashtable rejects null keys and values.
		for (int i = 0; i < keys.length; i++)
			table.put(keys[i], values[i]);
		return table;
	}

	/**
	 * @return the given vector with the values added
	 */
	public static Vector add(Vector vector, Object[] values) {
		// values must not be null.
		for (int i = 0; i < values.length; i++)
			vector.addElement(values[i]);
		return vector;
	}
}
