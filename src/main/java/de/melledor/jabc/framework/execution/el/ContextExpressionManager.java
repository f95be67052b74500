package de.melledor.jabc.framework.execution.el;

import java.lang.reflect.Method;

public class ContextExpressionManager {
	/**
	 * Shared by every manager and created without a source, so it starts empty; its entries reach
	 * a manager only by being copied at construction or by addGlobalFunction.
	 */
	private static LightweightContextExpressionEvaluator.LightweightFunctionRegistry globalFunctions = new LightweightContextExpressionEvaluator.LightweightFunctionRegistry(null);
	
	private ContextExpressionEvaluator.FunctionRegistry localFunctions;
	
	public ContextExpressionManager() {
		// Copies the global functions as they are at this moment and adds the Math defaults; later
		// global changes reach this registry only through addGlobalFunction and
		// removeGlobalFunction.
		localFunctions = new LightweightContextExpressionEvaluator.LightweightFunctionRegistry(globalFunctions);
	}
	
	/**
	 * Adds a class method as global function. Also adds it to the local
	 * functions of this manager.
	 */
	public synchronized void addGlobalFunction(String prefix, String name, Method method, boolean replace) {
		// The global registry is changed first, so if it throws for a duplicate name with replace
		// false, the local registry is left unchanged; if the local one throws, the new global
		// entry is taken back.
		globalFunctions.add(prefix, name, method, replace);
		try {
			localFunctions.add(prefix, name, method, replace);
		} catch (IllegalStateException e) {
			globalFunctions.remove(prefix, name);
			throw e;
		}
	}

	/**
	 * Adds a class method as local function.
	 */
	public synchronized void addLocalFunction(String prefix, String name, Method method, boolean replace) {
		localFunctions.add(prefix, name, method, replace);
	}

	/**
	 * Removes a global class method function.
	 */
	public synchronized void removeGlobalFunction(String prefix, String name) {
		globalFunctions.remove(prefix, name);
		localFunctions.remove(prefix, name);
	}

	/**
	 * removes a local class method function
	 */
	public synchronized void removeLocalFunction(String prefix, String name) {
		localFunctions.remove(prefix, name);
	}

	/**
	 * Get function registry to be used as function resolver for EL evaluation.
	 */
	ContextExpressionEvaluator.FunctionRegistry getLocalFunctions() {
		return localFunctions;
	}

	
}
