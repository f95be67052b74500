package de.melledor.jabc.framework.sib.parameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBBase;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sib.parameter.conditions.Conditions;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextElementFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ReferenceFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictCollectionFoundation;
import de.melledor.jabc.framework.util.CloneUtil;
import de.melledor.jabc.framework.xstream.MissingObject;
import de.melledor.jabc.framework.xstream.XStreamUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class SIBParameterTest {

	/** One value per parameter of {@link ParameterTestSIB}, in field order. */
	static Map<String, SIBParameter> values() {
		// Bean fields of the Reference built below.
		Map<String, Object> fields = new TreeMap<String, Object>();
		fields.put("name", "x");
		// Insertion order keeps the entries in the field order of ParameterTestSIB.
		Map<String, SIBParameter> v = new LinkedHashMap<String, SIBParameter>();
		v.put("expression", new ContextExpression("${a + 1}", Long.class, false));
		v.put("key", new ContextKey("result", ContextKey.Scope.DECLARED, true));
		v.put("element", new ContextElement("item", ContextElement.Scope.PARENT, "java.lang.String",
				ContextElement.Operation.PUT, true, false));
		// Built from a foundation with null entries, so the foundation path is checked with those
		// nulls as well.
		v.put("bareElement", new ContextElement(new ContextElementFoundation("item", "LOCAL", "java.lang.Object",
				null, null, false, true)));
		// Items of mixed types, with the Integer 3 among the strings.
		v.put("listBox", new ListBox(Arrays.asList("fast", "slow", 3), 1));
		// The non-ASCII character checks that the text survives every round trip, XML included.
		v.put("password", new Password("s\u00e9cret"));
		v.put("file", new ExtendedFile("data/in.txt"));
		v.put("set", new StrictCollection<Integer>(new HashSet<Integer>(Arrays.asList(1, 2)), Integer.class));
		v.put("list", new StrictList<String>(new ArrayList<String>(Arrays.asList("a", "b")), String.class));
		// Holds a nested SIBParameter, so copies must reproduce it by content.
		v.put("multi", new MultiObject(Arrays.asList("a", 1, new ContextKey("k"))));
		v.put("reference", new Reference(new ReferenceFoundation("java.util.Date", fields, null, true, false)));
		v.put("link", new SIBLink("sib-7"));
		return v;
	}

	@Test
	public void eachTypeSurvivesSIBCloneAndFoundationRoundTrip() throws Exception {
		SIB sib = new SIBBase("a1", new SIBClassWrapper(ParameterTestSIB.class), "test");
		for (Map.Entry<String, SIBParameter> e : values().entrySet())
			sib.setSIBParameter(e.getKey(), e.getValue());
		// Copies every parameter at once; each one is compared with a fresh expected value below.
		SIB copy = (SIB) sib.clone();
		// The expected texts come from a fresh call, so any change that setSIBParameter or clone
		// made to the set instances shows up as a mismatch.
		for (Map.Entry<String, SIBParameter> e : values().entrySet()) {
			String name = e.getKey(), expected = ValueDump.of(e.getValue());
			Object value = sib.getSIBParameter(name), cloned = copy.getSIBParameter(name);
			assertEquals(name, expected, ValueDump.of(cloned));
			if (!(value instanceof ExtendedFile)) // files are immutable, CloneUtil keeps them
				assertNotSame(name, value, cloned);
			// CloneUtil alone must give the same content as cloning the whole SIB.
			assertEquals(name, expected, ValueDump.of(CloneUtil.clone(value)));
			SIBParameter p = (SIBParameter) value;
			// Rebuilds the parameter from its foundation the way the factory does when loading.
			assertEquals(name, expected, ValueDump.of(SIBParameterFactory.createObject(p.getClass(),
					new Object[] { p.asFoundation() })));
			if (p.getObjectArray() != null) // old format
				assertEquals(name, expected, ValueDump.of(SIBParameterFactory.createObject(p.getClass(),
						p.getObjectArray())));
			// XML round trip with no extra context.
			assertEquals(name, expected, ValueDump.of(XStreamUtil.fromXML(XStreamUtil.toXML(value), null)));
		}
	}

	@Test
	public void sibWithoutCellComparesWithoutFailing() {
		// This SIB is never placed in a graph cell, yet equals must still work on it.
		SIB sib = new SIBBase("a1", new SIBClassWrapper(ParameterTestSIB.class), "test");
		assertTrue(sib.equals(sib));
	}

	@Test
	public void extendedFileIsStoredRelativeToTheProjectRoot() {
		// getAbsolutePath makes the root platform-dependent, so the expected relative path holds
		// on any OS.
		String root = new File("/project").getAbsolutePath();
		ExtendedFile file = new ExtendedFile(new File(root, "data/in.txt").getPath());
		XStreamUtil.setProjectRoot(root);
		try {
			String xml = XStreamUtil.toXML(file);
			// Stored relative to the root, with forward slashes.
			assertTrue(xml, xml.contains("<path>data/in.txt</path>"));
			assertEquals(file, XStreamUtil.fromXML(xml, null));
		} finally {
			// The project root is static, so it is reset here or it would leak into other tests.
			XStreamUtil.setProjectRoot(null);
		}
	}

	@Test
	public void unknownOldParameterKeepsItsXmlAcrossLoadAndSave() {
		// This class is not loadable, so reading gives a MissingObject; the escaped entities must
		// survive load, save and load.
		String xml = "<de.melledor.common.sib.parameter.Expression text=\"a &amp; b &lt; c\"/>";
		Object saved = XStreamUtil.fromXML(XStreamUtil.toXML(XStreamUtil.fromXML(xml, null)), null);
		assertEquals("a & b < c", ((MissingObject) saved).getAttributes().get("text"));
	}

	@Test
	public void conditionsParseAndPrint() {
		// Spaces around tokens and a trailing semicolon are accepted; toString prints the
		// normalised form.
		Conditions c = new Conditions(" precon : drw ;postcon:w;error:u;");
		assertEquals("precon:drw;postcon:w;error:u", c.toString());
		assertEquals(c, new Conditions(c.toString()));
		assertEquals(c, new Conditions(c.getAllConditions()));
		assertEquals(c, new Conditions(new String[][] { { "precon", "drw" }, { "postcon", "w" }, { "error", "u" } }));
		assertEquals("drw", c.getPreconditions());
		// The "default" branch reads the postcon entry, and the "error" branch reads the error
		// entry.
		assertEquals("w", c.getPostconditions("default"));
		assertEquals("u", c.getPostconditions("error"));
		// A null text gives no conditions and prints as "".
		assertEquals("", new Conditions((String) null).toString());
		try {
			// A key without a colon and value is refused.
			new Conditions("precon:r;postcon");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void strictCollectionsRefuseWrongElementType() {
		// Raw types let wrongly typed calls compile, so the element check happens at run time.
		List list = new StrictList<String>(new ArrayList<String>(), String.class);
		Collection set = new StrictCollection<Integer>(new StrictCollectionFoundation<Integer>(
				new HashSet<Integer>(), "java.lang.Integer"));
		list.add("a");
		set.add(1);
		// Every path by which an element can get in: add, set, indexed add, the list iterator, a
		// sub list and addAll.
		for (Runnable wrong : new Runnable[] { () -> list.add(1), () -> list.set(0, 1), () -> list.add(0, 1),
				() -> list.listIterator().add(1), () -> list.subList(0, 1).add(1), () -> set.add("1"),
				() -> set.addAll(Arrays.asList(2, "3")) })
			try {
				wrong.run();
				fail();
			} catch (ClassCastException expected) {
			}
		// The refused calls left the list unchanged.
		assertEquals(Arrays.asList("a"), list);
		// A size of 1 means addAll of (2, "3") added nothing, not even the valid 2.
		assertEquals(1, set.size());
	}
}
