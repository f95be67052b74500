package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.context.DefaultExecutionContext;
import de.melledor.jabc.framework.execution.context.ExecutionContext;
import de.melledor.jabc.framework.execution.el.ContextExpressionManager;
import de.melledor.jabc.framework.execution.event.EventManager;
import de.melledor.jabc.framework.execution.event.MessageManager;
import de.melledor.jabc.framework.execution.eventhandling.Handler;
import de.melledor.jabc.framework.execution.exceptions.ExecutionException;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.execution.history.ExecutionHistory;
import de.melledor.jabc.framework.execution.listener.ExceptionListener;
import de.melledor.jabc.framework.execution.listener.ExecutionControllerInstancesListener;
import de.melledor.jabc.framework.execution.listener.ExecutionListener;
import de.melledor.jabc.framework.execution.listener.ExecutionStatusListener;
import de.melledor.jabc.framework.execution.listener.events.ControllerEvent;
import de.melledor.jabc.framework.execution.listener.events.ExceptionEvent;
import de.melledor.jabc.framework.execution.listener.events.ExecutionEvent;
import de.melledor.jabc.framework.execution.listener.events.ExecutionStatusEvent;
import de.melledor.jabc.framework.execution.remote.RemoteSubject;
import de.melledor.jabc.framework.execution.sibexecutor.ControlSIBExecutor;
import de.melledor.jabc.framework.execution.sibexecutor.DefaultSIBExecutor;
import de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.sib.Executable;
import de.melledor.jabc.sib.controlsib.ControlSIB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>ExecutionController</code> controls the execution of a jABC
 * model. For each model under execution an instance of the
 * <code>ExecutionController</code> is connected with the model. You can
 * interact with this instance via the methods which control the behaviour of
 * the execution. <br><br>
 * 
 * The execution itself is located in one or more <code>ExecutionThread</code>s
 * which are held by the <code>ThreadContainer</code> of this controller. <br><br>
 * 
 * The main method is <code>execute()</code>. It starts the execution of the
 * jABC model. When a model is executed, an <code>ExecutionEnvironment</code>
 * is created for it, unless an environment was passed to the constructor.
 * <br><br>
 * 
 * <code>pause()</code> pauses every running thread and <code>proceed()</code>
 * continues every paused thread. The step methods <code>stepOver()</code>,
 * <code>stepInto()</code> and <code>stepReturn()</code> are passed to every
 * paused or stopped thread; <code>stepInto()</code> starts a new execution if
 * the controller is stopped. <code>stop()</code> and <code>kill()</code> end
 * the execution of the threads.
 * 
 * <h2><a name="Statuses">Get information about the execution</a></h2>
 * 
 * The status of the controller (see {@link Statuses}) is derived from the
 * statuses of its threads in <code>refreshStatus()</code>:
 * 
 * <ul>
 * <li>
 * <code>DEAD</code> - All threads are dead. A dead controller keeps this
 * status.</li>
 * <li>
 * <code>RUNNING</code> - All threads are suspended or at least one thread is
 * running and none is paused.</li>
 * <li>
 * <code>PREPARING_PAUSE</code> - All threads are preparing a pause.</li>
 * <li>
 * <code>PREPARING_STOP</code> - All threads are preparing a stop or are
 * suspended.</li>
 * <li>
 * <code>EXECUTING_STEP</code> - All threads are executing a step or are
 * suspended.</li>
 * <li>
 * <code>WAITING_FOR_EVENT_PAUSED</code> - All threads are waiting for an event
 * while paused.</li>
 * <li>
 * <code>WAITING_FOR_EVENT_RUNNING</code> - All threads are waiting for an
 * event and at least one of them is running.</li>
 * <li>
 * <code>PAUSED</code> - At least one thread is paused.</li>
 * <li>
 * <code>STOPPED</code> - Otherwise.</li>
 * </ul>
 * 
 * <p>
 * You can add listeners to get informed about the execution:
 * 
 * <ul>
 * <li>
 * <code>ExecutionStatusListener</code> - gets informed about status changes
 * 			of the controller</li>
 * 
 * <li>
 * <code>ExceptionListener</code> - gets informed if an exception occurs during
 * 			the execution</li>
 * 			
 * <li>
 * <code>ExecutionListener</code> - gets informed which SIB is found and/or
 * 			executed</li>
 * </ul>
 * </p>
 * 
 * @see ExecutionThread
 * @see ExecutionEnvironment
 */
