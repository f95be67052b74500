package de.melledor.jabc.framework.sibgraph.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sib.parameter.ContextElement;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibloader.ClassPathFilter;
import de.melledor.jabc.framework.sibloader.ClassPathSIBLoader;
import de.melledor.jabc.framework.sibloader.SIBLoader;
import de.melledor.jabc.framework.sibloader.SimpleSIBLoader;
import de.melledor.jabc.framework.util.FileUtil;
import de.melledor.jabc.sib.ProxySIB;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.jgraph.graph.GraphConstants;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModelFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes to text so two models can be compared as strings.
	 */
	static String xml(SIBGraphModel model) throws IOException {
		StringWriter out = new StringWriter();
		SIBGraphModelFactory.write(model, out);
		return out.toString();
	}

	@Test
	public void writtenModelReadsBackUnchanged() throws Exception {
		// The test class directory, so the class path loader finds ModelTestSIB.
		String classes = new File(ModelTestSIB.class.getProtectionDomain().getCodeSource()
				.getLocation().toURI()).getPath();
		SIBLoader loader = new ClassPathSIBLoader(new ClassPathFilter(), new String[] { classes });
		SIBGraphModel model = new SIBGraphModel();
		model.setSIBLoader(loader);
		// The non-ASCII name checks the file encoding.
		SIBGraphModelConstants.setModelname(model, "Demo \u00e4");
		model.setUserObject("author", "me");
		SIBGraphCell a = model.insert(new Point2D.Double(10, 20), ModelEditingTest.UID);
		SIBGraphCell b = model.insert(new Point2D.Double(300, 20), ModelEditingTest.UID);
		a.getSIB().setUserObject("ABC$START", Boolean.TRUE);
		a.getSIB().setUserObject("TEMP$ABC$RETURN", "dropped");
		a.getSIB().setSIBParameter("count", 7);
		// XML special characters must be escaped and read back.
		a.getSIB().setSIBParameter("text", "a & <b>");
		a.getSIB().setSIBParameter("note", "set later");
		a.getSIB().setSIBParameter("names", new ArrayList<String>(Arrays.asList("x", "y")));
		b.getSIB().updateBranches(new String[] { "again", "more" });
		SIBGraphEdge edge = model.connect(a, b);
		edge.update(Arrays.asList("ok", "more"));
		edge.getBranch().setUserObject("note", "red");
		PaintCell note = new PaintCell(PaintCell.Form.HTML);
		GraphConstants.setBounds(note.getAttributes(), new Rectangle2D.Double(5, 200, 120, 40));
		GraphConstants.setForeground(note.getAttributes(), Color.BLUE);
		GraphConstants.setValue(note.getAttributes(), "<html><b>Note</b></html>");
		note.setUserObject("<html><b>Note</b></html>");
		model.insert(new Object[] { note });
		model.getModelArguments().add(new Parameter("greeting", "text", a.getSIB()));
		model.getModelArguments().add(new Branch("done", "again", b.getSIB()));

		File file = folder.newFile("demo.xml");
		SIBGraphModelFactory.write(model, file);
		// The model ID must be readable from the file without a full read.
		assertEquals(SIBGraphModelConstants.getID(model), FileUtil.getModelID(file));
		SIBGraphModel read = SIBGraphModelFactory.read(loader, file);

		// A freshly read model is not marked as changed.
		assertFalse(SIBGraphModelConstants.isChanged(read));
		// Writing the read model gives exactly the same text.
		assertEquals(xml(model), xml(read));
		assertEquals("Demo \u00e4", SIBGraphModelConstants.getModelname(read));
		SIBGraphCell readA = read.findCellByID(a.getId());
		assertTrue(readA.isStartCell());
		assertNull(readA.getSIB().getUserObject("TEMP$ABC$RETURN"));
		assertEquals(7, readA.getSIB().getSIBParameter("count"));
		assertEquals("set later", readA.getSIB().getSIBParameter("note"));
		// Never set here, yet these parameters must come back with their own types.
		assertEquals(ContextExpression.class, readA.getSIB().getSIBParameter("expression").getClass());
		assertEquals(ContextElement.class, readA.getSIB().getSIBParameter("element").getClass());
		assertSame(read.findCellByID(b.getId()), readA.getSuccessor("more"));
		assertEquals("red", readA.getOutgoingBranch("ok").getBranch().getUserObject("note"));
		assertSame(readA.getSIB(), read.getModelArguments().firstParameter("greeting").getSIB());
		assertEquals(GraphConstants.getBounds(a.getAttributes()),
				GraphConstants.getBounds(readA.getAttributes()));
	}

	@Test
	public void sibOfUnknownClassIsWrittenBackUnderItsUID() throws Exception {
		SimpleSIBLoader loader = new SimpleSIBLoader();
		loader.add(new SIBClassWrapper(ProxySIB.class));
		// An older file whose UID is unknown; the loader knows only ProxySIB, so the SIB becomes a
		// proxy.
		String file = SIBGraphModelFactory.XML_ENCODING + "<model version=\"2.1\">\n"
				+ "  <id>m1</id>\n  <name>Old</name>\n"
				+ "  <sib>\n    <id>s1</id>\n    <uid>gone:uid:1</uid>\n    <name>Gone</name>\n"
				+ "    <label>Gone</label>\n    <taxonomy>old.Gone</taxonomy>\n"
				+ "    <bounds>\n      <x>1.0</x>\n      <y>2.0</y>\n      <width>200.0</width>\n"
				+ "      <height>100.0</height>\n    </bounds>\n"
				+ "    <branches>\n      <string>gone</string>\n    </branches>\n"
				+ "    <sibParameter name=\"text\">\n      <string>kept</string>\n    </sibParameter>\n"
				+ "    <sibParameter name=\"old\">\n"
				+ "      <de.melledor.common.sib.parameter.Expression mode=\"a &amp; b\">x + 1</de.melledor.common.sib.parameter.Expression>\n"
				+ "    </sibParameter>\n"
				+ "  </sib>\n</model>";
		SIBGraphModel model = SIBGraphModelFactory.read(loader, new StringReader(file));
		assertTrue(model.findCellByID("s1").getSIB().isProxySIB());
		String written = xml(model);
		// The proxy writes back the original UID, the known parameter and the unloadable old
		// parameter's XML unchanged.
		assertTrue(written, written.contains("<uid>gone:uid:1</uid>"));
		assertTrue(written, written.contains("<string>kept</string>"));
		assertTrue(written, written.contains(
				"<de.melledor.common.sib.parameter.Expression mode=\"a &amp; b\">x + 1</de.melledor.common.sib.parameter.Expression>"));
		// The proxy reports the stored branch as undefined.
		assertEquals("gone", model.findCellByID("s1").getUndefinedBranches()[0]);
		// A second read and write changes nothing.
		assertEquals(written, xml(SIBGraphModelFactory.read(loader, new StringReader(written))));
	}
}
