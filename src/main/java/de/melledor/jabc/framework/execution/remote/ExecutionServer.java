package de.melledor.jabc.framework.execution.remote;

import de.melledor.Revision;

/**
 * 
 * The interface that has to be implemented by an ExecutionServer which needs to provide to create new remote execution
 * controllers for models.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface ExecutionServer {

	/**
	 * Creates a new rmi remote controller for the corresponding model and the corresponding id <b>without</b> a given
	 * (mmi) argument.
	 * 
	 * @param name
	 *            of the model
	 * @param id
	 *            of the (remote) controller
	 * @return returns the version of the corresponding execution system.
	 * @throws Exception
	 */
	public String createNewExecution(String name, String id) throws Exception;

	/**
	 * Creates a new rmi remote controller for the corresponding model and the corresponding id <b>with</b> a given (mmi)
	 * argument.
	 * 
	 * @param name
	 *            of the model
	 * @param id
	 *            of the (remote) controller
	 * @param mmiArgumentId
	 *            for the id of the mmi argument
	 * @return returns the version of the execution system
	 * @throws Exception
	 */
	public String createNewExecution(String name, String id, String mmiArgumentId) throws Exception;

	/**
	 * Reloads all SIBs on the server
	 * @throws Exception
	 */
	public void refreshSIBLoader() throws Exception;

}
