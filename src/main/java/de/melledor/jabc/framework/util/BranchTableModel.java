package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * This is the {@link TableModel} which will be used for the
 * branches. It holds all necessary informations and has some "branch specific"
 * methods.
 * */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class BranchTableModel extends DefaultTableModel {

	/** This is used for generating unique branch names
	 * @see #getUniqueBranchName(String) 
	 * */
	private static final String SEPARATOR = "_";

	/** 
	 * Nothing is to be edited.
	 * Setting or getting a value is impossible. This mode
	 * should be used to model some non selectable branches.
	 * 
	 * */
	public final static int UNEDITABLE = 0;

	/** 
	 * Only the "editable" checkbox can be changed by the enduser.
	 * Name field shows only the names of the branches. This mode
	 * can be used to allow the activation/deactivation of certain branches.
	 * 
	 * */
	public final static int SELECTABLE = 1;

	/**
	 * Name and editable may be edited. */
	public final static int EDITABLE = 2;

	private int editMode = UNEDITABLE;

	/**
	 * Specifies after which row branches can be edited.
	 * */
	private int editableStartRow = -1;

	/**
	 * True if we compare branch names in case insensitive mode.
	 * The default is "true", so for example 'new' and 'New' are treated as equal branch
	 * names. 
	 * */
	private boolean ignoreCase = true;

	/**
	 * Lazily created renderer for the branch cells.
	 * */
	private BranchCellRenderer renderer;
	

	protected boolean uneditableRows[];
		
	/**
	 * A single sib if one is set, its used for providing the ToolTips.
	 * */
	protected SIB toolTipProvider;
	
	/**
	 * Creates a new table model with the edit mode set to {@link #UNEDITABLE} */
	public BranchTableModel() {
		this(UNEDITABLE);
	}


	/**
	 * Creates a new table model with the given edit mode.
	 * The edit mode specifies which cells are editable.
	 * 
	 * @see #UNEDITABLE
	 * @see #SELECTABLE
	 * @see #EDITABLE
	 * */
	public BranchTableModel(int editMode) {
		super();

		this.editMode = editMode;
		uneditableRows = new boolean[32];
		for (int i = 0; i < uneditableRows.length; i++) {
			uneditableRows[i] = false;
		}
	}

	public void addUneditableRow(Object[] rowdata) {
		int row = getRowCount();
		addRow(rowdata);
		if (uneditableRows.length <= row){
			boolean[] tmp = new boolean[Math.max(uneditableRows.length*2, row + 1)];
			for (int i = 0; i< uneditableRows.length; i++)
				tmp[i] = uneditableRows[i]; 
			for(int j = uneditableRows.length; j < tmp.length; j++)
				tmp[j] = false;
			uneditableRows = tmp;
		}
		uneditableRows[row] =  true;
	}

	/**
	 * Always the value two.
	 * <code>
	 * row :
	 * [false, "exit"]
	 * [true,  "success" ]
	 * [true,  "error" ]
	 * [true,  "my extra branch" ]
	 * </code>
	 * Column `0` represents the 'editable' information. Thus it can only be true
	 * or false.
	 * 
	 * Column `1` represents the branch name.
	 * */
	public int getColumnCount() {
		return 2;
	}

	public String getColumnName(int column) {
		return "";
	}



	/**
	 * In the default {@link JTable} GUI, only the rows of an editable column
	 * can be edited.
	 * ( The editable columns is the second one because the first one displays
	 * the check boxes which indicate if a branch is editable or not. ) 
	 * */
	public boolean isCellEditable(final int row, final int column) {

		if (editMode == UNEDITABLE)
			return false;
		if ((uneditableRows != null) && (uneditableRows.length > row)){
			//if row uneditable do not edit
			if (uneditableRows[row])
				return false;
			//checkbox edited
			if ( column == 0 && editMode == SELECTABLE )
				return true;
			//entry edited
			if ( column == 1 && editMode == EDITABLE && isCellEditable(row))
				return true;
			return false;
		} else {
			return (column == 0 && editMode == SELECTABLE)
					|| (column == 1 && editMode == EDITABLE && isCellEditable(row));
		}
	}

	/**
	 * Column `0`  returns a boolean value.
	 * Column `1`  returns a string value.
	 * 
	 * @see TableModel
	 * */
	public Class<?> getColumnClass(final int column) {
		return column == 0 ? Boolean.class : String.class;
	}


	/**
	 * To change the edit mode for this table use this method.
	 * 
	 * @see #UNEDITABLE
	 * @see #SELECTABLE
	 * @see #EDITABLE
	 * */
	public void setEditMode(final int editMode) {
		this.editMode = editMode;
	}

	public int getEditMode() {
		return editMode;
	}


	/**
	 * Set the row at which branches can be edited.
	 * (By pressing F2 or double clicking the name of a branch you can edit it).
	 */
	public void setEditableStartRow(final int row) {
		editableStartRow = row;
	}

	/**
	 * Returns the row at which branches can be edited.
	 */
	public int getEditableStartRow() {
		return editableStartRow;
	}

	/**
	 * Returns true if all cells of a certain row are editable.
	 */
	public boolean isCellEditable(final int row) {
		return (row >= editableStartRow && editableStartRow >= 0);
	}

	/**
	 * Retrieve a list of all changable branches.
	 * */
	public String[] getMutableBranches() {
		if (editableStartRow >= 0 && getRowCount()-editableStartRow > 0) {
			String[] ret = new String[getRowCount()-editableStartRow];
			int j = 0;
			for (int i = editableStartRow; i < getRowCount(); i++) {
				Object branch = getValueAt(i, 1);
				if (branch instanceof ExportedBranch){
					ret[j] = ((ExportedBranch) branch).getBranch(); 
				} else {
					ret[j] = (String)branch;
				}
				j++;
			}
			return ret;
		} else {
			return new String[0];
		}
	}

	
	/**
	 * Generate a string which is not used as a branch for this model.
	 * 
	 * @param proposedName The branch name which will be checked if it's already used.
	 * 
	 * @return <code>proposedName</code> if it's not used by any other branch or a incremented version of it.
	 */
	public String getUniqueBranchName(final String proposedName) {
		String s = proposedName;
		
		synchronized (this) {
			
			while(hasBranch(s)) {
				s = StringUtil.incrementKey(s, SEPARATOR);
			}
			
		}
		return s;
	}

	/**
	 * Check if a branch name already exists.
	 * 
	 * @param s The branch name
	 * @return <code>true</code> if the branch name is in use, <code>false</code> otherwise.
	 */
	public boolean hasBranch(final String s) {
		Object branch;
		String b;
		for (int i = 0; i < this.getRowCount(); i++) {
			branch = this.getValueAt(i, 1);
			if (branch instanceof ExportedBranch)
				b = ((ExportedBranch)branch).getBranch();
			else
				b = (String)branch;
			if (ignoreCase) {
				if (s.equalsIgnoreCase(b))
					return true;
			} else {
				if (s.equals(b))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * @see BranchCellEditor
	 */
	public BranchCellEditor getBranchCellEditor(final JTextField textField) {
		return new BranchCellEditor(textField);
	}

	/**
	 * @see BranchCellRenderer
	 */
	public BranchCellRenderer getBranchCellRenderer() {
		if (renderer == null)
			renderer = new BranchCellRenderer();	
		return renderer;
	}
	
	/**
	 * Delete all rows and reset the editable start row.
	 */
	public void clear() {
		for (int i = this.getRowCount(); i > 0; i--)
			this.removeRow(i -1);
		setEditableStartRow( -1);
		if (uneditableRows != null){
			for (int i = 0; i < uneditableRows.length; i++)
				uneditableRows[i] = false;
		}
	}

	/**
	 * Check if we have to check the branchnames case insensitive.
	 *
	 * @see #ignoreCase
	 */
	public boolean isIgnoreCase() {
		return ignoreCase;
	}

	/**
	 * Set if we have to check the branchnames case insensitive.
	 * @see #ignoreCase
	 */
	public void setIgnoreCase(final boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}

	/**
	 * If a SIB is set it will be asked for its branches and their
	 * documentation to show the proper ToolTip.
	 * 
	 * @param sib
	 */
	public void setToolTipProvider(final SIB sib) {
		this.toolTipProvider = sib;
	}
	
	/**
	 * The renderer colours the cells according to their editability
	 * and sets the branch documentation as ToolTip.
	 * */
	protected class BranchCellRenderer
		extends DefaultTableCellRenderer {

		private Color cellUneditable = new Color(255, 255, 204);
		private Color cellExtraUneditable = new Color(255, 204, 204);

        /* (non-Javadoc)
         * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
			boolean extraUneditable = false;
			if (uneditableRows.length > row){
				extraUneditable = uneditableRows[row];
			}
            Component ret = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            setToolTipText(null);
            if (toolTipProvider != null) {
            	String[] allBranches = toolTipProvider.getAllBranches();
            	if (allBranches != null && row < allBranches.length)
                	setToolTipText(toolTipProvider.getDocumentation(DocType.BRANCH, allBranches[row]));
            }

            if (isCellEditable(row) && !extraUneditable)
                ret.setBackground(Color.WHITE);
            else if (extraUneditable){
                ret.setBackground(cellExtraUneditable);
            }
            else
                ret.setBackground(cellUneditable);

            return ret;
        }
	
	}

	
	/**
	 * The editor is responsible for spawning the editing control
	 * on the {@link JTable}.
	 * 
	 * Since we need the constraint to check wether the name of the brach is
	 * already in use, we override the basic stopEditing() method.
	 * */
	protected class BranchCellEditor
		extends DefaultCellEditor {
		
		/**
		 * Normally the {@link Component} which is used to display the data
		 * of a {@link JTable}-cell is a {@link JCheckBox} or {@link JTextField}.
		 * 
		 * @param textField The component to be used for editing.
		 */
		public BranchCellEditor(final JTextField textField) {
			super(textField);
		}
		
		/**
		 * The name of the branch being edited; keeping it does not count as a duplicate.
		 */
		private String editedName;

		public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {
			editedName = String.valueOf(value);
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
		
		public boolean stopCellEditing() {
			//we only need to override the constraint. basic text editing 
			//is handled by the superclass.
			JTextField textField = (JTextField)getComponent();
			String name = textField.getText();
			if (hasBranch(name) && !(ignoreCase ? name.equalsIgnoreCase(editedName) : name.equals(editedName)))
				return false;
			return super.stopCellEditing();
		}
	}



	public class ExportedBranch{
		String branch;
		String toString;
		
		public ExportedBranch(final String branch, final String toString){
			this.branch = branch;
			this.toString = toString;
		}
		
		public String getBranch(){
			return branch;
		}
		
		public String toString(){
			return toString;
		}

	}
}
