package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBUtilities;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibloader.SIBFinder;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;

/**
 * Creates SubModels (MacroSIBs).
 */
@Revision("$Revision: 6664 $ $Date: 2009-08-13 12:56:41 +0200 (Do, 13. Aug 2009) $")
public class SubModelCreator
{
	public static final String THE_SUBMODEL_CONTAINS_EDGES_WITHOUT_A_SOURCE_OR_A_TARGET = "The submodel contains edges without a source or a target.";

	public static final String ALL_SIBS_MUST_BE_CONNTECTED_TO_SOME_EDGE = "All SIBs must be conntected to some edge.";

	public static final String THE_SUBMODEL_HAS_GOT_NO_START_SIB = "The submodel has got no StartSIB.";

	public static final String THE_SUBMODEL_HAS_GOT_MORE_THAN_ONE_START_SIB = "The submodel has got more than one StartSIB.";

	public static final String ALL_INCOMING_EDGES_MUST_POINT_TO_THE_SAME_SIB = "All incoming edges must point to the same SIB.";

	public static final String NO_CELLS_SELECTED = "No cells selected.";

	/**
	 * Replaces the selected cells in model by one macro SIB and returns the submodel built from
	 * clones of them.
	 */
	public static SIBGraphModel createSubModel(Object[] cells, SIBGraphModel model, String subModelName,
			SIBFinder sibLoader) throws SubModelCouldNotBeCreatedException
	{
		// A rejected selection throws here, before any cell is moved or removed.
		checkIfSubModelCanBeCreated(cells, model, subModelName, sibLoader);

		model.beginGhostUpdates();

		// Taken from the original model before anything changes. Edges with both ends selected are
		// neither incoming nor outgoing.
		List<SIBGraphEdge> incomingEdges = getIncomingEdges(cells, model);

		List<SIBGraphEdge> outgoingEdges = getOutgoingEdges(cells, model);

		ModelArguments modelParameter = model.getModelArguments();
		Parameter[] parameters = modelParameter.getParameters();

		if (incomingEdges.size() > 0)
		{
			// The check guarantees that all incoming edges share one target, so the first edge
			// stands for all of them. The flag must be set before the cells are cloned below, so that
			// the clone becomes the submodel's start SIB.
			SIBGraphCell target = incomingEdges.get(0).getTargetCell();

			target.getSIB().setUserObject("ABC$START", new Boolean(true));
		}//if ()

		SIBGraphModel submodel = new SIBGraphModel();
		submodel.setSIBLoader(model.getSIBLoader());

		Object[] clonedCells = SIBGraphModelFactory.clone(cells);
		submodel.insert(clonedCells);
		// moving cells to upper left corner avoids negative coordinates

		SIBGraphModelConstants.setModelname(submodel, subModelName);
		moveCellsToTopLeftCorner(submodel);
		
		SIBGraphCell newGraphSIBCell = insertGraphSIB(model, cells, subModelName, sibLoader);
		SIB newGraphSIB = newGraphSIBCell.getSIB();

		// With no incoming edges, the macro SIB inherits start status if the selection already
		// held a start SIB.
		if ((incomingEdges.size() == 0) && (submodel.getStartSIBs().length > 0))
		{
			newGraphSIB.setUserObject("ABC$START", new Boolean(true));
		}//if ()

		// CHECK Branchnames -> All Branches in One Level must have unique Names!
		List<String> outgoingBranches = new ArrayList<String>();
		// Set when a branch name appears on two outgoing edges or equals a model parameter name.
		// Every outer branch name is then prefixed with its source cell name, e.g. "ok" from cell
		// A becomes "A.ok".
		boolean conflictingBranchnames = false;

		for (SIBGraphEdge outgoingEdge : outgoingEdges)
		{
			for (String branchname : outgoingEdge.getBranch().getValues())
			{
				if (outgoingBranches.contains(branchname))
				{
					conflictingBranchnames = true;
				}
				else
				{
					outgoingBranches.add(branchname);
				}//else
			}//for
		}//for

		for (Parameter param : parameters)
		{
			if (outgoingBranches.contains(param.getName()))
			{
				conflictingBranchnames = true;
			}//if
		}//for

		ModelArguments subModelParameter = submodel.getModelArguments();

		Set<SIB> selectedSIBs = new HashSet<SIB>();

		for (Object obj : cells)
		{
			if (obj instanceof SIBGraphCell)
			{
				SIBGraphCell cell = (SIBGraphCell) obj;
				selectedSIBs.add(cell.getSIB());
			}
		}

		// Maps names to cloned SIBs, so parameters and branches of selected SIBs can be re-pointed
		// at the copies. This relies on clones keeping the original cell names; looking up the
		// source cells of the submodel branches below relies on it too.
		Map<String, SIB> clonedSIBsMap = new HashMap<String, SIB>();
		for (Object obj : clonedCells)
		{
			if (obj instanceof SIBGraphCell)
			{
				SIBGraphCell cell = (SIBGraphCell) obj;
				clonedSIBsMap.put(cell.getName(), cell.getSIB());
			}
		}

		Branch[] modelBranches = modelParameter.getBranches();

		Set<Branch> modelBranchesToBeAddedToMainModel = new HashSet<Branch>();

		// Model branches on selected SIBs are copied into the submodel. They are also re-added to
		// this model further down, pointing at the macro SIB.
		for (Branch branch : modelBranches)
		{
			SIB sib = branch.getSIB();
			if (selectedSIBs.contains(sib))
			{
				Branch newBranch = new Branch(branch.getName(), branch.getBranch(), clonedSIBsMap.get(sib.getName()));
				subModelParameter.add(newBranch);
				modelBranchesToBeAddedToMainModel.add(newBranch);
			}
		}

		Parameter[] modelParameters = modelParameter.getParameters();
		for (Parameter modelParam : modelParameters)
		{
			SIB sib = modelParam.getSIB();
			if (selectedSIBs.contains(sib))
			{
				subModelParameter.add(new Parameter(modelParam.getName(), modelParam.getField(), clonedSIBsMap.get(sib
						.getName())));
			}
		}

		// Je SIB, je Branch Toplevelbranch erzeugen
		for (SIBGraphEdge outgoingEdge : outgoingEdges)
		{
			final SIBGraphCell sourceCell = outgoingEdge.getSourceCell();
			final String sourceCellName = sourceCell.getName();

			for (String branchname : outgoingEdge.getBranch().getValues())
			{
				String modelBranchname = branchname;

				if (conflictingBranchnames)
				{
					modelBranchname = sourceCellName + "." + modelBranchname;
				}

				//  Just to ensure uniqueness add an int to the branchname
				int count = 1;
				String uniqueModelBranchname = modelBranchname;
				// outgoingBranches holds every original branch name, so without a conflict the
				// unchanged name is always found and gets at least "_1" appended ("ok" becomes
				// "ok_1"). With a conflict, "A.ok" is kept unless that exact string was itself an
				// original name.
				while (outgoingBranches.contains(uniqueModelBranchname))
				{
					uniqueModelBranchname = modelBranchname + "_" + count++;
				}

				// The outer edge is relabelled with the new name so it matches the submodel branch
				// below. That branch maps the new name back to the inner name branchname.
				if (!branchname.equals(uniqueModelBranchname))
				{
					BranchList branchList = outgoingEdge.getBranch();
					branchList.remove(branchname);
					branchList.add(uniqueModelBranchname);
				}//if

				// create branch for submodel
				SIBGraphCell modelBranchCell = submodel.findCell(sourceCellName);
				Branch modelBranch = new Branch(uniqueModelBranchname, branchname, modelBranchCell.getSIB());
				subModelParameter.add(modelBranch);
			}
		}//for

		// Removal comes after every lookup on the original cells. The boundary edges survive and
		// are reattached to the macro SIB's port below.
		model.remove(cells);

		// Parameter setzen
		SIBUtilities.flash(newGraphSIBCell.getSIB(), submodel);
		// setzen der nicht GUI Parameter
		String[] names = subModelParameter.getParameterNames();
		// Each submodel parameter becomes a parameter of the macro SIB, with its value copied, and
		// a model parameter of the parent model.
		if (names != null)
		{
			for (int i = 0; i < names.length; i++)
			{
				newGraphSIB.setSIBParameter(names[i], subModelParameter.getValue(names[i]));
				Parameter newParam = new Parameter(names[i], newGraphSIB);
				modelParameter.add(newParam);
			}//for
		}//if

		for (Branch branch : modelBranchesToBeAddedToMainModel)
		{
			modelParameter.add(new Branch(branch.getName(), branch.getName(), newGraphSIB));
		}

		DefaultPort port = newGraphSIBCell.getPort();

		// All boundary edges end on the macro SIB's single port. Adding them to the port keeps its
		// edge set in step with the edge ends.
		for (SIBGraphEdge incomingEdge : incomingEdges)
		{
			incomingEdge.setTarget(port);
			port.addEdge(incomingEdge);
		}//for

		for (SIBGraphEdge outgoingEdge : outgoingEdges)
		{
			outgoingEdge.setSource(port);
			port.addEdge(outgoingEdge);
		}//for

		model.edit(incomingEdges.toArray());
		model.edit(outgoingEdges.toArray());
		model.edit(newGraphSIBCell);

		model.removeUpdates();

		return submodel;
	}

