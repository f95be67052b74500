package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Foundation of a variable: its name.
 */
@Revision("$Revision$ $Date$")
public class VariableFoundation implements FoundationParameter {

	private String name;

	public VariableFoundation(String name) {
		this.name = name;
	}

	public Object[] toConstructorArray() {
		// Only the variable's name is kept; the single element matches the constructor.
		return new Object[] {name};
	}

	public String getName() {
		return name;
	}
}
