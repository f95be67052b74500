package de.melledor.jabc.framework.execution.context;

import de.melledor.Revision;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The default {@link ExecutionContext}. Contexts are shared by threads, so the values are held in
 * a synchronized map; <code>null</code> values are allowed.
 */
@Revision("$Revision$ $Date$")
public class DefaultExecutionContext implements ExecutionContext {

	private final ExecutionContext parent;
	private final String name;
	/**
	 * Single calls are synchronized; compound steps lock the map itself, as get and getKeys do.
	 */
	private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<String, Object>());

	/**
	 * @param parent
	 *            the parent context, <code>null</code> for a root (global) context.
	 */
	public DefaultExecutionContext(ExecutionContext parent) {
		// A root context is named "global"; a child made by this constructor gets an empty name.
		this(parent, parent == null ? "global" : "");
	}

	public DefaultExecutionContext(ExecutionContext parent, String name) {
		this.parent = parent;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ExecutionContext getParent() {
		return parent;
	}

	public ExecutionContext createNewChildContext(String name) {
		return new DefaultExecutionContext(this, name);
	}

	public boolean isAncestorOf(ExecutionContext context) {
		// Starts at the parent, so a context is not its own ancestor; a null context gives false.
		for (ExecutionContext c = context == null ? null : context.getParent(); c != null; c = c.getParent()) {
			if (c == this) {
				return true;
			}
		}
		return false;
	}

	public Object get(String key) {
		// containsKey and get under one lock, so a null stored here hides the parent's value and a
		// concurrent remove cannot slip between them.
		synchronized (values) {
			if (values.containsKey(key)) {
				return values.get(key);
			}
		}
		// Looked up outside this lock, so two contexts' locks are never held at once.
		return parent == null ? null : parent.get(key);
	}

	public Object put(String key, Object value) {
		return values.put(key, value);
	}

	public Object remove(String key) {
		return values.remove(key);
	}

	public boolean containsKey(String key) {
		// This context only; get also looks in the ancestors.
		return values.containsKey(key);
	}

	public Set<String> getKeys() {
		synchronized (values) {
			// A copy taken under the lock, because iterating a synchronized map's key set needs
			// its lock.
			return new HashSet<String>(values.keySet());
		}
	}

	public void clear() {
		// Ancestors keep their values, so get may still find the key there.
		values.clear();
	}

	public String toString() {
		return name;
	}
}
