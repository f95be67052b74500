/*
 * Loads an interface and an executor class by the fully qualified names in the two public fields.
 * It creates the executor with its no-argument constructor and registers it on the current thread
 * for that interface. Checks run in order: interface lookup, interface check, executor lookup,
 * instantiation, then type check. The first failure prints a message and returns "error"; success
 * returns "default".
 */
package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.CoreSIBUtil;

/**
 * Registers an SIBExecutor for a certain interface on the executionThread.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@SIBClass("81d91be7:2d333935373533333338:1140774944957")
public class SetSIBExecutor implements ControlSIB {

    /**
     * Interface for branch discovery and branch action mapping in the "control" method.
     */
    public final String[] BRANCHES = {"default", "error"}; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Full qualified class name of the interface.
     */
    public String theInterface = "foo.bar.AnInterface";

    /**
     * Full qualified class name of the SIBExecutor.
     */
    public String sibExecutor = "foo.bar.SomeSIBExecutor";

    public String getDocumentation(final DocType category, final String param) {
        return CoreSIBUtil.STRINGS.get(this, category, param);
    }

    /**
     * Returns only "default" or "error", the two names in BRANCHES.
     */
    @Override
    public synchronized String control(final ExecutionController executionController, final ExecutionThread executionThread,
                                       final ExecutionEnvironment executionEnvironment, final SIBGraphCell currentCell, final ExecutionStep lastStep) {
        Class<?> theInterface;
        try {
            // Uses Class.forName with the caller's class loader, which also initializes the class.
            // A missing class ends at "error".
            theInterface = Class.forName(this.theInterface);
            // Rejects a name that resolves to a class or enum before the executor is even looked
            // up.
            if (!theInterface.isInterface()) {
                System.err.println(theInterface.getName() + " is no interface!");
                return "error";
            }
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
            return "error";
        }
        Class<?> sibExecutorClass;
        try {
            sibExecutorClass = Class.forName(this.sibExecutor);
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
            return "error";
        }
        try {
            // Needs an accessible no-argument constructor. Class.newInstance passes on any
            // exception the constructor itself throws, including checked ones, so such exceptions
            // are not turned into "error".
            Object sibExecutor = sibExecutorClass.newInstance();
            // The type is checked only after construction, so the constructor of a wrong class
            // still runs.
            if (!(sibExecutor instanceof SIBExecutor)) {
                System.err.println(sibExecutorClass.getName() + " is no SIBExecutor!"); //$NON-NLS-1$
                return "error"; //$NON-NLS-1$
            }
            // Registers the executor for theInterface on executionThread, the thread running this
            // step.
            executionThread.registerSIBExecutor(theInterface, (SIBExecutor)sibExecutor);
            return "default"; //$NON-NLS-1$
        }
        catch (InstantiationException e) {
            e.printStackTrace();
            return "error"; //$NON-NLS-1$
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
            return "error";
        }
    }
}