	/**
	 * This method is very similar to 'createSubModel(...)'. Differences:
	 * the model is not restructured and the submodel is only built for
	 * testing; the clone of the target SIB of the incoming edges is marked as
	 * start SIB. This function makes sure that
	 * - all incoming edges point to the same target,
	 * - the submodel has got exactly one start sib,
	 * - all sibs are connected to some edge and
	 * - all edges have proper source and target sibs.
	 *
	 */
	public static void checkIfSubModelCanBeCreated(Object[] cells, SIBGraphModel model, String subModelName,
			SIBFinder sibLoader) throws SubModelCouldNotBeCreatedException
	{
		// Invalid names are rejected with runtime exceptions rather than
		// SubModelCouldNotBeCreatedException.
		if (subModelName == null)
			throw new NullPointerException("Argument subModelName must not be null!");
		if (subModelName.equals(""))
			throw new IllegalArgumentException("Argument subModelName must not be an empty String!");

		if ((cells == null) || cells.length == 0)
			throw new SubModelCouldNotBeCreatedException(NO_CELLS_SELECTED);

		List<SIBGraphEdge> incomingEdges = getIncomingEdges(cells, model);

		boolean allIncomingEdgesPointToSameSIB = checkIfAllTargetsAreEqual(incomingEdges);
		if (!allIncomingEdgesPointToSameSIB)
			throw new SubModelCouldNotBeCreatedException(ALL_INCOMING_EDGES_MUST_POINT_TO_THE_SAME_SIB);

		SIBGraphCell target = null;
		Object targetStart = null;
		if ((incomingEdges != null) && (incomingEdges.size() > 0))
		{		
			target = incomingEdges.get(0).getTargetCell();
			targetStart = target.getSIB().getUserObject("ABC$START");
	
			target.getSIB().setUserObject("ABC$START", new Boolean(true));
		}//if ()
		
		SIBGraphModel submodel = new SIBGraphModel();
		submodel.setSIBLoader(model.getSIBLoader());

		Object[] clonedCells = SIBGraphModelFactory.clone(cells);
		submodel.insert(clonedCells);
		// Only the clone keeps the flag; the original target gets its own value back.
		if (target != null)
		{
			if (targetStart == null)
				target.getSIB().removeUserObject("ABC$START");
			else
				target.getSIB().setUserObject("ABC$START", targetStart);
		}//if ()

		// Counted on the clones, which include the flag set above.
		if (submodel.getStartSIBs().length > 1)
			throw new SubModelCouldNotBeCreatedException(THE_SUBMODEL_HAS_GOT_MORE_THAN_ONE_START_SIB);
		if (submodel.getStartSIBs().length < 1)
			throw new SubModelCouldNotBeCreatedException(THE_SUBMODEL_HAS_GOT_NO_START_SIB);

		boolean allSIBsConntected = checkIfAllCellsHaveEdges(submodel.getCells());
		if (!allSIBsConntected)
			throw new SubModelCouldNotBeCreatedException(ALL_SIBS_MUST_BE_CONNTECTED_TO_SOME_EDGE);

		boolean allEdgesHaveSourceAndTarget = checkIfAllEdgesHaveSourcesAndTargets(submodel.getCells());
		if (!allEdgesHaveSourceAndTarget)
			throw new SubModelCouldNotBeCreatedException(THE_SUBMODEL_CONTAINS_EDGES_WITHOUT_A_SOURCE_OR_A_TARGET);
	}

