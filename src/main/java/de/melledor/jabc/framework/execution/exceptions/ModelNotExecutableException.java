/*
 * Checked exception that records why a model cannot run as one Reasons value, readable via
 * getReason.
 */
package de.melledor.jabc.framework.execution.exceptions;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ModelNotExecutableException extends Exception {
	
	public enum Reasons {
		NO_STARTSIB,
		MORE_THAN_ONE_STARTSIB,
	}
	
	private Reasons reason;
	
	
	
	public ModelNotExecutableException(Reasons reason) {
		// Message is the constant name, e.g. NO_STARTSIB.
		super(reason.toString());
		this.reason = reason;
	}



	public Reasons getReason() {
		return reason;
	}
	
	

}
