package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;

import org.jgraph.graph.DefaultGraphCell;

/**
 * An annotation cell of a model: a shape, a line, an HTML text or an icon (attribute
 * "icon-source" holds it base64-encoded). It takes no part in execution.
 */
@Revision("$Revision$ $Date$")
public class PaintCell extends DefaultGraphCell {

	private static final long serialVersionUID = 1L;

	/**
	 * The shape the cell is drawn as.
	 */
	@Revision("$Revision$ $Date$")
	public static enum Form {
		RECT, LINE, HTML, ICON
	}

	private Form form;

	/**
	 * Fixed at construction, since there is no setter.
	 */
	public PaintCell(Form form) {
		this.form = form;
	}

	/**
	 * The inherited clone copies the attributes and keeps the form.
	 */
	public Form getForm() {
		return form;
	}
}
