package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * A plain bean holding the state of a SIB parameter, as stored in model files.
 */
@Revision("$Revision$ $Date$")
public interface FoundationParameter {

	/**
	 * @return the arguments of the public constructor that recreates this bean
	 */
	public Object[] toConstructorArray();
}
