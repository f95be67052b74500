package de.melledor.jabc.framework.sib;

import de.ls5.util.HashCodeUtil;
import de.melledor.jabc.framework.util.StringUtil;
import de.melledor.Revision;
import de.melledor.jabc.framework.sib.exception.SIBFieldException;
import de.melledor.jabc.framework.sib.exception.SIBInstantiationException;
import de.melledor.jabc.framework.sib.exception.UnknownSIBParameterException;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerCatapult;
import de.melledor.jabc.framework.sibgraph.model.PersistentUserObjectsImpl;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.framework.util.ClassUtil;
import de.melledor.jabc.framework.util.CloneUtil;
import de.melledor.jabc.sib.ProxySIB;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Implementierung der SIB-Schnittstelle die SIB-Exemplare implementieren.
 */
@Revision("$Revision: 6857 $ $Date: 2009-12-16 15:46:18 +0100 (Mi, 16. Dez 2009) $")
public class SIBBase implements SIB {

    /**
     * SIB_NAME enthaelt die Bezeichnung eines SIB-Exemplars.
     */
    public final static String SIB_NAME  = "name";

    /**
     * SIB_ID enthaelt die ID eines SIB-Exemplars.
     */
    public final static String SIB_ID            = "id";

    /**
     *  SIB_UID enthaelt die UID des SIB-Exemplars.
     *  Das ist die UID des letzten Updates.
     */
    public final static String SIB_UID     = "sib-uid";

    /**
     * SIB_CLASSNAME enthaelt den Klassennamen eines SIB-Exemplars
     */
    public final static String SIB_CLASSNAME     = "class";

    /**
     * Kapselt die SIB-Klasse.
     */
    private SIBClassWrapper wrapper;

    /**
     * UserobjekteContainer.
     */
    private PersistentUserObjectsImpl userObject;

    /**
     * Der Name der SIB-Instanz.
     */
    private String name;

    /**
     * Das Label der SIB-Instanz.
     */
    private String label;

    /**
     * Die ID eines SIB-Exemplars. <br>
     * Diese muss eindeutig innerhalb eines Modells sein.
     */
    private String id;

    /**
     * Taxonomy eines SIB-Exemplars. <br>
     * Diese muss eindeutig innerhalb des Repositories sein.
     */
    private String taxonomy;

    /**
     * Der Hashcode des SIB-Exemplars.
     */
    private int hash    = -1;

    /**
     * Die zu diesem SIB-Exemplar gehoerige SIBGraphCell.
     */
    private SIBGraphCell cell;

    /**
     * Die veraenderbaren Branches des SIB-Exemplars.
     */
    private String[] branches   = null;

    /**
     * Die unveraenderbaren Branches des SIB-Exemplars.
     */
    private String[] finalBranches      = null;

    /**
     * Die Namen der moeglichen Parameter dieses SIB-Exemplars.
     */
    private String[] parameterNames     = null;

    /**
     * Referenz auf die getIcon()-Methode.
     */
    private Object getIcon      = null;

    /**
     * Referenz auf die getDocumentation()-Methode.
     */
    private Object getDocumentation     = null;

    /**
     * Referenz auf das Exemplar eines SIBs.
     */
    private Object instance;

    /**
     * Default-Logger.
     */
    private static Logger log   = Logger.getLogger(SIBBase.class);

      /**
       * Standard-Konstruktor. <br>
       * @param id <code>String</code> ID der neuen SIB.
       * @param wrapper <code>SIBClassWrapper</code> Verweis auf den SIBClassWrapper
       */
    public SIBBase(String id, SIBClassWrapper wrapper) {
        this(id, wrapper, null);
    }

    /**
     * Standard-Konstruktor. <br>
     * @param id <code>String</code> ID der neuen SIB.
     * @param wrapper <code>SIBClassWrapper</code> Verweis auf den SIBClassWrapper
     * @param taxonomy <code>String</code> Taxonomy. <code>null</code> verwendet den Klassennamen als Taxonomy.
     */
    public SIBBase(String id, SIBClassWrapper wrapper, String taxonomy) {
        this.wrapper = wrapper;
        this.id = id;
        userObject = new PersistentUserObjectsImpl();

        // A null taxonomy falls back to the wrapped class name, so taxonomy, name and label are
        // never null after construction.
        if (taxonomy == null) {
            this.taxonomy = wrapper.getClassName();
        } else {
            this.taxonomy = taxonomy;
        }
        // The name is derived from the taxonomy through StringUtil.getEnding only when it contains
        // a dot; otherwise the whole taxonomy is the name, and the label starts out equal to the
        // name.
        if (this.taxonomy.indexOf('.') != -1) {
            name = StringUtil.getEnding(this.taxonomy, ".");
        } else {
            name = this.taxonomy;
        }
        label = name;

        // Any Throwable from creating the instance, including Errors, is rethrown as
        // SIBInstantiationException with the cause attached, so a half-built SIBBase never escapes
        // the constructor.
        try {
            instance = this.wrapper.getInstance();
        } catch (Throwable e) {
            throw new SIBInstantiationException("SIBBase() " + e.toString(), e);
        }
    }

