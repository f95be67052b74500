/*
 * Implements every ModelListener callback as a no-op, so a listener can extend it and override
 * only the events it cares about.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ModelListenerAdapter implements ModelListener {

	public void onInsert(ElementsEvent event) 
	{

	}

	public void onRemove(ElementsEvent event) 
	{

	}

	public void onChange(ElementsEvent event) 
	{

	}

	public void onPassivate(ModelEvent event) 
	{

	}

	public void onActivate(ModelEvent event) 
	{

	}

	public void onParameterChange(SIBParameterEvent event) 
	{

	}

	public void onSIBFlash(SIBEvent event) 
	{

	}

	/**
	 * Overriding only one of the two onBranchChange overloads leaves the other silent, because
	 * each receives a different event class.
	 */
	public void onBranchChange(SIBBranchesEvent event) 
	{

	}

	public void onBranchChange(BranchEvent event) 
	{

	}

	/**
	 * Separate from onChange(ElementsEvent); fireOnModelChanged reaches this one.
	 */
	public void onChange(ModelEvent event) 
	{

	}

	public void onSelect(ElementsEvent event) 
	{

	}

	public void onSIBNameChange(SIBEvent event) 
	{

	}

	public void onSIBDokuChange(SIBEvent event) 
	{

	}

	public void onModelBranchChange(ModelBranchEvent modelBranchEvent) 
	{

	}

	public void onModelParameterChange(ModelParameterEvent modelParameterEvent) 
	{

	}

	public void onSIBLabelChange(SIBEvent event) {
		
	}
}
