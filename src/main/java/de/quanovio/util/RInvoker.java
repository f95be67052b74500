package de.quanovio.util;

/**
 * Creates objects by reflection.
 */
public class RInvoker {

	/**
	 * creates a new instance through the no-argument constructor
	 * @param clazz
	 * @return the new instance, null on failure
	 */
	public static <E> E newInstance(Class<E> clazz) {
		try {
			// Any failure yields null, including a constructor that throws and a missing
			// no-argument constructor. A non-public constructor is not made accessible.
			return clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}
}
