package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Foundation of a ContextElement; scope and operation by name, conditions in their string form.
 */
@Revision("$Revision$ $Date$")
public class ContextElementFoundation implements FoundationParameter {

	private String name;
	private String scope;
	private String className;
	private String operation;
	/**
	 * Held in the string form that Conditions reads.
	 */
	private String conditions;
	private boolean scopeMutable;
	private boolean classNameMutable;

	public ContextElementFoundation(String name, String scope, String className, String operation,
			String conditions, boolean scopeMutable, boolean classNameMutable) {
		this.name = name;
		this.scope = scope;
		this.className = className;
		this.operation = operation;
		this.conditions = conditions;
		this.scopeMutable = scopeMutable;
		this.classNameMutable = classNameMutable;
	}

	/**
	 * Values in this constructor's parameter order, with the two flags boxed to Boolean.
	 */
	public Object[] toConstructorArray() {
		return new Object[] {name, scope, className, operation, conditions, scopeMutable, classNameMutable};
	}

	public String getName() {
		return name;
	}

	public String getScope() {
		return scope;
	}

	public String getClassName() {
		return className;
	}

	public String getOperation() {
		return operation;
	}

	public String getConditions() {
		return conditions;
	}

	public boolean getScopeMutable() {
		return scopeMutable;
	}

	public boolean getClassNameMutable() {
		return classNameMutable;
	}
}
