package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;

import javax.swing.JTabbedPane;

/**
 * This class implements a undo operation for changing the name of a model.
 * The new modelname is stored in a field of this class {@code name}. It can be executed twice in order
 * to perform an undo operation.
 * 
 * @see SIBGraphModelConstants
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SetModelName extends ModelEdit {

	private String name;
	private JTabbedPane tabpane;
	private int tab;
	private String uniquename;

	public SetModelName(SIBGraphModel model, JTabbedPane tabpane, int tab, String name, String uniquename) {
		super(model);
		this.name = name;
		this.tabpane = tabpane;
		this.tab = tab;
		this.uniquename = uniquename;
	}

	/**
	 * Model name and unique name are both swapped with the stored values, so running twice
	 * restores them.
	 */
	@Override
	public void execute() {
		String tmp = SIBGraphModelConstants.getModelname(model);
		SIBGraphModelConstants.setModelname(model, name);
		name = tmp;

		tmp = SIBGraphModelConstants.getUniqueModelname(model);
		SIBGraphModelConstants.setUniqueModelname(model, uniquename);
		// The tab shows the unique name, and it is updated before the stored value is replaced by
		// the old one.
		tabpane.setTitleAt(tab, uniquename);
		uniquename = tmp;
	}
}
