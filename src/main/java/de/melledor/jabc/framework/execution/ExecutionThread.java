package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.event.Event;
import de.melledor.jabc.framework.execution.exceptions.ExecutionException;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.execution.exceptions.SIBNotExecutableException;
import de.melledor.jabc.framework.execution.history.HistoryItem;
import de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor;
import de.melledor.jabc.framework.execution.successorfinder.SuccessorFinder;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One path of an execution. The thread starts at its start cell (the model's start SIB unless
 * another cell is given), runs each SIB through the {@link SIBExecutor} registered for one of its
 * interfaces, follows the returned branch with its {@link SuccessorFinder} and ends when a branch
 * leads nowhere. Its return value is that branch, under its model branch name where the branch
 * is exported.
 * <p>
 * Before each SIB the thread stops if a stop was asked for, and pauses if a pause was asked for,
 * a step has been done or an invisible breakpoint is on the SIB. The controller's commands change
 * the status of the thread; every change is followed by
 * {@link ExecutionController#refreshStatus()}, called outside the monitor of the thread, because
 * the controller calls into the thread while it holds its own lock.
 * <p>
 * A control SIB can hand the path on to new threads and {@link #cancel()} this one. The threads
 * of a path share a first thread; the first non-cancelled thread of the path that ends leaves its
 * return value with it, so that {@link #waitForReturn()} of a cancelled first thread returns the
 * value of the whole path.
 */
@Revision("$Revision$ $Date$")
public class ExecutionThread extends AbstractExecutor implements Runnable {

	/**
	 * The pooled thread an execution thread runs on, created in the thread group of the execution.
	 */
	public static class RealThread extends Thread {

		private ExecutionThread executionThread;

		public RealThread(Runnable runnable) {
			// Created in the execution thread group, so every pooled thread is in one group.
			super(ExecutionThread.getThreadGroup(), runnable);
		}

		public ExecutionThread getExecutionThread() {
			return executionThread;
		}

		public void setExecutionThread(ExecutionThread executionThread) {
			this.executionThread = executionThread;
		}
	}

	private static final ThreadGroup threadGroup = new ThreadGroup("ExecutionThreads");
	/**
	 * Guarded by the class lock and never reset, so every thread ID of the process is unique.
	 */
	private static int threadCounter = 0;

	private final ExecutionController controller;
	private final SIBGraphCell startCell;
	private final String name;
	private final String threadID;
	private final ExecutionStep previousStep;
	private final ExecutionThread parentThread;
	/**
	 * Volatile because end and waitForReturn read it from other threads than the one that set it.
	 */
	private volatile ExecutionThread firstThread = this;
	private volatile ExecutionEnvironment executionEnvironment;
	private RealThread thread;
	private final Map<Class<?>, SIBExecutor> localSIBExecutorMap = new HashMap<Class<?>, SIBExecutor>();
	/**
	 * Guarded by this monitor; the setter replaces the whole set.
	 */
	private Set<SIB> invisibleBreakpoints = new HashSet<SIB>();

	private boolean started = false;
	private boolean finished = false;
	private volatile boolean cancelled = false;
	private boolean stepping = false;
	private volatile boolean stepOverMode = false;
	/**
	 * Set by a child path's stepReturn under this thread's monitor, and cleared by this thread's
	 * checkpoint.
	 */
	private boolean pauseRequested = false;
	/**
	 * Stays true until the next waitForEvent consumes it, so an event fired early is kept.
	 */
	private boolean eventFired = false;
	private Event event;

	private String returnValue;
	private ExecutionException executionException;

	// the result of the path this thread is the first thread of
	private boolean chainFinished = false;
	/**
	 * Written under the first thread's monitor by every non-cancelled thread of the path that
	 * ends.
	 */
	private String chainReturnValue;
	private ExecutionException chainException;

	/**
	 * @param startCell
	 *            the cell to start at, <code>null</code> for the start SIB of the model.
	 * @param previousStep
	 *            the step that led to the start cell, or <code>null</code>.
	 * @param parentThread
	 *            the thread this one was created from, or <code>null</code>.
	 * @throws ModelNotExecutableException
	 *             if the model has no or more than one start SIB.
	 */
	public ExecutionThread(SIBGraphModel model, ExecutionController controller, SIBGraphCell startCell, String name,
			ExecutionStep previousStep, ExecutionThread parentThread) throws ModelNotExecutableException {
		super(model);
		// May throw ModelNotExecutableException when no start cell is given.
		this.startCell = startCell != null ? startCell : getStartCell(model);
		this.controller = controller;
		this.name = name;
		this.previousStep = previousStep;
		this.parentThread = parentThread;
		// For a thread named "main" that is the third one created, the ID is "main#3".
		synchronized (ExecutionThread.class) {
			threadCounter++;
			this.threadID = name + "#" + threadCounter;
		}
	}

	public static ThreadGroup getThreadGroup() {
		return threadGroup;
	}

	public void setThread(RealThread thread) {
		synchronized (this) {
			this.thread = thread;
		}
	}

	public String getName() {
		return name;
	}

	public String getThreadID() {
		return threadID;
	}

	public ExecutionController getExecutionController() {
		return controller;
	}

	public ExecutionThread getParentThread() {
		return parentThread;
	}

	/**
	 * @return the thread that started the path this thread belongs to, this thread itself unless
	 *         a control SIB set another.
	 */
	public ExecutionThread getFirstThread() {
		return firstThread;
	}

	public void setFirstThread(ExecutionThread firstThread) {
		this.firstThread = firstThread;
	}

	public ExecutionEnvironment getExecutionEnvironment() {
		return executionEnvironment;
	}

	public void setExecutionEnvironment(ExecutionEnvironment executionEnvironment) {
		this.executionEnvironment = executionEnvironment;
	}

	/**
	 * Sets the status and refreshes the status of the controller.
	 */
	public void setStatus(Statuses status) {
		synchronized (this) {
			super.setStatus(status);
			// Wakes the wait loops in checkpoint, waitForEvent and waitForReturn so they re-check
			// the status.
			notifyAll();
		}
		// Outside this monitor, because the controller calls into the thread while holding its own
		// lock.
		controller.refreshStatus();
	}

	public Map<Class<?>, SIBExecutor> getLocalSIBExecutorMap() {
		return localSIBExecutorMap;
	}

	public void registerSIBExecutor(Class<?> theInterface, SIBExecutor executor) {
		// The map is not synchronized, and findSIBExecutor reads it from the running thread.
		localSIBExecutorMap.put(theInterface, executor);
	}

	/**
	 * @return the executor registered for an interface of the SIB that the controller does not
	 *         ignore, or <code>null</code> if there is none.
	 */
	public SIBExecutor findSIBExecutor(SIB sib) {
		// HashMap order is unspecified, so for a SIB with several registered interfaces, which
		// executor wins is not fixed.
		for (Map.Entry<Class<?>, SIBExecutor> entry : localSIBExecutorMap.entrySet()) {
			if (!controller.isInterfaceIgnored(entry.getKey()) && sib.implementsInterface(entry.getKey())) {
				return entry.getValue();
			}
		}
		return null;
	}

	public synchronized Set<SIB> getInvisibleBreakpoints() {
		// The set itself is returned, not a copy; checkpoint removes from it under this monitor.
		return invisibleBreakpoints;
	}

	public synchronized void setInvisibleBreakpoints(Set<SIB> invisibleBreakpoints) {
		this.invisibleBreakpoints = invisibleBreakpoints;
	}

	/**
	 * Makes the thread pause once before the SIB.
	 */
	public synchronized void setInvisibleBreakpoint(SIB sib) {
		// Checkpoint removes the SIB when it pauses there, so it pauses only once.
		invisibleBreakpoints.add(sib);
	}

	/**
	 * Sets the value of the model parameter on the SIB fields it is mapped to.
	 */
	public void setModelParameterValue(String name, Object value) {
		for (Parameter parameter : getSibGraphModel().getModelArguments().getParameters()) {
			if (parameter.getName().equals(name)) {
				// Every parameter with that name is set; with no match nothing happens.
				parameter.getSIB().setSIBParameter(parameter.getField(), value);
			}
		}
	}

	/**
	 * Ends the thread quietly after the current SIB: its path goes on in other threads.
	 */
	public void cancel() {
		// Read by the run loop only after the current SIB has finished; the branch is still
		// recorded.
		cancelled = true;
	}

	public boolean isInStepOverMode() {
		return stepOverMode;
	}

	public void execute() throws IllegalExecutionCommandException {
		synchronized (this) {
			// A thread runs once: started is never reset, so a finished, stopped thread cannot be
			// executed again.
			if (getStatus() != Statuses.STOPPED || started) {
				throw new IllegalExecutionCommandException(getStatusAndCommandString(Commands.EXECUTE));
			}
			started = true;
			super.setStatus(Statuses.RUNNING);
		}
		start();
	}

	private void start() {
		// A thread that shares its parent's environment (as the children of a MultipleGraphSIB do
		// while the parent pushes their context) takes an environment of its own now.
		ExecutionEnvironment env = executionEnvironment;
		if (parentThread != null && env != null && env == parentThread.getExecutionEnvironment()) {
			executionEnvironment = new ExecutionEnvironment(this, env.getLocalContext());
		}
		// Before handing the thread to the pool, so the controller sees RUNNING before the first
		// SIB can fire events.
		controller.refreshStatus();
		ThreadPoolManager.execute(this);
	}

	public void pause() throws IllegalExecutionCommandException {
		synchronized (this) {
			if (getStatus() == Statuses.RUNNING) {
				// The run loop pauses at its next checkpoint, before the next SIB.
				super.setStatus(Statuses.PREPARING_PAUSE);
			} else if (getStatus() == Statuses.WAITING_FOR_EVENT_RUNNING) {
				// The pause takes effect once the event arrives: waitForEvent turns this into
				// PREPARING_PAUSE.
				super.setStatus(Statuses.WAITING_FOR_EVENT_PAUSED);
			} else {
				throw new IllegalExecutionCommandException(getStatusAndCommandString(Commands.PAUSE));
			}
		}
		controller.refreshStatus();
	}

	public void proceed() throws IllegalExecutionCommandException {
		synchronized (this) {
			if (getStatus() == Statuses.PAUSED) {
				// Cleared so that the next checkpoint does not pause again.
				stepping = false;
				super.setStatus(Statuses.RUNNING);
				notifyAll();
			} else if (getStatus() == Statuses.WAITING_FOR_EVENT_PAUSED) {
				// The wait goes on; only the status to take after the event changes.
				super.setStatus(Statuses.WAITING_FOR_EVENT_RUNNING);
			} else {
				throw new IllegalExecutionCommandException(getStatusAndCommandString(Commands.PROCEED));
			}
		}
		controller.refreshStatus();
	}

	public void stepOver() throws IllegalExecutionCommandException {
		step(true, Commands.STEP_OVER);
	}

	/**
	 * Runs one SIB and pauses before the next; a stopped thread is started and pauses before its
	 * first SIB.
	 */
	public void stepInto() throws IllegalExecutionCommandException {
		step(false, Commands.STEP_INTO);
	}

	private void step(boolean over, Commands command) throws IllegalExecutionCommandException {
		boolean start;
		synchronized (this) {
			// Only a never-started thread is started by a step; a stopped thread that has run
			// throws.
			start = getStatus() == Statuses.STOPPED && !started;
			if (!start && getStatus() != Statuses.PAUSED) {
				throw new IllegalExecutionCommandException(getStatusAndCommandString(command));
			}
			started = true;
			stepping = true;
			// Volatile, because executors may query it from outside this monitor.
			stepOverMode = over;
			super.setStatus(Statuses.EXECUTING_STEP);
			notifyAll();
		}
		if (start) {
			start();
		} else {
			controller.refreshStatus();
		}
	}

	protected boolean canStepInto() {
		return getStatus() == Statuses.PAUSED || getStatus() == Statuses.STOPPED;
	}

	/**
	 * Runs the path to its end; the parent thread then pauses before its next SIB.
	 */
	public void stepReturn() throws IllegalExecutionCommandException {
		ExecutionThread parent;
		synchronized (this) {
			if (!canStepReturn()) {
				throw new IllegalExecutionCommandException(getStatusAndCommandString(Commands.STEP_RETURN));
			}
			// The parent of the path's first thread, since all threads of a path share it;
			// canStepReturn ensures it is not null.
			parent = getFirstThread().getParentThread();
			stepping = false;
			super.setStatus(Statuses.RUNNING);
			notifyAll();
		}
		// The parent's monitor, because its checkpoint reads the flag under that monitor.
		synchronized (parent) {
			parent.pauseRequested = true;
		}
		controller.refreshStatus();
	}

	protected boolean canStepReturn() {
		return getStatus() == Statuses.PAUSED && getFirstThread().getParentThread() != null;
	}

	public void stop() throws IllegalExecutionCommandException {
		synchronized (this) {
			if (!isValidCommand(Commands.STOP)) {
				throw new IllegalExecutionCommandException(getStatusAndCommandString(Commands.STOP));
			}
			super.setStatus(Statuses.PREPARING_STOP);
			notifyAll();
		}
		controller.refreshStatus();
	}

	public void kill() throws IllegalExecutionCommandException {
		synchronized (this) {
			if (getStatus() == Statuses.DEAD) {
				throw new IllegalExecutionCommandException(getStatusAndCommandString(Commands.KILL));
			}
			super.setStatus(Statuses.DEAD);
			notifyAll();
			// Interrupts waits in checkpoint, waitForEvent or the running SIB; the thread is null
			// before setThread and after end.
			if (thread != null) {
				thread.interrupt();
			}
		}
		controller.refreshStatus();
	}

	/**
	 * Blocks the running SIB until {@link #fireEvent()} or {@link #proceedAfterTimeout()} is
	 * called, or the thread is stopped. An event fired before this call is not lost.
	 */
	public void waitForEvent() throws IllegalExecutionCommandException {
		synchronized (this) {
			if (getStatus() == Statuses.RUNNING || getStatus() == Statuses.EXECUTING_STEP) {
				super.setStatus(Statuses.WAITING_FOR_EVENT_RUNNING);
			} else if (getStatus() == Statuses.PREPARING_PAUSE) {
				super.setStatus(Statuses.WAITING_FOR_EVENT_PAUSED);
			} else {
				throw new IllegalExecutionCommandException("Cannot wait for an event in status " + getStatus() + " of " + this);
			}
		}
		controller.refreshStatus();
		synchronized (this) {
			try {
				// eventFired is checked first, so an event fired before this wait returns at once;
				// stop or kill also end the wait by leaving the waiting statuses.
				while (!eventFired && (getStatus() == Statuses.WAITING_FOR_EVENT_RUNNING
						|| getStatus() == Statuses.WAITING_FOR_EVENT_PAUSED)) {
					wait();
				}
			} catch (InterruptedException e) {
				// killed
				return;
			}
			// Consumed, so the next waitForEvent blocks again.
			eventFired = false;
			// If the thread was stopped or killed meanwhile, its status is left as it is.
			if (getStatus() == Statuses.WAITING_FOR_EVENT_RUNNING) {
				super.setStatus(Statuses.RUNNING);
			} else if (getStatus() == Statuses.WAITING_FOR_EVENT_PAUSED) {
				super.setStatus(Statuses.PREPARING_PAUSE);
			}
		}
		controller.refreshStatus();
	}

	public synchronized void setEvent(Event event) {
		this.event = event;
	}

	public synchronized Event getEvent() {
		return event;
	}

	/**
	 * Wakes the thread from {@link #waitForEvent()}, or lets its next wait return at once.
	 */
	public synchronized void fireEvent() throws IllegalExecutionCommandException {
		// Allowed while running; the flag then waits for the next waitForEvent.
		if (getStatus() == Statuses.STOPPED || getStatus() == Statuses.DEAD) {
			throw new IllegalExecutionCommandException("Cannot fire an event in status " + getStatus() + " of " + this);
		}
		eventFired = true;
		notifyAll();
	}

	/**
	 * Wakes the thread from {@link #waitForEvent()} without an event.
	 */
	public synchronized void proceedAfterTimeout() throws IllegalExecutionCommandException {
		// Both calls take this same monitor again, so the cleared event and the flag are set
		// together.
		setEvent(null);
		fireEvent();
	}

	/**
	 * Waits until this thread has ended (if it was cancelled as the first thread of its path,
	 * until the path has ended).
	 * 
	 * @return the exit branch, <code>null</code> if the thread was never started, is dead or was
	 *         stopped.
	 * @throws ExecutionException
	 *             if a SIB failed.
	 */
	public String waitForReturn() throws ExecutionException {
		ExecutionException exception;
		String result;
		synchronized (this) {
			// A thread that was never started returns at once instead of waiting for an end that
			// never comes.
			if (!started) {
				return null;
			}
			try {
				// Waits until finished; a cancelled first thread also waits for its path. A first
				// thread cancelled by a control SIB whose child ends later returns that child's
				// branch.
				while (getStatus() != Statuses.DEAD
						&& !(finished && (!cancelled || firstThread != this || chainFinished))) {
					wait();
				}
			} catch (InterruptedException e) {
				// Restores the interrupt flag for the caller.
				Thread.currentThread().interrupt();
				return null;
			}
			if (getStatus() == Statuses.DEAD) {
				return null;
			}
			// Only a cancelled first thread answers for the whole path.
			boolean chain = cancelled && firstThread == this;
			exception = chain ? chainException : executionException;
			result = chain ? chainReturnValue : returnValue;
		}
		// Thrown outside the monitor, after the values were read under it.
		if (exception != null) {
			throw exception;
		}
		return result;
	}

	public void run() {
		SIBGraphCell cell = startCell;
		ExecutionStep lastStep = previousStep;
		String lastBranch = null;
		String result = null;
		ExecutionException exception = null;
		try {
			if (lastStep != null) {
				lastBranch = lastStep.getBranchName();
				// The step that led here is recorded under this thread's ID, so the history shows
				// the hand-over between threads.
				controller.getHistory().addHistoryItem(new HistoryItem(threadID, lastStep.getCell(), lastBranch));
			}
			while (cell != null) {
				// Fired before the checkpoint, so listeners see the cell the thread may pause at.
				controller.fireOnSIBFound(threadID, cell, lastBranch);
				if (!checkpoint(cell.getSIB())) {
					break;
				}
				SIBExecutor executor = findSIBExecutor(cell.getSIB());
				if (executor == null) {
					throw new SIBNotExecutableException("No SIB executor is registered for an interface of " + cell);
				}
				Object returned = executor.executeSIB(controller, this, executionEnvironment, cell, lastStep);
				SuccessorFinder successorFinder = getSuccessorFinder();
				String branch = successorFinder.getBranchName(cell, returned);
				controller.getHistory().addHistoryItem(new HistoryItem(threadID, cell, branch));
				controller.fireOnSIBExecuted(threadID, cell, branch);
				// Checked after the history entry, so the executed SIB is recorded but no
				// successor is looked for; result stays null.
				if (cancelled || getStatus() == Statuses.DEAD) {
					break;
				}
				SIBGraphCell next = successorFinder.findSuccessor(this, cell, returned);
				if (next == null) {
					// Set only when there is no successor, so the loop ends with this value.
					result = getModelBranchName(cell, branch);
				}
				lastStep = new ExecutionStep(cell, executor, branch, successorFinder, next);
				lastBranch = branch;
				cell = next;
			}
		} catch (Throwable t) {
			// A kill interrupts the running SIB; what that throws is not reported as a failure.
			if (getStatus() != Statuses.DEAD) {
				exception = new ExecutionException(this, cell, t);
			}
		} finally {
			// Runs on every exit, so waiters and the controller always learn of the end.
			end(result, exception);
		}
	}

	/**
	 * Stops or pauses the thread before the SIB where asked to.
	 * 
	 * @return false if the thread must end.
	 */
	private boolean checkpoint(SIB sib) throws InterruptedException {
		boolean pause;
		synchronized (this) {
			// A stop or kill requested before this SIB ends the thread without running it.
			if (getStatus() == Statuses.PREPARING_STOP || getStatus() == Statuses.DEAD) {
				return false;
			}
			// Removed even when the thread pauses for another reason, so the breakpoint never
			// fires later.
			boolean breakpoint = invisibleBreakpoints.remove(sib);
			pause = getStatus() == Statuses.PREPARING_PAUSE || stepping || pauseRequested || breakpoint;
			if (pause) {
				// One pause serves all reasons, so all of them are cleared.
				stepping = false;
				stepOverMode = false;
				pauseRequested = false;
				super.setStatus(Statuses.PAUSED);
			}
		}
		if (pause) {
			// Outside the monitor, for the same reason as in setStatus.
			controller.refreshStatus();
		}
		synchronized (this) {
			// Loops until proceed, a step, stop or kill changes the status; spurious wake-ups wait
			// again.
			while (getStatus() == Statuses.PAUSED) {
				wait();
			}
			// A stop or kill while paused ends the thread before the SIB.
			return getStatus() != Statuses.PREPARING_STOP && getStatus() != Statuses.DEAD;
		}
	}

	/**
	 * @return the name of the model branch the branch of the cell is exported as, else the branch.
	 */
	private static String getModelBranchName(SIBGraphCell cell, String branch) {
		for (Branch modelBranch : cell.getModel().getModelArguments().getBranches()) {
			// The SIB is compared by identity, the branch by name.
			if (modelBranch.getSIB() == cell.getSIB() && modelBranch.getBranch().equals(branch)) {
				return modelBranch.getName();
			}
		}
		// A branch that is not exported keeps the SIB's own branch name.
		return branch;
	}

	private void end(String result, ExecutionException exception) {
		if (exception != null) {
			// Reported before the status changes, so the controller knows the failure when it sees
			// the thread stop.
			controller.setExecutionException(exception);
			controller.fireOnException(exception.toString(), exception);
		}
		ExecutionEnvironment env = executionEnvironment;
		// A cancelled thread leaves no exit branch; its path's threads do.
		if (!cancelled && env != null) {
			env.setThreadExitBranch(threadID, result);
		}
		boolean dead;
		synchronized (this) {
			returnValue = result;
			executionException = exception;
			// Cleared so that a later kill does not interrupt the pooled thread while it runs
			// another task.
			thread = null;
			dead = getStatus() == Statuses.DEAD;
			if (!dead) {
				super.setStatus(Statuses.STOPPED);
			}
		}
		// a killed thread stays in the container, so that the controller becomes dead
		if (!dead) {
			controller.removeExecutionThread(this);
		}
		controller.refreshStatus();
		// Only a non-cancelled thread gives the path its result.
		if (!cancelled) {
			ExecutionThread first = getFirstThread();
			synchronized (first) {
				first.chainFinished = true;
				first.chainReturnValue = result;
				first.chainException = exception;
				first.notifyAll();
			}
		}
		// Set last, so waitForReturn returns only after the chain values and the controller status
		// are updated.
		synchronized (this) {
			finished = true;
			notifyAll();
		}
	}

	public String toString() {
		return "ExecutionThread " + threadID;
	}
}
