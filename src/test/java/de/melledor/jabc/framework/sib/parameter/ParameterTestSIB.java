package de.melledor.jabc.framework.sib.parameter;

import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.sib.Executable;

/**
 * SIB with one parameter of each value type.
 */
@SIBClass("parameter-test-sib")
public class ParameterTestSIB implements Executable {

	/**
	 * The only branch; trace always returns it.
	 */
	public static final String[] BRANCHES = { "default" };

	/**
	 * The field names are the keys that SIBParameterTest.values() fills, so renaming one breaks
	 * that test.
	 */
	public ContextExpression expression;
	public ContextKey key;
	public ContextElement element;
	public ContextElement bareElement;
	public ListBox listBox;
	public Password password;
	public ExtendedFile file;
	public StrictCollection<Integer> set;
	public StrictList<String> list;
	public MultiObject multi;
	public Reference reference;
	public SIBLink link;

	public String trace(ExecutionEnvironment env) {
		return "default";
	}
}
