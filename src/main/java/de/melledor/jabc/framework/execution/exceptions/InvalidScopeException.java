package de.melledor.jabc.framework.execution.exceptions;

/**
 * Can be thrown if a {@link ExecutionContext} (or it's subclasses) method is
 * called with a invalid scope.
 * 
 */
public class InvalidScopeException extends RuntimeException {

	/**
	 * Unchecked, so scope checks can throw it without declaring it.
	 */
	public InvalidScopeException(){
		super();
	}
	
	public InvalidScopeException(String message){
		super(message);
	}
	
}
