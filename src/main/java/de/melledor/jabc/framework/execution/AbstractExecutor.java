package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.exceptions.ExecutionException;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.execution.successorfinder.DefaultSuccessorFinder;
import de.melledor.jabc.framework.execution.successorfinder.SuccessorFinder;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.util.StringUtil;

import java.util.Arrays;

/**
 * Common part of the local executors: the model, the status, the successor finder and which
 * command is valid in which status.
 */
@Revision("$Revision$ $Date$")
public abstract class AbstractExecutor implements Executor {

	private SIBGraphModel sibGraphModel;
	/**
	 * Volatile, so a status set on one thread is seen by others calling getStatus or
	 * isValidCommand.
	 */
	private volatile Statuses status = Statuses.STOPPED;
	private boolean ignoreBreakpoints = false;
	private SuccessorFinder successorFinder = new DefaultSuccessorFinder();

	/**
	 * @param sibGraphModel
	 *            the model to execute, may be <code>null</code> and set later.
	 * @throws ModelNotExecutableException
	 *             if the model has no or more than one start SIB.
	 */
	public AbstractExecutor(SIBGraphModel sibGraphModel) throws ModelNotExecutableException {
		// The field is set directly: an overridable setter would run before the subclass fields
		// are initialised.
		if (sibGraphModel != null) {
			// The call serves only as a check and the start cell is not kept. If it throws, no
			// executor is constructed.
			getStartCell(sibGraphModel);
		}
		this.sibGraphModel = sibGraphModel;
	}

	/**
	 * @return the single start cell of the model.
	 * @throws ModelNotExecutableException
	 *             if the model has no or more than one start SIB.
	 */
	protected static SIBGraphCell getStartCell(SIBGraphModel model) throws ModelNotExecutableException {
		SIBGraphCell[] startCells = model.getStartSIBs();
		if (startCells.length == 0) {
			throw new ModelNotExecutableException(ModelNotExecutableException.Reasons.NO_STARTSIB);
		} else if (startCells.length > 1) {
			throw new ModelNotExecutableException(ModelNotExecutableException.Reasons.MORE_THAN_ONE_STARTSIB);
		}
		return startCells[0];
	}

	public SIBGraphModel getSibGraphModel() {
		return sibGraphModel;
	}

	public void setSibGraphModel(SIBGraphModel sibGraphModel) throws ModelNotExecutableException {
		if (sibGraphModel != null) {
			// The model is checked before it is assigned, so on failure the previous model stays.
			// Null clears the model without any check.
			getStartCell(sibGraphModel);
		}
		this.sibGraphModel = sibGraphModel;
	}

	public Statuses getStatus() {
		return status;
	}

	protected void setStatus(Statuses status) {
		this.status = status;
	}

	public boolean isValidCommand(Commands command) {
		// The status is read once, so every test in a case sees the same value even if another
		// thread changes it meanwhile.
		Statuses s = getStatus();
		switch (command) {
		case EXECUTE:
			return s == Statuses.STOPPED;
		case PAUSE:
			return s == Statuses.RUNNING || s == Statuses.WAITING_FOR_EVENT_RUNNING;
		case PROCEED:
			return s == Statuses.PAUSED || s == Statuses.WAITING_FOR_EVENT_PAUSED;
		case STEP_OVER:
			// Stepping is allowed from STOPPED as well as PAUSED, unlike PROCEED.
			return s == Statuses.PAUSED || s == Statuses.STOPPED;
		case STEP_INTO:
			return canStepInto();
		case STEP_RETURN:
			return canStepReturn();
		case STOP:
			// STOP is refused only when the executor is already stopped or dead. KILL is refused
			// only when it is dead, so a stopped executor can still be killed.
			return s != Statuses.STOPPED && s != Statuses.DEAD;
		case KILL:
			return s != Statuses.DEAD;
		// No current constant reaches this branch. A constant added to Commands is invalid in
		// every status until it gets its own case.
		default:
			return false;
		}
	}

	protected String getStatusAndCommandString(Commands command) {
		return "Command " + command + " is not valid in status " + getStatus() + " of " + this;
	}

	protected abstract boolean canStepInto();

	protected abstract boolean canStepReturn();

	public abstract void execute() throws IllegalExecutionCommandException;

	public abstract void pause() throws IllegalExecutionCommandException;

	public abstract void proceed() throws IllegalExecutionCommandException;

	public abstract void stepOver() throws IllegalExecutionCommandException;

	public abstract void stepInto() throws IllegalExecutionCommandException;

	public abstract void stepReturn() throws IllegalExecutionCommandException;

	public abstract void stop() throws IllegalExecutionCommandException;

	public abstract void kill() throws IllegalExecutionCommandException;

	public abstract String waitForReturn() throws ExecutionException;

	public String executeAndWait() throws IllegalExecutionCommandException, ExecutionException {
		// If execute throws, waitForReturn is never called.
		execute();
		return waitForReturn();
	}

	public void setIgnoreBreakpoints(boolean ignoreBreakpoints) {
		this.ignoreBreakpoints = ignoreBreakpoints;
	}

	public boolean getIgnoreBreakpoints() {
		return ignoreBreakpoints;
	}

	public SuccessorFinder getSuccessorFinder() {
		return successorFinder;
	}

	public void setSuccessorFinder(SuccessorFinder successorFinder) {
		this.successorFinder = successorFinder;
	}

	/**
	 * @return the base name if no name in use equals it, else the base incremented (e.g.
	 *         "model_1", "model_2") until it is free.
	 */
	protected static String createUniqueName(String base, String[] namesInUse) {
		String name = base;
		// Names are compared with equals, so case matters. A null namesInUse throws
		// NullPointerException.
		while (Arrays.asList(namesInUse).contains(name)) {
			name = StringUtil.incrementKey(name, "_");
		}
		return name;
	}
}
