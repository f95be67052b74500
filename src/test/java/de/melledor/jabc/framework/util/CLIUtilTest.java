package de.melledor.jabc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melledor.jabc.framework.execution.LightweightCommandLineParser;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.ExtendedFile;
import de.melledor.jabc.framework.sib.parameter.ListBox;
import de.melledor.jabc.framework.sib.parameter.Password;
import de.melledor.jabc.framework.sib.parameter.StrictCollection;
import de.melledor.jabc.framework.sib.parameter.StrictList;
import de.melledor.jabc.framework.sib.parameter.ValueDump;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ListBoxFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.PasswordFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictListFoundation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * Conversion of command-line arguments into values of the fields' types.
 */
public class CLIUtilTest {

	/** Fields typed by their current values. */
	public static class Options {
		public Integer count = 1;
		public Double ratio = 0.5;
		public String name = "x";
		public File file = new File("a");
		public ExtendedFile data = new ExtendedFile("b");
		public Password password = new Password("p");
		public ListBox mode = new ListBox(Arrays.asList("fast", "slow", "2"), 0);
		public ContextExpression expr = new ContextExpression("${1}", Integer.class, false);
		/**
		 * Empty arrays still give the element type: String[] splits one token on ';', Long[] takes
		 * the following tokens.
		 */
		public String[] names = {};
		public Long[] ids = {};
		public ArrayList<Object> misc = new ArrayList<Object>();
		public StrictList<Integer> numbers = new StrictList<Integer>(new ArrayList<Integer>(), Integer.class);
		public StrictCollection<Short> shorts = new StrictCollection<Short>(new HashSet<Short>(), Short.class);
		public Boolean untouched = true;
	}

	@Test
	public void optionsBecomeTypedFieldValues() throws Exception {
		Options o = new Options();
		// For example "-names a;b" gives {"a", "b"}, "-ids 1 2" gives {1L, 2L}, and "-misc 3 x
		// 1.5" types each token by itself as 3, "x" and 1.5.
		Map<String, Object> values = CLIUtil.convertCLIArguments(("-count 5 -ratio 2.5 -name Hi -file /tmp/f"
				+ " -data file:/tmp/d -password pw -mode slow -expr ${2+3} -names a;b -ids 1 2 -misc 3 x 1.5"
				+ " -numbers 4;5 -shorts 7").split(" "), Options.class.getFields(), o);
		Map<String, Object> expected = new TreeMap<String, Object>();
		expected.put("count", 5);
		expected.put("ratio", 2.5);
		expected.put("name", "Hi");
		expected.put("file", new File("/tmp/f"));
		expected.put("data", new ExtendedFile("/tmp/d"));
		expected.put("password", new Password("pw"));
		// "slow" selects index 1 of the field's own list.
		expected.put("mode", new ListBox(o.mode.getList(), 1));
		expected.put("expr", new ContextExpression("${2+3}", Integer.class, false));
		expected.put("names", new String[] { "a", "b" });
		expected.put("ids", new Long[] { 1L, 2L });
		expected.put("misc", new ArrayList<Object>(Arrays.asList(3, "x", 1.5)));
		expected.put("numbers", new StrictList<Integer>(new ArrayList<Integer>(Arrays.asList(4, 5)), Integer.class));
		expected.put("shorts", new StrictCollection<Short>(new HashSet<Short>(Arrays.asList((short) 7)), Short.class));
		// Options not given keep their current field value.
		expected.put("untouched", true);
		// Compared as value dumps in key order, since arrays are not equal by value.
		assertEquals(ValueDump.of(expected), ValueDump.of(new TreeMap<String, Object>(values)));
		// Conversion returns new values; the ListBox in o stays at index 0.
		assertEquals(0, o.mode.getSelected());
		for (String bad : new String[] { "-count x", "-mode fastest", "-numbers 1;y" })
			try {
				CLIUtil.convertCLIArguments(bad.split(" "), Options.class.getFields(), o);
				fail(bad);
			} catch (IllegalArgumentException e) {
				// The message names the bad option between spaces, such as " count ".
				assertTrue(e.getMessage(), e.getMessage().contains(" " + bad.substring(1, bad.indexOf(' ')) + " "));
			}
	}

	@Test
	public void passwordValueIsNotPrinted() {
		// System.out is captured and restored in finally, even when conversion throws.
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			CLIUtil.convertCLIArguments("-password s3cret".split(" "), Options.class.getFields(), new Options());
		} finally {
			System.setOut(old);
		}
		assertFalse(buf.toString(), buf.toString().contains("s3cret"));
	}

	@Test
	public void lightweightParserGivesValuesShapedLikeTheDefaults() {
		LightweightCommandLineParser parser = new LightweightCommandLineParser();
		// "-2" and "-5" are read as values, not options, so "-n 1 -2" gives {1, -2}.
		parser.parse("-n 1 -2 -name Hi -pw s -mode 2 -expr ${a} -list 3 -5 -misc 7L true".split(" "));
		Map<String, Object> actual = new TreeMap<String, Object>();
		actual.put("n", parser.get("n", new Integer[0]));
		actual.put("name", parser.get("name", ""));
		actual.put("pw", parser.get("pw", new PasswordFoundation("")));
		// Here "-mode 2" selects index 2 of the default's list.
		actual.put("mode", parser.get("mode", new ListBoxFoundation(Arrays.asList("a", "b", "c"), 0)));
		actual.put("expr", parser.get("expr", new ContextExpressionFoundation("", Long.class, true)));
		actual.put("list", parser.get("list", new StrictListFoundation<Integer>(new ArrayList<Integer>(), "java.lang.Integer")));
		// In an untyped list "7L" becomes a Long and "true" a Boolean.
		actual.put("misc", parser.get("misc", new ArrayList<Object>()));
		// An option not given returns the default unchanged.
		actual.put("absent", parser.get("absent", 9));
		Map<String, Object> expected = new TreeMap<String, Object>();
		expected.put("n", new Integer[] { 1, -2 });
		expected.put("name", "Hi");
		expected.put("pw", new PasswordFoundation("s"));
		expected.put("mode", new ListBoxFoundation(Arrays.asList("a", "b", "c"), 2));
		expected.put("expr", new ContextExpressionFoundation("${a}", Long.class, true));
		expected.put("list", new StrictListFoundation<Integer>(new ArrayList<Integer>(Arrays.asList(3, -5)), "java.lang.Integer"));
		expected.put("misc", new ArrayList<Object>(Arrays.asList(7L, true)));
		expected.put("absent", 9);
		assertEquals(ValueDump.of(expected), ValueDump.of(actual));
	}
}
