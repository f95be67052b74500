package de.melledor.jabc.framework.sibgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.util.BranchTableModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class SIBGraphEdgeBranchTest {

	/**
	 * The branch names a dialog reads back from the rows that are ticked.
	 */
	static List<String> ticked(BranchTableModel table) {
		List<String> names = new ArrayList<String>();
		for (int row = 0; row < table.getRowCount(); row++) {
			Object name = table.getValueAt(row, 1);
			if (Boolean.TRUE.equals(table.getValueAt(row, 0)))
				names.add(name instanceof BranchTableModel.ExportedBranch
						? ((BranchTableModel.ExportedBranch) name).getBranch() : (String) name);
		}
		return names;
	}

	@Test
	public void branchTableListsBranchesAndApplyingIsUndoable() {
		SIBGraphModel model = new SIBGraphModel();
		SIBGraphCell a = SIBGraphCellFactory.createSIBGraphCell(new ViewTestSIB(), "a");
		SIBGraphCell b = SIBGraphCellFactory.createSIBGraphCell(new ViewTestSIB(), "b");
		model.insert(new Object[] { a, b });
		SIBGraphEdge edge = model.connect(a, b);
		edge.update(Arrays.asList("ok"));
		SIBGraphEdge other = model.connect(a, b);
		other.update(Arrays.asList("error"));

		BranchTableModel table = edge.createModel();
		// Three rows: the final branches error and ok, then the mutable branch extra from
		// ViewTestSIB.
		assertEquals(3, table.getRowCount());
		// final branches first (sorted), then the mutable one; "error" belongs to the other edge
		assertEquals("error", table.getValueAt(0, 1));
		// Its tick cell is locked.
		assertFalse(table.isCellEditable(0, 0));
		// "ok" is ticked because this edge already carries it.
		assertEquals(Boolean.TRUE, table.getValueAt(1, 0));
		assertTrue(table.isCellEditable(1, 0));
		assertEquals("extra", table.getValueAt(2, 1));

		// Ticks extra, then applies all ticked names as the dialog would.
		table.setValueAt(Boolean.TRUE, 2, 0);
		edge.update(ticked(table));
		assertEquals(Arrays.asList("ok", "extra"), Arrays.asList(edge.getBranch().getValues()));
		// A single undo reverts the whole update.
		model.getUndoManager().undo();
		assertEquals(Arrays.asList("ok"), Arrays.asList(edge.getBranch().getValues()));
	}

	@Test
	public void exportedBranchReadsBackUnderItsOwnName() {
		SIBGraphModel model = new SIBGraphModel();
		SIBGraphCell a = SIBGraphCellFactory.createSIBGraphCell(new ViewTestSIB(), "a");
		SIBGraphCell b = SIBGraphCellFactory.createSIBGraphCell(new ViewTestSIB(), "b");
		model.insert(new Object[] { a, b });
		SIBGraphEdge edge = model.connect(a, b);
		edge.update(Arrays.asList("ok"));
		model.getModelArguments().add(new Branch("done", "ok", a.getSIB()));

		BranchTableModel table = edge.createModel();
		// The row shows the export name, but ticked() must still read back the plain "ok".
		assertEquals("ok <done>", table.getValueAt(1, 1).toString());
		edge.update(ticked(table));
		assertEquals(Arrays.asList("ok"), Arrays.asList(edge.getBranch().getValues()));
	}

	@Test
	public void branchNameEditStopsUnlessAnotherRowHasTheName() {
		BranchTableModel branches = new BranchTableModel(BranchTableModel.EDITABLE);
		branches.addRow(new Object[] { Boolean.TRUE, "ok" });
		branches.addRow(new Object[] { Boolean.TRUE, "extra" });
		// Row 0 and every row after it can be edited.
		branches.setEditableStartRow(0);
		JTextField field = new JTextField();
		DefaultCellEditor editor = branches.getBranchCellEditor(field);
		JTable table = new JTable(branches);
		table.getColumnModel().getColumn(1).setCellEditor(editor);
		assertTrue(table.editCellAt(1, 1));
		// "OK" differs from row 0's "ok" only in case and is still refused as a clash.
		field.setText("OK");
		assertFalse(editor.stopCellEditing());
		// A case change of the row's own name is accepted.
		field.setText("Extra");
		assertTrue(editor.stopCellEditing());
		assertEquals("Extra", branches.getValueAt(1, 1));
	}

}
