package de.melledor.jabc.framework.execution.context;

import de.melledor.Revision;

/**
 * The smallest view of an execution context, used by the micro execution environment.
 */
@Revision("$Revision$ $Date$")
public interface MicroExecutionContext {

	/**
	 * Looks up the value under the key in the viewed context.
	 */
	public Object get(String key);

	public Object put(String key, Object value);
}