	/**
	 * This function is called by createSubModel().
	 * Moves all cells and edge points so that the top-left-most one lies
	 * PADDING pixels away from the top-left border.
	 */
	private static void moveCellsToTopLeftCorner(SIBGraphModel model)
	{
		double PADDING = 30;

		double minX = Double.MAX_VALUE;
		double minY = Double.MAX_VALUE;
		final Object[] cells = model.getCells();
		for (Object obj : cells)
		{
			if ((obj instanceof SIBGraphCell) || (obj instanceof PaintCell))
			{
				DefaultGraphCell cell = (DefaultGraphCell) obj;
				Map cellAttributes = cell.getAttributes();
				Rectangle2D bounds = GraphConstants.getBounds(cellAttributes);

				// Cells without bounds neither affect the minimum nor get moved.
				if (bounds == null)
				{
					continue;
				}

				minX = Math.min(bounds.getMinX(), minX);
				minY = Math.min(bounds.getMinY(), minY);
			}
			else if (obj instanceof SIBGraphEdge)
			{
				/*
				 * gefundene Kante
				 */
				SIBGraphEdge edge = (SIBGraphEdge) obj;

				/*
				 * an dieser Kante angeheftete Listen-Punkte
				 */
				List points = GraphConstants.getPoints(edge.getAttributes());

				/*
				 * durch alle Punkte Kante anpassen
				 */
				if (points != null)
				{
					for (Object pointObject : points)
					{
						Point2D point = (Point2D) pointObject;
						minX = Math.min(point.getX(), minX);
						minY = Math.min(point.getY(), minY);
					}//for

				}//if

			}
		}

		for (Object obj : cells)
		{
			if ((obj instanceof SIBGraphCell) || (obj instanceof PaintCell))
			{
				/*
				 * gefundene SIB-Zelle
				 */
				DefaultGraphCell cell = (DefaultGraphCell) obj;

				/*
				 * Standardwerte der Zelle, in diesem Informationen
				 */
				Map cellAttributes = cell.getAttributes();

				/*
				 * Bereich in welchem sich SIB befindet
				 */
				Rectangle2D bounds = GraphConstants.getBounds(cellAttributes);

				if (bounds == null)
				{
					continue;
				}

				// Example: with PADDING 30 and minimum corner (-50, 120), a cell at (-50, 200)
				// moves to (30, 110). Edge points count towards the minimum.
				Rectangle2D newBounds = new Rectangle2D.Double(bounds.getMinX() - minX + PADDING, bounds.getMinY()
						- minY + PADDING, bounds.getWidth(), bounds.getHeight());

				GraphConstants.setBounds(cellAttributes, newBounds);
			}
			else if (obj instanceof SIBGraphEdge)
			{
				/*
				 * gefundene Kante
				 */
				SIBGraphEdge edge = (SIBGraphEdge) obj;

				/*
				 * an dieser Kante angeheftete Listen-Punkte
				 */
				List points = GraphConstants.getPoints(edge.getAttributes());

				if (points == null)
				{
					continue;
				}

				/*
				 * durch alle Punkte Kante anpassen
				 */
				for (int i = 0; i < points.size(); i++)
				{
					Point2D point = (Point2D) points.get(i);

					Point2D newPoint = new Point2D.Double(
							point.getX() - minX + PADDING, point.getY() - minY + PADDING);

					// Points are changed in place and then set back into the attributes.
					point.setLocation(newPoint);
				}//for

				/*
				 * Edge mit veränderter Standardstruktur Editieren
				 */
				GraphConstants.setPoints(edge.getAttributes(), points);
			}//if SIBGraphEdge

		}//for
	}

