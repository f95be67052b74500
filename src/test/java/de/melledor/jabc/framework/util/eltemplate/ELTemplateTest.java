package de.melledor.jabc.framework.util.eltemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melledor.jabc.framework.util.InvocationChecker;

import org.junit.Test;

public class ELTemplateTest {

	@Test
	public void mergeWithPositionalAndNamedValues() {
		// A ${x} inside a positional value is inserted as given, not expanded again.
		assertEquals("new Foo { a, \"${x}\" }", ELTemplate.merge("new ${arg0} { ${arg1} }", "Foo", "a, \"${x}\""));
		ELProperties values = new ELProperties();
		values.put("name", "World");
		values.put("n", 2);
		// An unbound name gives empty text. ${n + 1} is evaluated, giving 3.
		assertEquals("Hello World, 3 []", ELTemplate.merge("Hello ${name}, ${n + 1} [${unbound}]", values));
		// The '=' separates name and value in "key=v"; the remaining "a" becomes arg0.
		assertEquals("k=v, a", ELTemplate.merge("k=${key}, ${arg0}", '=', "key=v", "a"));
		ELTemplate template = new ELTemplate("${a}${arg0}", values);
		template.put("a", "<");
		template.add(">");
		try {
			template.parse();
		} catch (ParseException e) {
			fail(e.getMessage());
		}
		assertEquals("<>", template.toString());
		// An unclosed or invalid expression makes merge return null rather than throw.
		assertNull(ELTemplate.merge("bad ${arg0", "x"));
		assertNull(ELTemplate.merge("${a +}", values));
	}

	@Test
	public void invocationCheckerNamesTheRefusedCall() {
		try {
			guarded();
			fail();
		} catch (IllegalAccessError e) {
			String test = getClass().getName();
			assertTrue(e.getMessage(), e.getMessage().startsWith("Illegal call of method " + test
					+ ".guarded() from class " + test + " at line "));
		}
	}

	private static void guarded() {
		// The caller is this test class, outside the allowed package, so the check must throw.
		InvocationChecker.check("some.other.package");
	}
}
