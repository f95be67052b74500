package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.parameter.ContextElement;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.ContextKey;
import de.melledor.jabc.framework.sib.parameter.ExtendedFile;
import de.melledor.jabc.framework.sib.parameter.ListBox;
import de.melledor.jabc.framework.sib.parameter.Password;
import de.melledor.jabc.framework.sib.parameter.StrictList;
import de.melledor.jabc.sib.Executable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SIB of the model tests: two final branches, one mutable branch and a parameter of each kind.
 */
@SIBClass("model-test-sib")
public class ModelTestSIB implements Executable {

	/**
	 * Fixed branches shared by all instances; the instance field below holds the mutable ones.
	 */
	public static final String[] BRANCHES = { "error", "ok" };

	public String[] branches = { "more" };

	public String text = "hello";

	/**
	 * Left null so that a parameter without a value is covered.
	 */
	public String note;

	public int count = 3;

	public boolean flag = false;

	public ContextKey.Scope scope = ContextKey.Scope.LOCAL;

	public List<String> names = new ArrayList<String>();

	public File file = new File("in.txt");

	public ExtendedFile extendedFile = new ExtendedFile("data/in.txt");

	public Password password = new Password("secret");

	public ListBox choice = new ListBox(Arrays.asList("a", "b", "c"), 1);

	public StrictList<String> items = new StrictList<String>(new ArrayList<String>(Arrays.asList("p")), String.class);

	public ContextExpression expression = new ContextExpression("${a}", String.class);

	public ContextKey key = new ContextKey("result");

	/**
	 * The last argument is kept as given; this class does not read it.
	 */
	public ContextElement element = new ContextElement("item", String.class.getName(),
			ContextElement.Scope.LOCAL, "precon:r");

	/**
	 * Always returns "ok", one of the fixed branches.
	 */
	public String trace(ExecutionEnvironment env) {
		return "ok";
	}
}
