package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.eventhandling.Event;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;

import org.apache.log4j.Logger;

/**
 * Objects of this class allow waiting for events. This SIB waits
 * until an event occurs whose identifier matches the evaluated
 * event key.
 */
@Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
@SIBClass("7f000001:31333036333139353534:1182343319062")
public class DefaultListener extends AbstractListener {
	/**
	 * Used only to log failures while evaluating the key or matching events.
	 */
	private static final Logger log = Logger.getLogger(DefaultListener.class);
	
	/** Branches: default: handled | error */
	public final String[] BRANCHES = {"default", "error"};
	
	/** Key for the event, <String> evaluated */
	public ContextExpression eventKey = new ContextExpression("", String.class, false);
	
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
	 *         listener running in the thread, and
	 *         this SIB terminates the waiting operation; else, the
	 *         event is ignored.
	 */
	public boolean handle(Event e, ExecutionThread thread) {
		try {
			// The key is evaluated again for every event, against the thread's current
			// environment.
			String eventString = (String) eventKey.evaluate(thread.getExecutionEnvironment());
			// Null matches only null; otherwise the identifier must equal the key string exactly.
			if (eventString == null && e.getIdentifier() == null
				|| eventString != null && eventString.equals(e.getIdentifier())) {
				return true;
			} else {
				return false;
			}
		} catch (Exception x) {
			// A failure while evaluating or matching is logged and the event is ignored.
			log.error(x);
			return false;
		}
	}
}
