package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.context.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of contexts of an {@link ExecutionEnvironment}. Level 0 is the bottom, which is the
 * global context for environments built by the controller.
 */
@Revision("$Revision$ $Date$")
public class ExecutionStack {

	private final List<ExecutionContext> contexts = new ArrayList<ExecutionContext>();

	/**
	 * Each method locks the stack, but a peek followed by a pop is not atomic as a pair.
	 */
	public synchronized void push(ExecutionContext context) {
		contexts.add(context);
	}

	public synchronized ExecutionContext pop() {
		// Throws IndexOutOfBoundsException on an empty stack, so every pop needs an earlier push.
		return contexts.remove(contexts.size() - 1);
	}

	public synchronized ExecutionContext peek() {
		return contexts.get(contexts.size() - 1);
	}

	public synchronized int size() {
		return contexts.size();
	}

	public synchronized ExecutionContext get(int level) {
		return contexts.get(level);
	}
}
