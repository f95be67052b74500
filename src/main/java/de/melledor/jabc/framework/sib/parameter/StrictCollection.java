package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictCollectionFoundation;
import de.melledor.jabc.framework.util.CloneUtil;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * A collection that accepts only elements of one class (the validator class); adding any other
 * element throws ClassCastException. The elements live in a delegate collection.
 */
@Revision("$Revision$ $Date$")
public class StrictCollection<T> extends AbstractCollection<T> implements SIBParameter {

	private final Collection<T> delegate;
	private final Class<T> validator;
	/**
	 * The type-checking view of the delegate that all calls go through.
	 */
	private final Collection<T> checked;

	public StrictCollection(Collection<T> delegate, Class<T> validator) {
		// checkedCollection checks each element's class when it is added.
		this(delegate, validator, Collections.checkedCollection(delegate, validator));
	}

	/**
	 * @param checked the type-checking view of the delegate
	 */
	StrictCollection(Collection<T> delegate, Class<T> validator, Collection<T> checked) {
		this.delegate = delegate;
		this.validator = validator;
		// All reads and writes go through checked. The delegate is the same storage without the
		// check.
		this.checked = checked;
	}

	/**
	 * Takes the foundation's delegate; the validator class is loaded by name.
	 * @throws IllegalArgumentException if that class cannot be found
	 */
	public StrictCollection(StrictCollectionFoundation<T> foundation) {
		this(foundation.getDelegate(), StrictCollection.<T>loadClass(foundation.getValidatorClass()));
	}

	@SuppressWarnings("unchecked")
	static <T> Class<T> loadClass(String name) {
		try {
			// Loaded through the framework class loader, with static initialisers run.
			return (Class<T>) Class.forName(name, true, ABCClassLoader.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("unknown element class " + name, e);
		}
	}

	Collection<T> getChecked() {
		return checked;
	}

	public Collection<T> getDelegate() {
		return delegate;
	}

	/**
	 * @return the name of the element class
	 */
	public String getValidatorClass() {
		return validator.getName();
	}

	/**
	 * @return a copy of the delegate (same class, elements cloned)
	 */
	@SuppressWarnings("unchecked")
	Collection<T> copyDelegate() {
		// Cloned so the copy shares no elements with this collection.
		return (Collection<T>) CloneUtil.clone(delegate);
	}

	@Override
	public boolean add(T element) {
		return checked.add(element);
	}

	/**
	 * Adds nothing if any element has the wrong class.
	 */
	@Override
	public boolean addAll(Collection<? extends T> elements) {
		return checked.addAll(elements);
	}

	@Override
	public Iterator<T> iterator() {
		return checked.iterator();
	}

	@Override
	public int size() {
		return checked.size();
	}

	@Override
	public StrictCollectionFoundation<T> asFoundation() {
		// The foundation gets a copy, so later changes here do not reach it.
		return new StrictCollectionFoundation<T>(copyDelegate(), getValidatorClass());
	}

	@Override
	@Deprecated
	public Object[] getObjectArray() {
		// No array form exists for strict collections.
		return null;
	}

	/**
	 * @return true if o is a StrictCollection with the same element class
	 */
	@Override
	public boolean isAssignableFrom(Object o) {
		// The element classes must be equal; a subclass does not match, e.g. Integer elements
		// against Number.
		return o instanceof StrictCollection<?> && ((StrictCollection<?>) o).validator.equals(validator);
	}

	@Override
	public StrictCollection<T> clone() {
		// The new checked view wraps the copied delegate, not this one.
		return new StrictCollection<T>(copyDelegate(), validator);
	}

	Class<T> getValidator() {
		return validator;
	}
}
