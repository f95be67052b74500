package de.melledor.jabc.framework.util;

/**
 * Every class, that implements this class, will provide its own cloning method, which
 * overrides every other cloning we may try.
 */
public interface CopyPasteCloneable {
	/**
	 * CloneUtil calls this before trying Cloneable, so it decides how instances are copied.
	 */
	public Object clone();
}