	/**
	 * An empty list counts as equal. Targets are compared by identity.
	 */
	private static boolean checkIfAllTargetsAreEqual(List<SIBGraphEdge> edgeList)
	{
		SIBGraphCell target = null;
		boolean first = true;
		for (SIBGraphEdge edge : edgeList)
		{
			if (first)
			{
				target = edge.getTargetCell();
				first = false;
			}
			else
			{
				if (target != edge.getTargetCell())
					return false;
			}//else
		}//for
		return true;
	}

	private static boolean checkIfAllEdgesHaveSourcesAndTargets(Object[] cells)
	{
		for (Object cell : cells)
		{
			if (!(cell instanceof SIBGraphEdge))
				continue;
			SIBGraphEdge edge = (SIBGraphEdge) cell;

			if ((edge.getTargetCell() == null) || (edge.getSourceCell() == null))
				return false;
		}
		return true;
	}

	private static boolean checkIfAllCellsHaveEdges(Object[] cells)
	{
		// A single selected SIB needs no edges.
		if (cells.length == 1)
			if (cells[0] instanceof SIBGraphCell)
				return true;

		for (Object cell : cells)
		{
			if (!(cell instanceof SIBGraphCell))
				continue;

			SIBGraphCell sib = (SIBGraphCell) cell;

			// Runs on the cloned cells, so only edges selected together with the SIBs count.
			if ((sib.getIncomingBranches().length == 0) && (sib.getOutgoingBranches().length == 0))
				return false;
		}
		return true;
	}

