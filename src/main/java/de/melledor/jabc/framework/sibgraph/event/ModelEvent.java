/*
 * Base class of every event in this package, holding the source graph model and an ADD, CHANGE or
 * REMOVE type.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ModelEvent {
	private ModelEventType type;
	private SIBGraphModel model;

	/**
	 * Defaults the type to CHANGE, and every subclass that does not pass a type ends up here.
	 */
	public ModelEvent(SIBGraphModel model) {
		this(model, ModelEventType.CHANGE);
	}
	public ModelEvent(SIBGraphModel model, ModelEventType type) 
	{
		this.model = model;
		this.type = type;
	}
	public SIBGraphModel getModel() {
		return model;
	}
	public ModelEventType getType() {
		return type;
	}
}
