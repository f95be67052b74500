/*
 * SIBEvent for a change to one named parameter of a SIB, built by fireOnParameterChange.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

@Revision("$Revision: 6857 $ $Date: 2009-12-16 15:46:18 +0100 (Mi, 16. Dez 2009) $")
public class SIBParameterEvent extends SIBEvent {
	private String parameter;
	private Object oldValue;
	/**
	 * The event keeps only the prior value, not the new one, and nothing checks parameter or
	 * oldValue for null.
	 */
	public SIBParameterEvent(SIBGraphModel model,SIB sib,String parameter,Object oldValue) {
		super(model,sib);
		this.parameter = parameter;
		this.oldValue = oldValue;
		
	}
	/**
	 * @return Returns the parameter.
	 */
	public String getParameter() {
		return parameter;
	}

	/**
	 * @return the oldValue
	 */
	public Object getOldValue() {
		return oldValue;
	}
}
