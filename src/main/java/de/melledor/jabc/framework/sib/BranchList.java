package de.melledor.jabc.framework.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerCatapult;
import de.melledor.jabc.framework.sibgraph.model.PersistentUserObjects;
import de.melledor.jabc.framework.sibgraph.model.PersistentUserObjectsImpl;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A List used to represent branches in this SIB. This list may {@code only}
 * <b>store Strings</b> and maintains the order the Strings were added. After this {@code BranchList}
 * was created every modification done to this BranchList has to be announced
 * to the registered ModelListener - but this is already done within this class.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class BranchList implements Cloneable, PersistentUserObjects {

    /**
     *  Saves all Branches.
     */
    private List<String> branches = new ArrayList<String>();

    /**
     *  Stores PlugIn Objects
     */
    private PersistentUserObjectsImpl userObject = new PersistentUserObjectsImpl();

    // =============================================
    // PersistentUserObjects
    // =============================================
    private SIBGraphEdge cell;

    public Object getUserObject(String key){
        return userObject.getUserObject(key);
    }
    public String[] getUserObjectKeys(){
        return userObject.getUserObjectKeys();
    }
    public Object setUserObject(String key, Object data){
        // Keys starting with TEMP are transient and leave the model unmarked. Any other key marks
        // the edge's model changed, but only while the list is attached to an edge that has a
        // model.
        if(!key.startsWith("TEMP")){
            //due to a change in this user-object change the model (if branch added to a graph)
            if(cell != null && cell.getModel() != null) SIBGraphModelConstants.setChanged(cell.getModel(), true);
        }
        return userObject.setUserObject(key, data);
    }
    public void removeUserObject(String key){
        if(!key.startsWith("TEMP")){
            //due to a change in this user-object change the model (if branch added to a graph)
            if(cell != null && cell.getModel() != null) SIBGraphModelConstants.setChanged(cell.getModel(), true);
        }
        userObject.removeUserObject(key);
    }
    /**
     * The temp variants never mark the model changed.
     */
    public Object setTempUserObject(String key, Object data){
        return userObject.setTempUserObject(key, data);
    }
    public Object getTempUserObject(String key){
        return userObject.getTempUserObject(key);
    }
    public void removeTempUserObject(String key){
        userObject.removeTempUserObject(key);
    }


    /**
     * Compares the given List to the previous one and
     * tells whether something has changed.
     *
     * @param newBranches
     * @return true, if the branches differ
     */
    private boolean hasChanged(List<String> newBranches){
        // Ignores order, since each new entry only has to occur somewhere in the current list. [a,
        // b] and [b, a] count as unchanged, so a reordering is neither stored nor announced.
        if(branches.size() != newBranches.size()) return true;
        for(int i=0; i< newBranches.size(); i++){
            if(!branches.contains(newBranches.get(i))) return true;
        }
        return false;
    }

    /**
     * Updates the branches if any change was made.
     *
     * @param branches the branches to set
     */
    public void update(List<String> branches) {
        if(hasChanged(branches)){
            // The caller's list itself is stored. Later changes made through that reference bypass
            // the listener events.
            this.branches = branches;
            // Listeners are told only when the list is attached to an edge that has a model. They
            // receive a fresh array snapshot.
            if (cell != null && getCell().getModel() != null) {
                ModelListenerCatapult.fireOnBranchChange(getCell().getModel(), this, branches.toArray(new String[branches.size()]));
            }
        }
    }

    /**
     * adds a new branch
     * @param branch
     */
    public void add(String branch){
        // A branch already present is ignored, so no duplicate is added and no event fires.
        if(!branches.contains(branch)){
            branches.add(branch);
            if (cell != null && getCell().getModel() != null) {
                ModelListenerCatapult.fireOnBranchChange(getCell().getModel(), this, branches.toArray(new String[branches.size()]));
            }
        }
    }

    /**
     * removes the branch
     * @param branch
     */
    public void remove(String branch){
        if(branches.contains(branch)){
            branches.remove(branch);
            if (cell != null && getCell().getModel() != null) {
                ModelListenerCatapult.fireOnBranchChange(getCell().getModel(), this, branches.toArray(new String[branches.size()]));
            }
        }
    }

    /**
     * Returns the stored branches.
     * @return the branches as array
     */
    public String[] getValues(){
        return branches.toArray(new String[branches.size()]);
    }

    /**
     * Returns true, if branch is a part of this BranchList.
     * @param branch
     * @return true, if the branch is contained
     */
    public boolean contains(String branch){
        return branches.contains(branch);
    }
    /**
     * Puts one branch on each line. An empty list gives an empty string.
     */
    public String toString(){
        String ret = "";
        Iterator<String> iter = branches.iterator();
        while(iter.hasNext()){
            if(ret.length()>0){
                ret+="\n";
            }
            ret+=iter.next();
        }
        return ret;
    }

    /**
     * The clone method clones this BranchList and returns
     * the clone as an Object (one must cast the clone before
     * it can be used).
     * <p>
     * Note:<br>
     * A SIBGraphBranch does not reference any SIBs, nor is
     * such a reference required for a SIBGraphBranch. Hence,
     * the copy is a "simple" copy.
     */
    public Object clone(){
        // The clone has no cell, so the adds below fire no events and setUserObject marks no
        // model.
        BranchList clone = new BranchList();
        for(int i=0; i<branches.size(); i++) clone.add(branches.get(i));
        String[] plugins = getUserObjectKeys();
        for(String key : plugins){
            clone.setUserObject(key, getUserObject(key));
        }
        return clone;
    }

    /**
     * returns the Cell associated with this BranchList or
     * {@code null} if no cell is associated with this BranchList.
     * @return the cell associated with this branches or {@code null}
     */
    public SIBGraphEdge getCell() {
        return cell;
    }

    /**
     * adds an association between this BranchList and a Cell
     * @param cell the cell associated
     */
    public void setCell(SIBGraphEdge cell) {
        // Attaching a cell is what enables change events and model marking. Attaching fires
        // nothing by itself.
        this.cell = cell;
    }

}
