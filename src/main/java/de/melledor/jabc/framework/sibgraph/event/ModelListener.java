/*
 * Callbacks that a graph model's listeners receive, one for each kind of edit.
 * ModelListenerCatapult calls them on every listener registered with the model.
 */
package de.melledor.jabc.framework.sibgraph.event;

public interface ModelListener 
{
	public void onInsert(ElementsEvent event);
	
	public void onRemove(ElementsEvent event);
	
	public void onChange(ElementsEvent event);
	
	public void onPassivate(ModelEvent event);
	
	public void onActivate(ModelEvent event);
	
	public void onParameterChange(SIBParameterEvent event);
	
	public void onSIBFlash(SIBEvent event);
	
	public void onBranchChange(SIBBranchesEvent event);
	
	/**
	 * Overloads the SIBBranchesEvent variant above, and the static type of the argument decides
	 * which of the two runs.
	 */
	public void onBranchChange(BranchEvent event);
	
	public void onChange(ModelEvent event);
	
	public void onSelect(ElementsEvent event);
	
	public void onSIBNameChange(SIBEvent event);
	
	public void onSIBLabelChange(SIBEvent event);
	
	public void onSIBDokuChange(SIBEvent event);

	public void onModelParameterChange(ModelParameterEvent modelParameterEvent);

	public void onModelBranchChange(ModelBranchEvent modelBranchEvent);
}
