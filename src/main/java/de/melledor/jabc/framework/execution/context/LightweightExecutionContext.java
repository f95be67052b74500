package de.melledor.jabc.framework.execution.context;

import de.melledor.Revision;

/**
 * A reduced view of an execution context, as used by the lightweight environment and the
 * expression evaluator.
 */
@Revision("$Revision$ $Date$")
public interface LightweightExecutionContext {

	/**
	 * @return the value under the key, looked up in the parents too.
	 */
	public Object get(String key);

	/**
	 * Stores the value in the viewed context itself.
	 */
	public Object put(String key, Object value);
}
