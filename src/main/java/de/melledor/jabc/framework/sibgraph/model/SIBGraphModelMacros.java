package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibloader.SIBFinder;
import de.melledor.jabc.sib.controlsib.MultipleGraphSIB;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgraph.graph.GraphConstants;

/**
 * Verschiedene Methoden, die eine komplexe Interaktion mit den
 * <code>SIBGraphCell</code>"s eines <code>SIBGraphModel</code>"s durchführen
 * oder eine bessere interne Verwaltung zur Verfügung stellen.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBGraphModelMacros {
	
	/**
	 * Erstellt ein neues Modell bezüglich der übergebenen Knoten
	 * (Inklusive der dazugehörigen Edges!).
	 * @param cells Die Liste aus SIBDikonen welche Teil der SubModel sein sollen
	 * @param model Das <code>SIBGraphModel</code>-Objekt, aus welchem der SubGraph erstellt wird
	 * @param subModelName Der Name des neuen Modells
	 * @param sibLoader Der <code>SIBFinder</code> zum Laden der SIBs
	 * @return Das zu Grunde liegende <code>SIBGraphModel</code>-Objekt mit dazugehörigen Knoten
	 */
	public static SIBGraphModel createSubModel(Object[] cells, SIBGraphModel model, String subModelName, SIBFinder sibLoader) throws SubModelCreator.SubModelCouldNotBeCreatedException {
		return SubModelCreator.createSubModel(cells, model, subModelName, sibLoader);
	}
	
	/**
	 * Wirft eine Exception, wenn das hier übergebene Model keine oder mehr als eine Start-SIB besitzt.
	 * @param referencedModel Das GraphenModel für das ein GraphSib entstehen soll
	 * @throws IllegalModelException wenn referencedModel keine oder mehr als eine Start-SIB besitzt
	 */
	public static void checkGraphSIBValidity(SIBGraphModel referencedModel) throws IllegalModelException {
		// Exactly one start SIB is required, because the graph SIB needs a single entry point.
		if (referencedModel.getStartSIBs() == null || referencedModel.getStartSIBs().length == 0) {
			throw new IllegalModelException("The referenced Model has got no Start-SIB.");
		} else if (referencedModel.getStartSIBs().length > 1) {
			throw new IllegalModelException("The referenced Model has got more than one Start-SIB.");
		}
	}
	
	/**
	 * Diese Methode prüft zunächst ob das zu ersetztende Modell eine gültige StartSIB besitzt und ersetzte dann die alte SIB mit dem Referenzierten Graphen.
	 * @param cell Die SIB die ersetzt werden soll
	 * @param referencedModel Das Modell, welches hinter dieser SIB liegt
	 * @return die eingefügten Zellen und Kanten, oder null wenn das Modell leer ist
	 * @throws IllegalModelException wenn ein referenziertes Graphen Modell keine oder mehr als eine Start SIB besitzt
	 * @see replaceGraphSIB
	 */
	public static Object[] replaceGraphSIBIfValid(SIBGraphCell cell, SIBGraphModel referencedModel) throws IllegalModelException {
		// Validation runs first, so an invalid model throws before the host model is touched.
		checkGraphSIBValidity(referencedModel);
		return replaceGraphSIB(cell, referencedModel);
	}
	
	public static Object[] replaceGraphSIB(SIBGraphCell cell, SIBGraphModel referencedModel) {
		return replaceGraphSIB(cell, referencedModel, false); 
	}
	
	/**
	 * Ersetzt die Anhand vom Parameter cell bestimmte SIB mit dem GraphenModell welches mit referencedModel übergeben wird. Kanten, die in cell hineinführen, werden auf die Startsibs des eingefügten Graphen gelegt,
	 * herausführende Kanten auf die SIBs der passenden Modell-Branches des Referenzgraphen.
	 * Branches der cell werden genau dann weitergereicht, wenn diese denselben Namen wie eine Modell-Branch des Referenzgraphen haben.
	 * @param cell Eine SIBGraphCell
	 * @param referencedModel Das GraphenModell welches eingesetzt werden soll
	 * @param preserveStartSibStatus ob die Start-Eigenschaft der eingefügten SIBs erhalten bleibt
	 * @return die eingefügten Zellen und Kanten, oder null wenn das Modell leer ist
	 */
	public static Object[] replaceGraphSIB(SIBGraphCell cell, SIBGraphModel referencedModel, boolean preserveStartSibStatus) {
		assert(cell != null) : "replaceGraphSIB() AssertError: cell != null";
		assert(referencedModel != null) : "replaceGraphSIB() AssertError: referencedModel != null";
		final SIBGraphModel model = cell.getModel();
		// The update is opened before the empty check, so that path has to close it too.
		model.beginUpdate();
		final Object[] cells = referencedModel.getCells();
		if (cells == null || cells.length == 0) {
			// An empty referenced model leaves the host unchanged and returns null, not an empty
			// array.
			model.endUpdate();
			return null;
		}
		final Rectangle2D bounds = GraphConstants.getBounds(cell
				.getAttributes());
		// Sized for the clones plus the extra edges added when relinking.
		final List<Object> inserted = new ArrayList<Object>(cells.length*2);
		final List<Object> removed = new ArrayList<Object>(cells.length);
		// The replaced cell itself is always removed at the end.
		removed.add(cell);
		// Clones are index-aligned with cells, which searchClone relies on to map an original id
		// to its copy.
		final Object[] cloned = SIBGraphModelFactory.clone(cells);
		for (int i = 0; i < cloned.length; i++) {
			if (cloned[i] instanceof SIBGraphCell) {
				SIBGraphCell clone = (SIBGraphCell) cloned[i];
				// Every inserted cell takes the bounds of the replaced cell, so all of them start
				// stacked at its position.
				GraphConstants.setBounds(clone.getAttributes(), bounds);
				//Das Attribut StartSIB des eingesetzten Modelles sollte nicht übernommen werden.
				if (!preserveStartSibStatus)
					clone.getSIB().removeUserObject("ABC$START");
			}
			inserted.add(cloned[i]);
		}
		
		/* 
		 * ****************************
		 * Search the Parameter of the Start-SIB and Map to modelArguments 
		 */
		final ModelArguments modelArguments = cell.getModel().getModelArguments();
		
		final Set<Parameter> insParams = new HashSet<Parameter>();
		final Set<Parameter> delParams = new HashSet<Parameter>();
		final Parameter[] currparams = modelArguments.findParameters(cell.getSIB());
		final Parameter[] refparams = referencedModel.getModelArguments().getParameters();
		for (Parameter refparam : refparams) {
			final SIB refSib = refparam.getSIB();
			for (Parameter currparam : currparams) {
				// A host parameter whose field is a model parameter of the referenced graph is
				// moved onto the cloned SIB inside.
				if (currparam.getField().equals(refparam.getName())) {
					delParams.add(currparam);
					final SIBGraphCell clone = searchClone(cells, cloned, refSib.getId());
					insParams.add(new Parameter(currparam.getName(), refparam.getField(), clone.getSIB()));
				}
			}
			/*
			 * SetSIBParameter 
			 */
			searchClone(cells, cloned, refSib.getId()).getSIB()
				.setSIBParameter(
						refparam.getField(), 
						cell.getSIB().getSIBParameter(refparam.getName()));
		}
		
		/* 
		 * ****************************
		 * Search in-degrees and relink to all start-SIB of the Submodel 
		 */
		SIB refSib = null;
		SIBGraphCell clone = null;
		
		SIBGraphEdge[] incoming = cell.getIncomingBranches();
		if (incoming != null) {
			SIBGraphCell[] startcells = referencedModel.getStartSIBs();
			if(startcells != null) {
				for (int i = 0; i < startcells.length; i++) {
					clone = searchClone(cells, cloned, startcells[i].getId());
					for (int k = 0; k < incoming.length; k++) {
						// The first start SIB takes over the existing incoming edges; each further
						// start SIB gets a cloned copy of every incoming edge, so all entries are
						// reached.
						if (i > 0 ) {
							SIBGraphEdge edge = (SIBGraphEdge)incoming[k].clone();
							edge.setSource(incoming[k].getSource());
							edge.setTarget(clone.getPort());
							incoming[k].getSourceCell().getPort().addEdge(edge);
							clone.getPort().addEdge(edge);
							inserted.add(edge);
						} else {
							incoming[k].setTarget(clone.getPort());
							clone.getPort().addEdge(incoming[k]);
						}
					}
				}
			}
		}	
		
		
		/* Search for out-degrees and relink */
		clone = null;
		SIBGraphEdge[] outgoings = cell.getOutgoingBranches();
		if (outgoings != null) {
			final Branch[] branches = referencedModel.getModelArguments().getBranches();
			for (SIBGraphEdge outgoing : outgoings) {
				for (Branch branch : branches) {
					// The outgoing edge is routed from the inner SIB that owns the model branch
					// with the same name.
					if (outgoing.getBranch().contains(branch.getName())) {
						/* Found matching branch */
						/* Is that edge already in the inserted list? */
						clone = searchClone(cells, cloned, branch.getSIB().getId());
						// Several branches from the same inner SIB to the same target share one
						// edge; their branch labels are merged into it.
						SIBGraphEdge edge = searchEdge(inserted, clone, outgoing.getTargetCell());
						if (edge == null) {
							edge = new SIBGraphEdge(new BranchList());
							edge.setSource(clone.getPort());
							edge.setTarget(outgoing.getTarget());
							clone.getPort().addEdge(edge);
							outgoing.getTargetCell().getPort().addEdge(edge);
							inserted.add(edge);
						} 
						edge.getBranch().add(branch.getBranch());
					}
				}
				/* Original Edge removed */
				removed.add(outgoing);
			}		
		}
		
		/* Search Parameter for the Branches */
		clone = null;
		final Set<Branch> insBranches = new HashSet<Branch>();
		final Set<Branch> delBranches = new HashSet<Branch>();
		final Branch[] mBranches = modelArguments.findBranches(cell.getSIB());
		final Branch[] refBranches = referencedModel.getModelArguments().getBranches();
		for (Branch mBranch : mBranches) {
			for (Branch refBranch : refBranches) {
				// Host branch definitions that point at a model branch of the referenced graph are
				// moved to the cloned inner SIB; all others are only deleted.
				if (refBranch.getName().equals(mBranch.getBranch())) {
					clone = searchClone(cells, cloned, refBranch.getSIB().getId());
					insBranches.add(new Branch(mBranch.getName(), refBranch.getBranch(), clone.getSIB()));
				}
			}
			delBranches.add(mBranch);
		}
		
		// New cells and edges are inserted before the old cell is removed, inside one update.
		model.insert(inserted.toArray());
		for (Parameter param : insParams)
			modelArguments.add(param);
		for (Branch branch : insBranches)
			modelArguments.add(branch);
		
		for (Parameter param : delParams)
			modelArguments.remove(param);
		for (Branch branch : delBranches)
			modelArguments.remove(branch);
		
		// Removing the old cell and its outgoing edges comes last, after the incoming edges have
		// been moved to the clones.
		model.remove(removed.toArray());
		model.endUpdate();
		return inserted.toArray();
	}

	/**
	 * Relies on cloned being index-aligned with cells; returns null when no cell has that id.
	 */
	private static SIBGraphCell searchClone(final Object[] cells, final Object[] cloned, final String id) {
		// Search the Clone to the refSIB
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] instanceof SIBGraphCell && id.equals(((SIBGraphCell)cells[i]).getId()) ) 
				return (SIBGraphCell) cloned[i];
		}
		return null;
	}
	
	/**
	 * Compares cells by identity; returns the first matching edge in insertion order, or null.
	 */
	private static SIBGraphEdge searchEdge(final List<Object> inserted, SIBGraphCell source, SIBGraphCell target) {
		Iterator<Object> iter = inserted.iterator();
		while (iter.hasNext()) {
			final Object element = iter.next();
			if (element instanceof SIBGraphEdge) {
				if (((SIBGraphEdge)element).getSourceCell() == source && ((SIBGraphEdge)element).getTargetCell() == target)
					return (SIBGraphEdge)element;
			}
		}
		return null;
	}
	
	/**
	 * Liefert eine Liste aller referenzierten Submodelle aus einem Graphen
	 * (Submodelle, die Knoten im Graph referenzieren).
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @return Ein Array aus String-IDs
	 */
	public static String[] findSubModelIDs(SIBGraphModel model) {
		// Duplicates are kept, so a model referenced twice appears twice in the result.
		assert model != null : "findSubModells() AssertError: model != null";
		final List<String> out = new ArrayList<String>();
		final SIBGraphCell[] cells = model.getSIBGraphCells();
		for (SIBGraphCell cell : cells) {
			// SubSIB?
			if (cell.isGraphSIB()) {
				// SIB-Properties darüber?
				final String modelId = (String) cell.getSIB().getUserObject(
						SIB.MODELID);
				if (modelId != null)
					out.add(modelId);
			} else if (cell.getSIB().getObject() instanceof MultipleGraphSIB) {
				final Map<String, String> models = MultipleGraphSIB.getReferencedModels(cell.getSIB());
				// Only the map keys are taken as model IDs.
				for (Map.Entry<String, String> entry : models.entrySet()) {
					final String modelId = entry.getKey();
					if (modelId != null)
						out.add(modelId);
				}
			}
		}
		return out.toArray(new String[0]);
	}
}
