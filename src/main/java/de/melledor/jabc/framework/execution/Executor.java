package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

/**
 * Something that executes a model and can be controlled by {@link Commands}: the
 * {@link ExecutionController}, its {@link ExecutionThread}s and remote controllers. The methods
 * are declared to throw <code>Exception</code> so that remote implementations can pass on their
 * transport errors; local implementations narrow this.
 */
@Revision("$Revision$ $Date$")
public interface Executor {

	/**
	 * The only method without a throws clause.
	 */
	public SIBGraphModel getSibGraphModel();

	public Statuses getStatus() throws Exception;

	/**
	 * ExecutionThread checks STOP against this before it stops.
	 */
	public boolean isValidCommand(Commands command) throws Exception;

	public void execute() throws Exception;

	public void pause() throws Exception;

	public void proceed() throws Exception;

	public void stepOver() throws Exception;

	public void stepInto() throws Exception;

	public void stepReturn() throws Exception;

	public void stop() throws Exception;

	/**
	 * In ExecutionThread, stop takes effect before the next SIB, while kill also interrupts the
	 * running one.
	 */
	public void kill() throws Exception;

	/**
	 * Starts the execution and waits for its end.
	 * 
	 * @return the exit branch of the execution.
	 */
	public String executeAndWait() throws Exception;

	/**
	 * Waits for the end of the execution.
	 * 
	 * @return the exit branch of the execution.
	 */
	public String waitForReturn() throws Exception;

	/**
	 * When set, breakpoints do not pause the execution.
	 */
	public void setIgnoreBreakpoints(boolean ignoreBreakpoints) throws Exception;

	public boolean getIgnoreBreakpoints() throws Exception;
}
