package de.quanovio.ui;

import de.melledor.Revision;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;

/**
 * Fluent helper to set up a GridBagLayout and add components to it
 * 
 */
@Revision(value = "$Revision: 4894 $ $Date: 2008-06-23 11:53:25 +0200 (Mo, 23. Jun 2008) $")
public class RGridBagLayout {
	
	/** the gridBag */
	private GridBagLayout gridBag;
	
	/** the component */
	private JComponent component;

	/**
	 * declare a new bag
	 * @return Layout
	 */
	public static RGridBagLayout instance(){
		return new RGridBagLayout();
	}
	
	/**
	 *  default values
	 */
	private int anchor = GridBagConstraints.NORTH;
	private int fill = GridBagConstraints.HORIZONTAL;
	private Insets inset = new Insets(5,5,5,5);

	
	/**
	 * constructor
	 */
	public RGridBagLayout() {
		gridBag = new GridBagLayout();
		// Starts as one row and one column of weight 1 and minimum size 1.
		rows(1);
		columns(1);		
	}
	
	/**
	 * default style for dialog
	 * all rows and columns are set to: {0, 1}
	 * @return RGridBagLayout
	 */
	public RGridBagLayout dialogStyle(){
		// Two rows and columns: first fixed with weight 0, second takes all extra space.
		rows(0,1);
		columns(0,1);
		return this;
	}
	
	/**
	 * set GridBagLayout-rows
	 * @param rows  
	 * @return Layout
	 */
	public RGridBagLayout rows(double ... rows){
		// Stores the caller's array itself, not a copy; later changes to it alter the layout.
		gridBag.rowWeights = rows;
		gridBag.rowHeights = new int[rows.length];
		for (int i = 0; i < rows.length; i++) {
			// Each weight doubles as the minimum pixel size, truncated: weight 1 gives height 1,
			// 0.5 gives 0.
			gridBag.rowHeights[i] = new Double(rows[i]).intValue();
		}
		return this;
	}

	/**
	 * set GridBagLayout-columns
	 * @param columns
	 * @return Layout
	 */
	public RGridBagLayout columns(double ... columns){
		gridBag.columnWeights = columns;
		gridBag.columnWidths = new int[columns.length];
		for (int i = 0; i < columns.length; i++) {
			gridBag.columnWidths[i] = new Double(columns[i]).intValue();
		}
		return this;
	}
	
	/**
	 * set the rowWeight
	 * @param rows
	 * @return Layout
	 */
	public RGridBagLayout setRowWeight(double ... rows){
		gridBag.rowWeights = rows;
		return this;
	}

	/**
	 * set the columnWeight
	 * @param columns
	 * @return Layout
	 */
	public RGridBagLayout setColumnWeight(double ... columns){
		gridBag.columnWeights = columns;
		return this;
	}

	/**
	 * set the rowHeight
	 * @param rows
	 * @return Layout
	 */
	public RGridBagLayout setRowHeight(int ... rows){
		gridBag.rowHeights = rows;
		return this;
	}

	/**
	 * set the columnWidth
	 * @param columns
	 * @return Layout
	 */
	public RGridBagLayout setColumnWidths(int ... columns){
		gridBag.columnWidths = columns;
		return this;
	}	
	
	
	/**
	 * set the layout for a given component
	 * 
	 * @param component
	 * @return GridBagLayout
	 */
	public RGridBagLayout setLayout(JComponent component){
		this.component = component;
		component.setLayout(gridBag);	
		return this;
	}
	
	/**
	 * update a Layout for the given component
	 * 
	 * @param component
	 * @return GridBagLayout
	 */
	public RGridBagLayout getLayout(JComponent component){
		this.component = component;
		// Throws ClassCastException if the component does not use a GridBagLayout; further setters
		// then modify that existing layout.
		this.gridBag = (GridBagLayout)component.getLayout();	
		return this;
	}
	
	/**
	 * adds a component
	 * @param c Component
	 * @return GridBagLayout
	 */
	public RGridBagLayout add(JComponent c){
		// setLayout or getLayout must be called first, otherwise component is null. Every call
		// puts the component at cell 0,0.
		component.add(c , new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,anchor, fill, inset, 0, 0));
		return this;
	}
	
	/**
	 * adds a component at a given position
	 * @param c Component
	 * @param x position
	 * @param y position
	 * @return Layout
	 */
	public RGridBagLayout add(JComponent c, int x, int y){
		// Weights are always 0 here, so extra space is distributed only by the row and column
		// weights.
		component.add(c , new GridBagConstraints(x, y, 1, 1, 0.0, 0.0,anchor, fill, inset, 0, 0));
		return this;
	}
	
	/**
	 * add a component with a given fill mode
	 * @param c Component
	 * @param x position
	 * @param y position
	 * @param fill field
	 * @return Layout
	 */
	public RGridBagLayout add(JComponent c, int x, int y, int fill){
		// The fill parameter overrides the default just for this component.
		component.add(c , new GridBagConstraints(x, y, 1, 1, 0.0, 0.0,anchor, fill, inset, 0, 0));
		return this;
	}
		
	/**
	 * add a component with given fill,anchor mode
	 * @param c Component
	 * @param x position
	 * @param y position
	 * @param anchor
	 * @param fill
	 * @return Layout
	 */
	public RGridBagLayout add(JComponent c, int x, int y, int anchor, int fill){
		component.add(c , new GridBagConstraints(x, y, 1, 1, 0.0, 0.0,anchor, fill, inset, 0, 0));
		return this;
	}
	
	/**
	 * set the inset
	 * @param top Inset
	 * @param left Inset
	 * @param bottom Inset
	 * @param right Inset
	 * @return Layout
	 */
	public RGridBagLayout inset(int top, int left, int bottom, int right){
		// Applies only to components added afterwards; earlier ones keep their insets.
		inset = new Insets(top, left, bottom, right);
		return this;
	}
	
	/**
	 * set anchor constraint
	 * @return RGridBagLayout
	 */
	public RGridBagLayout anchor(int anchor){
		this.anchor = anchor;
		return this;
	}
		
	/**
	 * set fill constraint
	 * @param fill
	 * @return RGridBagLayout
	 */
	public RGridBagLayout fill(int fill){
		this.fill = fill;
		return this;
	}
}
