package de.melledor.jabc.sib.controlsib;

import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.Statuses;
import de.melledor.jabc.framework.execution.context.ExecutionContext;
import de.melledor.jabc.framework.execution.exceptions.ExecutionException;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.sib.CoreSIBUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * With an instance of the MultipleGraphSIB multiple graph models can be referenced (see attribute REFERENCED_MODELS).
 * During the execution of the MGS, all referenced models are executed in parallel.
 */
@SIBClass("c0a80801:2d31393537343733373834:1190104184657")
public class MultipleGraphSIB implements ControlSIB {

    /**
     * Hashtable is synchronized and rejects null keys and values.
     */
    public Map<String, Object> proxyContainer = new Hashtable<String, Object>();
    
    /**
     * Used to store the models as user object at the sib instance 
     * with the key: REFERENCED_MODELS
     */
    public static final String REFERENCED_MODELS  = "MultipleGraphSIB.REFERENCED_MODELS"; 
    
    public static final String JOIN = "join"; //$NON-NLS-1$

    /**
     * Interface for branch discovery and branch action mapping in the "control" method.
     */
    public final String[] BRANCHES = { JOIN };

   
    
    public String getDocumentation(final DocType category, final String param) {
        return CoreSIBUtil.STRINGS.get(this, category, param);
    }
    
    @Override
    public String control(final ExecutionController executionController, final ExecutionThread executionThread, final ExecutionEnvironment executionEnvironment, final SIBGraphCell currentCell, final ExecutionStep lastStep) {
        // Suspended while child threads are started; each loop pass sets it back to RUNNING if it
        // is still suspended.
        executionThread.setStatus(Statuses.SUSPENDED);
        Map<String, String> referencedModels = getReferencedModels(currentCell.getSIB());
        // An empty map means no model has been added to this SIB, so nothing could run.
        if (referencedModels.size()==0) {
         throw new RuntimeException("No referenced model found. Please flash the GraphSIB.");
        }
        List<ExecutionThread> threads = new ArrayList<ExecutionThread>();
        for (String modelID : referencedModels.keySet()) {
            SIBGraphModel model = executionController.getModel(modelID);
            if (model == null) {
                throw new RuntimeException("Referenced model could not be found.");
            }
            
            // Every child gets the same name, built from the parent thread and this cell.
            String threadName = executionThread.getName()+"."+currentCell.getName();
            boolean createEnvironment = false;  
            ExecutionThread newExecutionThread = null;
            
            try {
                // A null start cell makes the controller pick the model's start SIB, which is why
                // start-SIB errors are handled below.
                newExecutionThread = executionController.createNewThread(executionThread, model, null, threadName, createEnvironment, null);
                threads.add(newExecutionThread);
            }
            catch (ModelNotExecutableException e) {
                if (e.getReason() == ModelNotExecutableException.Reasons.MORE_THAN_ONE_STARTSIB) {
                    throw new RuntimeException("MultipleGraphSIB: The referenced model could not be executed because it has more than one Start-SIB.");
                } else if (e.getReason() == ModelNotExecutableException.Reasons.NO_STARTSIB) {
                    throw new RuntimeException("MultipleGraphSIB: The referenced model could not be executed because it has no Start-SIB.");
                } else {
                    assert false;
                    return null;
                }
            }
            
            // All child threads share the parent's environment object; only their context scope
            // differs.
            newExecutionThread.setExecutionEnvironment(executionEnvironment);
            
            // set the new environment's context to be the child of the current thread's current context
            ExecutionContext newContext = executionEnvironment.getLocalContext().createNewChildContext(newExecutionThread.getName());
            
            // set the SCOPE to be the newly created context
            executionEnvironment.pushContext(newContext);
            
            try {
                // A failed start is ignored; the thread still stays in the list and is waited on.
                newExecutionThread.execute();
            } catch (IllegalExecutionCommandException e) {
            	// ignored
            }
            // reset the SCOPE to be the current thread's context
            executionEnvironment.popContext();

            
            if (executionThread.getStatus()==Statuses.SUSPENDED) {
                executionThread.setStatus(Statuses.RUNNING);
            }
        }
        // All threads are started before any is waited on, so the models run in parallel and the
        // join returns only after all have finished.
        for (ExecutionThread thread : threads) {
            try {
                thread.waitForReturn();
            }
            catch (ExecutionException e) {
                // ignored
            }
        }
        // Always join, even when a child ended with an ExecutionException.
        return JOIN;
    }

    
    /**
     * Returns the models that are referenced in the given sib.
     * If the sib has no REFERENCED_MODELS user object, an empty map is
     * created, stored at the sib and returned.
     * @param sib
     * @return map of model IDs to model names.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> getReferencedModels(final SIB sib) {
        // Keys are model IDs and values are model names, as put in addModel.
        Map<String, String> referencedModels = (Map<String, String>)sib.getUserObject(REFERENCED_MODELS);
        if (referencedModels == null) {
            referencedModels = new HashMap<String, String>();
            sib.setUserObject(REFERENCED_MODELS, referencedModels);
        }
        return referencedModels;
    }
    
    /**
     * A model with an ID already present replaces the stored name, so each model is referenced
     * only once.
     */
    public static void addModel(final SIBGraphCell cell, final SIBGraphModel model) {
        assert cell != null : "flashModel() AssertError: cell != null";
        assert model != null : "flashModel() AssertError: model != null";
        SIB sib = cell.getSIB();

        Map<String, String> referencedModels = MultipleGraphSIB.getReferencedModels(sib);
        // store the models ID and modelname 
        referencedModels.put(SIBGraphModelConstants.getID(model), SIBGraphModelConstants.getModelname(model));
    }
}
