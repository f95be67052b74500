package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.eventhandling.Event;
import de.melledor.jabc.framework.execution.eventhandling.ListenOnceListener;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBUtilities;
import de.melledor.jabc.framework.sib.parameter.ContextKey;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.sib.CoreSIBUtil;
import de.melledor.jabc.sib.LocalCheck;

import java.util.EnumSet;

/**
 * Objects of this class allow waiting for events. This SIB waits
 * until an event occurs. Captured events are stored in the context
 * element given by <tt>storeEventElement</tt>.
 */
@Revision("$Revision: 5427 $ $Date: 2008-09-09 12:40:41 +0200 (Di, 09. Sep 2008) $")
public abstract class AbstractListener implements ControlSIB, LocalCheck {
	/**
	 * Decides whether a given event matches an event filter installed
	 * via this listener.
	 * 
	 * @param e
	 *            an event that occurred inside this thread since the installation
	 *            of the listener.
	 * @param thread
	 *            reference to the executing thread.
	 * @return if <tt>true</tt>, the event is considered by the
	 *         {@link ListenOnceListener} running in the thread, and
	 *         this SIB terminates the waiting operation; else, the
	 *         event is ignored.
	 */
	public abstract boolean handle(Event e, ExecutionThread thread);
	
	/**
	 * The context key under which the listener stores the captured event; the default name is
	 * "event1" in declared scope.
	 */
	public ContextKey storeEventElement = new ContextKey("event1", ContextKey.Scope.DECLARED, true);
	
	/**
	 * Installs a listener on the executing thread and waits for a matching event.
	 * @return "default", or "error" if waiting was not allowed
	 */
	public String control(
			ExecutionController executionController, ExecutionThread executionThread, ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep) {
		
		// A one-shot listener is added to this thread before waiting, so it is registered by the
		// time waitForEvent starts.
		new ListenOnceListener(this, currentCell.getSIB(), SIBGraphModelConstants.getModelname(currentCell.getModel()), storeEventElement)
		.addListener(executionThread);
		
		try {
			// Blocks this thread until the listener accepts an event; "error" is returned only
			// when waiting is refused with IllegalExecutionCommandException.
			executionThread.waitForEvent();
			return "default";
		} catch (IllegalExecutionCommandException e) {
			return "error";
		}
	}
	
	public Object getIcon() {
		return CoreSIBUtil.ICONS.get("listener", true);
	}

	/* (non-Javadoc)
	 * @see de.melledor.jabc.framework.sib.LocalCheck#checkSIB(de.melledor.jabc.framework.sib.SIB)
	 */
	public void checkSIB(SIB sib) {
		// Each listed standard check is run against the SIB, one by one.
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
