package de.melledor.jabc.framework.sibgraph.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.model.edit.BranchEdit;
import de.melledor.jabc.framework.sibgraph.model.edit.ParameterEdit;
import de.melledor.jabc.framework.sibgraph.model.edit.SetParameterName;
import de.melledor.jabc.framework.sibgraph.model.edit.SetSIBParameter;
import de.melledor.jabc.framework.sibloader.SIBFinder;
import de.melledor.jabc.framework.sibloader.SimpleSIBLoader;
import de.melledor.jabc.sib.MacroSIB;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphUndoManager;
import org.junit.Test;

public class ModelEditingTest {

	static final String UID = "model-test-sib";

	/**
	 * The loader knows only ModelTestSIB, so inserting by UID resolves to it.
	 */
	static SIBGraphModel newModel() {
		SimpleSIBLoader loader = new SimpleSIBLoader();
		loader.add(new SIBClassWrapper(ModelTestSIB.class));
		SIBGraphModel model = new SIBGraphModel();
		model.setSIBLoader(loader);
		return model;
	}

	@Test
	public void everyEditIsHeardAndCanBeUndoneAndRedone() {
		SIBGraphModel model = newModel();
		EventRecorder recorder = new EventRecorder();
		model.addModelListener(recorder);
		GraphUndoManager undo = model.getUndoManager();
		ModelArguments args = model.getModelArguments();

		SIBGraphCell a = model.insert(new Point2D.Double(10, 10), UID);
		SIBGraphCell b = model.insert(new Point2D.Double(300, 10), UID);
		// The name is taken from the class; the second cell gets a different one.
		assertEquals("ModelTestSIB", a.getName());
		assertTrue(!b.getName().equals(a.getName()));
		assertTrue(recorder.take().contains("insert"));

		SIBGraphEdge edge = model.connect(a, b);
		edge.update(Arrays.asList("ok"));
		assertSame(b, a.getSuccessor("ok"));
		// Connecting and updating are separate undo steps: the first undo drops the branch, the
		// second drops the edge.
		undo.undo();
		assertNull(a.getSuccessor("ok"));
		undo.undo();
		assertEquals(0, a.getOutgoingBranches().length);
		undo.redo();
		undo.redo();
		assertSame(b, a.getSuccessor("ok"));
		// Changing the branch object directly also rewires successors and fires a branch event.
		edge.getBranch().add("more");
		assertSame(b, a.getSuccessor("more"));
		assertTrue(recorder.take().contains("branches"));

		model.rename(a, "Start");
		undo.undo();
		assertEquals("ModelTestSIB", a.getName());
		undo.redo();
		assertEquals("Start", a.getName());
		// Kept to check that undoing the relabel restores the size too.
		Rectangle2D bounds = GraphConstants.getBounds(b.getAttributes());
		model.relabel(b, "Second step");
		undo.undo();
		assertEquals("ModelTestSIB", b.getLabel());
		assertEquals(bounds, GraphConstants.getBounds(b.getAttributes()));
		undo.redo();
		assertEquals("Second step", b.getLabel());
		assertTrue(recorder.take().containsAll(Arrays.asList("name", "label")));

		// Executed by hand, then posted so the undo manager holds it; undo must restore the value
		// from before the edit.
		SetSIBParameter set = new SetSIBParameter(a, "text", "changed");
		set.execute();
		model.postEdit(set);
		undo.undo();
		assertEquals("hello", a.getSIB().getSIBParameter("text"));
		undo.redo();
		assertEquals("changed", a.getSIB().getSIBParameter("text"));
		assertTrue(recorder.take().contains("parameter text"));

		Parameter greeting = new Parameter("greeting", "text", a.getSIB());
		ParameterEdit export = new ParameterEdit(model, greeting, true);
		export.execute();
		model.postEdit(export);
		Branch failed = new Branch("failed", "error", b.getSIB());
		BranchEdit exportBranch = new BranchEdit(model, failed, true);
		exportBranch.execute();
		model.postEdit(exportBranch);
		// An exported parameter reads its value from the SIB field.
		assertEquals("changed", args.getValue("greeting"));
		// Undo runs in reverse order: branch first, then parameter, as the recorded events show.
		undo.undo();
		undo.undo();
		assertEquals(0, args.getParameters().length + args.getBranches().length);
		undo.redo();
		undo.redo();
		assertSame(greeting, args.firstParameter("greeting"));
		assertSame(failed, args.findBranch("error", b.getSIB()));
		assertEquals(Arrays.asList("model parameter ADD", "model branch ADD",
				"model branch REMOVE", "model parameter REMOVE", "model parameter ADD",
				"model branch ADD"), filter(recorder.take(), "model "));

		// Removing b also drops the branch export bound to b's SIB; undo must bring back the same
		// Branch object.
		model.remove(new Object[] { b, edge });
		assertEquals(1, model.getSIBGraphCells().length);
		assertEquals(0, a.getOutgoingBranches().length);
		assertEquals(0, args.getBranches().length);
		undo.undo();
		assertEquals(2, model.getSIBGraphCells().length);
		assertSame(b, a.getSuccessor("ok"));
		assertSame(failed, args.findBranch("error", b.getSIB()));
		undo.redo();
		assertNull(model.findCellByID(b.getId()));
		assertTrue(recorder.take().containsAll(Arrays.asList("remove", "model branch REMOVE")));
	}

