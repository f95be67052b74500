package de.melledor.jabc.framework.execution.listener;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.listener.events.ControllerEvent;

/**
 * ExecutionControllerInstancesListener can be used for register a ExecutionController via 'addExecutionControllerInstancesListener'.
 * This is automatically done when an ExecutionController is initialized by its constructor  
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface ExecutionControllerInstancesListener {
	
	/**
	 * The value equals the name of the callback method declared below.
	 */
	static public final String NEW_EXECUTION_CONTROLLER = "newExecutionController";
	
	/**
	 * This method will be called when a new ExecutionController is initialized by its constructor
	 */
	public void newExecutionController(ControllerEvent event);
}
