package de.melledor.jabc.framework.execution.listener.events;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.Statuses;

import java.io.Serializable;

/**
 * Tells a status listener or remote subject that the status of a controller changed.
 */
@Revision("$Revision$ $Date$")
public class ExecutionStatusEvent implements Serializable {

	private final Statuses oldStatus;
	private final Statuses newStatus;

	/**
	 * The old status comes first, in the same order that toString prints them.
	 */
	public ExecutionStatusEvent(Statuses oldStatus, Statuses newStatus) {
		this.oldStatus = oldStatus;
		this.newStatus = newStatus;
	}

	public Statuses getOldStatus() {
		return oldStatus;
	}

	public Statuses getNewStatus() {
		return newStatus;
	}

	public String toString() {
		// Printed as old, an arrow, then new; an unset side prints as "null".
		return oldStatus + " -> " + newStatus;
	}
}
