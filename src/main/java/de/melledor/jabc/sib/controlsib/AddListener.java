package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.GraphSIBInfo;
import de.melledor.jabc.framework.execution.eventhandling.Event;
import de.melledor.jabc.framework.execution.eventhandling.StartSIBListener;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBMetaInfo;
import de.melledor.jabc.framework.sib.SIBUtilities;
import de.melledor.jabc.framework.sib.annotation.GraphSIB;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.annotation.SIBStatus;
import de.melledor.jabc.framework.sib.parameter.ContextElement;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.sib.CoreSIBUtil;
import de.melledor.jabc.sib.EventModelExecutor;
import de.melledor.jabc.sib.LocalCheck;
import de.melledor.jabc.sib.ThreadSIB;

import java.util.EnumSet;

import org.apache.log4j.Logger;

/**
 * Adds a listener to <i>this</i> thread.
 * When a matching event occurs, the referenced model is executed in a new
 * thread with <i>this</i> thread as parent.
 */
@Revision("$Revision: 6046 $ $Date: 2008-11-25 14:49:49 +0100 (Di, 25. Nov 2008) $")
@SIBClass("7f000001:31313639333631303435:1182450343848")
@GraphSIB("")
@SIBStatus("UNSTABLE")
public class AddListener extends ThreadSIB implements EventModelExecutor, LocalCheck, SIBMetaInfo {
	private static final Logger log = Logger.getLogger(AddListener.class);

	/**
	 * Starts empty, separate from the fixed BRANCHES labels "default" and "error".
	 */
	public String[] branches = new String [] {};
	public final String[] BRANCHES = {"default", "error"};
	
	public AddListener() {
		super();
		// clear is called from the constructor so the proxy parameters exist before any control or
		// proceed call reads them.
		this.clear();
	}
	
	public Object getIcon() {
		return CoreSIBUtil.ICONS.get("add-listener", true);
	}

	@Override
	public void clear() {
		super.clear();
		// The event key defaults to the expression "key1" and must evaluate to a String; the cast
		// fails on any other type.
		proxyContainer.put("eventKey", new ContextExpression("key1", String.class, false));
		// The event is stored in the declared-scope element "event1", typed as Event, each time
		// the listener triggers.
		proxyContainer.put("storeEventElement", new ContextElement("event1", ContextElement.Scope.DECLARED, "de.melledor.jabc.framework.execution.eventhandling.Event", ContextElement.Operation.MODIFY, false, false));
	}
	
	/* (non-Javadoc)
	 * @see de.melledor.jabc.framework.sib.SIBMetaInfo#getDocumentation(de.melledor.jabc.framework.sib.DocType, java.lang.String)
	 */
	public String getDocumentation(DocType category, String param) {
		return CoreSIBUtil.STRINGS.get(this, category, param);
	}

	/**
	 * installs a listener for events whose identifier matches the evaluated event key
	 * after that, the current thread continues its execution-path
	 * @return "default", or "error" if the listener could not be installed
	 */
	public String control(ExecutionController executionController, ExecutionThread executionThread, ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep) {
		// Any failure, including evaluating the key or adding the listener, makes this method
		// return "error".
		try {
			//Hole den Schlüssel
			final String eventString = (String) ((ContextExpression) proxyContainer.get("eventKey")).evaluate(executionEnvironment);
			
			//Einen Listener hinzufügen
			StartSIBListener listener = new StartSIBListener(executionController, executionThread, executionEnvironment, currentCell, lastStep) {
				// Null matches only null; otherwise the identifier must equal the key, e.g. key
				// "done" matches only the identifier "done".
				public boolean handle(Event e) {
					try {
						if (eventString == null && e.getIdentifier() == null
							|| eventString != null && eventString.equals(e.getIdentifier())) {
							return true;
						} else {
							return false;
						}
					} catch (Exception x) {
						// An exception while matching is logged and the event is treated as not
						// matching.
						log.error(x);
						return false;
					}
				}

				public String getName() {
					return currentCell.getSIB().getName();
				}

				public String getExecutionThreadName() {
					return executionThread.getName();
				}

				public String getModelName() {
					return SIBGraphModelConstants.getModelname(currentCell.getModel());
				}
			};
			// The current thread then goes on right away; the model runs later through proceed,
			// when a matching event arrives.
			listener.addListener(this);
			
			return "default";
		} catch (Exception e) {
			return "error";
		}
	}

