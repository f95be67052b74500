package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.FoundationParameter;

import java.lang.reflect.Constructor;

/**
 * Builds SIB parameter values from what a model file holds.
 */
@Revision("$Revision$ $Date$")
public class SIBParameterFactory {

	/**
	 * A single foundation argument is passed to the type's constructor that takes it. Any other
	 * arguments (the old format) go as one array to the type's <code>(Object[])</code>
	 * constructor, which may be package-private.
	 * @throws IllegalArgumentException if the type has no such constructor or it fails
	 */
	public static Object createObject(Class<?> type, Object[] args) {
		try {
			// Only a single foundation argument tries the public constructors. The first whose one
			// parameter accepts it wins.
			if (args.length == 1 && args[0] instanceof FoundationParameter) {
				for (Constructor<?> c : type.getConstructors()) {
					Class<?>[] p = c.getParameterTypes();
					if (p.length == 1 && p[0].isInstance(args[0]))
						return c.newInstance(args[0]);
				}
			}
			// Also reached when no public constructor takes the foundation.
			Constructor<?> c = type.getDeclaredConstructor(Object[].class);
			// Needed because the old-format constructors may be package-private.
			c.setAccessible(true);
			// The cast to Object passes args as one argument instead of spreading it as varargs.
			return c.newInstance((Object) args);
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot create " + type.getName(), e);
		}
	}
}
