package examples.view;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.sib.Executable;

/**
 * SIB of the example model: greets someone and leaves by "ok" or "error".
 */
@Revision("$Revision$ $Date$")
@SIBClass("example-view-hello")
public class HelloSIB implements Executable {

	public static final String[] BRANCHES = { "error", "ok" };

	public String name = "world";

	/**
	 * Always leaves by "ok", whatever name holds. A null name prints as "Hello, null".
	 */
	public String trace(ExecutionEnvironment env) {
		System.out.println("Hello, " + name);
		return "ok";
	}

}