@Revision("$Revision: 6877 $ $Date: 2010-01-15 11:16:05 +0100 (Fr, 15. Jan 2010) $")
public class ExecutionController extends AbstractExecutor {

	/**
	 * The context expression manager of this controller.
	 */
	private ContextExpressionManager contextExpressionManager = new ContextExpressionManager();
	
	/**
	 * The event handler of this controller.
	 */
	private Handler eventHandler = new Handler();
	
	/**
	 * The eventmanager of this controller.
	 */
	private EventManager eventManager = new EventManager();
	
	/**
	 * The messagemanager of this controller.
	 */
	private MessageManager messageManager = new MessageManager();
	
	/**
	 * All listeners that want to get notified as soon as an execution controller
	 * is initialized.
	 */
	private static List<ExecutionControllerInstancesListener> executionControllerInstancesListeners = new ArrayList<ExecutionControllerInstancesListener>();

	/**
	 * A list of every execution listener that wants to get informed about the 
	 * progress of the execution.
	 */
	private List<ExecutionListener> executionListeners = new ArrayList<ExecutionListener>();

	/**
	 * A list of execution status listeners that get informed about every status
	 * change.
	 */
	private List<ExecutionStatusListener> executionStatusListeners = new ArrayList<ExecutionStatusListener>();

	/**
	 * A list of execution listener that get the exception if an error occured
	 * during the execution.
	 */
	private List<ExceptionListener> exceptionListeners = new ArrayList<ExceptionListener>();

	/**
	 * A hashmap of all current ExecutionController instances with their id
	 */
	private static Map<String, ExecutionController> runningInstances = new HashMap<String, ExecutionController>();

	/**
	 * The id of the current execution controller instance
	 */
	private String id;

	/**
	 * A list of every application which have registered for remote access and
	 * therefore wants to get informed about changes
	 */
	private List<RemoteSubject> remoteSubjects = new ArrayList<RemoteSubject>();

	/**
	 * A map of every sibgraph model that belongs to the current controller,
	 * stored by the model's id.
	 */
	private Map<String, SIBGraphModel> modelMap = new HashMap<String, SIBGraphModel>();

	/**
	 * The container for every execution thread instance
	 */
	private ThreadContainer threadContainer = new ThreadContainer();

	/**
	 * The global context that is created when the controller is spawned
	 */
	private ExecutionContext globalExecutionContext = new DefaultExecutionContext(
			null);

	/**
	 * The globally stored implementations of the SIBExecutors by the
	 * interface they are registered for.
	 */
	private static Map<Class<?>, SIBExecutor> globalSibExecutorMap = new HashMap<Class<?>, SIBExecutor>();

	/**
	 * The map of the locally stored implementations of the SIBExecutors which
	 * is used by the current controller. It starts with the global
	 * implementations.
	 */
	private Map<Class<?>, SIBExecutor> localSibExecutorMap = new HashMap<Class<?>, SIBExecutor>();

	/**
	 * The set of interfaces which will be ignored during execution.
	 */
	private Set<Class<?>> ignoredInterfaces = new HashSet<Class<?>>();

	/**
	 * The history of the last executed steps
	 */
	private ExecutionHistory history = new ExecutionHistory(1000);
	
	private ExecutionException executionException = null;
	private boolean printOutExceptions = true;
	private ExecutionEnvironment mainEnvironment = null;

	static {
		// These defaults are registered when the class loads, so every controller starts with them
		// in its local map.
		registerGlobalSIBExecutor(Executable.class, new DefaultSIBExecutor());
		registerGlobalSIBExecutor(ControlSIB.class, new ControlSIBExecutor());
	}

	/**
	 * Initialize the controller with an model.
	 * 
	 * @param model
	 *            The current model for that the controller is initialized
	 * @throws ModelNotExecutableException
	 *             is thrown if the model cannot be executed
	 */
	public ExecutionController(SIBGraphModel model)
			throws ModelNotExecutableException {
		super(model);
		init(model, null);
	}

	/**
	 * Initialize the controller with an model.
	 * 
	 * @param model
	 *            The current model for that the controller is initialized
	 * @param executionEnvironment
	 * 			The environment in which the controller will run.
	 * @throws ModelNotExecutableException
	 *             is thrown if the model cannot be executed
	 */
	public ExecutionController(SIBGraphModel model, ExecutionEnvironment executionEnvironment)
			throws ModelNotExecutableException {
		super(model);
		this.init(model, null);
		this.mainEnvironment = executionEnvironment;
	}
	
