/*
 * Turns two context expressions into an event and fires it on the current environment's event
 * handler. When the control step runs, the key and cause are evaluated, wrapped in an anonymous
 * Event, and handed to the handler. The step then continues on "default", or on "error" if
 * anything fails. The listener SIBs in this package accept an event only when its identifier
 * equals their own evaluated key, or when both are null.
 */
package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.eventhandling.Event;
import de.melledor.jabc.framework.execution.eventhandling.Handler;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBMetaInfo;
import de.melledor.jabc.framework.sib.SIBUtilities;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.CoreSIBUtil;
import de.melledor.jabc.sib.LocalCheck;

import java.util.EnumSet;

import org.apache.log4j.Logger;

@Revision("$Revision: 6313 $ $Date: 2009-02-24 15:13:59 +0100 (Di, 24. Feb 2009) $")
@SIBClass("7f000001:2d363130383334393335:1182423516743")
public class FireEvent implements ControlSIB, LocalCheck, SIBMetaInfo {
	private static final Logger log = Logger.getLogger(FireEvent.class);
	
	/**
	 * Holds the same identifier as the SIBClass annotation above, so a change to one must be made
	 * to the other.
	 */
	public static final String UID = "7f000001:2d363130383334393335:1182423516743";
	
	
	public String[] branches = new String[]{};
	
	/**
	 * Lists the labels that control can return: "default" after a successful fire, and "error"
	 * when evaluation or firing throws.
	 */
	public final String[] BRANCHES = {"default", "error"};
	
	/**
	 * Its evaluated value becomes the event identifier that listeners compare against; the cast in
	 * control requires it to evaluate to a String or null.
	 */
	public ContextExpression eventKey = new ContextExpression("", String.class, false);
	public ContextExpression cause = new ContextExpression("", Object.class, false);
	
	/* (non-Javadoc)
	 * @see de.melledor.jabc.framework.sib.SIBMetaInfo#getDocumentation(de.melledor.jabc.framework.sib.DocType, java.lang.String)
	 */
	public String getDocumentation(DocType category, String param) {
		return CoreSIBUtil.STRINGS.get(this, category, param);
	}
	
	public Object getIcon() {
		return CoreSIBUtil.ICONS.get("fire-event", true);
	}
	
	/**
	 * Fires an event with the evaluated key and cause on the environment's event handler.
	 * @return "default", or "error" if the event could not be fired
	 */
	public String control(ExecutionController controller, ExecutionThread thread, 
						  ExecutionEnvironment environment, SIBGraphCell currentCell, ExecutionStep lastStep) {
		try {
			//Hole den Schlüssel
			final String eventString = (String) eventKey.evaluate(environment);
			final Object causeObject = cause.evaluate(environment);
			Handler handler = environment.getEventHandler();
			
			Event event = new Event() {
				public Object getIdentifier() {
					return eventString;
				}
				
				public Object getCause() {
					return causeObject;
				}
			};
			
			handler.fireEvent(event);
			
			return "default";
		} catch (Exception e) {
			log.error(e);
			return "error";
		}
	}
	
	/* (non-Javadoc)
	 * @see de.melledor.jabc.framework.sib.LocalCheck#checkSIB(de.melledor.jabc.framework.sib.SIB)
	 */
	public void checkSIB(SIB sib) {
		// Runs six standard checks on the SIB, each one looked up and executed by its key through
		// SIBUtilities.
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

	public Object type() {
		return null;
	}
}
