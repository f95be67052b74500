/*
 * Event payload for insert, remove, change and select notifications on a group of graph elements,
 * along with the attribute map and connection set the fire method was given.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import java.util.Map;

import org.jgraph.graph.ConnectionSet;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ElementsEvent extends ModelEvent{
	private Object[] elements;
	private Map<?, ?> previousMap;
	private ConnectionSet previousConnectionSet;
	/**
	 * The elements array is stored by reference, not copied, and the type is always CHANGE. For
	 * select events, both previousMap and previousConnectionSet arrive as null.
	 */
	public ElementsEvent(SIBGraphModel model,Object[] elements,Map<?, ?> previousMap,ConnectionSet previousConnectionSet) {
		super(model);
		this.elements = elements;
		this.previousMap = previousMap;
		this.previousConnectionSet = previousConnectionSet;
	}
	public Object[] getElements() {
		return elements;
	}
	/**
	 * @return the previousConnectionSet
	 */
	public ConnectionSet getPreviousConnectionSet() {
		return previousConnectionSet;
	}
	/**
	 * @return the previousAttributes
	 */
	public Map<?, ?> getPreviousAttributes() {
		return previousMap;
	}
}
