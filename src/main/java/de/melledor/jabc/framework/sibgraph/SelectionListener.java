/*
 * Passes JGraph selection changes on to the SIB model's listeners through ModelListenerCatapult.
 */
package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerCatapult;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import org.jgraph.JGraph;
import org.jgraph.event.GraphSelectionEvent;
import org.jgraph.event.GraphSelectionListener;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SelectionListener implements GraphSelectionListener  {

	public void valueChanged(GraphSelectionEvent selectionEvent) {		
		// Assumes the event comes from a JGraph whose model is a SIBGraphModel; otherwise the
		// casts throw ClassCastException.
		JGraph graph = (JGraph) selectionEvent.getSource();
		// getCells holds every cell whose selection state changed, both newly selected and
		// deselected ones.
		ModelListenerCatapult.fireOnSelect(
			(SIBGraphModel) graph.getModel(),
			selectionEvent.getCells()
		);
	}

}
