/*
 * Keeps JGraph's view cache for a SIB graph and also receives the SIB model's change events. Of
 * the model event handlers, only onInsert does anything: it makes newly inserted cells visible.
 * toBack and toFront are overridden empty, so reordering requests do nothing in this cache.
 */
package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.event.BranchEvent;
import de.melledor.jabc.framework.sibgraph.event.ElementsEvent;
import de.melledor.jabc.framework.sibgraph.event.ModelBranchEvent;
import de.melledor.jabc.framework.sibgraph.event.ModelEvent;
import de.melledor.jabc.framework.sibgraph.event.ModelListener;
import de.melledor.jabc.framework.sibgraph.event.ModelParameterEvent;
import de.melledor.jabc.framework.sibgraph.event.SIBBranchesEvent;
import de.melledor.jabc.framework.sibgraph.event.SIBEvent;
import de.melledor.jabc.framework.sibgraph.event.SIBParameterEvent;

import java.util.List;

import org.apache.log4j.Logger;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

@Revision("$Revision: 4797 $ $Date: 2008-06-18 18:54:02 +0200 (Mi, 18. Jun 2008) $")
public class SIBGraphLayoutCache extends GraphLayoutCache implements ModelListener {
	public static Logger log = Logger.getLogger(SIBGraphLayoutCache.class);

	public SIBGraphLayoutCache(GraphModel model, org.jgraph.graph.CellViewFactory factory) {
		// The last argument makes the cache partial, meaning it shows only a chosen subset of
		// cells; without it, the isPartial() check in onInsert would never pass.
		super(model, factory, null, null, true);
	}

	public void onActivate(ModelEvent event) {
	}

	public void onBranchChange(BranchEvent event) {
	}

	public void onBranchChange(SIBBranchesEvent event) {
	}

	public void onChange(ElementsEvent e) {
	}

	public void onChange(ModelEvent event) {
	}

	public void onInsert(ElementsEvent event) {
		Object[] visible = null;
		// A non-partial cache already shows every cell, so only a partial cache that is set to
		// show inserted cells needs to act.
		if (isPartial() && showsInsertedCells) {
			// Descendants are collected so that the children and ports of an inserted cell become
			// visible together with it.
			List cells = DefaultGraphModel.getDescendants(graphModel, event.getElements());
			// Cells that are already visible are removed from the list, so only new ones are
			// passed on. If none remain, visible stays null.
			cells.removeAll(visibleSet);
			if (!cells.isEmpty())
				visible = cells.toArray();
			setVisible(visible, true);
		}
	}

	public void onModelBranchChange(ModelBranchEvent event) {
	}
	public void onModelParameterChange(ModelParameterEvent event) {
	}

	public void onParameterChange(SIBParameterEvent event) {
	}

	public void onPassivate(ModelEvent event) {
	}

	public void onRemove(ElementsEvent e) {
	}

	public void onSelect(ElementsEvent event) {
	}

	public void onSIBDokuChange(SIBEvent event) {
	}

	public void onSIBFlash(SIBEvent event) {
	}

	public void onSIBLabelChange(SIBEvent event) {
	}

	public void onSIBNameChange(SIBEvent event) {
	}

	public void toBack(Object[] cells) {
	}

	public void toFront(Object[] cells) {
	}

}
