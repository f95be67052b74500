package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.ListBoxFoundation;
import de.melledor.jabc.framework.sib.parameter.micro.MicroListBox;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice of one entry from a list.
 */
@Revision("$Revision$ $Date$")
public class ListBox implements SIBParameter, SIBMicroParameter, Cloneable {

	private List<Object> list;
	private int selected;

	/**
	 * @param list the entries, copied
	 * @param selected the index of the selected entry
	 */
	public ListBox(List<?> list, int selected) {
		// Copying keeps later changes to the caller's list out of this value.
		this.list = new ArrayList<Object>(list);
		// Not range-checked here. getSelectedItem returns null for an index outside the list, e.g.
		// -1.
		this.selected = selected;
	}

	public ListBox(ListBoxFoundation foundation) {
		this(foundation.getList(), foundation.getSelected());
	}

	/**
	 * Reads the old form written by {@link #getObjectArray()}. Internal use only!
	 */
	@Deprecated
	ListBox(Object[] objects) {
		// objects[0] must be a List and objects[1] an Integer, as getObjectArray writes them. A
		// null Integer throws on unboxing.
		this((List<?>) objects[0], (Integer) objects[1]);
	}

	public List<Object> getList() {
		return list;
	}

	public int getSelected() {
		return selected;
	}

	/**
	 * @throws IndexOutOfBoundsException if the list has no entry at index
	 */
	public void setSelected(int index) {
		if (index < 0 || index >= list.size())
			throw new IndexOutOfBoundsException("no entry " + index + " in " + list);
		selected = index;
	}

	/**
	 * @return the selected entry, or null if the index is outside the list
	 */
	public Object getSelectedItem() {
		return selected >= 0 && selected < list.size() ? list.get(selected) : null;
	}

	@Override
	public ListBoxFoundation asFoundation() {
		// The list is copied so the foundation does not share it with this value.
		return new ListBoxFoundation(new ArrayList<Object>(list), selected);
	}

	@Override
	public MicroListBox asMicroParameter() {
		return new MicroListBox(selected, getSelectedItem());
	}

	@Override
	@Deprecated
	public Object[] getObjectArray() {
		return new Object[] {new ArrayList<Object>(list), selected};
	}

	@Override
	public boolean isAssignableFrom(Object o) {
		return o instanceof ListBox;
	}

	@Override
	public ListBox clone() {
		// Shallow: the constructor copies the list but not its entries.
		return new ListBox(list, selected);
	}

	@Override
	public String toString() {
		// Shows "null" when the index is outside the list.
		return String.valueOf(getSelectedItem());
	}
}
