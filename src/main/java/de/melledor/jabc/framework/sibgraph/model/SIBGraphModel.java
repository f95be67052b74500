/*
 * Keeps a JGraph graph of SIB cells, edges and paint cells together with per-model user objects,
 * model arguments, model listeners and an undo manager. Every insert goes through
 * `insert(Object[])`, which makes each cell name unique, copies the cell's attributes and builds
 * the connection set before handing everything to `DefaultGraphModel`. Each graph change comes
 * back through `graphChanged`, which forwards it to the model listeners and flags the model as
 * changed. Between `beginUpdate` and the matching `endUpdate`, `postEdit` gathers every posted
 * edit into one `CompoundEdit`; a stack holds enclosing transactions, so nested and ghost updates
 * restore the outer one when they close. Cloning rebuilds cells first and then rewires the edges
 * through an old-to-new id map.
 */
package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.jabc.framework.util.StringUtil;
import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sib.annotation.GraphSIB;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.event.ModelListener;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerCatapult;
import de.melledor.jabc.framework.sibgraph.event.UndoHandler;
import de.melledor.jabc.framework.sibgraph.model.edit.RemoveEdit;
import de.melledor.jabc.framework.sibgraph.model.edit.RenameSIB;
import de.melledor.jabc.framework.sibgraph.model.edit.ReplaceSIBEdit;
import de.melledor.jabc.framework.sibloader.SIBFinder;
import de.melledor.jabc.framework.sibloader.SimpleSIBLoader;
import de.melledor.jabc.framework.util.CloneUtil;
import de.melledor.jabc.sib.ProxySIB;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import org.jgraph.event.GraphModelEvent;
import org.jgraph.event.GraphModelListener;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphUndoManager;

