package de.melledor.jabc.framework.util.eltemplate;

import de.melledor.Revision;

/**
 * Thrown by {@link ELTemplateParser#parse()} when a template cannot be parsed.
 */
@Revision("$Revision$ $Date$")
public class ParseException extends Exception {

	/**
	 * Carries only a message; there is no constructor taking a cause.
	 */
	public ParseException(String message) {
		super(message);
	}
}
