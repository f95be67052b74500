package de.melledor.jabc.framework.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.GraphSIBInfo;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerCatapult;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.ModelArguments;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.framework.util.CloneUtil;
import de.melledor.jabc.sib.AbstractGraphSIB;
import de.melledor.jabc.sib.Hierarchy;
import de.melledor.jabc.sib.LocalCheck;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Hilfsmethoden fuer SIBs: GraphSIBs mit einem Modell flashen und lokale Checks.
 */
@Revision("$Revision$ $Date$")
public class SIBUtilities {

    /**
     * Userobjekt mit der Liste der Fehler der lokalen Checks.
     */
    public static final String ERRORS = "TEMP$ABC$CHECK$ERRORS";

    /**
     * Userobjekt mit der Liste der Warnungen der lokalen Checks.
     */
    public static final String WARNINGS = "TEMP$ABC$CHECK$WARNINGS";

    private static Logger log = Logger.getLogger(SIBUtilities.class);

    /**
     * Laesst den GraphSIB <code>sib</code> fuer das Modell <code>model</code> stehen:
     * Modell-ID, -Name und -Datei als Userobjekte, die Modell-Branches als finale Branches
     * (nur wenn der GraphSIB auf das Ende seines Modells wartet, sonst bleiben seine eigenen)
     * und die Modell-Parameter im Proxy-Container (schon gesetzte Werte und die eigenen
     * Proxy-Parameter des GraphSIBs bleiben).
     * @param sib <code>SIB</code> der GraphSIB.
     * @param model <code>SIBGraphModel</code> das Modell.
     */
    @SuppressWarnings("unchecked")
    public static void flash(SIB sib, SIBGraphModel model) {
        // The ID and name are always overwritten; the file name only when the model has one, so an
        // earlier file name stays otherwise.
        sib.setUserObject(SIB.MODELID, SIBGraphModelConstants.getID(model));
        sib.setUserObject(SIB.MODELNAME, SIBGraphModelConstants.getModelname(model));
        if (SIBGraphModelConstants.getFilename(model) != null) {
            sib.setUserObject(SIB.FILENAME, SIBGraphModelConstants.getFilename(model));
        }

        ModelArguments arguments = model.getModelArguments();
        if (!(sib.getObject() instanceof AbstractGraphSIB)
                || ((AbstractGraphSIB) sib.getObject()).getGraphSIBInfo().isWaitingForReturn()) {
            // A TreeSet sorts the names and drops duplicates, e.g. ok, error, ok becomes error,
            // ok.
            TreeSet<String> branches = new TreeSet<String>();
            for (Branch branch : arguments.getBranches()) {
                branches.add(branch.getName());
            }
            sib.setProxySIBBranches(branches.toArray(new String[0]));
        }

        if (sib.isMutable()) {
            try {
                Field field = sib.getClassWrapper().getProxyContainer();
                Map<String, Object> container = (Map<String, Object>) field.get(sib.getObject());
                // A null name array counts as having no model parameters, so only the class's own
                // entries are kept.
                List<String> names = arguments.getParameterNames() == null
                        ? new ArrayList<String>() : Arrays.asList(arguments.getParameterNames());
                Set<String> kept = new HashSet<String>(names);
                // A fresh instance supplies the container keys that the class sets up itself;
                // these are kept even when the model does not name them.
                kept.addAll(((Map<String, Object>) field.get(sib.getClassWrapper().getInstance())).keySet());
                // Removing through keySet also removes the map entries, so every entry that is
                // neither a model parameter nor a class entry is removed.
                container.keySet().retainAll(kept);
                for (String name : names) {
                    // Values already set are kept; only missing names get a clone of the model's
                    // value, not the value itself.
                    if (!container.containsKey(name)) {
                        container.put(name, CloneUtil.clone(arguments.getValue(name)));
                    }
                }
            } catch (Exception e) {
                // Any reflection or instantiation failure is rethrown unchecked; container changes
                // made before it stay.
                throw new IllegalStateException("flash() " + e.toString(), e);
            }
        }

        // Listeners are told only when the SIB sits in a cell that belongs to a model.
        if (sib.getCell() != null && sib.getCell().getModel() != null) {
            ModelListenerCatapult.fireOnSIBFlash(sib.getCell().getModel(), sib);
        }
    }

    /**
     * Flasht den GraphSIB der Zelle; ein anderes Modell als das bisherige loescht
     * vorher die uebernommenen Parameter.
     * @param cell <code>SIBGraphCell</code> die Zelle des GraphSIBs.
     * @param model <code>SIBGraphModel</code> das Modell.
     * @param hierarchy <code>Hierarchy</code> das Exemplar des GraphSIBs.
     */
    public static void defaultFlash(SIBGraphCell cell, SIBGraphModel model, Hierarchy hierarchy) {
        Object modelId = cell.getSIB().getUserObject(SIB.MODELID);
        // A SIB not flashed yet, or flashed with another model, is cleared first so that
        // parameters of the old model do not remain; flashing again with the same ID keeps them.
        if (modelId == null || !modelId.equals(SIBGraphModelConstants.getID(model))) {
            hierarchy.clear();
        }
        flash(cell.getSIB(), model);
    }