	private static SIBGraphCell insertGraphSIB(SIBGraphModel model, Object[] replacedCells, String subModelName,
			SIBFinder sibLoader)
	{
		// The given finder is used only to insert the macro SIB; the model's own loader is
		// restored afterwards.
		SIBFinder oldSIBLoader = model.getSIBLoader();
		model.setSIBLoader(sibLoader);
		SIBGraphCell newGraphSIBCell = model.insert(getCenterPoint(replacedCells),
				"c0a80801:2d383935393038373037:1172579262297");
		model.rename(newGraphSIBCell, "MacroSIB: " + subModelName);
		model.setSIBLoader(oldSIBLoader);

		return newGraphSIBCell;
	}

	/**
	 * Averages the top-left corners of the SIB cells, not their centres: (0,0) and (100,40) give
	 * (50,20).
	 */
	private static Point2D getCenterPoint(Object[] cells)
	{
		double xSum = 0;
		double ySum = 0;
		int sibNumber = 0;
		for (Object cell : cells)
		{
			if (cell instanceof SIBGraphCell)
			{
				SIBGraphCell sib = (SIBGraphCell) cell;
				sibNumber++;
				Rectangle2D bounds = GraphConstants.getBounds(sib.getAttributes());
				xSum += bounds.getMinX();
				ySum += bounds.getMinY();
			}
		}
		return new Point2D.Double(xSum / sibNumber, ySum / sibNumber);
	}

	private static List<SIBGraphEdge> getIncomingEdges(Object[] cells, SIBGraphModel model)
	{
		List cellList = Arrays.asList(cells);
		List<SIBGraphEdge> edges = new ArrayList<SIBGraphEdge>();
		Object[] allCells = model.getCells();
		for (Object cell : allCells)
		{
			if (!(cell instanceof SIBGraphEdge))
				continue;
			SIBGraphEdge edge = (SIBGraphEdge) cell;
			SIBGraphCell source = edge.getSourceCell();
			SIBGraphCell target = edge.getTargetCell();
			if (cellList.contains(target) && (!cellList.contains(source)))
				edges.add(edge);
		}
		return edges;
	}

	private static List<SIBGraphEdge> getOutgoingEdges(Object[] cells, SIBGraphModel model)
	{
		List cellList = Arrays.asList(cells);
		List<SIBGraphEdge> edges = new ArrayList<SIBGraphEdge>();
		Object[] allCells = model.getCells();
		for (Object cell : allCells)
		{
			if (!(cell instanceof SIBGraphEdge))
				continue;
			SIBGraphEdge edge = (SIBGraphEdge) cell;
			SIBGraphCell source = edge.getSourceCell();
			SIBGraphCell target = edge.getTargetCell();
			if ((!cellList.contains(target)) && cellList.contains(source))
				edges.add(edge);
		}
		return edges;
	}

	public static class SubModelCouldNotBeCreatedException extends Exception
	{
		/**
		 * I18N Key of the message
		 */
		private String messageI18nKey;

		/**
		 * The message doubles as the i18n key; the constants above are these keys.
		 */
		public SubModelCouldNotBeCreatedException(String messageI18nKey)
		{
			super(messageI18nKey);
			this.messageI18nKey = messageI18nKey;
		}

		public String getMessageI18nKey()
		{
			return this.messageI18nKey;
		}
	}

}
