package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.MultiObjectFoundation;
import de.melledor.jabc.framework.util.CloneUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Several objects held as one parameter value, in order.
 */
@Revision("$Revision$ $Date$")
public class MultiObject implements SIBParameter {

	private List<Object> objects;

	/**
	 * @param objects the objects, copied
	 */
	public MultiObject(List<?> objects) {
		this.objects = new ArrayList<Object>(objects);
	}

	public MultiObject(MultiObjectFoundation foundation) {
		this(foundation.getObjects());
	}

	/**
	 * Reads the old form written by {@link #getObjectArray()}. Internal use only!
	 */
	@Deprecated
	MultiObject(Object[] objects) {
		// Arrays.asList only wraps the array; the constructor then copies it into its own list.
		this(Arrays.asList(objects));
	}

	public List<Object> getObjects() {
		// The live list, not a copy, so changes through it change this value.
		return objects;
	}

	@Override
	public MultiObjectFoundation asFoundation() {
		// Only the list is copied; the foundation shares the objects themselves.
		return new MultiObjectFoundation(new ArrayList<Object>(objects));
	}

	@Override
	@Deprecated
	public Object[] getObjectArray() {
		return objects.toArray();
	}

	@Override
	public boolean isAssignableFrom(Object o) {
		return o instanceof MultiObject;
	}

	/**
	 * The objects are cloned with CloneUtil.
	 */
	@Override
	public MultiObject clone() {
		// Deep copy: unlike asFoundation, the clone shares no objects with this value.
		return new MultiObject((List<?>) CloneUtil.clone(objects));
	}

	@Override
	public String toString() {
		return objects.toString();
	}
}
