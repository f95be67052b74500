package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.jabc.framework.sibgraph.event.BranchEvent;
import de.melledor.jabc.framework.sibgraph.event.ElementsEvent;
import de.melledor.jabc.framework.sibgraph.event.ModelBranchEvent;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerAdapter;
import de.melledor.jabc.framework.sibgraph.event.ModelParameterEvent;
import de.melledor.jabc.framework.sibgraph.event.SIBEvent;
import de.melledor.jabc.framework.sibgraph.event.SIBParameterEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Model listener of the tests: records what it hears as short words.
 */
public class EventRecorder extends ModelListenerAdapter {

	/**
	 * Words in the order they were heard.
	 */
	private final List<String> heard = new ArrayList<String>();

	/**
	 * Returns what was heard since the last call.
	 */
	public List<String> take() {
		// Copies before clearing so the returned list keeps its contents.
		List<String> out = new ArrayList<String>(heard);
		heard.clear();
		return out;
	}

	public void onInsert(ElementsEvent event) {
		heard.add("insert");
	}

	public void onRemove(ElementsEvent event) {
		heard.add("remove");
	}

	public void onParameterChange(SIBParameterEvent event) {
		// The parameter name is added so a test can tell which field changed.
		heard.add("parameter " + event.getParameter());
	}

	public void onBranchChange(BranchEvent event) {
		heard.add("branches");
	}

	public void onSIBNameChange(SIBEvent event) {
		heard.add("name");
	}

	public void onSIBLabelChange(SIBEvent event) {
		heard.add("label");
	}

	public void onModelParameterChange(ModelParameterEvent event) {
		// The type, e.g. ADD or REMOVE, is added; tests pick these entries out by the "model "
		// prefix.
		heard.add("model parameter " + event.getType());
	}

	public void onModelBranchChange(ModelBranchEvent event) {
		heard.add("model branch " + event.getType());
	}
}
