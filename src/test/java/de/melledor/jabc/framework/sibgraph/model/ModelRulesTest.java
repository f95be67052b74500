package de.melledor.jabc.framework.sibgraph.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;

import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/**
 * Model rules for arguments, start cells, successors and clones, each built on two cells of the
 * same SIB.
 */
public class ModelRulesTest {

	@Test
	public void argumentsAreFoundByNameAndSIBAndLoseBranchesTheSIBDrops() {
		SIBGraphModel model = ModelEditingTest.newModel();
		SIBGraphCell a = model.insert(new Point2D.Double(0, 0), ModelEditingTest.UID);
		SIBGraphCell b = model.insert(new Point2D.Double(300, 0), ModelEditingTest.UID);
		ModelArguments args = model.getModelArguments();
		Branch more = new Branch("out", "more", a.getSIB());
		args.add(more);
		args.add(new Branch("fail", "error", a.getSIB()));
		args.add(new Parameter("t", "text", a.getSIB()));
		// Both SIBs get a parameter named "t", yet the name is listed once and each SIB finds only
		// its own parameter.
		args.add(new Parameter("t", "text", b.getSIB()));
		assertSame(more, args.findBranch("more", a.getSIB()));
		assertNull(args.findBranch("more", b.getSIB()));
		assertArrayEquals(new String[] { "t" }, args.getParameterNames());
		assertEquals(2, args.findParameters(a.getSIB()).length + args.findParameters(b.getSIB()).length);

		// Setting a value by name writes every parameter of that name, so b's "text" changes along
		// with a's.
		args.setValue("t", "both");
		assertEquals("both", b.getSIB().getSIBParameter("text"));
		assertEquals("both", args.getValue("t"));

		EventRecorder recorder = new EventRecorder();
		model.addModelListener(recorder);
		// Dropping "more" from a's branches removes the argument bound to it and fires a REMOVE
		// event; the argument on "error" stays.
		a.getSIB().updateBranches(new String[] { "other" });
		assertNull(args.findBranch("more", a.getSIB()));
		assertNotNull(args.findBranch("error", a.getSIB()));
		assertTrue(recorder.take().contains("model branch REMOVE"));
	}

	@Test
	public void startCellAndSuccessorsFollowFlagAndEdges() {
		SIBGraphModel model = ModelEditingTest.newModel();
		SIBGraphCell a = model.insert(new Point2D.Double(0, 0), ModelEditingTest.UID);
		SIBGraphCell b = model.insert(new Point2D.Double(300, 0), ModelEditingTest.UID);
		assertFalse(a.isStartCell());
		// Only Boolean.TRUE under "ABC$START" makes a start cell; FALSE counts like no flag.
		a.getSIB().setUserObject("ABC$START", Boolean.TRUE);
		assertTrue(a.isStartCell());
		b.getSIB().setUserObject("ABC$START", Boolean.FALSE);
		assertFalse(b.isStartCell());
		assertArrayEquals(new SIBGraphCell[] { a }, model.getStartSIBs());

		model.connect(a, b).update(Arrays.asList("ok"));
		// A self-loop is also an incoming branch, which is why a reports one incoming branch.
		model.connect(a, a).update(Arrays.asList("error"));
		assertSame(b, a.getSuccessor("ok"));
		assertSame(a, a.getSuccessor("error"));
		assertNull(a.getSuccessor("more"));
		assertNull(b.getSuccessor("ok"));
		// "more" is the only branch of a without an edge.
		assertArrayEquals(new String[] { "more" }, a.getUndefinedBranches());
		assertEquals(2, a.getOutgoingBranches().length);
		assertEquals(1, a.getIncomingBranches().length);
		assertEquals(1, b.getIncomingBranches().length);
	}

	@Test
	public void cloneKeepsArgumentsAndItsEdgesStillReportBranchChanges() {
		SIBGraphModel model = ModelEditingTest.newModel();
		SIBGraphCell a = model.insert(new Point2D.Double(0, 0), ModelEditingTest.UID);
		SIBGraphCell b = model.insert(new Point2D.Double(300, 0), ModelEditingTest.UID);
		model.connect(a, b).update(Arrays.asList("ok"));
		model.getModelArguments().add(new Parameter("t", "text", a.getSIB()));

		// The copy has its own cell IDs; CLONED_IDS maps each original ID to its copy's ID.
		SIBGraphModel copy = (SIBGraphModel) model.clone();
		@SuppressWarnings("unchecked")
		Map<String, String> ids = (Map<String, String>) copy.getUserObject(SIBGraphModel.CLONED_IDS);
		SIBGraphCell copyA = copy.findCellByID(ids.get(a.getId()));
		assertSame(copy.findCellByID(ids.get(b.getId())), copyA.getSuccessor("ok"));
		// The copied parameter points to the copied SIB, not to the original.
		assertSame(copyA.getSIB(), copy.getModelArguments().firstParameter("t").getSIB());

		EventRecorder recorder = new EventRecorder();
		copy.addModelListener(recorder);
		SIBGraphEdge edge = copyA.getOutgoingBranch("ok");
		// The copy's edges are rewired to the copy, so changing a branch list fires one "branches"
		// event on the copy's listeners.
		edge.getBranch().add("more");
		assertEquals(Arrays.asList("branches"), recorder.take());
	}
}
