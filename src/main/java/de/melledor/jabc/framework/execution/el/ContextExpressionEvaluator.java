package de.melledor.jabc.framework.execution.el;

import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;

import java.lang.reflect.Method;

/**
 * Evaluator for ContextExpressions. Currently delegating to a EL evaluator
 * instance.
 */
public interface ContextExpressionEvaluator {

	/**
	 * Function registry.
	 */
	public interface FunctionRegistry {

		/**
		 * Gets a method.
		 * 
		 * @param prefix
		 *            method prefix.
		 * @param name
		 *            function name. Must not be <code>null</code>.
		 * @return The method or <code>null</code> if not found.
		 */
		public Method get(String prefix, String name);

		/**
		 * Registers a function.
		 * 
		 * @param prefix
		 *            Prefix for function (namespace). Must not be
		 *            <code>null</code>.
		 * @param name
		 *            Function name. Must not be <code>null</code>.
		 * @param method
		 *            Method to register. Must not be <code>null</code>.
		 * @param replace
		 *            If false, an existing function will not be replaced.
		 * @throws IllegalStateException
		 *             If <code>replace</code> is false and an existing function
		 *             will not be replaced.
		 */
		public void add(String prefix, String name, Method method,
				boolean replace);

		/**
		 * Removes a function.
		 * 
		 * @param prefix
		 *            Prefix for function (namespace). Must not be
		 *            <code>null</code>.
		 * @param name
		 *            Function name. Must not be <code>null</code>.
		 */
		public void remove(String prefix, String name);
	}

	/**
	 * Evaluates a ContextExpressionFoundation.
	 */
	@Deprecated
	public Object evaluate(ContextExpressionFoundation expressionFoundation);
	
	/**
	 * Evaluates an EL expression.
	 * 
	 * @param expression
	 *            EL expression. Must not be <code>null</code>.
	 * @param clazz
	 *            Desired result type, for instance {@link Integer#TYPE}.
	 * @return The evaluated expression.
	 * @throws IllegalArgumentException
	 *             If an error happens during evaluation.
	 * @throws NullPointerException
	 *             If <code>expression</code> is <code>null</code>.
	 */
	public Object evaluate(String expression, Class<?> clazz);

	/**
	 * Gets the function registry that is used by this evaluator.
	 * 
	 * @return The function registry instance. Never <code>null</code>.
	 */
	public FunctionRegistry getFunctionRegistry();
}
