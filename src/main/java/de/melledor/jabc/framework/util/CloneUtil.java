package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.SIBParameter;
import de.melledor.jabc.framework.sib.parameter.StrictCollection;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictCollectionFoundation;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

import org.apache.log4j.Logger;

/**
 * This is a utility class, which provides methods for cloning objects.
 */
@Revision("$Revision: 7317 $ $Date: 2010-10-27 14:27:41 +0200 (Wed, 27 Oct 2010) $")
public class CloneUtil {

	/**
	 * Log instance for debugging
	 */
	private static Logger log = Logger.getLogger(CloneUtil.class);

	/**
	 * If the object is of a known class it will be cloned. For self created classes
	 * it is strongly recommended you implement <code>CopyPasteCloneable</code>. For java 
	 * array it also works, but is a bad idea.
	 * 
	 * @param object the object that is to be cloned
	 * @return the clone, or <code>null</code> if an error occurs. 
	 */
	public static Object clone(Object object) {
		Object cloned = null;

		// Be generous ...
		if (object == null)
			return null;

		// Arrays: clone each element recursively
		if (object.getClass().isArray()) {
			// The new array keeps the original component type; each element is cloned in turn, so
			// a nested array is copied deeply.
			cloned = Array.newInstance(object.getClass().getComponentType(), Array.getLength(object));
			for (int i = 0; i < Array.getLength(object); i++)
				Array.set(cloned, i, clone(Array.get(object, i)));
			return cloned;
		}

		// Well known immutable classes are returned as they are
		if (object instanceof Number)
			return object;
		if (object instanceof Boolean)
			return object;
		if (object instanceof Character)
			return object;
		if (object instanceof String)
			return object;
		if (object instanceof Enum)
			return object;
		if (object instanceof File)
			return object;
		if (object instanceof SIBParameter) {
			// FIXME: Change SIBParameter clone to Object clone ?			
			return ((SIBParameter) object).clone();
		}
		if (object instanceof StrictCollectionFoundation) {
			return new StrictCollection((StrictCollectionFoundation) object).clone();
		}

		// For collections or maps - use recursion
		if (object instanceof Map || object instanceof Collection) {
			// Needs a public no-argument constructor, or for a sorted map or set with a comparator a
			// public constructor taking that comparator; without one this returns null rather than
			// the original. Map keys are shared, only values are cloned.
			Class clazz = object.getClass();
			Comparator comparator = object instanceof SortedMap ? ((SortedMap) object).comparator()
					: object instanceof SortedSet ? ((SortedSet) object).comparator() : null;
			try {
				cloned = comparator == null ? clazz.newInstance()
						: clazz.getConstructor(Comparator.class).newInstance(comparator);
			} catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("Error while cloning object!", e);
				return null;
			}
			if (cloned != null) {
				if (cloned instanceof Map) {
					Iterator iter = ((Map) object).keySet().iterator();
					while (iter.hasNext()) {
						Object key = iter.next();
						((Map) cloned).put(key, clone(((Map) object).get(key)));
					}
				}
				if (cloned instanceof Collection) {
					Iterator iter = ((Collection) object).iterator();
					while (iter.hasNext())
						((Collection) cloned).add(clone(iter.next()));
				}
			}
			return cloned;
		}

		// First try our CopyPasteCloneable - if implemented
		if (object instanceof CopyPasteCloneable) {
			return ((CopyPasteCloneable) object).clone();
		}

		// Try the normal java cloning - this requires a public cloning method
		if (object instanceof Cloneable) {
			Method method;
			try {
				// Only a public clone method is found by getMethod; if it is missing or fails, the
				// code falls through and returns the original object.
				method = object.getClass().getMethod("clone", (Class[]) null);
				method.setAccessible(true);
				return method.invoke(object, (Object[]) null);
			} catch (Exception e) {
			}
		}

		if (log.isDebugEnabled())
			log.debug("CloneUtil.clone() unknown object, not cloned: " + object.getClass().getName());
		// Try to return the object - rather than returning null.
		return object;
	}
}
