package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

import java.util.List;

/**
 * Foundation of a ListBox: the entries and the selected index.
 */
@Revision("$Revision$ $Date$")
public class ListBoxFoundation implements FoundationParameter {

	private List<Object> list;
	private int selected;

	/**
	 * Only a cast: the caller's list is kept, not copied, so its later changes show here.
	 */
	@SuppressWarnings("unchecked")
	public ListBoxFoundation(List<?> list, int selected) {
		this.list = (List<Object>) list;
		this.selected = selected;
	}

	public Object[] toConstructorArray() {
		// selected is boxed to an Integer here.
		return new Object[] {list, selected};
	}

	public List<Object> getList() {
		return list;
	}

	public int getSelected() {
		return selected;
	}
}
