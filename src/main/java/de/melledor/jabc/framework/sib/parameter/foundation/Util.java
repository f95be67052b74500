package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;
import de.melledor.jabc.framework.util.MapUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Fills maps and collections in one expression; used by generated code.
 */
@Revision("$Revision$ $Date$")
public class Util {

	/**
	 * Puts keys[i] to values[i].
	 * @return the given map
	 */
	@SuppressWarnings("rawtypes")
	public static <M extends Map> M put(M map, Object[] keys, Object[] values) {
		MapUtil.put(map, keys, values);
		return map;
	}

	/**
	 * @return the given collection with the values added
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static <C extends Collection> C add(C collection, Object[] values) {
		// A null values array leaves the collection unchanged; a null collection fails only when
		// values is non-null.
		if (values != null)
			collection.addAll(Arrays.asList(values));
		return collection;
	}
}