/**
 * The model listens to its own graph changes, since the constructor registers it, so any change
 * made through it also sets the changed flag.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBGraphModel extends DefaultGraphModel implements
        GraphModelListener, PersistentUserObjects {

    /**
     * Prefix for user object keys that never set the changed flag in `setUserObject` and
     * `removeUserObject`, and that `clone` does not copy.
     */
    public static final String TEMP = "TEMP";

    public static final String MODELNAME = "JABC$MODELNAME";

    public static final String MODELID = "JABC$MODELID";

    public static final String CHANGE_COUNTER = "JABC$CHANGE_COUNTER";

    public static final String EDITOR_COUNTER = "JABC$EDITOR_COUNTER";

    public static final String FILENAME = "JABC$FILENAME";

    public static final String UNIQUEMODELNAME = "JABC$UNIQUEMODELNAME";

    public static final String CHANGED = "JABC$CHANGED";

    public static final String PROJECTID = "JABC$PROJECTID";

    /**
     * `clone` stores the original-to-clone cell id map under this key. It starts with the `TEMP`
     * prefix, so storing it leaves the clone unflagged, and a clone of that clone does not carry
     * it on.
     */
    public static final String CLONED_IDS = "TEMP$CLONED_IDS";

    /**
     * `isHeadless` only checks whether a system property with this name exists; its value does not
     * matter.
     */
    public static final String DISABLE_AWT = "DISABLE_AWT";

    public static final String PROXYSIB_COUNT = "JABC$PROXYSIB_COUNT";

    public static final String AUTODEFINE_BRANCHES = "JABC$AUTODEFINE_BRANCHES";

    /**
     * Model name given to every newly built model, clones included, until `clone` copies the real
     * name over it.
     */
    public static final String NEW = "<New>";

    /**
     * Parameters and branches exposed at model level. `clone` replaces this field with a copy
     * remapped to the cloned cells.
     */
    private ModelArguments arguments;

    /**
     * Backing store for all user object calls; this class adds only the changed-flag handling
     * around it.
     */
    private PersistentUserObjectsImpl userObject;

    /**
     * Receives every edit that reaches `DefaultGraphModel.postEdit`, through the `UndoHandler`
     * registered in the constructor.
     */
    private GraphUndoManager undoManager = new GraphUndoManager();

    /**
     * Listener list managed by `addModelListener` and `removeModelListener`; `getModelListener`
     * returns it as a fresh array.
     */
    private List<ModelListener> modelListener;

    /**
     * Stays null until first needed; `getSIBLoader` then creates a `SimpleSIBLoader`.
     */
    private SIBFinder loader = null;

    /**
     * Each new model gets the name `NEW` and a random UUID as its id. Because the model listens to
     * itself, every later graph change flags it as changed.
     */
    public SIBGraphModel() {
        super();
        userObject = new PersistentUserObjectsImpl();
        arguments = new ModelArguments(this);
        modelListener = new ArrayList<ModelListener>();
        addGraphModelListener(this);
        SIBGraphModelConstants.setModelname(this, NEW);
        SIBGraphModelConstants.setID(this, UUID.randomUUID().toString());

        // Edits forwarded by `super.postEdit` reach the undo manager through this handler; edits
        // gathered in an open transaction arrive only as one compound edit.
        this.addUndoableEditListener(new UndoHandler(undoManager));
    }

    /**
     * Convenience wrapper that inserts a single cell through the batch insert.
     */
    public void insert(SIBGraphCell cell) {
        assert cell != null : "insert() AssertError: cell != null";
        insert(new Object[] { cell });
    }

    /**
     * The name list is read once before the loop and extended after each SIB cell. Two cells in
     * the same batch with the same name therefore still get distinct names.
     */
    public void insert(Object[] cells) {
        assert cells != null : "insert() AssertError: cell != null";

        Map<Object, Map<?, ?>> attributes = new HashMap<Object, Map<?, ?>>();
        ConnectionSet connectionSet = new ConnectionSet();
        List<String> names = getSIBNames();

        for (int i = 0; i < cells.length; i++) {
            if (cells[i] instanceof SIBGraphCell) {
                SIBGraphCell cell = (SIBGraphCell) cells[i];
                // The icon is refreshed before the attribute map is copied, so the copy carries
                // the refreshed state.
                cell.updateSIBIcon();
                // Rename SIB so that the name is unique!
                String name = uniqueCellName(cell.getName(), names);
                SIB sib = cell.getSIB();
                sib.setName(name);
                names.add(name);

                // A modified copy of the cell's attributes goes into the insert, with any staged
                // `UPDATE_bounds` and `UPDATE_icon` values promoted (see `createAttributes`).
                attributes.put(cell, createAttributes(cell.getAttributes()));
                cell.setModel(this);

                // For graph SIBs, a non-empty `GraphSIB` annotation value is stored as the SIB's
                // `MODELID` user object; an empty value leaves it unset.
                if (cell.isGraphSIB()) {
                    GraphSIB anno = (GraphSIB) sib.getClassWrapper()
                            .getAnnotation(GraphSIB.class);
                    if (anno != null && anno.value().length() > 0) {
                        sib.setUserObject(SIB.MODELID, anno
                                .value());
                    }
                }
                assert cell.getPort() != null : "Port is null";
            } else if (cells[i] instanceof SIBGraphEdge) {
                SIBGraphEdge edge = (SIBGraphEdge) cells[i];
                attributes.put(edge, createAttributes(edge.getAttributes()));
                edge.setModel(this);

                // With both ends set, the edge is connected to both. With one end set,
                // `ConnectionSet.connect` takes `true` for a source port and `false` for a target
                // port. With no ends, the edge is inserted dangling.
                if (edge.getSource() != null) {
                    if (edge.getTarget() != null) {
                        connectionSet.connect(edge, edge.getSource(), edge
                                .getTarget());
                    } else {
                        connectionSet.connect(edge, edge.getSource(), true);
                    }
                } else if (edge.getTarget() != null) {
                    connectionSet.connect(edge, edge.getTarget(), false);
                }
            } else if (cells[i] instanceof PaintCell) {
                // ok!
            } else {
                // An unsupported element aborts the batch before anything is inserted. Cells
                // earlier in the array have by then already been renamed and bound to this model.
                throw new IllegalArgumentException(
                        "insert() Zelle vom falschen Typ "
                                + cells[i].getClass().getName());
            }
        }

        // No parent map and no extra edits are passed. JGraph applies the change, posts its edit
        // and fires `graphChanged`.
        insert(cells, attributes, connectionSet, null, null);
    }

    /**
     * Creates a cell for the wrapper at `point`, with a new UUID as its id and the wrapper's uid.
     * The returned cell's name may have been changed by `insert` to keep it unique.
     */
    public SIBGraphCell insert(Point2D point, SIBClassWrapper wrapper) {
        SIBGraphCell sibCell = SIBGraphCellFactory.createSIBGraphCell(
                getSIBLoader(), wrapper, UUID.randomUUID().toString(), wrapper
                        .getUID(), point, null, null);
        insert(sibCell);
        return sibCell;
    }

    /**
     * Same as the two-argument form, but also hands the taxonomy to the cell factory.
     */
    public SIBGraphCell insert(Point2D point, SIBClassWrapper wrapper,
            String taxonomy) {
        SIBGraphCell sibCell = SIBGraphCellFactory.createSIBGraphCell(
                getSIBLoader(), wrapper, UUID.randomUUID().toString(), wrapper
                        .getUID(), point, null, taxonomy);
        insert(sibCell);
        return sibCell;
    }

    /**
     * Builds the cell from a SIB uid string through the loader, with no wrapper at hand.
     */
    public SIBGraphCell insert(Point2D point, String uid) {
        SIBGraphCell sibCell = SIBGraphCellFactory.createSIBGraphCell(
                getSIBLoader(), UUID.randomUUID().toString(), uid, point, null,
                null);
        insert(sibCell);
        return sibCell;
    }

    /**
     * An empty value falls back to the ending of the SIB's class name after the last `.`, as
     * `StringUtil.getEnding` computes it. The name is then incremented with `_` until no other
     * cell holds it, and the final name is returned.
     */
    public String rename(SIBGraphCell cell, String value) {
        assert cell != null : "rename() AssertError: sibCell != null";
        assert value != null : "rename() AssertError: value != null";

        String name = value;
        if (name.length() == 0) {
            name = StringUtil.getEnding(cell.getSIB().getClassName(), ".");
        }

        // Only another cell's name counts as taken, so renaming a cell to the name it already has
        // keeps that name.
        SIBGraphCell taken;
        while ((taken = findCellByName(name)) != null && taken != cell) {
            name = StringUtil.incrementKey(name, "_");
        }

        // Opening an update makes the rename edit and any graph edit it causes join one compound
        // edit, posted by `endUpdate` as a single undo step.
        this.beginUpdate();

        RenameSIB edit = new RenameSIB(cell, RenameSIB.Type.NAME, name);
        // The edit is applied here directly; posting it only records it for undo.
        edit.execute();

        postEdit(edit);

        this.endUpdate();

        // Listeners hear of the new name only after the transaction is closed.
        ModelListenerCatapult.fireOnSIBNameChange(this, cell.getSIB());

        return name;
    }

    /**
     * Changes the label while keeping the cell's horizontal centre and top edge; width and height
     * follow the cell after the change. For example, `x=100`, `width=60` gives centre 130; if the
     * width becomes 80, the new `x` is 90 and `y` is unchanged.
     */
    public void relabel(SIBGraphCell cell, String value) {
        assert cell != null : "relabel() AssertError: sibCell != null";
        assert value != null : "relabel() AssertError: value != null";

        Rectangle2D bounds = GraphConstants.getBounds(cell.getAttributes());
        this.beginUpdate();

        RenameSIB edit = new RenameSIB(cell, RenameSIB.Type.LABEL, value);
        edit.execute();

        postEdit(edit);

        // Applies the cell through a non-undoable edit, so the bounds read next are the ones the
        // cell has after the label change.
        this.edit(cell);
        Rectangle2D afterrename = GraphConstants.getBounds(cell
                .getAttributes());
        bounds = new Rectangle2D.Double(bounds.getCenterX() - afterrename.getWidth()/2, bounds.getY(), afterrename.getWidth(), afterrename.getHeight());
        GraphConstants.setBounds(cell.getAttributes(), bounds);

        // The re-centred bounds are applied as an undoable edit, which joins the same transaction
        // as the rename.
        this.edit(new Object[] { cell }, true);

        this.endUpdate();

        ModelListenerCatapult.fireOnSIBLabelChange(this, cell.getSIB());
    }

    /**
     * Builds a cell of the new SIB type at the old cell's top-left corner and carries over its
     * name, label, user objects and SIB parameters. Model-level parameters and branches carry over
     * too, as far as the new type still has them. Anything that cannot be carried over is listed
     * in a red HTML paint cell placed under the old cell. The swap runs as a single
     * `ReplaceSIBEdit`.
     */
    public SIBGraphCell replaceCell(SIBGraphCell oldCell,
            SIBClassWrapper wrapper, String taxonomy) {
        assert oldCell != null : "oldSIB is null";
        assert wrapper != null : "newSIB is null";

        Rectangle2D bounds = GraphConstants.getBounds(oldCell.getAttributes());
        Point2D.Double point = new Point2D.Double(bounds.getX(), bounds.getY());

        SIBGraphCell newCell = SIBGraphCellFactory.createSIBGraphCell(
                getSIBLoader(), wrapper, UUID.randomUUID().toString(), wrapper
                        .getUID(), point, null, taxonomy);

        SIB newSIB = newCell.getSIB();
        String sibname = oldCell.getName();
        newSIB.setName(sibname);
        newSIB.setLabel(oldCell.getLabel());
        SIB oldSIB = oldCell.getSIB();

        Object icon = oldSIB.getUserObject("ABC$CUSTOM$B64");
        if (icon != null)
            newSIB.setUserObject("ABC$CUSTOM$B64", icon);

        if (oldSIB.getUserObject("ABC$START") != null) {
            newSIB.setUserObject("ABC$START", oldSIB
                    .getUserObject("ABC$START"));
        }

        // Every user object key of the old SIB is set on the new one through `CloneUtil.clone`;
        // this also covers the two keys copied just above.
        String[] keys = oldSIB.getUserObjectKeys();
        for (String key : keys) {
            newSIB.setUserObject(key, CloneUtil.clone(oldSIB
                    .getUserObject(key)));
        }

        StringBuilder message = null;

        // old SIB has parameters?
        String[] names = oldSIB.getSIBParameterNames();
        // A parameter the new SIB rejects with any `Throwable` is listed as lost, together with
        // its old value; the remaining parameters still get copied.
        if (names != null) {
            for (String name : names) {
                try {
                    newSIB.setSIBParameter(name, oldSIB.getSIBParameter(name));
                } catch (Throwable e) {
                    message = append(message, sibname, name + ": ", oldSIB
                            .getSIBParameter(name).toString());
                }
            }
        }

        // incoming branch found?
        ModelArguments args = getModelArguments();
        // Model parameters and branches are looked up on the old SIB; the kept ones are rebuilt to
        // point at the new SIB.
        Parameter[] modelParameters = args.findParameters(oldCell.getSIB());
        Branch[] modelBranches = args.findBranches(oldCell.getSIB());

        List<Parameter> parameters = new ArrayList<Parameter>();
        // check re-found parameters
        for (Parameter parameter : modelParameters) {
            // parameter still available in new cell?
            if (wrapper.hasField(parameter.getField())) {
                parameters.add(new Parameter(parameter.getName(), parameter
                        .getField(), newCell.getSIB()));
            } else {
                // write message
                message = append(message, sibname, "Model Parameter: ",
                        parameter.getField()
                                + (parameter.getField().equals(parameter
                                        .getName()) ? "" : " ("
                                        + parameter.getName() + ")"));
            }
        }

        // A null branch array counts as empty, so every model branch of the old cell is then
        // reported as lost.
        String[] allBranches = newCell.getSIB().getAllBranches();
        List<String> knownBranches = Arrays.asList(allBranches == null ? new String[0]
                : allBranches);

        List<Branch> branches = new ArrayList<Branch>();
        // check re-found branches
        for (Branch branch : modelBranches) {
            // branch still available in new cell?
            if (knownBranches.contains(branch.getBranch())) {
                branches.add(new Branch(branch.getName(), branch.getBranch(),
                        newCell.getSIB()));
            } else {
                // write message
                message = append(message, sibname, "Model Branch: ",
                        branch.getBranch()
                                + (branch.getBranch().equals(branch.getName()) ? ""
                                        : " (" + branch.getName() + ")"));
            }
        }

        // A message exists only if `append` ran at least once; it gets its closing tags here,
        // since `append` opened the HTML.
        PaintCell msg = null;
        if (message != null) {
            message.append("</font></html>");
            msg = new PaintCell(PaintCell.Form.HTML);
            // The zero-size bounds anchor the message at the horizontal centre of the old cell's
            // bottom edge.
            Rectangle2D b = new Rectangle2D.Double(bounds.getCenterX(),
                    bounds.getMaxY(), 0, 0);
            GraphConstants.setBounds(msg.getAttributes(), b);
            GraphConstants.setValue(msg.getAttributes(), message.toString());
            GraphConstants.setBackground(msg.getAttributes(), Color.red);
        }

        // The replacement edit is executed and then posted. No update is opened here, so it forms
        // its own undo step unless an outer transaction is open.
        ReplaceSIBEdit e = new ReplaceSIBEdit(this, oldCell, newCell, msg,
                parameters.toArray(new Parameter[0]), branches
                        .toArray(new Branch[0]));
        e.execute();
        postEdit(e);

        return newCell;
    }

    /**
     * Creates the HTML header naming the SIB on the first lost item, then appends one `key
     * value<br>` line per call. So a non-null result always means something was lost.
     */
    private StringBuilder append(StringBuilder message, String sibname,
            String key, String value) {
        if (message == null) {
            message = new StringBuilder("<html><font color=\"#FF0000\"><b>" +
                    "SIB " + sibname + " (lost information):</b><br>");
        }
        message.append(key);
        message.append(value);
        message.append("<br>");
        return message;
    }

    /**
     * Connects the two cells' ports, with no bend points given.
     */
    public SIBGraphEdge connect(SIBGraphCell source, SIBGraphCell target) {
        DefaultPort sourcePort = source.getPort();
        DefaultPort targetPort = target.getPort();
        return connect(sourcePort, targetPort, null);
    }

    /**
     * Points, when given, need at least start and end. The source may be null, and the edge is
     * then connected without a source port.
     */
    public SIBGraphEdge connect(DefaultPort source, DefaultPort target,
            Point2D[] points) {
        assert (points == null)
                || ((points != null) && (points.length >= 2)) : "connect() AssertError: ((points == null) || (points != null) && (points.length >= 2))";

        ConnectionSet cs = new ConnectionSet();

        SIBGraphEdge edge;
        List<Point2D> plist = null;

        // Bounds of the cell owning the source port; the self-loop layout below needs them.
        Rectangle2D bounds = source != null ? GraphConstants
                .getBounds(((SIBGraphCell) source.getParent()).getAttributes()) : null;

        // Loops needs more than 3 points
        if ((source != null) && (source == target) && (bounds != null)
                && ((points == null) || (points.length <= 3))) {
            points = new Point2D.Double[5];
            Point2D.Double cr = new Point2D.Double(bounds.getX()
                    + bounds.getWidth(), bounds.getY() + bounds.getHeight());
            points[0] = cr;
            points[1] = new Point2D.Double(cr.getX(), cr.getY() + 40);
            points[2] = new Point2D.Double(cr.getX() + 40, cr.getY() + 40);
            points[3] = new Point2D.Double(cr.getX() + 40, cr.getY());
            points[4] = cr;
        }

        if ((points != null) && (points.length > 0)) { // with points
            plist = new ArrayList<Point2D>();
            plist.addAll(Arrays.asList(points));
            edge = new SIBGraphEdge(plist);
        } else { // without points
            Rectangle2D sourceBounds = GraphConstants
                    .getBounds(((SIBGraphCell) source.getParent())
                            .getAttributes());
            Rectangle2D targetBounds = GraphConstants
                    .getBounds(((SIBGraphCell) target.getParent())
                            .getAttributes());
            if (sourceBounds != null && targetBounds != null) {
                Point2D sourcePoint = new Point2D.Double(sourceBounds
                        .getCenterX(), sourceBounds.getCenterY());
                Point2D targetPoint = new Point2D.Double(targetBounds
                        .getCenterX(), targetBounds.getCenterY());
                Point2D[] sourceAndTarget = { sourcePoint, targetPoint };
                edge = new SIBGraphEdge(Arrays.asList(sourceAndTarget));
            } else {
                edge = new SIBGraphEdge();
            }
        }

        // With autodefine on, an edge from a cell that has exactly one undefined branch is
        // labelled with that branch. Zero or several undefined branches leave the label empty.
        if (SIBGraphModelConstants.isAutodefineBranches() && source != null) {
            String[] branches = ((SIBGraphCell) source.getParent())
                    .getUndefinedBranches();
            if (branches != null && branches.length == 1) {
                edge.getBranch().add(branches[0]);
            }
        }

        edge.setModel(this);

        cs.connect(edge, source, target);

        HashMap<Object, Map<?, ?>> map = new HashMap<Object, Map<?, ?>>();
        map.put(edge, edge.getAttributes());
        // The edge's own attribute map is passed straight to JGraph's insert, bypassing
        // `insert(Object[])`, so there is no name check or attribute copy for it.
        insert(new Object[] { edge }, map, cs, null, null);

        return edge;
    }

    /**
     * Resolves cell ids through the cache of cloned cells. A null or unknown id gives a null port,
     * leaving that end of the edge dangling.
     */
    private SIBGraphEdge connect(String sourceID, String targetID,
            Point2D[] points, Map<String, SIBGraphCell> cache) {
        SIBGraphCell source = sourceID != null ? cache.get(sourceID) : null;
        SIBGraphCell target = targetID != null ? cache.get(targetID) : null;

        DefaultPort sourcePort = source != null ? source.getPort() : null;
        DefaultPort targetPort = target != null ? target.getPort() : null;

        return connect(sourcePort, targetPort, points);
    }

    /**
     * Applies the cells' current attributes without creating an undo entry.
     */
    public void edit(Object[] cells) {
        edit(cells, false);
    }

    /**
     * With `undoable`, `DefaultGraphModel.edit` posts an edit, which joins any open transaction.
     * Otherwise a graph edit is built and executed directly and never posted.
     */
    public void edit(Object[] cells, boolean undoable) {
        assert cells != null : "edit() AssertError: cells != null";

        Map<Object, Map<?, ?>> editMap = new Hashtable<Object, Map<?, ?>>();

        for (int i = 0; i < cells.length; i++) {
            // SIB cells get a refreshed icon and a copied attribute map with staged values
            // promoted. Edges and paint cells hand over their own maps.
            if (cells[i] instanceof SIBGraphCell) {
                SIBGraphCell sibCell = (SIBGraphCell) cells[i];
                sibCell.updateSIBIcon();
                editMap.put(cells[i], createAttributes(sibCell.getAttributes()));
            } else if (cells[i] instanceof SIBGraphEdge) {
                SIBGraphEdge edge = (SIBGraphEdge) cells[i];
                editMap.put(cells[i], edge.getAttributes());
            } else if (cells[i] instanceof PaintCell) {
                PaintCell cell = (PaintCell) cells[i];
                editMap.put(cells[i], cell.getAttributes());
            } else {
                // Any other object is taken as a SIB and mapped to its cell's attributes, while
                // the map key stays the object that was passed in.
                SIBGraphCell sibCell = findCell(cells[i]);
                sibCell.updateSIBIcon();
                editMap.put(cells[i], sibCell.getAttributes());
            }
        }

        // An empty array creates no edit at all.
        if (editMap.size() > 0) {
            if (undoable) {
                edit(editMap, null, null, null);
            } else {
                DefaultGraphModel.GraphModelEdit edit = createEdit(null,
                        null, editMap, null, null, null);
                edit.execute();
            }
        }
    }

    /**
     * `UPDATE_bounds` and `UPDATE_icon` hold staged values. In the copy they replace `bounds` and
     * `icon`, and they are removed from both maps, so a staged value is applied once only. For
     * example, `{bounds:A, UPDATE_bounds:B}` gives the copy `{bounds:B}` and leaves the original
     * as `{bounds:A}`.
     */
    private AttributeMap createAttributes(AttributeMap attributes) {
        AttributeMap map = (AttributeMap) attributes.clone();
        if (map.get("UPDATE_bounds") != null) {
            map.put("bounds", map.get("UPDATE_bounds"));
            map.remove("UPDATE_bounds");
            attributes.remove("UPDATE_bounds");
        }
        if (map.get("UPDATE_icon") != null) {
            map.put("icon", map.get("UPDATE_icon"));
            map.remove("UPDATE_icon");
            attributes.remove("UPDATE_icon");
        }
        return map;
    }

    /**
     * Re-applies one cell's attributes without an undo entry.
     */
    public void edit(SIBGraphCell cell) {
        edit(new SIBGraphCell[] { cell });
    }

    /**
     * Re-applies every cell except ports, without an undo entry.
     */
    public void edit() {
        edit(getCells());
    }

    /**
     * A single `ArrayList` argument is unpacked and removed through JGraph directly, with no
     * `RemoveEdit`. Any other array is removed through a `RemoveEdit`, which is executed and then
     * posted for undo.
     */
    @Override
    public void remove(Object[] cells) {
        assert cells != null : "remove() AssertError: cells != null";
        if ((cells.length == 1) && (cells[0] instanceof ArrayList)) {
            super.remove(((ArrayList<?>) cells[0]).toArray());
        } else {
            RemoveEdit edit = new RemoveEdit(this, cells);
            edit.execute();
            this.postEdit(edit);
        }
    }

    /**
     * Walks all descendants of the roots and drops the ports, leaving SIB cells, edges and paint
     * cells.
     */
    public Object[] getCells() {
        List<?> cells = DefaultGraphModel.getDescendants(this,
                DefaultGraphModel.getRoots(this));
        List<Object> out = new ArrayList<Object>();
        Iterator<?> iter = cells.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (!(element instanceof DefaultPort)) {
                out.add(element);
            }
        }
        return out.toArray();
    }

    /**
     * Same walk, keeping only SIB cells.
     */
    public SIBGraphCell[] getSIBGraphCells() {
        List<?> cells = DefaultGraphModel.getDescendants(this,
                DefaultGraphModel.getRoots(this));
        List<SIBGraphCell> out = new ArrayList<SIBGraphCell>();
        Iterator<?> iter = cells.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element instanceof SIBGraphCell) {
                out.add((SIBGraphCell) element);
            }
        }
        return out.toArray(new SIBGraphCell[0]);
    }

    /**
     * Delegates the lookup to `SIBGraphCellFactory` instead of searching this model's cells.
     */
    @Deprecated
    public SIBGraphCell findCell(Object sib) {
        assert sib != null : "findCell() AssertError: sib != null";
        return SIBGraphCellFactory.findCell(sib);
    }

    /**
     * @deprecated Use {@link #findCellByName(String)}
     */
    @Deprecated
    public SIBGraphCell findCell(String name) {
        return findCellByName(name);
    }

    /**
     * Returns the cell with the specified id or null if there's no matching
     * cell.
     */
    public SIBGraphCell findCellByID(String id) {
        SIBGraphCell[] cells = getSIBGraphCells();
        for (SIBGraphCell cell : cells) {
            if (cell.getId().equals(id)) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Cells are cloned and inserted first, recording their new ids. Edges are then rebuilt between
     * the cloned cells by mapping their source and target ids, keeping their points and a copy of
     * their branch list. Non-`TEMP` user objects and the model arguments are copied last.
     */
    @Override
    public Object clone() {
        Map<String, SIBGraphCell> cache = new HashMap<String, SIBGraphCell>();
        Map<String, String> idMapping = new HashMap<String, String>();
        SIBGraphModel cloned = new SIBGraphModel();

        // The filename is copied only if non-empty and the model name only if non-null. Otherwise
        // the clone keeps the defaults from the constructor.
        String name = SIBGraphModelConstants.getFilename(this);
        if (name != null && name.length() > 0) {
            SIBGraphModelConstants.setFilename(cloned, name);
        }

        name = SIBGraphModelConstants.getModelname(this);
        if (name != null) {
            SIBGraphModelConstants.setModelname(cloned, name);
        }

        Object[] cells = getCells();

        for (int i = 0; i < cells.length; i++) {
            if (cells[i] instanceof SIBGraphCell) {
                SIBGraphCell originalCell = (SIBGraphCell) cells[i];
                SIBGraphCell clonedCell = (SIBGraphCell) originalCell.clone();
                cache.put(clonedCell.getId(), clonedCell);
                // Inserting through `insert` sends the clone through the unique-name check against
                // the cells already cloned.
                cloned.insert(clonedCell);
                idMapping.put(originalCell.getId(), clonedCell.getId());
            }
        }

        for (int i = 0; i < cells.length; i++) {
            if (cells[i] instanceof SIBGraphEdge) {
                SIBGraphEdge edge = (SIBGraphEdge) cells[i];
                String source = null;
                String target = null;
                Point2D[] points = null;

                // An end whose id has no mapping becomes null, so the rebuilt edge is left
                // dangling at that end.
                if ((edge.getSourceSibId()) != null) {
                    source = idMapping.get(edge.getSourceSibId());
                }

                if ((edge.getTargetSibId()) != null) {
                    target = idMapping.get(edge.getTargetSibId());
                }

                // The original bend points are reused. A self-loop with three or fewer points
                // still gets the generated loop shape in `connect`.
                List<?> p = GraphConstants.getPoints(edge.getAttributes());

                if (p != null) {
                    points = p.toArray(new Point2D.Double[0]);
                }

                SIBGraphEdge newEdge = cloned.connect(source, target, points,
                        cache);
                // The copied branch list replaces whatever autodefine assigned in `connect`, and
                // is re-pointed at the new edge.
                BranchList branch = (BranchList) edge.getBranch().clone();
                branch.setCell(newEdge);
                newEdge.setUserObject(branch);
            }
        }

        String[] keys = getUserObjectKeys();
        for (String key : keys) {
            if (!key.startsWith(TEMP)) {
                cloned.setUserObject(key, CloneUtil.clone(getUserObject(key)));
            }
        }

        // The id map goes under a `TEMP` key, and the model arguments are cloned with it so they
        // refer to the cloned cells.
        cloned.setUserObject(CLONED_IDS, idMapping);
        cloned.arguments = getModelArguments().clone(cloned, idMapping);

        return cloned;
    }

    // GraphModelListener
    // =========================================================================

    public void graphChanged(GraphModelEvent event) {
        // propagate the event to all model listener
        GraphModelEvent.GraphModelChange change = event.getChange();
        if (change.getInserted() != null) {
            ModelListenerCatapult.fireOnInsert(this, change.getInserted(),
                    change.getAttributes(), change.getConnectionSet());
        } else if (change.getRemoved() != null) {
            ModelListenerCatapult.fireOnRemove(this, change.getRemoved(),
                    change.getAttributes(), change.getConnectionSet());
        } else if (change.getChanged() != null) {
            ModelListenerCatapult.fireOnChange(this, change.getChanged(),
                    change.getAttributes(), change.getConnectionSet());
        }
        SIBGraphModelConstants.setChanged(this, true);
    }

    /**
     * @deprecated Use {@link #findCellByID(String)}
     */
    @Deprecated
    public SIBGraphCell getCellByID(String id) {
        assert id != null : "getCellByID() AssertError: id != null";
        return findCellByID(id);
    }

    /**
     * @deprecated Use {@link #findCellByName(String)}
     */
    @Deprecated
    public SIBGraphCell getCellByName(String name) {
        return findCellByName(name);
    }

    /**
     * Returns the cell with the specified name or null if there's no matching
     * name. Notes that the name is case-sensitive.
     */
    public SIBGraphCell findCellByName(String name) {
        assert name != null : "getCellByName() AssertError: name != null";
        SIBGraphCell[] cells = getSIBGraphCells();

        for (int i = 0; i < cells.length; i++) {
            if (name.equals(cells[i].getName())) {
                return cells[i];
            }
        }
        return null;
    }

    /**
     * A single trailing `_` is stripped first, unless the name is just `_`; for example, `Foo_`
     * becomes `Foo`. The name is then incremented with `_` as long as it appears in `names`. The
     * result is not added to `names`, so callers naming several cells must add it themselves.
     */
    public String uniqueCellName(String proposedName, List<String> names) {
        assert proposedName != null : "uniqueName() AssertError: proposedName != null";
        assert proposedName.length() > 0 : "uniqueName() AssertError: proposedName.length() > 0";
        assert names != null : "uniqueCellName AssertError: names != null";

        String unique = proposedName;

        if (unique.endsWith("_") && unique.length() > 1) {
            unique = unique.substring(0, unique.length() - 1);
        }

        while (names.contains(unique)) {
            unique = StringUtil.incrementKey(unique, "_");
        }

        return unique;
    }

    /**
     * Returns a ArrayList with the names of all cells in the model.
     */
    public List<String> getSIBNames() {
        List<String> names = new ArrayList<String>();
        List<?> cells = DefaultGraphModel.getDescendants(this,
                DefaultGraphModel.getRoots(this));
        Iterator<?> iter = cells.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element instanceof SIBGraphCell) {
                names.add(((SIBGraphCell) element).getName());
            }
        }
        return names;
    }

    /**
     * Returns an array of all start SIBs in this model.
     */
    public SIBGraphCell[] getStartSIBs() {
        List<SIBGraphCell> start = new ArrayList<SIBGraphCell>();
        SIBGraphCell[] cells = getSIBGraphCells();

        for (int i = 0; i < cells.length; i++) {
            if (cells[i].isStartCell()) {
                start.add(cells[i]);
            }
        }
        return start.toArray(new SIBGraphCell[0]);
    }

    public void addModelListener(ModelListener listener) {
        modelListener.add(listener);
    }

    public void removeModelListener(ModelListener listener) {
        modelListener.remove(listener);
    }

    public ModelListener[] getModelListener() {
        return modelListener.toArray(new ModelListener[0]);
    }

    public GraphUndoManager getUndoManager() {
        return undoManager;
    }

    public void setSIBLoader(SIBFinder loader) {
        this.loader = loader;
    }

    /**
     * Creates a `SimpleSIBLoader` on first use unless `setSIBLoader` supplied one.
     */
    public SIBFinder getSIBLoader() {
        if (loader == null) {
            loader = new SimpleSIBLoader();
        }
        return loader;
    }

    public ModelArguments getModelArguments() {
        return arguments;
    }

    // UserObject
    @Override
    public Object getUserObject(String key) {
        return userObject.getUserObject(key);
    }

    @Override
    public String[] getUserObjectKeys() {
        return userObject.getUserObjectKeys();
    }

    /**
     * Any key outside the `TEMP` prefix flags the model as changed, even when the value is the
     * same. The flag is set before the store.
     */
    @Override
    public Object setUserObject(String key, Object data) {
        if (!key.startsWith(TEMP)) {
            SIBGraphModelConstants.setChanged(this, true);
        }
        return userObject.setUserObject(key, data);
    }

    @Override
    public void removeUserObject(String key) {
        if (!key.startsWith(TEMP)) {
            SIBGraphModelConstants.setChanged(this, true);
        }
        userObject.removeUserObject(key);
    }

    @Override
    public Object setTempUserObject(String key, Object data) {
        return userObject.setTempUserObject(key, data);
    }

    @Override
    public Object getTempUserObject(String key) {
        return userObject.getTempUserObject(key);
    }

    @Override
    public void removeTempUserObject(String key) {
        userObject.removeTempUserObject(key);
    }

    /**
     * The first run binds the controller to this model; a controller already bound to another
     * model is rejected. An `IllegalExecutionCommandException` is rethrown unchecked with its
     * cause kept, while `ModelNotExecutableException` passes through.
     */
    public void execute(ExecutionController executionController)
            throws ModelNotExecutableException {
        SIBGraphModel previousModel = executionController.getSibGraphModel();
        if (previousModel != null) {
            if (previousModel != this) {
                throw new IllegalArgumentException(
                        "One ExecutionController can have only one SIBGraphModel!");
            }
        } else {
            executionController.setSibGraphModel(this);
        }
        try {
            executionController.execute();
        } catch (IllegalExecutionCommandException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Sets the colour directly in each edge's attribute map. No edit is created, so the change
     * cannot be undone and no listener is told here.
     */
    public void updateEdgeColor(Color color) {
        Object[] cells = getCells();
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] instanceof SIBGraphEdge) {
                GraphConstants.setLineColor(((SIBGraphEdge) cells[i])
                        .getAttributes(), color);
            }
        }
    }

    /**
     * True when AWT reports headless mode or when the `DISABLE_AWT` property is set to any value.
     */
    public static boolean isHeadless() {
        if (GraphicsEnvironment.isHeadless()) {
            return true;
        }
        if (System.getProperty(DISABLE_AWT) != null) {
            return true;
        }
        return false;
    }

    /**
     * Stops at the first proxy SIB whose wrapped object `ProxySIB.isReplacingSIB` accepts.
     */
    public boolean hasReplacedSIBs() {
        SIBGraphCell[] cells = getSIBGraphCells();
        for (int i = 0; i < cells.length; i++) {
            if (cells[i].getSIB().isProxySIB()
                    && ProxySIB.isReplacingSIB(cells[i].getSIB().getObject())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renders as `name (id)`.
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder(1024);
        str.append(SIBGraphModelConstants.getModelname(this)).append(" (");
        str.append(SIBGraphModelConstants.getID(this)).append(")");
        return str.toString();
    }

    /**
     * The edits posted between beginUpdate and the matching endUpdate. JGraph 5.13 gathers only
     * its own graph changes of that span into one edit and posts every other edit at once; this
     * gathers them all, so the update is undone in one step.
     */
    private CompoundEdit transaction;

    /**
     * The transactions that enclose the current one.
     */
    Stack<CompoundEdit> stack = new Stack<CompoundEdit>();

    /**
     * Only the outermost call opens a new transaction, pushing the enclosing one, which may be
     * null or one opened by `beginGhostUpdates`. Nested calls only raise JGraph's update level.
     */
    @Override
    public synchronized void beginUpdate() {
        if (getUpdateLevel() == 0) {
            stack.push(transaction);
            transaction = new CompoundEdit();
        }
        super.beginUpdate();
    }

    /**
     * Must pair with `beginUpdate`. `super.endUpdate` runs first so JGraph's edit lands in the
     * still-open transaction. At the outermost level the compound edit is closed and posted,
     * either into the restored outer transaction or to the undo listeners.
     */
    @Override
    public synchronized void endUpdate() {
        // The graph edit of the update is posted here and joins the transaction.
        super.endUpdate();
        if (getUpdateLevel() == 0) {
            CompoundEdit edit = transaction;
            transaction = stack.pop();
            edit.end();
            postEdit(edit);
        }
    }

    /**
     * While a transaction is open, edits are collected and do not reach the undo listeners one by
     * one. Otherwise they are passed to JGraph, which forwards them to the listeners, including
     * the `UndoHandler`.
     */
    @Override
    public synchronized void postEdit(UndoableEdit edit) {
        if (transaction != null) {
            transaction.addEdit(edit);
        } else {
            super.postEdit(edit);
        }
    }

    /**
     * Closes an update level like `endUpdate`. At the outermost level, though, the gathered
     * compound edit is dropped instead of posted. The changes stay applied, but no undo step
     * records them.
     */
    public synchronized void ignoreUpdate() {
        super.endUpdate();
        if (getUpdateLevel() == 0) {
            transaction = stack.pop();
        }
    }

    /**
     * Pairs with `removeUpdates`. Edits posted in between are collected into a fresh compound edit
     * instead of reaching the undo manager.
     */
    public synchronized void beginGhostUpdates() {
        // JGraph's own update level is left alone, so the changes take effect at once.
        stack.push(transaction);
        transaction = new CompoundEdit();
    }

    /**
     * Puts back the compound edit saved by beginGhostUpdates, dropping the edits collected since.
     */
    public synchronized void removeUpdates() {
        // Does nothing when no transaction was saved.
        if (!stack.isEmpty()) {
            transaction = stack.pop();
        }
    }

}