    /**
     * @param hierarchy <code>Hierarchy</code> das Exemplar des GraphSIBs.
     * @return <code>GraphSIBInfo</code> ein GraphSIB fuehrt sein Modell in einem neuen Thread
     * mit neuem Kontext aus, wartet auf dessen Ende und ist expandierbar.
     */
    public static GraphSIBInfo defaultGetGraphSIBInfo(Hierarchy hierarchy) {
        GraphSIBInfo info = new GraphSIBInfo();
        info.setCreatingNewContext(true);
        info.setCreatingNewThread(true);
        info.setWaitingForReturn(true);
        info.setExpandable(true);
        return info;
    }

    /**
     * @param hierarchy <code>Hierarchy</code> das Exemplar des GraphSIBs.
     * @return <code>boolean</code> <code>true</code>, wenn der GraphSIB einen Proxy-Container hat.
     */
    public static boolean isGraphSIBMutable(Hierarchy hierarchy) {
        try {
            // Any public field of that name counts, inherited ones too.
            hierarchy.getClass().getField(SIB.PROXY_CONTAINER);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /**
     * @param cell <code>SIBGraphCell</code> die Zelle eines GraphSIBs.
     * @return <code>boolean</code> <code>true</code>, wenn der GraphSIB mit einem Modell geflasht ist.
     */
    public static boolean isFlashed(SIBGraphCell cell) {
        // Being flashed is marked only by the model ID user object that flash sets.
        return cell.getSIB().getUserObject(SIB.MODELID) != null;
    }

    /**
     * Fuehrt den lokalen Check mit dem Schluessel <code>key</code> (siehe
     * <code>LocalCheck.StandardCheck.getKey()</code>) fuer den SIB aus.
     * @param key <code>String</code> der Schluessel des Checks.
     * @param sib <code>SIB</code> der zu pruefende SIB.
     */
    public static void execute(String key, SIB sib) {
        SIBGraphCell cell = sib.getCell();
        // A SIB without a cell has no edges, so it gets the NO_EDGES warning but none of the edge
        // checks.
        SIBGraphEdge[] outgoing = cell == null ? new SIBGraphEdge[0] : cell.getOutgoingBranches();
        SIBGraphEdge[] incoming = cell == null ? new SIBGraphEdge[0] : cell.getIncomingBranches();

        // The first check whose key matches runs, and then the method ends.
        for (LocalCheck.StandardCheck check : LocalCheck.StandardCheck.values()) {
            if (!check.getKey().equals(key)) {
                continue;
            }
            switch (check) {
                case NOT_DOCUMENTED:
                    String doc = sib.getDocumentation(DocType.SIB, null);
                    if (doc == null || doc.trim().length() == 0) {
                        addWarn(sib, "SIB is not documented.");
                    }
                    break;
                case MISSING_BRANCH_LABELS:
                    for (SIBGraphEdge edge : outgoing) {
                        // An edge whose branch has no values counts as unlabelled.
                        if (edge.getBranch().getValues().length == 0) {
                            addWarn(sib, "Outgoing edge without branch.");
                        }
                    }
                    break;
                case MISSING_SOURCES:
                    for (SIBGraphEdge edge : incoming) {
                        if (edge.getSource() == null) {
                            addError(sib, "Incoming edge without source.");
                        }
                    }
                    break;
                case MISSING_TARGETS:
                    for (SIBGraphEdge edge : outgoing) {
                        if (edge.getTarget() == null) {
                            addError(sib, "Outgoing edge without target.");
                        }
                    }
                    break;
                case UNASSIGNED_BRANCHES:
                    // Needs a cell, so a SIB without one never gets this warning.
                    if (cell != null && cell.getUndefinedBranches().length > 0) {
                        addWarn(sib, "Branches on no edge: " + Arrays.toString(cell.getUndefinedBranches()));
                    }
                    break;
                case NO_EDGES:
                    if (outgoing.length == 0 && incoming.length == 0) {
                        addWarn(sib, "SIB has no edges.");
                    }
                    break;
            }
            // Returning here means the warning below is logged only when no check has this key.
            return;
        }
        // An unknown key is only logged; the SIB gets no message.
        log.warn("execute() unknown check: " + key);
    }

    /**
     * Meldet einen Fehler des SIBs (Userobjekt <code>ERRORS</code>).
     * @param sib <code>SIB</code> der SIB.
     * @param message <code>String</code> die Meldung.
     */
    public static void addError(SIB sib, String message) {
        log.error(sib.getName() + ": " + message);
        add(sib, ERRORS, message);
    }

    /**
     * Meldet eine Warnung des SIBs (Userobjekt <code>WARNINGS</code>).
     * @param sib <code>SIB</code> der SIB.
     * @param message <code>String</code> die Meldung.
     */
    public static void addWarn(SIB sib, String message) {
        log.warn(sib.getName() + ": " + message);
        add(sib, WARNINGS, message);
    }

    @SuppressWarnings("unchecked")
    private static void add(SIB sib, String key, String message) {
        // The list is created on first use and stored in the SIB, so later messages append to the
        // same list, duplicates included.
        List<String> messages = (List<String>) sib.getUserObject(key);
        if (messages == null) {
            messages = new ArrayList<String>();
            sib.setUserObject(key, messages);
        }
        messages.add(message);
    }
}
