/*
 * Responds to each event by running the model with the stored id in a new execution thread that
 * branches off the registering thread. The new thread gets a child of the parent's local context
 * and is recorded as a descendant of the parent thread. It also receives the model parameters
 * taken from the registering SIB. It is then executed or stepped into, depending on the parent's
 * status. EventManager uses getModelID to find these listeners and remove them.
 */
package de.melledor.jabc.framework.execution.event;

import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.Statuses;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.sib.AbstractGraphSIB;

/**
 * 
 * Creates for every event a new thread, that starts the model referenced by
 * model_id
 */
public class ModelEventListener extends AbstractGraphSIB implements
		EventListener {

	private ExecutionController controller;

	private ExecutionThread parentThread;

	/**
	 * Its name forms the suffix of each new thread's name, and its parameters are copied into each
	 * new thread.
	 */
	private SIBGraphCell registerEventHandlerSIB;

	private String model_id;

	public ModelEventListener(ExecutionController controller,
			ExecutionThread parentThread, SIBGraphCell registerEventHandlerSIB,
			String model_id) {
		this.controller = controller;
		this.parentThread = parentThread;
		this.registerEventHandlerSIB = registerEventHandlerSIB;
		this.model_id = model_id;
	}

	public void fireEvent(Event event) {

		// Each failure here is a RuntimeException that propagates out of EventManager.fireEvent
		// and ends that delivery pass.
		if (model_id == null) {
			throw new RuntimeException(
					"No referenced model found. Please flash the GraphSIB.");
		}

		SIBGraphModel model = controller.getModel(model_id);

		if (model == null) {
			throw new RuntimeException("Referenced model could not be found.");
		}

		// create new thread
		// Naming scheme: parentthreadname.registerEventHandlerSIBname
		String parentThreadName = parentThread.getName();
		String cellName = registerEventHandlerSIB.getName();
		// Example: parent thread "main" and cell "OnEvent" give the thread name "main.OnEvent".
		String threadName = parentThreadName + "." + cellName;
		// The thread is requested without an environment of its own; one is built and set below.
		boolean createEnvironment = false;
		ExecutionThread newExecutionThread = null;
		try {
			newExecutionThread = controller.createNewThread(parentThread,
					model, null, threadName, createEnvironment, null);
		} catch (ModelNotExecutableException notExecutableException) {
			// Only these two reasons map to messages. With assertions disabled, any other reason
			// returns without running a thread.
			if (notExecutableException.getReason() == ModelNotExecutableException.Reasons.MORE_THAN_ONE_STARTSIB) {
				throw new RuntimeException(
						"RegisterEventHandler: The referenced model could not be executed because it has more than one Start-SIB.");
			} else if (notExecutableException.getReason() == ModelNotExecutableException.Reasons.NO_STARTSIB) {
				throw new RuntimeException(
						"RegisterEventHandler: The referenced model could not be executed because it has no Start-SIB.");
			} else {
				assert false;
			}
			return;
		}
		// give the new thread a child context of the parent's environment
		ExecutionEnvironment env = parentThread.getExecutionEnvironment();
		// The parent's environment is set on the new thread before the child environment is built
		// from it; the later call replaces it.
		newExecutionThread.setExecutionEnvironment(env);
		ExecutionEnvironment newEnvironment = new ExecutionEnvironment(
				newExecutionThread, env.getLocalContext()
						.createNewChildContext(newExecutionThread.getName()));

		// set parent/antecessor threadID
		controller.getThreadContainer().addAntecessorThreadRelation(
				newExecutionThread.getThreadID(), parentThread.getThreadID());
		// The new thread now runs on a child context named after itself, created under the
		// parent's local context.
		newExecutionThread.setExecutionEnvironment(newEnvironment);

		// copy the model parameters into the new thread
		copyModelParameters(model, newExecutionThread, registerEventHandlerSIB);

		// run the new thread, or step into it if the parent thread is not
		// running
		try {
			// Only RUNNING leads to execute; every other parent status calls stepInto on the new
			// thread instead.
			if (parentThread.getStatus() == Statuses.RUNNING) {
				newExecutionThread.execute();
			} else {
				newExecutionThread.stepInto();
			}
		} catch (Exception e) {
			// Any exception from starting the thread is wrapped, together with the thread id.
			throw new RuntimeException("Exception while executing ExecutionThread "
					+ newExecutionThread.getThreadID() + ":", e);
		}

	}

	/**
	 * EventManager.unregisterModelEventListener compares this value with equals.
	 */
	public String getModelID() {
		return model_id;
	}
}
