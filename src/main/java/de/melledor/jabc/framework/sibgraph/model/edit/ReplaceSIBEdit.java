/*
 * Replaces one SIB cell in the graph with another, keeping its edges and exchanging the model
 * arguments tied to each SIB. execute inserts the replacement and moves every incoming and
 * outgoing edge from the original's port to the replacement's port. It then swaps the stored
 * parameters and branches with those found for the original SIB, removes the original, and inserts
 * or removes an optional message cell. Finally it swaps original and replacement, so undo and redo
 * simply call execute to reverse the previous call. All changes run between beginGhostUpdates and
 * removeUpdates.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.ModelArguments;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * This class realizes an undo operation for a SIB replace
 * operation.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ReplaceSIBEdit extends AbstractUndoableEdit {
  
  protected SIBGraphModel model;
  private SIBGraphCell original;
  private SIBGraphCell replacement;
  private PaintCell message;
  private Parameter[] parameters;
  private Branch[] branches;
  /**
   * True when the next execute is a forward replacement, which inserts the message cell; false
   * means the message is removed.
   */
  private boolean redo = true;
  
  public ReplaceSIBEdit(SIBGraphModel model, SIBGraphCell original, SIBGraphCell replacement, PaintCell message, Parameter[] parameters, Branch[] branches) {
    this.model = model;
    this.original = original;
    this.replacement = replacement;
    this.message = message;
    this.parameters = parameters;
    this.branches = branches;
  }
  
  @Override
  public void undo() throws CannotUndoException {
    // AbstractUndoableEdit.undo throws CannotUndoException when undo is not allowed, so the swap
    // only runs after that check passes.
    super.undo();
    execute();
  }
  
  @Override
  public void redo() throws CannotRedoException {
    super.redo();
    execute();
  }
  
  public void execute(){
    model.beginGhostUpdates();
    SIBGraphEdge[] outgoingEdges = original.getOutgoingBranches();
    SIBGraphEdge[] incomingEdges = original.getIncomingBranches();
    // The name is read before the insert and set again once the original is removed, so the
    // replacement ends with the same name.
    String name = replacement.getName();
    replacement.add(replacement.getPort());
    model.insert(replacement);
    ModelArguments args = model.getModelArguments();
    if (outgoingEdges != null){
      for (int i = 0; i < outgoingEdges.length; i++){
        original.getPort().removeEdge(outgoingEdges[i]);
        outgoingEdges[i].setSource(replacement.getPort());
        replacement.getPort().addEdge(outgoingEdges[i]);
      }
    }
    if (incomingEdges != null){
      for (int i = 0; i < incomingEdges.length; i++){
        original.getPort().removeEdge(incomingEdges[i]);
        incomingEdges[i].setTarget(replacement.getPort());
        replacement.getPort().addEdge(incomingEdges[i]);
      }
    }
    // The original SIB's current parameters are removed and the stored ones added, and the removed
    // ones are kept for the next call. For example, if the original has p1 and the field holds p2,
    // the model ends with p2 and the field with p1.
    Parameter[] originalParameters = args.findParameters(original.getSIB());
    for (Parameter p : originalParameters){
      args.remove(p);
    }
    for (Parameter p : parameters){
      args.add(p);
    }
    parameters = originalParameters;
    Branch[] originalBranches = args.findBranches(original.getSIB());
    for (Branch b : originalBranches){
      args.remove(b);
    }
    for (Branch b : branches){
      args.add(b);
    }
    branches = originalBranches;
    // Removing the original drops its arguments, so they are swapped before.
    model.remove(new Object[]{original});
    replacement.setName(name);
    if (message != null) {
      if (redo){
        model.insert(new Object[]{message});
        model.edit(new Object[]{message});
      } else {
        model.remove(new Object[]{message});
      }
    }
    redo = ! redo;
    // Swapping the cells makes the next execute move the edges back onto the cell removed now.
    SIBGraphCell o = original;
    original = replacement;
    replacement = o;
    model.removeUpdates();
  }
  
}
