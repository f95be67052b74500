package de.melledor.jabc.framework.sib.parameter.micro;

import de.melledor.Revision;

/**
 * Micro form of a ListBox: the selected index and entry.
 */
@Revision("$Revision$ $Date$")
public class MicroListBox {

	/**
	 * Both are stored; nothing here checks that item sits at index.
	 */
	private int index;
	private Object item;

	public MicroListBox(int index, Object item) {
		this.index = index;
		this.item = item;
	}

	public int getIndex() {
		return index;
	}

	public Object getItem() {
		return item;
	}
}
