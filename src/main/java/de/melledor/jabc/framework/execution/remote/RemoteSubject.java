package de.melledor.jabc.framework.execution.remote;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.Commands;
import de.melledor.jabc.framework.execution.Statuses;
import de.melledor.jabc.framework.execution.history.ExecutionHistory;
import de.melledor.jabc.framework.execution.listener.events.ExecutionStatusEvent;

/**
 * Interface for making model elements remotely inspectable.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface RemoteSubject {

	/**
	 * Registers a new observer
	 * 
	 * @param host
	 * @param port
	 * @param id
	 * @throws Exception
	 */
	public void registerRemoteObserver(String host, int port, String id) throws Exception;

	/**
	 * Unregisters an observer
	 * 
	 * @param host
	 * @param port
	 * @param id
	 * @throws Exception
	 */
	public void unregisterRemoteObserver(String host, int port, String id) throws Exception;

	/**
	 * Returns the id of the execution.
	 * 
	 * @return the id
	 * @throws Exception
	 */
	public String getExecutionId() throws Exception;

	/**
	 * Returns the IDs of all currently loaded threads.
	 * 
	 * @throws Exception
	 */
	public String[] getThreads() throws Exception;

	/**
	 * Returns the current status.
	 * 
	 * @throws Exception
	 */
	public Statuses getStatus() throws Exception;

	/**
	 * Returns the status of a single execution thread.
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public Statuses getStatus(String executionThreadId) throws Exception;

	/**
	 * Returns the id of the currently executed SIB.
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public String getCurrentSIB(String executionThreadId) throws Exception;

	/**
	 * Returns the id of the sib graph model which is currently executed.
	 * 
	 * @throws Exception
	 */
	public String getSibGraphModelID() throws Exception;

	/**
	 * Executes the top level sib graph model.
	 * 
	 * @throws Exception
	 */
	public void execute() throws Exception;

	/**
	 * Stops the execution.
	 * 
	 * @throws Exception
	 */
	public void stop() throws Exception;

	/**
	 * Pauses the execution.
	 * 
	 * @throws Exception
	 */
	public void pause() throws Exception;

	/**
	 * Proceeds the execution.
	 * 
	 * @throws Exception
	 */
	public void proceed() throws Exception;

	/**
	 * Kills the execution.
	 * 
	 * @throws Exception
	 */
	public void kill() throws Exception;

	/**
	 * Steps over the current execution step.
	 * 
	 * @throws Exception
	 */
	public void stepOver() throws Exception;

	/**
	 * Steps into a sub graph model.
	 * 
	 * @throws Exception
	 */
	public void stepInto() throws Exception;

	/**
	 * Returns to the parent graph model.
	 * 
	 * @throws Exception
	 */
	public void stepReturn() throws Exception;

	/**
	 * Tests if the given command could be executed.
	 * 
	 * @param command
	 * @throws Exception
	 */
	public boolean isValidCommand(Commands command) throws Exception;

	/**
	 * Returns the sib graph model id of an ExecutionThread.
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public String getSibGraphModelID(String executionThreadId) throws Exception;

	/**
	 * Executes a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void execute(String executionThreadId) throws Exception;

	/**
	 * Stops a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void stop(String executionThreadId) throws Exception;

	/**
	 * Pauses a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void pause(String executionThreadId) throws Exception;

	/**
	 * Proceeds a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void proceed(String executionThreadId) throws Exception;

	/**
	 * Kills a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void kill(String executionThreadId) throws Exception;

	/**
	 * Steps over for an ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void stepOver(String executionThreadId) throws Exception;

	/**
	 * Steps into a sub model for an ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void stepInto(String executionThreadId) throws Exception;

	/**
	 * Steps out of a sub model for an ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public void stepReturn(String executionThreadId) throws Exception;

	/**
	 * Tests if the given command could be executed for an ExecutionThread.
	 * 
	 * @param command
	 * @param executionThreadId
	 * @throws Exception
	 */
	public boolean isValidCommand(Commands command, String executionThreadId) throws Exception;

	/**
	 * Adds a model to the ExecutionController object.
	 * 
	 * @param modelName
	 * @throws Exception
	 */
	public void addModelToExecutionController(String modelName) throws Exception;

	/**
	 * Checks whether the specified model is known.
	 * 
	 * @param modelString
	 * @throws Exception
	 */
	public boolean knowsSibGraphModel(String modelString) throws Exception;

	/**
	 * Gets the size of the execution stack
	 * 
	 * @param threadId
	 * @throws Exception
	 */
	public int getStackSize(String threadId) throws Exception;

	/**
	 * Returns the stack element name for the given level
	 * 
	 * @param threadId
	 * @param level
	 * @throws Exception
	 */
	public String getStackElementName(String threadId, int level) throws Exception;

	/**
	 * Returns all context keys for given stack level
	 * 
	 * @param threadId
	 * @param level
	 * @throws Exception
	 */
	public String[] getContextKeys(String threadId, int level) throws Exception;

	/**
	 * Returns the context value of given key and level
	 * 
	 * @param threadId
	 * @param level
	 * @param key
	 * @throws Exception
	 */
	public String getContextValueAsString(String threadId, int level, String key) throws Exception;

	/**
	 * Returns the type of the context value for given key and stack level
	 * 
	 * @param threadId
	 * @param level
	 * @param key
	 * @throws Exception
	 */
	public String getContextValueType(String threadId, int level, String key) throws Exception;

	/**
	 * Sets whether breakpoints are ignored
	 * 
	 * @param ignoreBreakpoints
	 * @throws Exception
	 */
	public void setIgnoreBreakpoints(boolean ignoreBreakpoints) throws Exception;

	/**
	 * Returns whether breakpoints are ignored
	 * 
	 * @throws Exception
	 */
	public boolean getIgnoreBreakpoints() throws Exception;

	/**
	 * Registers a SIBExecutor on the ExecutionController
	 * 
	 * @param sibID
	 * @param executorID
	 * @throws Exception
	 */
	public void registerGlobalSIBExecutorOnExecutionController(String sibID, String executorID) throws Exception;

	/**
	 * Executes any method on this remote object.
	 * 
	 * @param methodName
	 * @param params
	 * @throws Exception
	 */
	public Object invokeMethod(String methodName, Object... params) throws Exception;

	/**
	 * Clears the context
	 * 
	 * @throws Exception
	 */
	public void clearContext() throws Exception;

	/**
	 * Returns the execution history.
	 * 
	 * @throws Exception
	 */
	public ExecutionHistory getHistory() throws Exception;

	/**
	 * Returns all ancestor execution threads for the specified thread id.
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	public String[] getAntecessorThreadIDs(String executionThreadId) throws Exception;

	/**
	 * Method which is called if a event is thrown in the ExecutionController
	 * 
	 * @param statusEvent
	 */
	public void statusChanged(ExecutionStatusEvent statusEvent);

}
