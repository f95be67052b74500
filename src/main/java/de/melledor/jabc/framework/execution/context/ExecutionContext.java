package de.melledor.jabc.framework.execution.context;

import de.melledor.Revision;

import java.util.Set;

/**
 * A scope of named values. Contexts form a tree: the global context of a controller is the root,
 * every thread and submodel gets a child. A value that is not held by a context is looked up in
 * its parent.
 */
@Revision("$Revision$ $Date$")
public interface ExecutionContext {

	/**
	 * @return the name of this context.
	 */
	public String getName();

	/**
	 * @return the parent context, or <code>null</code> for a root context.
	 */
	public ExecutionContext getParent();

	/**
	 * Creates a new context whose parent is this context.
	 */
	public ExecutionContext createNewChildContext(String name);

	/**
	 * @return true if this context is a (not necessarily direct) parent of the given context.
	 */
	public boolean isAncestorOf(ExecutionContext context);

	/**
	 * @return the value of this context under the key, else the one of the nearest ancestor that
	 *         holds the key, else <code>null</code>.
	 */
	public Object get(String key);

	/**
	 * Stores the value in this context itself, hiding any ancestor's value under the key.
	 */
	public Object put(String key, Object value);

	/**
	 * Removes the key from this context only; an ancestor's value under it becomes visible again.
	 */
	public Object remove(String key);

	/**
	 * @return true if this context itself holds the key.
	 */
	public boolean containsKey(String key);

	/**
	 * @return the keys this context itself holds.
	 */
	public Set<String> getKeys();

	/**
	 * Removes all values of this context.
	 */
	public void clear();
}
