package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerCatapult;
import de.melledor.jabc.sib.ProxySIB;

import java.util.ArrayList;
import java.util.List;

/**
 * Konstanten für UserObject eines <code>SIBGraphModel</code>-Objektes und ein
 * paar zugehörige Hilfs-Methoden.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBGraphModelConstants {
	/**
	 * Process-wide flag shared by all models; it is stored only here and read through
	 * isAutodefineBranches.
	 */
	private static boolean autodefineBranches = false;
	
	/**
	 * @return true falls die Branches ohne confirm nach dem Hinzufügen 
	 * in die ArgumentenListe zu den BranchBedingungen hinzugefügt werden sollen.
	 */
	public static boolean isAutodefineBranches() {
		return autodefineBranches;
	}
	
	/**
	 * Only stores the flag; no model is marked changed and no listener is notified.
	 */
	public static void setAutodefineBranches(boolean value) {
		autodefineBranches = value;
	}
	
	/**
	 * Setzt den Namen für ein Graph-Modell.
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @param modelname
	 *            Der neue Modellname
	 */
	public static void setModelname(SIBGraphModel model, String modelname) {
		assert model != null : "model is null";
		assert modelname != null && modelname.length() > 0 : "modelname is null";
		// The name lives in the model's attribute map under this key, so getModelname reads the
		// same entry back.
		model.getAttributes().put(SIBGraphModel.MODELNAME, modelname);
		// Renaming counts as an edit, so the model is flagged changed and listeners hear of it
		// once.
		setChanged(model, true);
	}
	
	/**
	 * Liefert den Modellnamen eines Graph-Modelles.
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @return Der Modellname
	 */
	public static String getModelname(SIBGraphModel model) {
		// Returns null when no name was ever set.
		assert model != null : "getModelname() AssertError: model != null";
		return (String) model.getAttributes().get(SIBGraphModel.MODELNAME);
	}
	
	/**
	 * Setzt den eindeutigen Modellnamen eines Graphen. Sind in der Graphenhierarchie zwei Graphen umbenannt worden,
	 * kann sich der uniqueModelname nicht geändert haben.
	 * 
	 * @param model <code>SIBGraphModel</code>
	 * 		  Das Modell
	 * @param uniqueModelname String
	 * 		  Der eindeutige Modellname
	 */
	public static void setUniqueModelname(SIBGraphModel model, String uniqueModelname) {
		assert model != null : "setUniqueModelname() AssertError: model != null";
		assert uniqueModelname != null && uniqueModelname.length() > 0 : "setUniqueModelname() uniqueModelname is null";
		// Unlike setModelname, this does not mark the model changed, so setting the unique name
		// alone fires no change event.
		model.getAttributes().put(SIBGraphModel.UNIQUEMODELNAME, uniqueModelname);
	}
	
	/**
	 * Liefert den eindeutigen Modellnamen eines Graph-Modelles. Sind in der Graphenhierarchie zwei Graphen umbenannt worden,
	 * kann sich der uniqueModelname nicht geändert haben.
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @return Der Modellname
	 */
	public static String getUniqueModelname(SIBGraphModel model) {
		assert model != null : "getUniqueModelname() AssertError: model != null";
		return (String) model.getAttributes().get(SIBGraphModel.UNIQUEMODELNAME);
	}

	
	
	/**
	 * Setzt den Dateinamen eines Models; mit Pfad unter welchem das Modell gespeichert wurde. 
	 * @param model <code>SIBGRaphModel</code>
	 * 			Das Modell
	 * @param filename String
	 * 			Absoluter Dateiname des Modells
	 */
	public static void setFilename(SIBGraphModel model, String filename) {
		assert model != null : "setFilename() AssertError: model != null";
		assert filename != null && filename.length() > 0 : "setFilename() filename is null";
		// Also leaves the changed flag untouched; read() calls this right after loading, so a
		// freshly loaded model stays unchanged.
		model.getAttributes().put(SIBGraphModel.FILENAME, filename);
	}
	
	/**
	 * Liefert den Dateinamen eines Models, mit Pfad unter welchem das Modell gespeichert wurde.
	 * @param model <code>SIBGraphModel</code>
	 * 			Das Modell
	 * @return String
	 * 			Der Dateiname des Modells
	 */ 
	public static String getFilename(SIBGraphModel model) {
		assert model != null : "getFilename() AssertError: model != null";
		// A model that was never saved or loaded has no entry here.
		String filename = (String) model.getAttributes().get(SIBGraphModel.FILENAME);
		// Null is mapped to "" so callers can test the length instead of checking for null.
		return (filename == null) ? "" : filename;
	}
	
	
	/**
	 * Setzt die interne ID eines Graphenmodells
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @param id
	 *            Die neue ID
	 */
	public static void setID(SIBGraphModel model, String id) {
		assert model != null : "setID() AssertError: model != null";
		assert id != null && id.length() > 0 : "setID() AssertError: id is null";
		// Changing the ID marks the model changed and notifies listeners, like renaming.
		model.getAttributes().put(SIBGraphModel.MODELID, id);
		setChanged(model, true);
	}
	
	/**
	 * Liefert die ID eines Graphenmodells
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @return Die ID
	 */
	public static String getID(SIBGraphModel model) {
		assert model != null : "getID() AssertError: model != null";
		return (String) model.getAttributes().get(SIBGraphModel.MODELID);
	}
	
	/**
	 * Setzt die Projekt ID eines Graphenmodells
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @param projectid
	 *            Die neue ID
	 */
	public static void setProjectID(SIBGraphModel model, String projectid) {
		assert model != null : "setProjectID() AssertError: model != null";
		assert projectid != null && projectid.length() > 0 : "setProjectID() AssertError: id is null";
		// Changing the project ID marks the model changed and notifies listeners.
		model.getAttributes().put(SIBGraphModel.PROJECTID, projectid);
		setChanged(model, true);
	}
	
	/**
	 * Liefert die Projekt ID eines Graphenmodells
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @return Die ID
	 */
	public static String getProjectID(SIBGraphModel model) {
		assert model != null : "getProjectID() AssertError: model != null";
		return (String) model.getAttributes().get(SIBGraphModel.PROJECTID);
	}
	
	/**
	 * Setzt die "changed"-Eigenschaft eines Graphen, so dass andere Komponenten
	 * darauf reagieren können
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @param value
	 *            Der Wert der "changed"-Eigenschaft
	 */
	public static void setChanged(SIBGraphModel model, boolean value) {
		assert model != null : "setChanged() AssertError: model != null";
		// Comparing with the current state means listeners fire only on a real transition; setting
		// true twice fires once.
		boolean prevalue = isChanged(model);
		if (value != prevalue) {
			if (value)
				model.getAttributes().put(SIBGraphModel.CHANGED, new Boolean(true));
			else {
				// False is stored as absence of the key rather than Boolean.FALSE; isChanged
				// treats both the same.
				model.getAttributes().remove(SIBGraphModel.CHANGED);
			}
			// Listeners are notified after the attribute is updated, so isChanged already gives
			// the new value inside the callback.
			ModelListenerCatapult.fireOnModelChanged(model);
		}
	}
	
	/**
	 * Liefert den Status der "changed"-Eigenschaft eines Graphen
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @return Der Status der "changed"-Eigenschaft
	 */
	public static boolean isChanged(SIBGraphModel model) {
		assert model != null : "isChanged() AssertError: model != null";
		// A missing key or any non-TRUE value counts as unchanged.
		return Boolean.TRUE.equals(model.getAttributes().get(SIBGraphModel.CHANGED));
	}
	
	/**
	 * Setzt einen ChangeCounter, der eindeutig dieses Modell anhand der
	 * veränderungen spezifiziert. 
	 * @param model Das Graphmodel 
	 * @param id Der Wert des ChangeCounters
	 * 
	 */
	public static void setChangeCounter(SIBGraphModel model, Long id) {
		assert model != null : "setChangeCounter() AssertError: model != null";
		assert id != null : "setID() AssertError: id is null";
		// Stored as given without counting up; the caller supplies the value.
		model.getAttributes().put(SIBGraphModel.CHANGE_COUNTER, id);
	}
	
	/**
	 * Auslesen des zugehörigen ChangeCounters der angibt wie oft seit der Erstellung 
	 * dieses Modell verändert wurde
	 * @param model Das Graphmodel
	 */
	public static Long getChangeCounter(SIBGraphModel model){
		assert model != null : "getChangeCounter() AssertError: model != null";
		Long counter = (Long) model.getAttributes().get(SIBGraphModel.CHANGE_COUNTER);
		// A model without a stored counter reports 1, not 0 or null.
		return counter != null ? counter.longValue() : 1L;
	}
	
	/**
	 * Untersucht alle Knoten eines <code>SIBGraphModel</code>-Objektes, ob sie
	 * "replaced" sind.
	 * 
	 * @param model
	 *            Ein <code>SIBGraphModel</code>-Objekt
	 * @return Alle ersetzten (replaced) SIB's
	 */
	public static SIBGraphCell[] findReplacedSIBs(SIBGraphModel model) {
		assert model != null : "findReplacedSIBs() AssertError: model != null";
		SIBGraphCell[] allCells = model.getSIBGraphCells();
		List<SIBGraphCell> replacedCells = new ArrayList<SIBGraphCell>();
		for (SIBGraphCell cell: allCells) {
			// Both checks are needed: only proxy SIBs are asked whether their wrapped object is a
			// replacing one.
			if (cell.getSIB().isProxySIB() && ProxySIB.isReplacingSIB(cell.getSIB().getObject())) 
				replacedCells.add(cell);
		}
		// Returns an empty array, never null, when nothing is replaced.
		return replacedCells.toArray(new SIBGraphCell[replacedCells.size()]);
	}
}
