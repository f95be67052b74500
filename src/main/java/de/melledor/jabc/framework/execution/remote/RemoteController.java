package de.melledor.jabc.framework.execution.remote;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.Commands;
import de.melledor.jabc.framework.execution.Executor;
import de.melledor.jabc.framework.execution.Statuses;
import de.melledor.jabc.framework.execution.history.ExecutionHistory;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

/**
 * Interface for making execution controls remotely accessible.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface RemoteController extends Executor {

	/**
	 * Returns the unique id (i.e., the corresponding jABC model name).
	 * 
	 * @return the id
	 * @throws Exception
	 */
	String getId() throws Exception;

	
	/** 
	 * Returns the IDs of all threads currently managed by the execution controller.
	 * 
	 * @return id's of all currently loaded threads 
	 * @throws Exception
	 */
	String[] getThreads() throws Exception;
	
	/**
	 * Returns the current status.
	 * 
	 * @return the status
	 * @throws Exception
	 */
	Statuses getStatus() throws Exception;

	
	/**
	 * Returns the status of a single execution thread.
	 * 
	 * @param executionId
	 * @return
	 * @throws Exception
	 */
	Statuses getStatus(String executionId) throws Exception;
	
	/**
	 * Returns the id of the currently executed SIB.
	 * 
	 * @return the id
	 * @throws Exception
	 */
	String getCurrentSIB(String executionId) throws Exception;

	/**
	 * Returns the id of the sib graph model which is currently executed.
	 * 
	 * @return the id
	 * @throws Exception
	 */
	String getSibGraphModelID() throws Exception;

	/**
	 * Executes the top level sib graph model in its own thread and enables programming of different actions for some
	 * states of the corresponding model.
	 * 
	 * @throws Exception
	 */
	void execute() throws Exception;

	/**
	 * Stops the execution.
	 * 
	 * @throws Exception
	 */
	void stop() throws Exception;

	/**
	 * Pauses the execution.
	 * 
	 * @throws Exception
	 */
	void pause() throws Exception;

	/**
	 * Proceeds the execution.
	 * 
	 * @throws Exception
	 */
	void proceed() throws Exception;

	/**
	 * Stops the execution and frees all resources.
	 * 
	 * @throws Exception
	 */
	void kill() throws Exception;

	/**
	 * Steps over the current execution step.
	 * 
	 * @throws Exception
	 */
	void stepOver() throws Exception;

	/**
	 * Steps into a sub graph model if current execution step is a sub graph model.
	 * 
	 * @throws Exception
	 */
	void stepInto() throws Exception;

	/**
	 * Returns from current level graph model to parent graph model.
	 * 
	 * @throws Exception
	 */
	void stepReturn() throws Exception;

	/**
	 * Tests if the given command could be executed.
	 * 
	 * @param command
	 * @return true if the command could be executed
	 * @throws Exception
	 */
	boolean isValidCommand(Commands command) throws Exception;

	/**
	 * Returns sib graph model id.
	 * 
	 * @param executionThreadId
	 * @return sib graph model id
	 * @throws Exception
	 */
	String getSibGraphModelID(String executionThreadId) throws Exception;

	/**
	 * Executes a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void execute(String executionThreadId) throws Exception;

	/**
	 * Stops a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void stop(String executionThreadId) throws Exception;

	/**
	 * Pauses a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void pause(String executionThreadId) throws Exception;

	/**
	 * Proceeds a single ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void proceed(String executionThreadId) throws Exception;

	/**
	 * Kills a single ExecutionThread and frees all resources.
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void kill(String executionThreadId) throws Exception;

	/**
	 * Steps one single step over for an ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void stepOver(String executionThreadId) throws Exception;

	/**
	 * Steps into a sub model for an ExecutionThread, if the current model element is a sub model
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void stepInto(String executionThreadId) throws Exception;

	/**
	 * Steps out of a sub model for an ExecutionThread
	 * 
	 * @param executionThreadId
	 * @throws Exception
	 */
	void stepReturn(String executionThreadId) throws Exception;

	/**
	 * Verifies whether a Command is valid for the ExecutionController Object or not.
	 * 
	 * @param command
	 * @return true if the command is valid
	 * @throws Exception
	 */
	boolean isValidCommand(Commands command, String executionThreadId) throws Exception;

	/**
	 * Adds a model to the ExecutionController object. This model is then useable for remote execution
	 * 
	 * @param modelName
	 * @throws Exception
	 */
	void addModelToExecutionController(String modelName) throws Exception;

	/**
	 * Method to verify if the specified model is known on the remoted Execution Controller. The search is made over all
	 * models of all ExecutionServers.
	 * 
	 * @param modelString
	 * @return true if the model is known
	 * @throws Exception
	 */
	boolean knowsSibGraphModel(String modelString) throws Exception;

	/**
	 * Gets the size of the whole stack
	 * 
	 * @return recursive or hierarchical size of execution stack
	 * @throws Exception
	 */
	int getStackSize(String threadId) throws Exception;

	/**
	 * Returns the stack element for the given level
	 * 
	 * @param level
	 * @return
	 * @throws Exception
	 */
	String getStackElementName(String threadId, int level) throws Exception;

	/**
	 * Returns all context keys for given stack level
	 * 
	 * @param level
	 * @return String[]
	 * @throws Exception
	 */
	String[] getContextKeys(String threadId, int level) throws Exception;

	/**
	 * Returns the context value of given key and level
	 * 
	 * @param key
	 * @param level
	 * @return String
	 * @throws Exception
	 */
	String getContextValueAsString(String threadId, int level, String key) throws Exception;

	/**
	 * Returns the type of the context value for given key and stack level
	 * 
	 * @param key
	 * @param level
	 * @return String of type
	 * @throws Exception
	 */
	String getContextValueType(String threadId, int level, String key) throws Exception;

	/**
	 * Returns the graph model of the selected top-level SIB Graph
	 * 
	 * @return SIBGraphModel of the top-level graph
	 */
	SIBGraphModel getSibGraphModel();

	/**
	 * Returns the graph model of the requested SIBGraphModelWrapper
	 * 
	 * @param executionThreadId
	 * @return SIBGraphModel
	 */
	SIBGraphModel getSibGraphModel(String executionThreadId);

	/**
	 * Registers a SIBExecutor on the remote server
	 * 
	 * @param sibID
	 * @param executorID
	 * @throws Exception
	 */
	void registerGlobalSIBExecutorOnExecutionController(String sibID, String executorID) throws Exception;

	/**
	 * Executes any method on this remote object.
	 * Method has to be a public method of de.melledor.jabc.framework.execution.Executor
	 * @param methodName
	 * @param params
	 * @return can return an object or null
	 * @throws Exception
	 */
	Object invokeMethod(String methodName, Object... params) throws Exception;

	/** 
	 * Returns the execution history of this executor.
	 * @return
	 */
	ExecutionHistory getHistory() throws Exception; 

	/**
	 * Returns all ancestor execution threads for the specified thread id.
	 * @param executionThreadId
	 * @return
	 */
	String[] getAntecessorThreadIDs(String executionThreadId) throws Exception;

}
