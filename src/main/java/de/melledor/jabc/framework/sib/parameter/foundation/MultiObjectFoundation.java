package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

import java.util.List;

/**
 * Foundation of a MultiObject: its objects in order.
 */
@Revision("$Revision$ $Date$")
public class MultiObjectFoundation implements FoundationParameter {

	private List<Object> objects;

	/**
	 * The caller's list is kept by reference, not copied; the unchecked cast only widens its
	 * element type.
	 */
	@SuppressWarnings("unchecked")
	public MultiObjectFoundation(List<?> objects) {
		this.objects = (List<Object>) objects;
	}

	public Object[] toConstructorArray() {
		return new Object[] {objects};
	}

	public List<Object> getObjects() {
		return objects;
	}
}
