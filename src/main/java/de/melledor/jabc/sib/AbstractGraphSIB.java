/*
 * Base for SIBs that run a model graph. It keeps a per-instance container for user data between
 * subexecutions, supplies the graph icon, and hands flashing, mutability and graph info to
 * SIBUtilities. copyModelParameters puts the current cell's SIB parameter values into the
 * execution thread under the model's argument names.
 */
package de.melledor.jabc.sib;

import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.GraphSIBInfo;
import de.melledor.jabc.framework.sib.SIBUtilities;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is the base class for all SIBs that run graphs
 *
 */
public abstract class AbstractGraphSIB implements Hierarchy {
    /**
     * Container for the user information between two subexecutions of the same
     * SIB.
     */
    public Map<String, Object> proxyContainer = new Hashtable<String, Object>();
    /**
     * Named after the GraphSIB annotation class rather than this class, and shared with subclasses
     * through getLogger.
     */
    private static Logger log = Logger.getLogger(de.melledor.jabc.framework.sib.annotation.GraphSIB.class);

    /**
     * Creates an AbstractGraphSIB
     */
    public AbstractGraphSIB() {
        if (log.isDebugEnabled()) log.debug("GraphSIB()");
    }

    /**
     * Returns the static Logger
     */
    protected static Logger getLogger() {
        return AbstractGraphSIB.log;
    }

    public Object getIcon() {
        return CoreSIBUtil.ICONS.get("graph", true); //FIXME: hard coded bundle name
    }

    /**
     * clears the proxy containers
     */
    @Override
    public void clear() {
        proxyContainer.clear();
    }

    @Deprecated
    public GraphSIBInfo getGraphSIBInfo() {
        return SIBUtilities.defaultGetGraphSIBInfo(this);
    }

    @Deprecated
    public static void flash(SIBGraphCell cell, SIBGraphModel model) {
        SIBUtilities.flash(cell.getSIB(), model);
    }

    @Override
    public void flashModel(SIBGraphCell cell, SIBGraphModel model) {
        SIBUtilities.defaultFlash(cell, model, this);
    }

    @Deprecated
    public static boolean isMutable(Object object) {
        // The argument is cast to Hierarchy, so passing any other object throws
        // ClassCastException.
        return SIBUtilities.isGraphSIBMutable((Hierarchy) object);
    }

    @Deprecated
    public static boolean isFlashed(SIBGraphCell cell) {
        return SIBUtilities.isFlashed(cell);
    }

    protected void copyModelParameters(SIBGraphModel model, ExecutionThread thread, SIBGraphCell currentCell) {
        String[] names = model.getModelArguments().getParameterNames();
        // A model without argument names copies nothing.
        if (names != null) {
            // Each model argument takes the value of the current SIB's parameter with the same
            // name, e.g. an argument named "file" receives the SIB's "file" parameter.
            for (int i = 0; i < names.length; i++)
                thread.setModelParameterValue(names[i], currentCell.getSIB().getSIBParameter(names[i]));
        }
    }

}
