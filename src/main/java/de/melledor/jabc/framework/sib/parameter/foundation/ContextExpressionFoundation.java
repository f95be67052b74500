package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Foundation of a ContextExpression.
 */
@Revision("$Revision$ $Date$")
public class ContextExpressionFoundation implements FoundationParameter {

	private String expression;
	/**
	 * A Class object rather than a class name.
	 */
	private Class<?> clazz;
	private boolean classMutable;

	public ContextExpressionFoundation(String expression, Class<?> clazz, boolean classMutable) {
		this.expression = expression;
		this.clazz = clazz;
		this.classMutable = classMutable;
	}

	public Object[] toConstructorArray() {
		// Values in this constructor's parameter order, with the flag boxed to Boolean.
		return new Object[] {expression, clazz, classMutable};
	}

	public String getExpression() {
		return expression;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public boolean isClassMutable() {
		return classMutable;
	}
}
