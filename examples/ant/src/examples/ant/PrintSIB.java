package examples.ant;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.sib.Executable;

/**
 * SIB of the Ant example: prints its message, evaluated in the run, as often as it is told.
 */
@Revision("$Revision$ $Date$")
@SIBClass("example-ant-print")
public class PrintSIB implements Executable {

	public static final String[] BRANCHES = { "default", "error" };

	public ContextExpression message = new ContextExpression("Hello", String.class);

	public Integer times = 1;

	public String trace(ExecutionEnvironment env) {
		// Any exception from evaluating the message leaves by "error", and so does a null times
		// when it is unboxed. A times of zero or less prints nothing and still leaves by
		// "default".
		try {
			Object text = message.evaluate(env);
			// The value is evaluated once, so every repetition prints the same result.
			for (int i = 0; i < times; i++) {
				System.out.println(text);
			}
			return "default";
		} catch (Exception e) {
			return "error";
		}
	}

}
