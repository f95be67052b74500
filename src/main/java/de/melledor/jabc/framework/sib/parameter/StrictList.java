package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictListFoundation;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * A list that accepts only elements of one class; see {@link StrictCollection}.
 */
@Revision("$Revision$ $Date$")
public class StrictList<T> extends StrictCollection<T> implements List<T> {

	public StrictList(List<T> delegate, Class<T> validator) {
		// A checkedList view, so the list operations below also check element types.
		super(delegate, validator, Collections.checkedList(delegate, validator));
	}

	public StrictList(StrictListFoundation<T> foundation) {
		this(foundation.getDelegate(), StrictCollection.<T>loadClass(foundation.getValidatorClass()));
	}

	private List<T> list() {
		// The cast holds because this class builds its view only with checkedList.
		return (List<T>) getChecked();
	}

	@Override
	public List<T> getDelegate() {
		return (List<T>) super.getDelegate();
	}

	public T get(int index) {
		return list().get(index);
	}

	public T set(int index, T element) {
		return list().set(index, element);
	}

	public void add(int index, T element) {
		list().add(index, element);
	}

	public boolean addAll(int index, Collection<? extends T> c) {
		return list().addAll(index, c);
	}

	public T remove(int index) {
		return list().remove(index);
	}

	public int indexOf(Object o) {
		return list().indexOf(o);
	}

	public int lastIndexOf(Object o) {
		return list().lastIndexOf(o);
	}

	public ListIterator<T> listIterator() {
		return list().listIterator();
	}

	public ListIterator<T> listIterator(int index) {
		return list().listIterator(index);
	}

	public List<T> subList(int fromIndex, int toIndex) {
		return list().subList(fromIndex, toIndex);
	}

	@Override
	public boolean equals(Object o) {
		// Compares by elements, as List requires, so this equals any list with the same elements
		// in order.
		return o == this || list().equals(o);
	}

	@Override
	public int hashCode() {
		// Uses the list's hash, matching equals.
		return list().hashCode();
	}

	@Override
	public StrictListFoundation<T> asFoundation() {
		return new StrictListFoundation<T>((List<T>) copyDelegate(), getValidatorClass());
	}

	@Override
	public StrictList<T> clone() {
		// Copied through this class rather than the superclass clone, so the result stays a
		// StrictList.
		return new StrictList<T>((List<T>) copyDelegate(), getValidator());
	}
}