	public ExecutionController(SIBGraphModel model, String executionID)
			throws ModelNotExecutableException {
		super(model);
		init(model, executionID);
	}

	/**
	 * The init method that is called at the beginning by every constructor
	 * 
	 * @param model
	 *            The current model
	 * @param executionID
	 *            If the executionID is not null, it is used as the base of
	 *            the controller id, otherwise the model name is used.
	 */
	private void init(SIBGraphModel model, String executionID) {
		if (executionID == null) {
			executionID = SIBGraphModelConstants.getModelname(model);
		}

		// Reading the existing ids and registering the new one happen under one class-wide lock.
		// Without it, two controllers started together for the same model name could be given the
		// same id.
		synchronized (ExecutionController.class) {
			String[] idArray = getIDsOfRunningInstances();
			id = createUniqueName(executionID, idArray);

			runningInstances.put(id, this);
		}

		// The global executors are copied once at construction, so executors registered globally
		// afterwards do not reach existing controllers.
		localSibExecutorMap.putAll(globalSibExecutorMap);

		// Listeners are told after the id is registered. The two-argument environment constructor
		// sets mainEnvironment only after init returns, so listeners notified from there still see
		// it as null.
		fireOnNewController();
	}

	private void fireOnNewController() {
		for(ExecutionControllerInstancesListener listener : executionControllerInstancesListeners) {
			listener.newExecutionController(new ControllerEvent(this));
		}
	}

	/**
	 * Register a remote subject for this controller
	 * 
	 * @param remoteSubject
	 *            The remote subject that wants to be informed about status
	 *            changes
	 */
	public void registerRemoteSubject(RemoteSubject remoteSubject) {
		remoteSubjects.add(remoteSubject);
	}

	/**
	 * Unregister a remote subject for this controller
	 * 
	 * @param remoteSubject
	 *            The remote subject which shouldn't be informed about status
	 *            changes anymore
	 */
	public void unregisterRemoteSubject(RemoteSubject remoteSubject) {
		remoteSubjects.remove(remoteSubject);
	}

	/**
	 * Sets the SIBGraphModel this controller is associated with.
	 * 
	 * @param sibGraphModel
	 *            The model this controller is associated with. The model can be
	 *            null.
	 */
	public void setSibGraphModel(SIBGraphModel sibGraphModel)
			throws ModelNotExecutableException {
		super.setSibGraphModel(sibGraphModel);
		
		// A null model is passed on to the superclass but not added to the model map.
		if(sibGraphModel != null){
			this.addModel(sibGraphModel);
		}
	}

	public synchronized void addModel(SIBGraphModel model) {
		if (modelMap == null) {
			modelMap = new HashMap<String, SIBGraphModel>();
		}

		// Models are keyed by their id, so adding a model with the same id replaces the earlier
		// one.
		modelMap.put(SIBGraphModelConstants.getID(model), model);
	}

	public synchronized Handler getEventHandler(){
		return this.eventHandler;
	}
	
	/**
	 * Gets the eventmanager of this execution.
	 * 
	 * @return the eventmanager
	 */
	public EventManager getEventManager() {
		return eventManager;
	}
	
	/**
	 * Gets the messagemanager of this execution.
	 * 
	 * @return the messagemanager
	 */
	public MessageManager getMessageManager() {
		return messageManager;
	}
	
	/**
	 * Get a model only by its id
	 * 
	 * @param modelID
	 *            The id of the model to find
	 * @return The detected model. If there is no model which has the passed id,
	 *         then the method will return null.
	 */
	public synchronized SIBGraphModel getModel(String modelID) {
		return modelMap.get(modelID);
	}

	/**
	 * Initialize a new execution for the current model. The history is reset
	 * and a new first thread is created and registered.
	 * 
	 * @return Returns a corresponding ExecutionThread the controller has now
	 *         registered
	 * @throws ModelNotExecutableException
	 *             is thrown if there is no valid model to execute.
	 */
	private ExecutionThread newExecution() throws ModelNotExecutableException {	
		this.history.reset();
		this.executionException = null;
		
		String threadName = SIBGraphModelConstants
				.getModelname(getSibGraphModel());
		// An environment is created only for the first execution without a supplied one. It is
		// then kept in mainEnvironment, so every later execution of this controller reuses the
		// same environment.
		boolean createEnvironment = mainEnvironment == null;
		SIBGraphModel model = getSibGraphModel();

		ExecutionThread thread = createNewThread(null, model, null, threadName, createEnvironment, null);
		
		if(createEnvironment){
			// Remembering the first thread's environment lets later threads of this execution
			// share it.
			this.mainEnvironment = thread.getExecutionEnvironment();
		}else{
			thread.setExecutionEnvironment(this.mainEnvironment);
		}	

		this.threadContainer.setFirstThread(thread);

		// Each model argument is copied into the new thread as a parameter value. A null name
		// array means the model has no arguments.
		String[] names = model.getModelArguments().getParameterNames();

		if (names != null) {
			for (int i = 0; i < names.length; i++) {
				thread.setModelParameterValue(names[i], model
						.getModelArguments().getValue(names[i]));
			}
		}

		return thread;
	}

