package de.melledor.jabc.framework.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.PersistentUserObjects;

/**
 * This interface defines all methods required for a SIB instance.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface SIB extends PersistentUserObjects{

	/** <b>default</b> String used for default branch */
    public static final String DEFAULT = "default";
	
	/** <b>cancel</b> String used for cancel branch */
    public static final String CANCEL = "cancel";
	
	/** <b>error</b> String used for error branch */
    public static final String ERROR = "error";
	
	/** <b>true</b> String used for true branch */
    public static final String TRUE = "true";
	
	/** <b>false</b> String used for false branch */
    public static final String FALSE = "false";
	
	/** <b>yes</b> String used for yes branch */
    public static final String YES = "yes";
	
	/** <b>no</b> String used for no branch */
    public static final String NO = "no";
	
	/** <b>timeout</b> String used for timeout branch */
    public static final String TIMEOUT = "timeout";	
	
	/** Field where all branches are stored */
    public static final String FINAL_BRANCHES = "BRANCHES";
	
	/** Field where the SIB stores mutable branches */
    public static final String MUTABLE_BRANCHES = "branches";

    /** Internal use only. Field where SIB stores SIBGraphSIBProxies */
    public static final String PROXY_CONTAINER = "proxyContainer";

    public static final String UNDEFINED = "<<UNDEFINED>>";          // Default value name

    /** Language to use for adding documentation to the classes */
    public static final String LOCALE = "JavaABC.locale";

     /**
       * jABC temporary values
       */
    public static final String GRAPH_NOT_LOADED = "TEMP$ABC$GRAPH_NOT_LOADED";
    /**
     * These keys start with TEMP. BranchList does not mark the model changed for user-object keys
     * with that prefix.
     */
    public static final String RETURN = "TEMP$ABC$RETURN";
    public static final String PARAMETER =	"TEMP$ABC$PARAMETER";

	/**
     * jABC persistent values
     */
    public static final String MODELID = "ABC$GRAPHSIB$MODELID";
    /**
     * Without the TEMP prefix, BranchList marks the model changed when these keys are set or
     * removed.
     */
    public static final String FILENAME = "ABC$GRAPHSIB$FILENAME";
    public static final String MODELNAME = "ABC$GRAPHSIB$MODELNAME";
	
	  /**
	   * Returns a String representation of this SIB. Identical to
	   * <code>getName()</code>.
     * @see #getName()
	   */
	  public String toString();
	  
	  /**
	   * Returns the id of the GRAPHSIB containing this SIB or
	   * <i>null</i>, if this SIB does not represent a GRAPHSIB.
	   */
    public String getId();
	  
	  /**
	   * Sets the name of the SIB.
	   * @param	name the new name
	   */
    public void setName(String name);
	
	/**
	 * Gets the name of the SIB.
	 * @return	the name of this SIB
	 */
    public String getName();

    public void setLabel(String label);

    public String getLabel();
	
	/**
	 * Returns this SIBs UID (Unique Identification) as a String
	 * @return	the UID of this sib
	 */	
    public String getUID();
    
    /**
     * Gets the name of the SIBClass which this SIB represents.
     * An interesting difference to the canonical getClass() method
     * is that the returned String may specify in more detail, what 
     * kind of a SIB this is (e.g. "MySIB^s" instead of "MySIB")
     * @return the name of the SIBClass for this SIB 
     */
    public String getClassName();
		
	/**
	 * Gets the taxonomy string for this SIB.
	 *
	 *@return		the taxonomy as specified upon creation of this SIB
	 */
	public String getTaxonomy();
	
	/**
	 * Returns visible and raw SIB class which will be used for documentation.
	 *
	 * @return		SIBClassWrapper which contains docu information
	 */
    public SIBClassWrapper getClassWrapper();
			
	/**
	 * Gets the set of branches which leave the associated node in the containing graph.
     * Please note, that this might be a set of child branches, if this is a graph-sib.
	 *
	 * @return		a set of branch (leaving nodes for this SIB)
	 */
    public String[] getFinalBranches();
    
    /**
     * Gets the set of all branches which can be used for this sib.
     * Please note, that this might be a set of child branches, if this is a graph-sib.
     *
     * @return      a set of branch (leaving nodes for this SIB)
     */
    public String[] getAllBranches();
    
    /**
     * Gets the set of mutable branches which leave the associated node in the containing graph.
     *
     * @return      a set of mutable branches
     */
    public String[] getMutableBranches();
  
    /**
     * Updates the branches of this sib, that means 
     * - add any new branches
     * - remove no longer present mutable branches
     * - rename renamed mutable branches
     *
     * @param branches      all branches which should belong to this sib
     */
    public void updateBranches(String[] branches);

    /**
      * Branches for a sib can be managed directly
      * from the model, as the model maintains the branches of the proxy. If
      * required, (not necessarily) we can update the internal EDGE fields in
      * the SIB.
      *
      * @param branches
      */
    public void setProxySIBBranches(String[] branches);

    /**
     * Returns the names of all SIB parameters defined for this SIB type.
     *
     * @return      the name of all SIB parameters defined for this sib instance
     */
    public String[] getSIBParameterNames();
    
    /**
     * Returns true, if this SIB instance has a field with the given name.
     *
     * @param       name of the field
     * @return      true, if a field with this name exists
     */
    public boolean hasField(String name);

    /**
     * Returns the value of the parameter (field) whose name is given.
     *
     * @return      the value of the field with this name
     */     
       public Object getSIBParameter(String name);

	
	/**
	 * Changes the value of the field with the given name.
	 * @param	name	name of the wanted parameter
   * @param	value parameter to set
   */
       public void setSIBParameter(String name, Object value);
	  


    /**
     *
     * @return      a clone of this SIB
     */
    public Object clone();

    /**
     *
     * @return        a representation of documentation entries for this SIB
     */
  public String getDocumentation(DocType docType, String branch);

    /**
    * Returns the {@code ProxySIB} class object which this SIB represents.
    * @return the object which this {@code SIB} represents
    */
    public Object getObject();
  
      /**
       * Returns the icon associated with this SIB. This may be  a 
       * {@code SVGIcon} or {@code ImageIcon}, or {@code null}
   *
   * @return the icon associated with this SIB
   */
    public Object getIcon();
       
    /**
     * Gets the interfaces this SIB implements. The interface(s) 
     * were specified in the class' GRAPHSIB, which represents 
     * the underlying SIB class.
     * @return an array containing all interfaces the SIB class 
     * of this SIB implements
     */
    public Class<?>[] getInterfaces();
	
	/**
	 * Returns <b>true</b>, if this SIB implements (unproxied) the specified interface,
	 * or <b>false</b> otherwise.
	 * @param	iface the wanted interface
	 * @return <b>true</b> if the specified class is implemented by this SIB
	 */
    public boolean implementsInterface(Class<?> iface);

    public SIBGraphCell getCell();

    public void setCell(SIBGraphCell cell);

    public boolean isGraphSIB();

    public boolean isStartSIB();
    
    public boolean isMutable();
    
    public boolean isProxySIB();

}
