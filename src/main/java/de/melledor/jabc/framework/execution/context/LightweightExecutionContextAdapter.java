package de.melledor.jabc.framework.execution.context;

import de.melledor.Revision;

/**
 * Presents an {@link ExecutionContext} as a {@link LightweightExecutionContext}. Equality and hash
 * code are taken from the wrapped context, so two adapters of one context are equal.
 */
@Revision("$Revision$ $Date$")
public class LightweightExecutionContextAdapter implements LightweightExecutionContext {

	private final ExecutionContext context;

	/**
	 * Private: instances come from getInstance, which maps a null context to null.
	 */
	private LightweightExecutionContextAdapter(ExecutionContext context) {
		this.context = context;
	}

	/**
	 * @return an adapter for the context, or <code>null</code> for a <code>null</code> context.
	 */
	public static LightweightExecutionContextAdapter getInstance(ExecutionContext context) {
		// A new adapter on each call, not a cached one; equals makes them interchangeable.
		return context == null ? null : new LightweightExecutionContextAdapter(context);
	}

	public ExecutionContext getContext() {
		return context;
	}

	public Object get(String key) {
		return context.get(key);
	}

	public Object put(String key, Object value) {
		return context.put(key, value);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LightweightExecutionContextAdapter)) {
			return false;
		}
		// Delegates to the wrapped context, so two adapters of one context are equal.
		return context.equals(((LightweightExecutionContextAdapter) obj).context);
	}

	@Override
	public int hashCode() {
		// Matches equals, so adapters can be used as map keys for their contexts.
		return context.hashCode();
	}

	@Override
	public String toString() {
		// String.valueOf, so the text is the context's own.
		return String.valueOf(context);
	}
}