	public synchronized void execute() throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.EXECUTE)) {
			try {
				// A model that cannot be executed is only printed, and execute returns normally.
				newExecution().execute();
			} catch (ModelNotExecutableException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.EXECUTE));
		}
	}

	public String executeAndWait() throws IllegalExecutionCommandException, ExecutionException{
		// Printing is switched off while executeAndWait runs, so fireOnException does not print
		// the stack trace during that call.
		this.printOutExceptions = false;
		String returnValue;
		try {
			returnValue = super.executeAndWait();
		} finally {
			this.printOutExceptions = true;
		}
		
		return returnValue;
	}
	
	public synchronized void pause() throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.PAUSE)) {
			ExecutionThread[] currentThreads = threadContainer
					.getCurrentThreads();
			for (ExecutionThread thread : currentThreads) {
				// Only running threads are paused, and only paused threads are continued by
				// proceed.
				if (thread.getStatus() == Statuses.RUNNING) {
					thread.pause();
				}
			}
		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.PAUSE));
		}
	}

	public synchronized void proceed() throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.PROCEED)) {
			ExecutionThread[] currentThreads = threadContainer
					.getCurrentThreads();
			for (ExecutionThread thread : currentThreads) {
				if (thread.getStatus() == Statuses.PAUSED) {
					thread.proceed();
				}
			}
		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.PROCEED));
		}
	}

	public synchronized void stepOver()
			throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.STEP_OVER)) {
			ExecutionThread[] currentThreads = threadContainer
					.getCurrentThreads();
			for (ExecutionThread thread : currentThreads) {
				Statuses threadStatus = thread.getStatus();
				// Steps go only to paused or stopped threads. Threads that are running or
				// suspended are not touched.
				if (threadStatus == Statuses.PAUSED
						|| threadStatus == Statuses.STOPPED) {
					thread.stepOver();
				}
			}
		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.STEP_OVER));
		}
	}

	public void stepInto() throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.STEP_INTO)) {
			// A stopped controller starts a fresh execution (resetting the history) and steps into
			// its first thread, instead of forwarding the step to existing threads.
			if (getStatus() == Statuses.STOPPED) {	
				try {
					this.newExecution().stepInto();
				} catch (ModelNotExecutableException e) {
					e.printStackTrace();
				}
			} else {
				ExecutionThread[] currentThreads = threadContainer
						.getCurrentThreads();
				for (ExecutionThread thread : currentThreads) {
					Statuses threadStatus = thread.getStatus();
					if (threadStatus == Statuses.PAUSED
							|| threadStatus == Statuses.STOPPED) {
						thread.stepInto();
					}
				}
			}
		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.STEP_INTO));
		}
	}

	/**
	 * Stopped always allows a step into. When paused, each paused thread must allow it, and
	 * threads in other states are not asked. Any other controller status refuses.
	 */
	protected boolean canStepInto() {
		if (getStatus() == Statuses.STOPPED) {
			return true;
		} else if (getStatus() == Statuses.PAUSED) {
			ExecutionThread[] currentThreads = threadContainer
					.getCurrentThreads();
			for (ExecutionThread executionThread : currentThreads) {
				if (executionThread.getStatus() == Statuses.PAUSED) {
					if (!executionThread.canStepInto()) {
						return false;
					}
				}
			}
		} else {
			return false;
		}

		return true;
	}

	public void stepReturn() throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.STEP_RETURN)) {
			ExecutionThread[] currentThreads = threadContainer
					.getCurrentThreads();
			for (ExecutionThread thread : currentThreads) {
				Statuses threadStatus = thread.getStatus();
				if (threadStatus == Statuses.PAUSED
						|| threadStatus == Statuses.STOPPED) {
					thread.stepReturn();
				}
			}
		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.STEP_RETURN));
		}
	}

	/**
	 * Only a paused controller can step return. Every thread that is not SUSPENDED must allow it.
	 */
	protected boolean canStepReturn() {
		if (getStatus() != Statuses.PAUSED) {
			return false;
		}

		ExecutionThread[] currentThreads = threadContainer.getCurrentThreads();
		for (ExecutionThread executionThread : currentThreads) {
			if (executionThread.getStatus() != Statuses.SUSPENDED) {
				if (!executionThread.canStepReturn()) {
					return false;
				}
			}
		}

		return true;
	}

	public synchronized void stop() throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.STOP)) {
			ExecutionThread[] stopThreads = threadContainer.getCurrentThreads();
			for (ExecutionThread thread : stopThreads) {
				// Every thread not yet stopped is told to stop, including paused and waiting ones.
				if (thread.getStatus() != Statuses.STOPPED) {
					thread.stop();
				}
			}
		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.STOP));
		}
	}

	public synchronized void kill() throws IllegalExecutionCommandException {
		if (isValidCommand(Commands.KILL)) {
			ExecutionThread[] killThreads = threadContainer.getCurrentThreads();
			// Only threads in these five statuses are killed. Paused, stopped and event-waiting
			// threads are left as they are.
			for (ExecutionThread thread : killThreads) {
				if (thread.getStatus() == Statuses.RUNNING
						|| thread.getStatus() == Statuses.SUSPENDED
						|| thread.getStatus() == Statuses.EXECUTING_STEP
						|| thread.getStatus() == Statuses.PREPARING_STOP
						|| thread.getStatus() == Statuses.PREPARING_PAUSE) {
					thread.kill();
				}
			}

		} else {
			throw new IllegalExecutionCommandException(
					getStatusAndCommandString(Commands.KILL));
		}
	}

	public synchronized void refreshStatus() {
		int all = threadContainer.getThreadCount();
		int suspended = threadContainer.getThreadCount(Statuses.SUSPENDED);
		int paused = threadContainer.getThreadCount(Statuses.PAUSED);
		int running = threadContainer.getThreadCount(Statuses.RUNNING);
		int dead = threadContainer.getThreadCount(Statuses.DEAD);
		int preparingPause = threadContainer
				.getThreadCount(Statuses.PREPARING_PAUSE);
		int preparingStop = threadContainer
				.getThreadCount(Statuses.PREPARING_STOP);
		int executingStep = threadContainer
				.getThreadCount(Statuses.EXECUTING_STEP);
		int waitingForEventPaused = threadContainer
				.getThreadCount(Statuses.WAITING_FOR_EVENT_PAUSED);
		int waitingForEventRunning = threadContainer
				.getThreadCount(Statuses.WAITING_FOR_EVENT_RUNNING);

		// The branch order decides the result. DEAD is sticky, and every test before PAUSED
		// requires at least one thread, so an empty container falls through to STOPPED. All
		// threads SUSPENDED counts as RUNNING, and this is tested before the PREPARING_STOP and
		// EXECUTING_STEP sums, which also accept suspended threads. For example, three threads
		// with two PREPARING_STOP and one SUSPENDED give PREPARING_STOP, while three SUSPENDED
		// give RUNNING.
		if (getStatus() == Statuses.DEAD) {
			// do nothing, this controller is dead
		} else if (all > 0 && dead == all) {
			setStatus(Statuses.DEAD);
		} else if (all > 0 && suspended == all) {
			setStatus(Statuses.RUNNING);
		} else if (all > 0 && preparingPause == all) {
			setStatus(Statuses.PREPARING_PAUSE);
		} else if (all > 0 && (preparingStop + suspended == all)) {
			setStatus(Statuses.PREPARING_STOP);
		} else if (all > 0 && (executingStep + suspended == all)) {
			setStatus(Statuses.EXECUTING_STEP);
		} else if (all > 0 && waitingForEventPaused == all) {
			setStatus(Statuses.WAITING_FOR_EVENT_PAUSED);
		} else if (all > 0 && waitingForEventRunning == all) {
			setStatus(Statuses.WAITING_FOR_EVENT_RUNNING);
		} else if (all > 0 && waitingForEventRunning > 0
				&& (waitingForEventPaused + waitingForEventRunning == all)) {
			setStatus(Statuses.WAITING_FOR_EVENT_RUNNING);
		} else if (paused > 0) {
			setStatus(Statuses.PAUSED);
		} else if (running > 0) {
			setStatus(Statuses.RUNNING);
		} else {
			setStatus(Statuses.STOPPED);
		}
	}

	/**
	 * Gets the global execution context.
	 * 
	 * @return the global execution context
	 */
	public ExecutionContext getGlobalExecutionContext() {
		return globalExecutionContext;
	}

	public void setGlobalExecutionContext(
			ExecutionContext globalExecutionContext) {
		// Only environments created after this call see the new context. mainEnvironment's stack
		// keeps the context it was built with.
		this.globalExecutionContext = globalExecutionContext;
	}

	/**
	 * Returns all registered running ExecutionControllers
	 * 
	 * @return An array of only running ExecutionControllers.
	 */
	public synchronized static ExecutionController[] getRunningInstances() {
		Collection<ExecutionController> controllers = runningInstances.values();
		// The array is a snapshot. Controllers that register or stop afterwards are not reflected
		// in it.
		return controllers
				.toArray(new ExecutionController[controllers.size()]);
	}

	/**
	 * Returns a single ExecutionController instance with the passed id
	 * 
	 * @param id
	 *            The id of the executioncontroller that should be returned.
	 * @return Returns a single ExecutionController instance with the passed id,
	 *         or null, if there is no executioncontroller instance with the
	 *         passed id.
	 */
	public synchronized static ExecutionController getInstanceByID(String id) {
		return runningInstances.get(id);
	}

	/**
	 * Creates a list of all ids of every running
	 * <code>ExecutionController</code> instance.
	 * 
	 * @return A list of strings which represent the ids of every running
	 *         executioncontroller.
	 */
	public synchronized static String[] getIDsOfRunningInstances() {
		ExecutionController[] controllers = getRunningInstances();
		String[] ids = new String[controllers.length];

		for (int i = 0; i < controllers.length; i++) {
			ids[i] = controllers[i].getId();
		}

		return ids;
	}

	public ExecutionThread createNewThread(ExecutionThread parentThread, SIBGraphModel graphModel, SIBGraphCell startCell, String threadName,
			boolean createEnvironment) throws ModelNotExecutableException {
		return this.createNewThread(parentThread, graphModel, startCell, threadName, createEnvironment, null);
	}
	
	/**
	 * Creates a new execution thread and registers it in the thread container.
	 * 
	 * @param parentThread
	 *            The thread the new thread is created from or
	 *            <code>null</code>
	 * @param graphModel
	 *            The model which should be assigned to the new thread.
	 * @param startCell
	 *            The cell of the <code>graphModel</code> where the new thread
	 *            should start
	 * @param threadName
	 *            The name of the created thread.
	 * @param createEnvironment
	 *            If this parameter is true then a new execution environment will
	 *            be created for the thread.
	 * @param previousStep
	 *            The step executed before the new thread starts
	 */
	public ExecutionThread createNewThread(ExecutionThread parentThread,
			SIBGraphModel graphModel, SIBGraphCell startCell, String threadName, 
			boolean createEnvironment, ExecutionStep previousStep) throws ModelNotExecutableException {
		ExecutionThread thread = null;
		
		// The thread is built and added under the controller lock, which refreshStatus and the
		// command methods also hold while they read the container.
		synchronized (this) {
			thread = new ExecutionThread(graphModel, this, startCell, threadName, previousStep, parentThread);
			threadContainer.addExecutionThread(thread);
		}

		thread.setIgnoreBreakpoints(this.getIgnoreBreakpoints());

		// A root thread takes the controller's successor finder and executors. A child thread
		// takes its parent's, so executors registered on a parent thread reach children created
		// after that.
		if (parentThread == null) {
			thread.setSuccessorFinder(this.getSuccessorFinder());
			thread.getLocalSIBExecutorMap().putAll(this.localSibExecutorMap);
		} else {
			thread.setSuccessorFinder(parentThread.getSuccessorFinder());
			thread.getLocalSIBExecutorMap().putAll(parentThread.getLocalSIBExecutorMap());
			// copy the set so that breakpoints can be registered or
			// unregistered individually for each thread.
			Set<SIB> invisibleBreakpoints = new HashSet<SIB>();
			invisibleBreakpoints.addAll(parentThread.getInvisibleBreakpoints());
			thread.setInvisibleBreakpoints(invisibleBreakpoints);
		}

		// The new environment's stack holds the global context at the bottom and, above it, a
		// fresh child context named after the thread. When createEnvironment is false the thread
		// gets no environment here, and the caller must set one, as newExecution does.
		if (createEnvironment) {
			ExecutionStack stack = new ExecutionStack();
			stack.push(globalExecutionContext);
			ExecutionContext newContext = globalExecutionContext
					.createNewChildContext(thread.getName());
			stack.push(newContext);
			
			ExecutionEnvironment env = new ExecutionEnvironment(thread, stack);
			thread.setExecutionEnvironment(env);
		}

		return thread;
	}

	protected synchronized void removeExecutionThread(ExecutionThread thread) {
		threadContainer.removeExecutionThread(thread);
	}

	public static void registerGlobalSIBExecutor(Class<?> theInterface,
			SIBExecutor delegate) {
		globalSibExecutorMap.put(theInterface, delegate);
	}

	public void registerLocalSIBExecutor(Class<?> theInterface,
			SIBExecutor delegate) {
		localSibExecutorMap.put(theInterface, delegate);
	}

	public static void unregisterGlobalSIBExecutor(Class<?> theInterface) {
		globalSibExecutorMap.remove(theInterface);
	}

	public void unregisterLocalSIBExecutor(Class<?> theInterface) {
		localSibExecutorMap.remove(theInterface);
	}

	/**
	 * Only the global map is read here, so local overrides registered on a controller are not
	 * returned.
	 */
	public static SIBExecutor getSIBExecutor(Class<?> interf) {
		return globalSibExecutorMap.get(interf);
	}

	@Override
	public String waitForReturn() throws ExecutionException {
		ExecutionThread [] runningThreads = null;
		String returnValue = threadContainer.getFirstThread() == null ? null : threadContainer.getFirstThread().waitForReturn();
		
		// The returned value is that of the first thread. Then this waits on whichever thread is
		// first in the container, repeatedly, until none are left or the controller is STOPPED or
		// DEAD.
		do{
			runningThreads = this.getThreadContainer().getCurrentThreads();
			if(runningThreads.length > 0){
				runningThreads[0].waitForReturn();
			}
		}while(runningThreads.length > 0 && (getStatus() != Statuses.STOPPED && getStatus() != Statuses.DEAD));

		// A stored execution exception takes precedence over the return value.
		if (this.getExecutionException() != null) {
			throw getExecutionException();
		}
		
		return returnValue; 
		
	}
	
	@Override
	public void setIgnoreBreakpoints(boolean ignoreBreakpoints) {
		super.setIgnoreBreakpoints(ignoreBreakpoints);
		
		// Threads created later pick the flag up in createNewThread.
		for (ExecutionThread thread : threadContainer.getCurrentThreads()) {
			thread.setIgnoreBreakpoints(ignoreBreakpoints);
		}
	}

	public static void shutdown() {
		ThreadPoolManager.shutdownThreadPool();
	}
	
	public ThreadContainer getThreadContainer() {
		return threadContainer;
	}

	public static void addExecutionControllerInstancesListener(
			ExecutionControllerInstancesListener listener) {
		executionControllerInstancesListeners.add(listener);
	}

	public static void removeExecutionControllerInstancesListener(
			ExecutionControllerInstancesListener listener) {
		executionControllerInstancesListeners.remove(listener);
	}

	protected void setStatus(Statuses status) {
		// Reaching STOPPED or DEAD unregisters the controller before the change check, so
		// getInstanceByID no longer finds it. Its id also drops out of the ids that init consults
		// when choosing a unique name. It uses the same class lock as init.
		if (status == Statuses.STOPPED || status == Statuses.DEAD) {
			synchronized (ExecutionController.class) {
				runningInstances.remove(getId());
			}
		}

		Statuses oldStatus = getStatus();

		// PAUSED is always fired, even if the status did not change
		if (oldStatus != status || status == Statuses.PAUSED) {
			super.setStatus(status);
			fireOnStatusChanged(oldStatus, status);
		}
	}

	public String toString() {
		return "ExecutionController (id:\"" + getId() + "\")";
	}

	public String getId() {
		return id;
	}

	public void addExecutionStatusListener(ExecutionStatusListener executionStatusListener){
		this.executionStatusListeners.add(executionStatusListener);
	}
	
	public void removeExecutionStatusListener(ExecutionStatusListener executionStatusListener){
		this.executionStatusListeners.remove(executionStatusListener);
	}
	
	public void addExceptionListener(ExceptionListener exceptionListener) {
		this.exceptionListeners.add(exceptionListener);
	}

	public void removeExceptionListener(ExceptionListener exceptionListener) {
		this.exceptionListeners.remove(exceptionListener);
	}

	public void addExecutionListener(ExecutionListener executionListener) {
		this.executionListeners.add(executionListener);
	}

	public void removeExecutionListener(ExecutionListener executionListener) {
		this.executionListeners.remove(executionListener);
	}

	private void fireOnStatusChanged(Statuses oldStatus, Statuses newStatus){
		this.fireExecutionStatusEvent(oldStatus, newStatus);
		
		// Each remote subject receives its own event object, just as each local listener does.
		for(RemoteSubject remoteSubject : this.remoteSubjects){
			remoteSubject.statusChanged(new ExecutionStatusEvent(oldStatus, newStatus));
		}
	}

	protected void fireOnException(String message, ExecutionException executionException){
		ExceptionEvent exceptionEvent = new ExceptionEvent(message, executionException);
		
		for(ExceptionListener listener : this.exceptionListeners){
			listener.exceptionOccured(exceptionEvent);
		}
		
		// The stack trace is printed only when nobody listens for exceptions and printing is
		// enabled.
		if(this.exceptionListeners.size() == 0 && printOutExceptions){
			executionException.printStackTrace();
		}
	}
	
	private void fireExecutionStatusEvent(Statuses oldStatus, Statuses newStatus) {
		for(ExecutionStatusListener listener : this.executionStatusListeners){
			listener.statusChanged(new ExecutionStatusEvent(oldStatus, newStatus));
		}
	}

	protected void fireOnSIBFound(String threadID, SIBGraphCell currentSIB,
			String lastBranchName) {
		for (ExecutionListener listener : this.executionListeners) {
			listener.sibFound(new ExecutionEvent(threadID, currentSIB, lastBranchName));
		}
	}

	protected void fireOnSIBExecuted(String threadID, SIBGraphCell currentSIB,
			String lastBranchName) {
		for (ExecutionListener listener : this.executionListeners) {
			listener.sibExecuted(new ExecutionEvent(threadID, currentSIB, lastBranchName));
		}
	}

	public void refreshGUI() {
		Statuses status = getStatus();
		// The old and new status are the same. This event reaches only the local status listeners,
		// not remote subjects.
		fireExecutionStatusEvent(status, status);
	}

	/**
	 * Returns the history of the last executed steps of this execution.
	 * 
	 * @return The history of the last executed steps
	 */
	public ExecutionHistory getHistory() {
		return history;
	}

	public ExecutionException getExecutionException() {
		return executionException;
	}

	public void setExecutionException(ExecutionException executionException) {
		this.executionException = executionException;
	}

	/**
	 * Empties the global execution context, so that no global variables exist.
	 */
	public void clearContext() throws Exception {
		this.getGlobalExecutionContext().clear();
	}

	/**
	 * Gets the current instance of the controller from the current executionthread.
	 * 
	 * @return the instance of the controller of the executionthread.
	 * @throws IllegalStateException, if the current thread was not an executionthread.
	 */
	public static ExecutionController getInstanceFromCurrentThread(){
		Thread t = Thread.currentThread();
		
		// This works only when called from the real thread behind an execution thread. Any other
		// thread gets an IllegalStateException.
		if(t instanceof ExecutionThread.RealThread){
			return ((ExecutionThread.RealThread) t).getExecutionThread().getExecutionController();
		}else{
			throw new IllegalStateException("The current thread is no ExecutionThread.");
		}
	}
	
	public void setEventHandler(Handler eventHandler){
		this.eventHandler = eventHandler;
	}

	public boolean isInterfaceIgnored(Class<?> interf) {
		// The ignore set is guarded by its own monitor rather than the controller lock, so these
		// calls do not wait for command methods.
		synchronized (ignoredInterfaces) {
			return ignoredInterfaces.contains(interf);
		}
	}

	public void ignoreInterface(Class<?> interf) {
		synchronized (ignoredInterfaces) {
			ignoredInterfaces.add(interf);
		}
	}

	public void doNotIgnoreInterface(Class<?> interf) {
		synchronized (ignoredInterfaces) {
			ignoredInterfaces.remove(interf);
		}
	}

	public Class<?>[] getIgnoredInterfaces() {
		synchronized (ignoredInterfaces) {
			// This returns a copy, so callers cannot change the ignore set through it.
			return ignoredInterfaces.toArray(new Class<?>[ignoredInterfaces.size()]);
		}
	}

	public ContextExpressionManager getContextExpressionManager(){
		return this.contextExpressionManager;
	}
}