	@Test
	public void replacedCellComesBackWithEdgesAndArgumentsOnUndo() {
		SIBGraphModel model = newModel();
		SIBGraphCell a = model.insert(new Point2D.Double(10, 10), UID);
		SIBGraphCell b = model.insert(new Point2D.Double(300, 10), UID);
		model.connect(a, b).update(Arrays.asList("ok"));
		model.getModelArguments().add(new Parameter("t", "text", a.getSIB()));

		// The new SIB takes over the edges and the argument bindings; a single undo puts the old
		// cell back with both.
		SIBGraphCell replacement = model.replaceCell(a, new SIBClassWrapper(ModelTestSIB.class), null);
		assertSame(b, replacement.getSuccessor("ok"));
		assertSame(replacement.getSIB(), model.getModelArguments().firstParameter("t").getSIB());
		model.getUndoManager().undo();
		assertSame(a, model.findCellByID(a.getId()));
		assertNull(model.findCellByID(replacement.getId()));
		assertSame(b, a.getSuccessor("ok"));
		assertSame(a.getSIB(), model.getModelArguments().firstParameter("t").getSIB());
	}

	@Test
	public void undoingARemovalAgainRestoresEachArgumentOnce() {
		SIBGraphModel model = newModel();
		SIBGraphCell a = model.insert(new Point2D.Double(10, 10), UID);
		ModelArguments args = model.getModelArguments();
		args.add(new Parameter("t", "text", a.getSIB()));
		args.add(new Branch("failed", "error", a.getSIB()));
		// Undo, redo and undo again must not add any argument twice.
		model.remove(new Object[] { a });
		GraphUndoManager undo = model.getUndoManager();
		undo.undo();
		undo.redo();
		undo.undo();
		assertEquals(1, args.getParameters().length);
		assertEquals(1, args.getBranches().length);
	}

	@Test
	public void argumentValueFollowsTheFieldAndItsNewName() {
		SIBGraphModel model = newModel();
		SIBGraphCell a = model.insert(new Point2D.Double(10, 10), UID);
		ModelArguments args = model.getModelArguments();
		args.add(new Parameter("leaf", "text", a.getSIB()));
		// The stored value is overwritten by the later field change below, because the value
		// follows the field.
		args.setValue("leaf", "genmaicha");
		new SetSIBParameter(a, "text", "matcha").execute();
		assertEquals("matcha", args.getValue("leaf"));
		// Renaming moves the value to the new name and leaves nothing under the old one.
		new SetParameterName(model, args.firstParameter("leaf"), "tea").execute();
		assertEquals("matcha", args.getValue("tea"));
		assertNull(args.getValue("leaf"));
	}

	@Test
	public void inliningJoinsBranchesOfOneInnerSIBToOneTargetInOneEdge() {
		SIBGraphModel sub = newModel();
		SIBGraphCell inner = sub.insert(new Point2D.Double(10, 10), UID);
		sub.getModelArguments().add(new Branch("ok", "ok", inner.getSIB()));
		sub.getModelArguments().add(new Branch("error", "error", inner.getSIB()));
		SIBGraphModel model = newModel();
		SIBGraphCell host = model.insert(new Point2D.Double(10, 10), UID);
		SIBGraphCell next = model.insert(new Point2D.Double(300, 10), UID);
		// One edge carrying both branches that the inner SIB exports.
		model.connect(host, next).update(Arrays.asList("ok", "error"));

		Object[] inserted = SIBGraphModelMacros.replaceGraphSIB(host, sub);
		assertEquals(2, inserted.length);
		assertEquals(1, next.getIncomingBranches().length);
		// Both branches end up joined in a single edge to next, with their order kept.
		assertEquals(Arrays.asList("ok", "error"),
				Arrays.asList(next.getIncomingBranches()[0].getBranch().getValues()));
	}

	@Test
	public void macroSIBHasTheBranchesItsModelExportsAndAFailedCheckLeavesNoStartFlag() throws Exception {
		SIBGraphModel model = newModel();
		SIBGraphCell a = model.insert(new Point2D.Double(10, 10), UID);
		SIBGraphCell b = model.insert(new Point2D.Double(300, 10), UID);
		SIBGraphCell c = model.insert(new Point2D.Double(600, 10), UID);
		// Marks c as the start cell.
		c.getSIB().setUserObject("ABC$START", Boolean.TRUE);
		model.connect(a, b).update(Arrays.asList("ok"));
		SIBGraphEdge bc = model.connect(b, c);
		bc.update(Arrays.asList("ok"));
		model.getModelArguments().add(new Branch("done", "error", b.getSIB()));
		// Resolves every UID to MacroSIB.
		SIBFinder macro = uid -> new SIBClassWrapper(MacroSIB.class);
		try {
			// Expected to fail; afterwards b must not be left flagged as the start cell.
			SIBGraphModelMacros.createSubModel(new Object[] { b, c, bc }, model, "bc", macro);
			fail();
		} catch (SubModelCreator.SubModelCouldNotBeCreatedException e) {
			assertFalse(b.isStartCell());
		}

		SIBGraphModelMacros.createSubModel(new Object[] { b }, model, "b", macro);
		// The "done" export now points to the macro SIB that replaced b, and that SIB must offer
		// the exported branch.
		Branch done = model.getModelArguments().getBranches()[0];
		assertEquals("done", done.getName());
		assertTrue(Arrays.asList(done.getSIB().getAllBranches()).contains(done.getBranch()));
	}

	static List<String> filter(List<String> heard, String prefix) {
		List<String> out = new ArrayList<String>();
		for (String s : heard) {
			if (s.startsWith(prefix))
				out.add(s);
		}
		return out;
	}
}