	/**
	 * creates a new thread (with current thread as parent), stores the event
	 * in its context and executes it
	 * @throws RuntimeException if the referenced model could not be found, not executed ({@link ExecutionThread#execute()})
	 *  or if the referenced model has more than one or no Start-SIB
	 */
	public void proceed(ExecutionController executionController, ExecutionThread executionThread, ExecutionEnvironment executionEnvironment, 
						SIBGraphCell currentCell, ExecutionStep lastStep, Event event) {
		
		//Referenz auf das ausgewählte Model erhalten (String)
		String modelID = (String) currentCell.getSIB().getUserObject(SIB.MODELID);
		//Überprüfen, ob modelID vorhanden ist
		if(modelID == null) throw new RuntimeException("No referenced model found. Please flash the GraphSIB.");
		
		//Das Model holen
		SIBGraphModel model = executionController.getModel(modelID);
		
		//Überprüfen, ob das Model existiert
		if(model == null) throw new RuntimeException("Referenced model could not be found.");
		
		// The child name extends the parent's, e.g. parent "main" and cell "onDone" give
		// "main.onDone".
		String threadName = executionThread.getName() + "." + currentCell.getName();
		ExecutionThread newExecutionThread = null;
		boolean createEnvironment = false;
		try {
			newExecutionThread = executionController.createNewThread(executionThread, model, null, threadName, createEnvironment, null);
		} catch (ModelNotExecutableException e) {
			if (e.getReason() == ModelNotExecutableException.Reasons.MORE_THAN_ONE_STARTSIB) {
				throw new RuntimeException("ThreadSIB: The referenced model could not be executed because it has more than one Start-SIB.");
			} else if (e.getReason() == ModelNotExecutableException.Reasons.NO_STARTSIB) {
				throw new RuntimeException("ThreadSIB: The referenced model could not be executed because it has no Start-SIB.");
			} else {
				// With assertions off, execution continues with newExecutionThread still null and
				// fails at the next call on it.
				assert false;
			}
		}
		
		//Die Variablen (alt) übernehmen
		newExecutionThread.setExecutionEnvironment(executionEnvironment);
		
		//Neue Variablen
		ExecutionEnvironment newEnvironment = 
			new ExecutionEnvironment(newExecutionThread, executionEnvironment.getLocalContext().createNewChildContext(newExecutionThread.getName()));
		// Records the calling thread as predecessor of the child before the child runs.
		executionController.getThreadContainer().addAntecessorThreadRelation(newExecutionThread.getThreadID(), executionThread.getThreadID());
		
		//Event im neuen Kontext ablegen
		newEnvironment.put((ContextElement) proxyContainer.get("storeEventElement"), event);
		
		//Neue Variablen übernehmen
		newExecutionThread.setExecutionEnvironment(newEnvironment);
		
		// Parameter des Models kopieren
		copyModelParameters(model, newExecutionThread, currentCell);
		
		//Nun sollte der neue Thread den definierten Pfad ausführen
		try {
			// Runs the child here; any exception is wrapped with the child's thread id, and
			// nothing is returned.
			newExecutionThread.execute();
		} catch (Exception e) { 
			throw new RuntimeException("Exception while executing ExecutionThread " + newExecutionThread.getThreadID() + ":", e);
		}
	}
	
	/**
	 * GraphSIB given info: this SIB needs to create a new Thread and a new Context
	 */
	@Override
	public GraphSIBInfo getGraphSIBInfo() {
		// Keeps the parent's new-thread and new-context flags and sets only expandable to false.
		GraphSIBInfo graphSIBInfo = super.getGraphSIBInfo();
		graphSIBInfo.setExpandable(false);
		return graphSIBInfo;
	}
	
	/* (non-Javadoc)
	 * @see de.melledor.jabc.framework.sib.LocalCheck#checkSIB(de.melledor.jabc.framework.sib.SIB)
	 */
	public void checkSIB(SIB sib) {
		EnumSet<LocalCheck.StandardCheck> eset = 
			EnumSet.of(LocalCheck.StandardCheck.NOT_DOCUMENTED,
					  LocalCheck.StandardCheck.MISSING_BRANCH_LABELS,
					  LocalCheck.StandardCheck.MISSING_SOURCES,
					  LocalCheck.StandardCheck.MISSING_TARGETS,
					  LocalCheck.StandardCheck.UNASSIGNED_BRANCHES,
					  LocalCheck.StandardCheck.NO_EDGES);
		
		for (LocalCheck.StandardCheck check : eset) {
			SIBUtilities.execute(check.getKey(), sib);
		}
	}

	/**
	 * Always returns null.
	 */
	public Object type() {
		return null;
	}
}
