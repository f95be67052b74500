package de.melledor.jabc.framework.execution.exceptions;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

/**
 * thrown by a thread if a sib returns a non existing branch name.
 * e.g if a sib has branches "ok" and "error" and returns "failed"
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class IllegalBranchException extends Exception {
	
	private SIBGraphCell sibGraphCell;
	private String branchname;
	
	
	
	public IllegalBranchException(SIBGraphCell sibGraphCell, String branchname) {
		// No message is set, so getMessage() returns null; the readable description comes only
		// from toString().
		super();
		this.sibGraphCell = sibGraphCell;
		this.branchname = branchname;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#toString()
	 */
	@Override
	public String toString() {
		// Needs a non-null sibGraphCell, because getModel() is called on it here.
		return "IllegalBranchException: Illegal branch \"" + branchname + "\" chosen at SIB \"" + sibGraphCell + "\" in \"" + sibGraphCell.getModel() + "\""; 
	}



	public String getBranchname() {
		return branchname;
	}



	public SIBGraphCell getSibGraphCell() {
		return sibGraphCell;
	}
}
