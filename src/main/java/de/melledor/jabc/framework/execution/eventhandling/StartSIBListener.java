package de.melledor.jabc.framework.execution.eventhandling;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.EventModelExecutor;

/**
 * Stays registered with the event handler of a controller and hands every event it handles to an
 * {@link EventModelExecutor}, with the place in the run where the listener was added.
 */
@Revision("$Revision$ $Date$")
public abstract class StartSIBListener implements Handler.Listener {

	private ExecutionController controller;

	private ExecutionThread thread;

	private ExecutionEnvironment environment;

	private SIBGraphCell cell;

	private ExecutionStep step;

	private EventModelExecutor executor;

	/**
	 * These arguments fix the place in the run that every proceed call gets, whatever event
	 * arrives.
	 */
	public StartSIBListener(ExecutionController controller, ExecutionThread thread, ExecutionEnvironment environment,
			SIBGraphCell cell, ExecutionStep step) {
		this.controller = controller;
		this.thread = thread;
		this.environment = environment;
		this.cell = cell;
		this.step = step;
	}

	public abstract boolean handle(Event e);

	public abstract String getName();

	public abstract String getExecutionThreadName();

	public abstract String getModelName();

	/**
	 * Registers this listener with the controller's event handler; from then on
	 * <code>executor</code> proceeds on each event it handles.
	 */
	public void addListener(EventModelExecutor executor) {
		// The executor is set before registering, since an event handled right after registration
		// reaches trigger, which uses it.
		this.executor = executor;
		controller.getEventHandler().addListener(this);
	}

	public void trigger(Event e) {
		// Nothing here unregisters the listener, so each handled event calls proceed again with
		// the same cell, step and environment.
		executor.proceed(controller, thread, environment, cell, step, e);
	}
}
