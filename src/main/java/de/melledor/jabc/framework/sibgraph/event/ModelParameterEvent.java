/*
 * Event payload naming a model-level parameter and whether it was added, changed or removed, built
 * by fireOnModelParameterChange.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ModelParameterEvent extends ModelEvent {
	private Parameter param;
	/**
	 * The type comes from the caller rather than defaulting to CHANGE.
	 */
	public ModelParameterEvent(SIBGraphModel model, Parameter param, ModelEventType type) {
		super(model, type);
		this.param = param;
		
	}
	/**
	 * @return Returns the Parameter.
	 */
	public Parameter getParam() {
		return param;
	}


}
