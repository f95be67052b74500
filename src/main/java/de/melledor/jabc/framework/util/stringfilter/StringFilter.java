package de.melledor.jabc.framework.util.stringfilter;

import de.melledor.Revision;

/**
 * ALL and NONE are shared arrays. matches() tests the whole string, and ".*" without DOTALL does
 * not match a string that contains a line break.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface StringFilter {

	/**
	 * A string array defining all matches.
	 */
	static final public String[] ALL = { ".*" };

	/**
	 * A string array defining no matches
	 */
	static final public String[] NONE = {};

	/**
	 * Defines patterns that match the string of this filter.
	 * 
	 * @return String array defining patterns that match the string
	 */
	public String[] getIncludes();

	/**
	 * Defines patterns that don't match the string of this filter.
	 * 
	 * @return String array defining patterns that don't match the string
	 */
	public String[] getExcludes();

	/**
	 * Does this filter match the given string?
	 * 
	 * @return if this filter matches a given string
	 */
	public boolean matches(String string);
}
