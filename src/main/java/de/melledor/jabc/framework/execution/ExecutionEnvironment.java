package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.context.ExecutionContext;
import de.melledor.jabc.framework.execution.el.ContextExpressionEvaluator;
import de.melledor.jabc.framework.execution.el.ContextExpressionEvaluatorForTracer;
import de.melledor.jabc.framework.execution.eventhandling.Handler;
import de.melledor.jabc.framework.execution.exceptions.InvalidScopeException;
import de.melledor.jabc.framework.sib.parameter.ContextElement;
import de.melledor.jabc.framework.sib.parameter.ContextKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The environment a SIB is executed in: the stack of contexts of its thread (the top is the local
 * context, the bottom the global one), the expression evaluator and the exit branches of the
 * threads that ended in it.
 * <p>
 * Values are put and read under a scope: LOCAL is the local context, PARENT its parent, GLOBAL the
 * bottom of the stack, and DECLARED the nearest context from the local one upwards that already
 * holds the key (the local one if none does).
 */
@Revision("$Revision$ $Date$")
public class ExecutionEnvironment {

	private final ExecutionThread executionThread;
	private final ExecutionStack stack;
	private ContextExpressionEvaluator contextExpressionEvaluator;
	/**
	 * Single calls may come from several threads. Iterating over the map returned by
	 * getThreadExitBranches needs a lock on that map, as with any Collections.synchronizedMap.
	 */
	private final Map<String, String> threadExitBranches = Collections.synchronizedMap(new HashMap<String, String>());

	public ExecutionEnvironment(ExecutionThread executionThread, ExecutionStack stack) {
		this.executionThread = executionThread;
		this.stack = stack;
	}

	/**
	 * Creates an environment whose stack holds the given context on top of its ancestors, the root
	 * at the bottom.
	 */
	public ExecutionEnvironment(ExecutionThread executionThread, ExecutionContext context) {
		this(executionThread, new ExecutionStack());
		List<ExecutionContext> contexts = new ArrayList<ExecutionContext>();
		// Each ancestor is added at the front, so the root ends at level 0 and the given context
		// on top. A null context leaves the stack empty.
		for (ExecutionContext c = context; c != null; c = c.getParent()) {
			contexts.add(0, c);
		}
		for (ExecutionContext c : contexts) {
			stack.push(c);
		}
	}

	public ExecutionThread getExecutionThread() {
		return executionThread;
	}

	public ExecutionController getExecutionController() {
		return executionThread.getExecutionController();
	}

	/**
	 * @return the context on top of the stack.
	 */
	public ExecutionContext getLocalContext() {
		// Throws on an empty stack.
		return stack.peek();
	}

	public ExecutionContext pushContext(ExecutionContext context) {
		stack.push(context);
		return context;
	}

	public ExecutionContext popContext() {
		return stack.pop();
	}

	/**
	 * @return the value under the key in the local context or, if it does not hold the key, in
	 *         its ancestors.
	 */
	public Object getLocal(String key) {
		return getLocalContext().get(key);
	}

	public void putLocal(String key, Object value) {
		getLocalContext().put(key, value);
	}

	/**
	 * The scope goes by its enum name, so a constant other than LOCAL, PARENT, GLOBAL or DECLARED
	 * throws InvalidScopeException.
	 */
	public void put(ContextKey key, Object value) {
		getContext(key.getScope() == null ? null : key.getScope().name(), key.getKey()).put(key.getKey(), value);
	}

	public Object get(ContextKey key) {
		return getContext(key.getScope() == null ? null : key.getScope().name(), key.getKey()).get(key.getKey());
	}

	public void put(ContextElement element, Object value) {
		getContext(element.getScope() == null ? null : element.getScope().name(), element.getName()).put(element.getName(), value);
	}

	/**
	 * @param scope
	 *            the name of the scope, <code>null</code> for LOCAL.
	 * @throws InvalidScopeException
	 *             if there is no context for the scope.
	 */
	private ExecutionContext getContext(String scope, String key) {
		ExecutionContext local = getLocalContext();
		if (scope == null || "LOCAL".equals(scope)) {
			return local;
		} else if ("PARENT".equals(scope)) {
			// PARENT follows the local context's parent link, not the next context down the stack.
			if (local.getParent() == null) {
				throw new InvalidScopeException("The context " + local + " has no parent.");
			}
			return local.getParent();
		} else if ("GLOBAL".equals(scope)) {
			// This is level 0 of the stack, and it throws if the stack is empty.
			return stack.get(0);
		} else if ("DECLARED".equals(scope)) {
			// The search stops at the nearest holder, so an inner value hides an outer one under
			// the same key.
			for (ExecutionContext c = local; c != null; c = c.getParent()) {
				if (c.containsKey(key)) {
					return c;
				}
			}
			// No context holds the key, so a put here declares it locally.
			return local;
		}
		throw new InvalidScopeException("Unknown scope " + scope);
	}

	/**
	 * Created lazily and only once. Synchronized so that two threads cannot create two evaluators.
	 */
	public synchronized ContextExpressionEvaluator getContextExpressionEvaluator() {
		if (contextExpressionEvaluator == null) {
			contextExpressionEvaluator = new ContextExpressionEvaluatorForTracer(this, executionThread);
		}
		return contextExpressionEvaluator;
	}

	public Handler getEventHandler() {
		return getExecutionController().getEventHandler();
	}

	public void setThreadExitBranch(String threadIdentifier, String branchName) {
		threadExitBranches.put(threadIdentifier, branchName);
	}

	public Map<String, String> getThreadExitBranches() {
		return threadExitBranches;
	}

	public void clearThreadExitBranches() {
		threadExitBranches.clear();
	}

	public String toString() {
		return "ExecutionEnvironment of " + executionThread;
	}
}
