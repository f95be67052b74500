package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.GraphSIBInfo;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBMetaInfo;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.annotation.SIBStatus;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.sib.controlsib.ControlSIB;

/**
 * Creates and executes a new thread.
 * The model referenced by this GraphSIB is used as blueprint for the new thread.
 * The parameters of the model are copied into the new thread via
 *  {@link AbstractGraphSIB#copyModelParameters(de.melledor.jabc.framework.sibgraph.model.SIBGraphModel, ExecutionThread, SIBGraphCell)}
 *  inside the <code>control(...)</code> method.
 * This SIB is triggered, when the thread it belongs to reaches this SIB
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@SIBClass("c0a80801:2d31393337363535333132:1172579875188")
@de.melledor.jabc.framework.sib.annotation.GraphSIB("")
@SIBStatus("RELEASED")
public class ThreadSIB extends AbstractGraphSIB implements ControlSIB, SIBMetaInfo  {

	/**
	 * The only branch label this SIB returns from control, so the thread always continues on the
	 * "default" edge after the child thread has run.
	 */
	public final String [] BRANCHES = {"default"};

	/* (non-Javadoc)
	 * @see de.melledor.jabc.framework.sib.SIBMetaInfo#getDocumentation(de.melledor.jabc.framework.sib.DocType, java.lang.String)
	 */
	public String getDocumentation(DocType category, String param) {
		// Texts come from the shared core string table, keyed by this SIB, the category and the
		// parameter.
		return CoreSIBUtil.STRINGS.get(this, category, param);
	}

	/**
	 * creates a new thread (with current thread as parent) and executes it
	 * after that, the current thread continues its execution-path
	 * @return "default"
	 * @throws RuntimeException if the referenced model could not be found, not executed ({@link ExecutionThread#execute()})
	 *  or if the referenced model has more than one or no Start-SIB
	 */
	public String control(ExecutionController executionController, ExecutionThread executionThread, ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep) {
		//Referenz auf das ausgewählte Model erhalten (String)
		String modelID = (String) currentCell.getSIB().getUserObject(SIB.MODELID);
		
		//Überprüfen, ob modelID vorhanden ist
		if(modelID == null) {
			// The model id is stored as a user object on the SIB; without it there is no blueprint
			// for the new thread.
			throw new RuntimeException("No referenced model found. Please flash the GraphSIB.");
		}
		
		//Das Model holen
		SIBGraphModel model = executionController.getModel(modelID);
		
		//Überprüfen, ob das Model existiert
		if(model == null) {
			// The id can outlive its model, so a lookup miss is reported separately from a missing
			// id.
			throw new RuntimeException("Referenced model could not be found.");
		}
		
		// The child name extends the parent's, e.g. parent "main" and cell "worker" give
		// "main.worker".
		String threadName = executionThread.getName() + "." + currentCell.getName();
		ExecutionThread newExecutionThread = null;
		// No environment is created by the controller here, because one is built and installed
		// below.
		boolean createEnvironment = false;
		try {
			// Only the missing or repeated Start-SIB reasons are mapped to messages; any other
			// reason is not expected.
			newExecutionThread = executionController.createNewThread(executionThread, model, null, threadName, createEnvironment, null);
		} catch (ModelNotExecutableException e) {
			if (e.getReason() == ModelNotExecutableException.Reasons.MORE_THAN_ONE_STARTSIB) {
				throw new RuntimeException("ThreadSIB: The referenced model could not be executed because it has more than one Start-SIB.");
			} else if (e.getReason() == ModelNotExecutableException.Reasons.NO_STARTSIB) {
				throw new RuntimeException("ThreadSIB: The referenced model could not be executed because it has no Start-SIB.");
			} else {
				// With assertions off, control returns null instead of a branch label.
				assert false;
				return null;
			}
		}
		
		//Die Variablen (alt) übernehmen
		newExecutionThread.setExecutionEnvironment(executionEnvironment);
		
		//Neue Variablen
		ExecutionEnvironment newEnvironment = 
			new ExecutionEnvironment(newExecutionThread, executionEnvironment.getLocalContext().createNewChildContext(newExecutionThread.getName()));
		// Records the calling thread as predecessor of the child, so the parent link exists before
		// the child runs.
		executionController.getThreadContainer().addAntecessorThreadRelation(newExecutionThread.getThreadID(), executionThread.getThreadID());
		
		//Neue Variablen übernehmen
		newExecutionThread.setExecutionEnvironment(newEnvironment);
		
		// Parameter des Models kopieren
		copyModelParameters(model, newExecutionThread, currentCell);
		
		//Nun sollte der neue Thread den definierten Pfad ausführen
		try {
			// execute runs the child here; "default" is returned only if execute does not throw,
			// and any exception is wrapped with the child's thread id.
			newExecutionThread.execute();
			return "default";
		} catch (Exception e) { 
			throw new RuntimeException("Exception while executing ExecutionThread " + newExecutionThread.getThreadID() + ":", e);
		}
	}
	
	/**
	 * GraphSIB given info: this SIB needs to create a new Thread and a new Context
	 */
	@Override
	public GraphSIBInfo getGraphSIBInfo() {
		// These flags tell the framework that this SIB starts a new thread and context, does not
		// wait for it to return, and cannot be expanded.
		GraphSIBInfo graphSIBInfo = new GraphSIBInfo();
		graphSIBInfo.setCreatingNewContext(true);
		graphSIBInfo.setCreatingNewThread(true);
		graphSIBInfo.setWaitingForReturn(false);
		graphSIBInfo.setExpandable(false);
		return graphSIBInfo;
	}
}
