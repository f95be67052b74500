package de.melledor.jabc.framework.execution.listener.events;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;

import java.util.EventObject;

/**
 * Tells an instances listener about a new {@link ExecutionController}, which is the source.
 */
@Revision("$Revision$ $Date$")
public class ControllerEvent extends EventObject {

	public ControllerEvent(ExecutionController controller) {
		super(controller);
	}

	public ExecutionController getController() {
		// The cast holds because the only constructor takes an ExecutionController as the source.
		return (ExecutionController) getSource();
	}
}
