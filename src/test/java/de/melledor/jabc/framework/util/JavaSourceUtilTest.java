package de.melledor.jabc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melledor.jabc.framework.sib.parameter.ContextElement;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.ContextKey;
import de.melledor.jabc.framework.sib.parameter.ExtendedFile;
import de.melledor.jabc.framework.sib.parameter.ListBox;
import de.melledor.jabc.framework.sib.parameter.MultiObject;
import de.melledor.jabc.framework.sib.parameter.NullObject;
import de.melledor.jabc.framework.sib.parameter.Password;
import de.melledor.jabc.framework.sib.parameter.Reference;
import de.melledor.jabc.framework.sib.parameter.SIBLink;
import de.melledor.jabc.framework.sib.parameter.StrictCollection;
import de.melledor.jabc.framework.sib.parameter.StrictList;
import de.melledor.jabc.framework.sib.parameter.ValueDump;
import de.melledor.jabc.framework.sib.parameter.foundation.ReferenceFoundation;
import de.melledor.jabc.framework.util.JavaSourceUtil.Platform;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each table value is written as Java source for each platform, compiled and evaluated, and the
 * result must dump the same as the expected value.
 */
public class JavaSourceUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Marks a value the platform cannot write: getInitializer throws IllegalArgumentException. */
	static final Object NONE = new Object();

	@Test
	public void initializerOfEachKindCompilesBackToAnEqualValue() throws Exception {
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("a", 1);
		map.put(2, new ArrayList<Object>(Arrays.asList("x", 'y')));
		Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>(Collections.singletonMap("a", 1));
		hashtable.put(2, new Vector<Object>(Arrays.asList("x", 'y')));
		TreeMap<String, Long> sorted = new TreeMap<String, Long>(Collections.singletonMap("k", -7L));
		ArrayList<Object> list = new ArrayList<Object>(Arrays.asList("a", 2.5, null));
		// A 20000-character string covers long literals.
		char[] big = new char[20000];
		Arrays.fill(big, 'z');
		ContextKey key = new ContextKey("result", ContextKey.Scope.DECLARED, true);
		ContextElement element = new ContextElement("item", ContextElement.Scope.PARENT, "java.lang.String",
				ContextElement.Operation.PUT, true, false);
		ListBox listBox = new ListBox(Arrays.asList("fast", "slow"), 1);
		Password password = new Password("s\u00e9cret");
		ExtendedFile file = new ExtendedFile("data/in.txt");
		// value, its JSE form, its JME form (null: the value itself, "F": its foundation, "S": skip)
		Object[][] table = {
				{ 3, null, null }, { Long.MIN_VALUE, null, null }, { (byte) -5, null, null }, { (short) 7, null, null },
				{ 1.5f, null, null }, { 1e-20, null, null }, { true, null, null }, { '\'', null, null }, { '\\', null, null },
				{ "a \"q\"\n\\ ${x} \u00e4", null, null }, { new String(big), null, null },
				{ new int[] { 1, -2 }, null, null }, { new Integer[] { 1, 2 }, new int[] { 1, 2 }, new int[] { 1, 2 } }, { new Integer[] { 1, null }, "S", "S" },
				{ new String[][] { { "a" }, {} }, null, null }, { String.class, null, null },
				{ ContextKey.Scope.PARENT, null, NONE }, { new File("dir/f.txt"), null, NONE },
				{ map, null, hashtable },
				{ sorted, null, new Hashtable<Object, Object>(sorted) }, { list, null, new Vector<Object>(list) },
				{ new HashSet<Object>(Arrays.asList(1, "b")), null, new Vector<Object>(new HashSet<Object>(Arrays.asList(1, "b"))) },
				{ new NullObject(), null, null },
				{ new ContextExpression("${a + 1}", Long.class, false), "F", NONE },
				{ key, "F", key.asMicroParameter() }, { element, "F", element.asMicroParameter() },
				{ listBox, "F", listBox.asMicroParameter() }, { password, "F", password.asMicroParameter() },
				{ file, new File("data/in.txt"), NONE },
				{ new StrictCollection<Integer>(new HashSet<Integer>(Arrays.asList(1, 2)), Integer.class), "F", NONE },
				{ new StrictList<String>(new ArrayList<String>(Arrays.asList("a", "b")), String.class), "F", NONE },
				{ new MultiObject(Arrays.asList("a", 1)), "F", NONE }, { new SIBLink("sib-7"), "F", NONE },
				{ new Reference(new ReferenceFoundation("java.util.Date", new TreeMap<String, Object>(), null, true, false)),
						// generated code leaves out the class chooser info
						new ReferenceFoundation("java.util.Date", new LinkedHashMap<String, Object>(), null, true, false), NONE } };
		List<String> initializers = new ArrayList<String>();
		List<Object> expected = new ArrayList<Object>();
		for (Object[] row : table)
			for (Platform platform : Platform.values()) {
				// Row columns follow Platform ordinals, so JSE and JME must be ordinals 1 and 2;
				// JABC always expects the value itself.
				Object value = row[0], form = platform == Platform.JABC ? null : row[platform.ordinal()];
				Object want = form == null ? value : "F".equals(form)
						? ((de.melledor.jabc.framework.sib.parameter.SIBParameter) value).asFoundation() : form;
				if ("S".equals(want))
					continue; // JSE and JME write Integer[] as int[], so a null element cannot be written
				// NONE expects IllegalArgumentException and adds nothing to compile.
				if (want == NONE) {
					try {
						JavaSourceUtil.getInitializer(value, platform, true);
						fail(platform + " " + value);
					} catch (IllegalArgumentException expectedFailure) {
					}
					continue;
				}
				// JABC uses createJava, the other platforms getInitializer.
				initializers.add(platform == Platform.JABC ? JavaSourceUtil.createJava(value)
						: JavaSourceUtil.getInitializer(value, platform, true));
				// The initializer of a NullObject evaluates to null.
				expected.add(value instanceof NullObject ? null : want);
			}
		// All initializers go into one class, so a single compilation covers the whole table.
		Object[] actual = compileAndEvaluate(initializers);
		for (int i = 0; i < actual.length; i++)
			assertEquals(initializers.get(i), ValueDump.of(expected.get(i)), ValueDump.of(actual[i]));
	}

	/** Compiles one class returning the initializers' values and calls it. */
	Object[] compileAndEvaluate(List<String> initializers) throws Exception {
		Path dir = folder.getRoot().toPath();
		// Each initializer is followed by a comma, and Java allows a trailing comma in an array
		// initializer.
		StringBuilder source = new StringBuilder("public class Generated { public static Object[] values() {\n"
				+ "return new Object[] {\n");
		for (String initializer : initializers)
			source.append(initializer).append(",\n");
		Files.write(dir.resolve("Generated.java"), source.append("}; } }\n").toString().getBytes("UTF-8"));
		// "-encoding UTF-8" matches the written bytes, which matters for the non-ASCII literals;
		// the test's class path lets generated code name framework classes.
		int result = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-XDsuppressNotes", "-encoding", "UTF-8",
				"-cp", System.getProperty("java.class.path"), "-d", dir.toString(),
				dir.resolve("Generated.java").toString());
		assertTrue("generated source does not compile, see above", result == 0);
		// The test's class loader is the parent, so framework types in the results are the same
		// classes the test uses.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() },
				JavaSourceUtilTest.class.getClassLoader())) {
			return (Object[]) loader.loadClass("Generated").getMethod("values").invoke(null);
		}
	}
}
