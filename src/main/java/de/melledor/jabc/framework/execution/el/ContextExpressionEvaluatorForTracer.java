/*
 * Wraps a LightweightContextExpressionEvaluator built for the given environment and thread, and
 * forwards each evaluation and registry lookup to it. Expressions therefore resolve functions
 * through the thread controller's local registry.
 */
package de.melledor.jabc.framework.execution.el;

import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.LightweightExecutionEnvironmentAdapter;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;

public class ContextExpressionEvaluatorForTracer implements
		ContextExpressionEvaluator {


	private ContextExpressionEvaluator evaluator;


	public ContextExpressionEvaluatorForTracer(ExecutionEnvironment environment, ExecutionThread executionThread){
		// The registry is passed by reference, not copied, so functions added to it later through
		// the controller's ContextExpressionManager become visible here at once.
		evaluator = new LightweightContextExpressionEvaluator(
				new LightweightExecutionEnvironmentAdapter(environment), executionThread.getExecutionController().getContextExpressionManager().getLocalFunctions());
	}

	public Object evaluate(String expression, Class<?> clazz) {
		// A null expression raises NullPointerException, and evaluation errors surface as
		// IllegalArgumentException from the wrapped evaluator.
		return evaluator.evaluate(expression, clazz);
	}
	
	@Deprecated
	public Object evaluate(ContextExpressionFoundation expressionFoundation) {
		// Unpacks the expression and its result type, then reuses the string form.
		return evaluate(expressionFoundation.getExpression(), expressionFoundation.getClazz());
	}
	
	public FunctionRegistry getFunctionRegistry() {
		return evaluator.getFunctionRegistry();
	}

}
