package de.melledor.jabc.framework.execution.el;

import de.melledor.jabc.framework.execution.LightweightExecutionEnvironment;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.el.FunctionMapper;
import javax.servlet.jsp.el.VariableResolver;

import org.apache.commons.el.ExpressionEvaluatorImpl;

/**
 * <code>ContextExpressionEvaluator</code> working on a
 * <code>LightweightExecutionEnvironment</code>.
 */
public class LightweightContextExpressionEvaluator implements
		ContextExpressionEvaluator, FunctionMapper, VariableResolver {

	private final LightweightExecutionEnvironment environment;
	private final ContextExpressionEvaluator.FunctionRegistry functions;
	private final ExpressionEvaluatorImpl evaluator;

	/**
	 * Constructor
	 */
	public LightweightContextExpressionEvaluator(
			LightweightExecutionEnvironment environment,
			ContextExpressionEvaluator.FunctionRegistry functions) {

		if (environment == null) {
			throw new IllegalArgumentException("execution environment missing");
		}
		this.environment = environment;

		// fall back to a registry with the default functions
		this.functions = (functions == null) ? new LightweightFunctionRegistry()
				: functions;

		// init evaluator
		this.evaluator = new ExpressionEvaluatorImpl();
	}

	public Object evaluate(String expression, Class<?> clazz) {

		// Checked explicitly so that a null expression raises NullPointerException, as the
		// interface promises, instead of being wrapped below.
		if (expression == null) {
			throw new NullPointerException("expression missing");
		}

		try {
			// This object serves as both the variable resolver and the function mapper, so
			// variables are read from the local context and functions from the registry.
			return evaluator.evaluate(expression, clazz, this, this);
		} catch (Exception e) {
			// Every evaluation failure, including parse errors and type conversion errors, is
			// rethrown as IllegalArgumentException, with the expression and target type in the
			// message.
			throw new IllegalArgumentException("Failed to evaluate "
					+ expression + " -> " + clazz, e);
		}
	}
	
	@Deprecated
	public Object evaluate(ContextExpressionFoundation expressionFoundation) {
		return evaluate(expressionFoundation.getExpression(), expressionFoundation.getClazz());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.melledor.jabc.framework.execution.el.ContextExpressionEvaluator#getFunctionRegistry()
	 */
	public ContextExpressionEvaluator.FunctionRegistry getFunctionRegistry() {
		return functions;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.el.FunctionMapper#resolveFunction(java.lang.String
	 * , java.lang.String)
	 */
	public Method resolveFunction(String prefix, String localName) {
		return functions.get(prefix, localName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.el.VariableResolver#resolveVariable(java.lang.
	 * String)
	 */
	public Object resolveVariable(String name) {
		// An unknown variable name yields whatever the local context returns for a missing key.
		return environment.getLocalContext().get(name);
	}

	/**
	 * Function registry implementation.
	 */
	static class LightweightFunctionRegistry implements
			ContextExpressionEvaluator.FunctionRegistry {

		/** map of registered functions. */
		private final Map<String, Method> functions = new HashMap<String, Method>();

		/**
		 * Constructor. Adds all default methods from <code>java.lang.Math</code>
		 * class.
		 */
		public LightweightFunctionRegistry() {
			addDefaultFunctions();
		}

		/**
		 * Constructor. If a source is given, copies its functions and adds all
		 * default methods from <code>java.lang.Math</code> class; otherwise
		 * the registry starts empty.
		 * 
		 * @param source
		 *            Template. The current state of the source will only be
		 *            used for creation of new instances of this class. Changes
		 *            in source functions will have no affect on newly added
		 *            functions as well as added or removed functions in source
		 *            after creation has no effect on the object.
		 */
		public LightweightFunctionRegistry(LightweightFunctionRegistry source) {
			// With a null source nothing is added, not even the Math defaults, which keeps the
			// global registry empty.
			if (source != null) {
				// The defaults are added before copying, so a source function under a default
				// name takes its place.
				addDefaultFunctions();
				functions.putAll(source.functions);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see de.melledor.jabc.framework.execution.el.ContextExpressionEvaluator.FunctionRegistry#get(java.lang.String,
		 * java.lang.String)
		 */
		public synchronized Method get(String prefix, String name) {
			String key = getKey(prefix, name);
			return functions.get(key);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see de.melledor.jabc.framework.execution.el.ContextExpressionEvaluator.FunctionRegistry#add(java.lang.String,
		 * java.lang.String, java.lang.reflect.Method, boolean)
		 */
		public synchronized void add(String prefix, String name,
				Method method, boolean replace) {
			String key = getKey(prefix, name);

			// do not replace existing entry
			if (!replace && functions.containsKey(key)) {
				// This check runs before the static check, so a duplicate name is reported even
				// for a method that is not static.
				throw new IllegalStateException(
						"function name already registered: " + key);
			}

			// check method
			if (! Modifier.isStatic(method.getModifiers())) {
				throw new IllegalArgumentException("method is not static: " + method);
			}
			
			// add function
			functions.put(key, method);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see de.melledor.jabc.framework.execution.el.ContextExpressionEvaluator.FunctionRegistry#remove(java.lang.String,
		 * java.lang.String)
		 */
		public synchronized void remove(String prefix, String name) {
			String key = getKey(prefix, name);
			functions.remove(key);
		}

		/**
		 * Gets key for map of functions.
		 * 
		 * @param prefix
		 *            Prefix. If <code>null</code>, an empty string is added.
		 * @param name
		 *            Function name.
		 * @return The key. Never <code>null</code> or empty String.
		 */
		private static String getKey(String prefix, String name) {

			// For example, prefix "Math" and name "sqrt" give "Math:sqrt", and a null prefix gives
			// ":sqrt", the same key as an empty prefix.
			return new StringBuilder(128).append(prefix != null ? prefix : "")
					.append(':').append(name).toString();
		}

		/**
		 * Adds the default function for class <code>java.lang.Math</code>.
		 */
		private void addDefaultFunctions() {

			// add Math methods
			addMathFunction("random");
			addMathFunction("abs", double.class);
			addMathFunction("sin", double.class);
			addMathFunction("cos", double.class);
			addMathFunction("tan", double.class);
			addMathFunction("asin", double.class);
			addMathFunction("acos", double.class);
			addMathFunction("atan", double.class);
			addMathFunction("floor", double.class);
			addMathFunction("ceil", double.class);
			addMathFunction("exp", double.class);
			addMathFunction("log", double.class);
			addMathFunction("sqrt", double.class);
			addMathFunction("max", double.class, double.class);
			addMathFunction("min", double.class, double.class);
			addMathFunction("pow", double.class, double.class);
		}

		/**
		 * Adds a method from <code>java.lang.Math</code> class with given
		 * parameter list.
		 * 
		 * @param name
		 *            Method name.
		 * @param paramClasses
		 *            Parameter classes list.
		 */
		private void addMathFunction(String name, Class<?>... paramClasses) {
			try {
				// Only the double overloads are looked up, so abs, max and min always take and
				// return double.
				Method method = Math.class.getMethod(name, paramClasses);
				add("", name, method, false);
				// Each default is registered twice so that it can be called both with no prefix
				// and with the Math prefix.
				add("Math", name, method, false);
			} catch (NoSuchMethodException e) {
				// should not happen
				assert false : e;
			}
		}
	}
}