    /**
     * Liefert den Inhalt des Feldes <code>field</code>.
     * @param field <code>Field</code> Das Feld, dessen Inhalt ermittelt werden soll.
     * @return <code>Object</code> Der Inhalt des Feldes.
     * @throws de.melledor.jabc.framework.sib.exception.SIBFieldException
     */
    private Object readField(Field field) {
        try {
            return field.get(instance);
        } catch (Exception exception) {
            throw new SIBFieldException("readField() field=" + field.getName() + " " + exception.toString());
        }
    }

//  ------------ Interface-Methoden ------------------------

    @Override
    public String toString() {
        return label;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setName(String name) {
        if (name == null) {
            throw new IllegalArgumentException("setName() name can't be null!");
        }
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        if (label == null) {
            throw new IllegalArgumentException("setLabel() label can't be null!");
        }
        this.label = label;
    }

    @Override
    public String getTaxonomy() {
        return taxonomy;
    }

    @Override
    public String getUID() {
        return wrapper.getUID();
    }

    @Override
    public String getClassName() {
        return wrapper.getClassName();
    }

    @Override
    public SIBClassWrapper getClassWrapper() {
        return wrapper;
    }

    /**
     * Liefert alle finalen Branches des SIB-Exemplars.
     *
     * @return <code>String</code>-Array
     */
    @Override
    public String[] getFinalBranches() {
        // The value is read from the instance field only while the cache is null. Once it is
        // filled, or set by setProxySIBBranches, the field is not consulted again.
        if (finalBranches == null && wrapper.getFinalBranches() != null) {
            finalBranches = (String[]) CloneUtil.clone(this.readField(wrapper.getFinalBranches()));
            if (finalBranches != null) Arrays.sort(finalBranches);
        }
        return finalBranches;
    }

    /**
     * Liefert alle veränderbaren Branches des SIB-Exemplars.
     * @return <code>String</code>-Array
     */
    @Override
    public String[] getMutableBranches() {
        // The field value is cached and sorted in place on first access, so the instance's own
        // array is reordered as well.
        if (branches == null && wrapper.getBranches() != null) {
            branches = (String[]) this.readField(wrapper.getBranches());
            if (branches != null) Arrays.sort(branches);
        }
        return branches;
    }

    /**
     * Liefert alle Branches des SIB-Exemplars.
     *
     * @return <code>String</code>-Array
     */
    @Override
    public String[] getAllBranches() {
        // Finals come first and mutables follow, each sorted on its own, so the result is not
        // sorted as a whole. For example, finals {"error","ok"} and mutables {"a"} give
        // {"error","ok","a"}. If neither exists, the result is an empty array, not null.
        String[] finals = getFinalBranches();
        String[] mutables = getMutableBranches();

        if (finals == null) {
            if (mutables == null) {
                return new String[0];
            } else {
                return mutables;
            }
        } else {
            if (mutables == null) {
                return finals;
            } else {
                String[] out = new String[finals.length + mutables.length];
                int i = 0;

                for (String element : finals) {
                    out[i++] = element;
                }
                for (String element : mutables) {
                    out[i++] = element;
                }

                return out;
            }
        }
    }

    /**
     * Aktualisiert die <b>veränderbaren</b> Branches.
     * Es sind nur die veränderbaren Branches des SIB-Exemplars anderbar.
     *
     * @param branches <code>String</code>-Array der neuen Branches
     */
    @Override
    public void updateBranches(String[] branches) {
        try {
            // The new array is written into the instance field before it is cached. Sorting it
            // afterwards reorders that same array inside the instance.
            wrapper.getBranches().set(instance, branches);
            this.branches = branches;

            if (this.branches != null) Arrays.sort(this.branches);
            // Validation and the branch-change event only happen when the SIB is attached to a
            // cell in a model. Validation runs before listeners are told.
            if (cell != null && cell.getModel() != null)  {
                // Branchvalidierung
                cell.getModel().getModelArguments().validate(cell);
                ModelListenerCatapult.fireOnBranchChange(cell.getModel(), cell.getSIB(), this.branches);
            }
        } catch (Exception e) {
            // Failures from the field write, validation or listeners all surface as
            // SIBFieldException, without the original cause attached.
            throw new SIBFieldException("updateBranches() " + e.toString());
        }
    }

    /**
     * Setzt die finalen Branches eines Proxy-/GraphSIBs, ohne sie in das
     * SIB-Exemplar zu schreiben, und löst danach ein Listener-Event aus.
     *
     * @param branches <code>String</code>-Array der neuen Branches
     */
    @Override
    public void setProxySIBBranches(String[] branches) {
        // Classes whose name ends in MultipleGraphSIB are accepted here even though they are
        // neither proxy nor graph SIBs.
        if (!isProxySIB() && !isGraphSIB() && !getClassName().endsWith("MultipleGraphSIB")) {
            throw new IllegalStateException("setFinalBranches() kann nur bei ProxySIB/GraphSIB aufgerufen werden!");
        }
        // Only the local cache is set, and it takes precedence over the instance field in
        // getFinalBranches. Passing null makes the next getFinalBranches read the field again.
        this.finalBranches = branches;

        if (this.finalBranches != null) Arrays.sort(finalBranches);
        if (cell != null && cell.getModel() != null) {
            ModelListenerCatapult.fireOnBranchChange(cell.getModel(), cell.getSIB(), finalBranches);
        }
    }

    /**
     * Liefert alle Parameter-Namen des SIB-Exemplars.
     *
     * @return <code>String</code>-Array
     */
    @Override
    public String[] getSIBParameterNames() {
        TreeSet<String> names = new TreeSet<String>();

        // Proxy-SIB
        if (wrapper.isProxySIB() || (wrapper.isGraphSIB() && wrapper.isMutable()) || getClassName().endsWith("MultipleGraphSIB")) {
            Map<String, Object> container = (Map<String, Object>) this.readField(wrapper.getProxyContainer());
            names.addAll(container.keySet());

            return names.toArray(new String[0]);
        } else {
            // Fixed parameter names are computed once. The TreeSet sorts them and drops
            // duplicates.
            if (this.parameterNames == null) {
                String[] realNames = wrapper.getParameterNames();

                for (String element : realNames) {
                    names.add(element);
                }

                parameterNames = names.toArray(new String[0]);
            }

            return this.parameterNames;
        }
    }

    /**
     * Liefert true für alle echten SIB-Parameter.
     *
     * @param name <code>String</code> Der erwartete Parameter-Name.
     * @return <code>boolean</code> <code>true</code> wenn es das Feld gibt.
     */
    @Override
    public boolean hasField(String name) {
        return wrapper.hasField(name);
    }

    /**
     * Liefert den Wert des Parameters <code>name</code>.
     *
     * @param name <code>String</code> Der Name des Parameters.
     * @return <code>Object</code> Der Wert des Parameters.
     * @throws UnknownSIBParameterException
     */
    @Override
    public Object getSIBParameter(String name) {
        try {
            return wrapper.getValue(instance, name);
        } catch (Exception e) {
            throw new UnknownSIBParameterException(instance, name);
        }
    }

    /**
     * Aktualisiert den Wert des Parameters name.
     *
     * @param name <code>String</code> Der Name des Parameters.
     * @param updateObject <code>Object</code> Der neue Wert des Parameters.
     * @throws SIBFieldException
     */
    @Override
    public void setSIBParameter(String name, Object updateObject) {
        try {
            Object oldValue = null;

            // An old value is only read for parameters the wrapper declares. Parameters held in
            // the proxy container report null as their old value.
            if (Arrays.asList(wrapper.getParameterNames()).contains(name)) {
                oldValue = wrapper.getValue(instance, name);
            }
            wrapper.setValue(instance, name, updateObject);
            // The listener event fires only after the new value has been stored.
            if (cell != null && getCell().getModel() != null) {
                ModelListenerCatapult.fireOnParameterChange(cell.getModel(), cell.getSIB(), name, oldValue);
            }
        } catch (Exception e) {
            throw new SIBFieldException("setSIBParameter() unknown parameter: " + name + " " + e.toString());
        }
    }

    /**
     * Klont das SIB-Exemplar. <br>
     * @return <code>Object</code> Das geklonte Exemplar.
     */
    @Override
    public Object clone() {
        // The clone gets a fresh random id and no cell, so the branch updates below fire no model
        // events. The two-argument constructor derives the taxonomy from the class name, which is
        // why the taxonomy is overwritten afterwards.
        SIBBase clone = new SIBBase(UUID.randomUUID().toString(), this.getClassWrapper());

        clone.setName(this.getName());
        clone.setLabel(this.getLabel());
        clone.taxonomy = taxonomy;

        // -- Parameter klonen
        String[] parameter = this.getSIBParameterNames();

        // Parameters are copied before branches. For proxy SIBs the names come from this
        // instance's container.
        for (String element : parameter) {
            clone.setSIBParameter(element, CloneUtil.clone(this.getSIBParameter(element)));
        }

        // -- Branches setzen
        if (this.getMutableBranches() != null) {
            // The mutable branches are copied, so the clone does not share or re-sort this array.
            clone.updateBranches(this.getMutableBranches().clone());
        }

        // -- Proxy- bzw. GraphSIB-Branches
        if (this.getFinalBranches() != null &&
            (this.isProxySIB() || this.isGraphSIB() || this.getClassName().endsWith("MultipleGraphSIB"))) {
            clone.setProxySIBBranches(this.getFinalBranches());
        }
        
        // -- Plugin-Klonen
        String keys[] = this.getUserObjectKeys();

        // User objects whose keys start with TEMP stay with the original.
        for (String key : keys) {
            if (!key.startsWith("TEMP")) {
                Object pluginObject = this.getUserObject(key);
    
                clone.setUserObject(key, CloneUtil.clone(pluginObject));
            }
        }
        
        // Original-UID des ersetzten SIBs uebernehmen
        if (isProxySIB() && ProxySIB.isReplacingSIB(getObject())) {
            String uid = ProxySIB.getProxyOriginalUID(instance);
            SIBGraphCellFactory.setProxyOriginalUID(clone.getObject(), uid);
        }
        
        return clone;
    }

    /**
     * Liefert die Beschreibung des SIB-Exemplars. <br>
     * @param category <code>DocType</code> Klassifizierung der Beschreibung.
     * @param param <code>String</code> Parameter-Name.
     * @return <code>String</code> Die Beschreibung.
     */
    @Override
    public String getDocumentation(DocType category, String param) {
        // Methode erstmal suchen und speichern
        if (getDocumentation == null) {
            // A failed lookup leaves the field null, so the lookup is tried again on the next
            // call.
            try {
                getDocumentation = instance.getClass().getMethod("getDocumentation", new Class[] {
                        DocType.class, String.class
                });
            } catch (Exception e) {
            }
        }

        if (getDocumentation instanceof Method) {
            try {
                return (String) ((Method) getDocumentation).invoke(instance, new Object[] {
                        category, param
                });
            } catch (Exception e) {
                if (log.isDebugEnabled()) log.debug("getDocumentation(): DocType=" + category + " Param=" + param, e);
                // After a failed invocation, Boolean false marks the method as unusable, and every
                // later call returns null without trying again.
                getDocumentation = false;
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Liefert das Exemplar der Klasse.
     * @return <code>Object</code> Das Klassen-Exemplar
     */
    @Override
    public Object getObject() {
        return instance;
    }

    @Override
    public Object getUserObject(String key) {
        return userObject.getUserObject(key);
    }

    @Override
    public String[] getUserObjectKeys() {
        return userObject.getUserObjectKeys();
    }

    @Override
    public Object setUserObject(String key, Object data) {
        // Only keys without the TEMP prefix mark the owning model as changed. TEMP entries are not
        // treated as model content.
        if (!key.startsWith("TEMP") && cell != null && cell.getModel() != null) {
            SIBGraphModelConstants.setChanged(cell.getModel(), true);
        }

        return userObject.setUserObject(key, data);
    }

    @Override
    public void removeUserObject(String key) {
        if (!key.startsWith("TEMP") && cell != null && cell.getModel() != null) {
            SIBGraphModelConstants.setChanged(cell.getModel(), true);
        }

        userObject.removeUserObject(key);
    }

    @Override
    public Object setTempUserObject(String key, Object data) {
        return userObject.setTempUserObject(key, data);
    }

    @Override
    public Object getTempUserObject(String key) {
        return userObject.getTempUserObject(key);
    }

    @Override
    public void removeTempUserObject(String key) {
        userObject.removeTempUserObject(key);
    }

    /**
     * Liefert das Icon des SIB-Exemplars.
     * @return <code>Object</code> Das Icon des SIB-Exemplars.
     */
    @Override
    public Object getIcon() {
        // Methode erstmal suchen und speichern
        if (getIcon == null) {
            // The method is looked up once. Boolean false records that it is absent, so later
            // calls return null right away.
            try {
                getIcon = instance.getClass().getMethod("getIcon");
            } catch (Exception e) {
                getIcon = false;
            }
        }

        if (getIcon instanceof Method) {
            try {
                return ((Method) getIcon).invoke(instance);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Liefert alle implementierten Interfaces.
     * @return <code>Class</code> Array der Interfaces.
     */
    @Override
    public Class<?>[] getInterfaces() {
        return ClassUtil.getDeclaredInterfaces(instance.getClass());
    }

    /**
     * Ueberprueft, ob das SIB-Exemplar ein bestimmtes Interface implementiert.
     * @param clazz <code>Class</code> Zu uberpruefendes Interface
     * @return <code>boolean</code> True, wenn das Exemplar das Interface implementiert,
     * sonst false.
     */
    @Override
    public boolean implementsInterface(Class<?> clazz) {
        return clazz.isAssignableFrom(this.instance.getClass());
    }

    /**
     * Liefert die der SIB zugeordnete SIBGraphCell.
     * @return <code>SIBGraphCell</code> Die der SIB zugeordnete SIBGraphCell.
     */
    @Override
    public SIBGraphCell getCell() {
        return cell;
    }

    /**
     * Setzt die Cell des SIBs und injiziert sie in das SIB-Exemplar.
     *
     * @param cell <code>SIBGraphCell</code>
     */
    @Override
    public void setCell(SIBGraphCell cell) {
        if (cell == null) {
            throw new IllegalArgumentException("setCell() cell can't be null!");
        }
        // The cell is stored here and also injected into the SIB instance through the wrapper.
        this.cell = cell;
        wrapper.inject(instance, cell);
    }

    /**
     * Liefert true wenn die Instanz ein GraphSIB ist.
     * @return <code>boolean</code> <code>true</code> Instanz ist ein GraphSIB.
     */
    @Override
    public boolean isGraphSIB() {
        return wrapper.isGraphSIB();
    }

    /**
     * Liefert true wenn das SIB-Exemplar aenderbar ist.
     * @return <code>boolean</code> <code>true</code> Instanz ist aenderbar.
     */
    @Override
    public boolean isMutable() {
        return wrapper.isMutable();
    }

    /**
     * Liefert true wenn das SIB-Exemplar ein Proxy ist.
     * @return <code>boolean</code> <code>true</code> Instanz ist ein Proxy.
     */
    @Override
    public boolean isProxySIB() {
        return wrapper.isProxySIB();
    }

    /**
     * Liefert true wenn das SIB-Exemplar ein StartSIB ist.
     * @return <code>boolean</code> <code>true</code> Instanz ist ein StartSIB.
     */
    @Override
    public boolean isStartSIB() {
        return wrapper.isStartSIB();
    }

    /**
     * Ueberprueft, ob zwei Exemplare gleich sind.
     * @param obj <code>Object</code> Das zu vergleichende Objekt.
     * @return <code>boolean</code> Liefert <code>true</code>, wenn die Exemplare uebereinstimmen.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SIB) {
            SIB other = (SIB) obj;

            // Equality compares the wrapped instance and the attached cell, not the id, name or
            // label; two SIBs without a cell count as having the same cell.
            return instance.equals(other.getObject()) && Objects.equals(cell, other.getCell());
        } else {
            return false;
        }
    }

    /**
     * Liefert den Hashcode fuer das SIB-Exemplar.
     * @return <code>int</code> Der Hashcode.
     */
    @Override
    public int hashCode() {
        // The hash is computed on the first call and reused afterwards, with -1 meaning not yet
        // computed. It depends on the instance and the cell at that moment.
        if (hash == -1) {
            int result = 23;

            result = HashCodeUtil.hash(result, SIB.class);
            result = HashCodeUtil.hash(result, this.getObject());
            result = HashCodeUtil.hash(result, this.getCell());
            this.hash = result;
        }

        return this.hash;
    }
}
