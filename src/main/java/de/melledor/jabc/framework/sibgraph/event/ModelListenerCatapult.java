/*
 * Static dispatch helpers that turn a model edit into an event and deliver it to each listener
 * registered on a SIBGraphModel. Every fire method reads the listener array from the model, skips
 * delivery when that array is null, and walks it in array order. A new event object is built for
 * each listener, but the arrays, maps and other objects passed in are shared by all of them. Each
 * call is wrapped in a try that catches Exception and logs it, so the remaining listeners still
 * run; Errors are not caught. Registration itself is delegated to the model.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;

import java.util.Map;

import org.apache.log4j.Logger;
import org.jgraph.graph.ConnectionSet;

@Revision("$Revision: 6857 $ $Date: 2009-12-16 15:46:18 +0100 (Mi, 16. Dez 2009) $")
public class ModelListenerCatapult {
	private static Logger log = Logger.getLogger(ModelListenerCatapult.class);
	
	/**
	 * Elements were added. The map and cs arguments pass through unchanged as the previous
	 * attributes and connection set of the ElementsEvent.
	 */
	public static void fireOnInsert(SIBGraphModel model,Object[] elements, Map<?, ?> map, ConnectionSet cs){
		// The isDebugEnabled guard means the model name is only looked up and concatenated when
		// debug logging is on.
		if (log.isDebugEnabled())log.debug("fireOnInsert() "+SIBGraphModelConstants.getModelname(model));
		// The model must not be null, because getModelListener is called on it. The same null
		// check and loop recur in every fire method below.
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				// A listener that throws is logged at error level with its stack trace, and the
				// loop goes on to the next listener.
				try{
					l.onInsert(new ElementsEvent(model,elements,map,cs));
				}catch(Exception e){
					log.error("fireOnInsert() "+e.getMessage(),e);
				}
			}
		}
	}

	/**
	 * Same delivery as fireOnInsert but through onRemove, with map and cs again passed through as
	 * the previous attributes and connection set.
	 */
	public static void fireOnRemove(SIBGraphModel model,Object[] elements, Map<?, ?> map, ConnectionSet cs) {
		if (log.isDebugEnabled())log.debug("fireOnRemove() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onRemove(new ElementsEvent(model,elements,map,cs));
				}catch(Exception e){
					log.error("fireOnRemove() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Routes to onChange(ElementsEvent), not the ModelEvent overload that fireOnModelChanged uses.
	 */
	public static void fireOnChange(SIBGraphModel model,Object[] elements, Map<?, ?> map, ConnectionSet cs){
		if (log.isDebugEnabled())log.debug("fireOnChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onChange(new ElementsEvent(model,elements,map,cs));
				}catch(Exception e){
					log.error("fireOnChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Sends a plain CHANGE-typed ModelEvent to onPassivate; the event carries nothing but the
	 * model.
	 */
	public static void fireOnPassivate(SIBGraphModel model){
		if (log.isDebugEnabled())log.debug("fireOnPassivate() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onPassivate(new ModelEvent(model));
				}catch(Exception e){
					log.error("fireOnPassivate() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Mirror of fireOnPassivate, delivered through onActivate.
	 */
	public static void fireOnActivate(SIBGraphModel model){
		if (log.isDebugEnabled())log.debug("fireOnActivate() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onActivate(new ModelEvent(model));
				}catch(Exception e){
					log.error("fireOnActivate() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * The name argument is the SIB parameter key and oldValue the value passed in as its old
	 * value. The event carries only that old value, not a new one.
	 */
	public static void fireOnParameterChange(SIBGraphModel model,SIB sib,String name,Object oldValue){
		if (log.isDebugEnabled())log.debug("fireOnParameterChange() "+SIBGraphModelConstants.getModelname(model)+" name: "+name);
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onParameterChange(new SIBParameterEvent(model,sib,name,oldValue));
				}catch(Exception e){
					log.error("fireOnParameterChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Wraps the sib in a CHANGE-typed SIBEvent for onSIBFlash.
	 */
	public static void fireOnSIBFlash(SIBGraphModel model,SIB sib){
		if (log.isDebugEnabled())log.debug("fireOnSIBFlash() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onSIBFlash(new SIBEvent(model,sib));
				}catch(Exception e){
					log.error("fireOnSIBFlash() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Overload for a SIB and its branch names. It builds a SIBBranchesEvent, so the listener's
	 * onBranchChange(SIBBranchesEvent) runs.
	 */
	public static void fireOnBranchChange(SIBGraphModel model,SIB sib,String[] branches){
		if (log.isDebugEnabled())log.debug("fireOnBranchChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onBranchChange(new SIBBranchesEvent(model,sib,branches));
				}catch(Exception e){
					log.error("fireOnBranchChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Overload for a BranchList. It builds a BranchEvent, so onBranchChange(BranchEvent) runs, and
	 * the branches array becomes that event's values.
	 */
	public static void fireOnBranchChange(SIBGraphModel model,BranchList edge,String[] branches){
		if (log.isDebugEnabled())log.debug("fireOnBranchChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onBranchChange(new BranchEvent(model,edge,branches));
				}catch(Exception e){
					log.error("fireOnBranchChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Whole-model notification through onChange(ModelEvent), carrying only the model and the
	 * CHANGE type.
	 */
	public static void fireOnModelChanged(SIBGraphModel model){
		if (log.isDebugEnabled())log.debug("fireOnModelChanged() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onChange(new ModelEvent(model));
				}catch(Exception e){
					log.error("fireOnModelChanged() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Selection carries no previous state, so the ElementsEvent gets null for both its map and its
	 * connection set.
	 */
	public static void fireOnSelect(SIBGraphModel model,Object[] elements){
		if (log.isDebugEnabled())log.debug("fireOnSelect() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onSelect(new ElementsEvent(model,elements,null,null));
				}catch(Exception e){
					log.error("fireOnSelect() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * The name, label and doku methods below build identical SIBEvents and differ only in the
	 * callback they invoke.
	 */
	public static void fireOnSIBNameChange(SIBGraphModel model,SIB sib){
		if (log.isDebugEnabled())log.debug("fireOnSIBNameChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onSIBNameChange(new SIBEvent(model, sib));
				}catch(Exception e){
					log.error("fireOnSIBNameChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	public static void fireOnSIBLabelChange(SIBGraphModel model,SIB sib){
		if (log.isDebugEnabled())log.debug("fireOnSIBLabelChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onSIBLabelChange(new SIBEvent(model, sib));
				}catch(Exception e){
					log.error("fireOnSIBLabelChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	public static void fireOnSIBDokuChange(SIBGraphModel model,SIB sib){
		if (log.isDebugEnabled())log.debug("fireOnSIBDokuChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null){
			for(ModelListener l:listener){
				try{
					l.onSIBDokuChange(new SIBEvent(model, sib));
				}catch(Exception e){
					log.error("fireOnSIBDokuChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Unlike the SIB events, the caller supplies the type here, and ModelParameterEvent keeps it
	 * instead of the CHANGE default, so a listener can tell ADD from REMOVE through getType().
	 */
	public static void fireOnModelParameterChange(SIBGraphModel model, Parameter param, ModelEventType type) 
	{
		if (log.isDebugEnabled())log.debug("fireOnModelParameterChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null)
		{
			for(ModelListener l:listener)
			{
				try
				{
					l.onModelParameterChange(new ModelParameterEvent(model, param, type));
				}
				catch(Exception e)
				{
					log.error("fireOnModelParameterChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Same pattern as fireOnModelParameterChange, but for a model branch, delivered as a
	 * ModelBranchEvent.
	 */
	public static void fireOnModelBranchChange(SIBGraphModel model, Branch branch, ModelEventType type) 
	{
		if (log.isDebugEnabled())log.debug("fireOnModelBranchChange() "+SIBGraphModelConstants.getModelname(model));
		ModelListener[] listener = model.getModelListener();
		if(listener!=null)
		{
			for(ModelListener l:listener)
			{
				try
				{
					l.onModelBranchChange(new ModelBranchEvent(model, branch, type));
				}
				catch(Exception e)
				{
					log.error("fireOnModelBranchChange() "+e.getMessage(),e);
				}
			}
		}
	}
	
	/**
	 * Logs and then delegates to the model, so any handling of duplicate or null listeners is up
	 * to the model.
	 */
	public static void addModelListener(SIBGraphModel model,ModelListener listener){
		if (log.isDebugEnabled())log.debug("addModelListener() "+SIBGraphModelConstants.getModelname(model));
		model.addModelListener(listener);
	}
	
	/**
	 * Counterpart of addModelListener, likewise delegated to the model.
	 */
	public static void removeModelListener(SIBGraphModel model,ModelListener listener){
		if (log.isDebugEnabled())log.debug("removeModelListener() "+SIBGraphModelConstants.getModelname(model));
		model.removeModelListener(listener);
	}
	
	
}
