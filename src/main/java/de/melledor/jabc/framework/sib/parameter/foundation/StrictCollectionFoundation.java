package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Foundation of a StrictCollection: the delegate collection and the element class by name.
 * It is itself a collection over the delegate; the element type is enforced by StrictCollection.
 */
@Revision("$Revision$ $Date$")
public class StrictCollectionFoundation<T> extends AbstractCollection<T> implements FoundationParameter {

	private Collection<T> delegate;
	private String validatorClass;

	public StrictCollectionFoundation(Collection<T> delegate, String validatorClass) {
		this.delegate = delegate;
		this.validatorClass = validatorClass;
	}

	public Object[] toConstructorArray() {
		return new Object[] {delegate, validatorClass};
	}

	public Collection<T> getDelegate() {
		return delegate;
	}

	/**
	 * @return the name of the element class
	 */
	public String getValidatorClass() {
		return validatorClass;
	}

	/**
	 * Overridden because AbstractCollection's add throws UnsupportedOperationException. Elements
	 * go straight to the delegate, and the element class is not checked here.
	 */
	@Override
	public boolean add(T element) {
		return delegate.add(element);
	}

	@Override
	public Iterator<T> iterator() {
		// Removing through this iterator works only if the delegate's iterator supports it.
		return delegate.iterator();
	}

	@Override
	public int size() {
		return delegate.size();
	}
}
