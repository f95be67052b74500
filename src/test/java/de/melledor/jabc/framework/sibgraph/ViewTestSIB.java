package de.melledor.jabc.framework.sibgraph;

import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.sib.Executable;

/**
 * SIB of the view tests: two final branches and one mutable branch.
 */
@SIBClass("view-test-sib")
public class ViewTestSIB implements Executable {

	/**
	 * Final branches; the tables list them sorted.
	 */
	public static final String[] BRANCHES = { "error", "ok" };

	/**
	 * A mutable branch, listed after the final ones.
	 */
	public String[] branches = { "extra" };

	public String trace(ExecutionEnvironment env) {
		return "ok";
	}

}
