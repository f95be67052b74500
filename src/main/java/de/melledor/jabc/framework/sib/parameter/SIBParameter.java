package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.FoundationParameter;

/**
 * A SIB parameter value type. Model files store its foundation bean, from which
 * {@link SIBParameterFactory} builds the value again.
 */
@Revision("$Revision$ $Date$")
public interface SIBParameter {

	/**
	 * @return the bean holding this value's state, accepted by the type's foundation constructor
	 */
	public FoundationParameter asFoundation();

	/**
	 * @return the old storage form, read back by the type's <code>(Object[])</code> constructor,
	 * or null if the type has none
	 */
	@Deprecated
	public Object[] getObjectArray();

	/**
	 * @param o an object
	 * @return true if o may replace this value
	 */
	public boolean isAssignableFrom(Object o);

	/**
	 * Declared public so callers can clone through the interface without knowing the type.
	 */
	public Object clone();
}
