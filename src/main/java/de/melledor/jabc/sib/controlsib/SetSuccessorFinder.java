/*
 * Replaces the current thread's successor finder with an instance of the class named in
 * successorFinder. The class is loaded by name and created with its no-argument constructor. It is
 * then checked to be a SuccessorFinder before being set. A missing class, a failed construction or
 * a wrong type prints a message and returns "error"; success returns "default".
 */
package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.successorfinder.SuccessorFinder;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.CoreSIBUtil;

/**
 * Sets a SuccessorFinder on the executionThread.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@SIBClass("81d91be7:373338343831373637:1140779466871")
public class SetSuccessorFinder implements ControlSIB {

    /**
     * Interface for branch discovery and branch action mapping in the "control" method.
     */
    public final String[] BRANCHES = {"default", "error"}; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Full qualified class name of the SuccessorFinder.
     */
    public String successorFinder = "foo.bar.SomeSuccessorFinder";

    public String getDocumentation(final DocType category, final String param) {
        return CoreSIBUtil.STRINGS.get(this, category, param);
    }

    /**
     * Returns only "default" or "error", matching BRANCHES.
     */
    @Override
    public synchronized String control(final ExecutionController executionController, final ExecutionThread executionThread,
                                       final ExecutionEnvironment executionEnvironment, final SIBGraphCell currentCell, final ExecutionStep lastStep) {
        Class<?> successorFinderClass;
        try {
            // Class.forName loads and initializes the class with the caller's class loader.
            successorFinderClass = Class.forName(this.successorFinder);
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
            return "error";
        }
        try {
            // Needs an accessible no-argument constructor. Exceptions the constructor itself
            // throws are passed on by Class.newInstance rather than turned into "error".
            Object finderObject = successorFinderClass.newInstance();
            // Checked after construction, so an object of the wrong type is created and then
            // dropped.
            if (!(finderObject instanceof SuccessorFinder)) {
                System.err.println("Error: " + successorFinderClass.getName() + " is no SuccessorFinder");
                return "error";
            }
            SuccessorFinder successorFinder = (SuccessorFinder)finderObject;
            // The thread keeps the previous finder whenever any earlier step returned "error".
            executionThread.setSuccessorFinder(successorFinder);
            return "default";
        }
        catch (InstantiationException e) {
            e.printStackTrace();
            return "error";
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
            return "error";
        }
    }
}
