package de.melledor.jabc.framework.sib.parameter;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Test helper: a text of a value's class and state, so two values compare equal when their
 * classes and contents do, also for types without equals.
 */
public class ValueDump {

	/**
	 * Arrays, JDK maps and JDK collections are dumped by content, simple values by toString, and
	 * all other objects by their non-static fields.
	 */
	public static String of(Object o) {
		if (o == null)
			return "null";
		String c = o.getClass().getName() + ":";
		if (o.getClass().isArray()) {
			StringBuilder s = new StringBuilder(c + "[");
			for (int i = 0; i < Array.getLength(o); i++)
				s.append(of(Array.get(o, i))).append(',');
			return s + "]";
		}
		if (o instanceof File || o instanceof Enum || o instanceof Class || o instanceof Number
				|| o instanceof CharSequence || o instanceof Character || o instanceof Boolean)
			return c + o;
		// Only JDK maps and collections are flattened; types such as StrictList go through their
		// fields, so their element class is compared too.
		boolean jdk = o.getClass().getName().startsWith("java.");
		if (o instanceof Map && jdk) {
			// Sorted by dumped key, so the iteration order of a HashMap does not matter.
			Map<String, String> m = new TreeMap<String, String>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
				m.put(of(e.getKey()), of(e.getValue()));
			return c + m;
		}
		if (o instanceof Collection && jdk)
			return c + of(((Collection<?>) o).toArray());
		StringBuilder s = new StringBuilder(c + "{");
		// Walks up to Object, so inherited fields count too.
		for (Class<?> k = o.getClass(); k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("checked")) {
					// Needed to read private fields.
					f.setAccessible(true);
					try {
						s.append(f.getName()).append('=').append(of(f.get(o))).append(';');
					} catch (IllegalAccessException e) {
						throw new AssertionError(e);
					}
				}
		return s + "}";
	}
}
