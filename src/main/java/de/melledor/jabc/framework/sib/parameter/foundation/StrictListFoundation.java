package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

import java.util.List;

/**
 * Foundation of a StrictList.
 */
@Revision("$Revision$ $Date$")
public class StrictListFoundation<T> extends StrictCollectionFoundation<T> {

	public StrictListFoundation(List<T> delegate, String validatorClass) {
		super(delegate, validatorClass);
	}

	@Override
	public List<T> getDelegate() {
		// The cast holds because the only constructor here accepts a List delegate.
		return (List<T>) super.getDelegate();
	}
}
