package de.melledor.jabc.framework.sib.parameter.conditions;

import de.melledor.Revision;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pre- and postconditions of a context element: a map from a key to status letters. The key
 * <code>precon</code> holds the precondition, <code>postcon</code> the postcondition of every
 * branch, and a branch name the postcondition of that branch alone. The string form is
 * <code>"precon:drw;postcon:w"</code>.
 */
@Revision("$Revision$ $Date$")
public class Conditions implements Cloneable {

	private static final String PRECONDITION = "precon";
	private static final String POSTCONDITION = "postcon";

	/**
	 * Insertion order, so toString keeps the order of the input.
	 */
	private final Map<String, String> conditions = new LinkedHashMap<String, String>();

	/**
	 * @param conditions entries <code>key:letters</code> separated by ';', e.g.
	 * <code>"precon:u;postcon:d"</code>; null or empty gives no conditions
	 * @throws IllegalArgumentException for an entry without ':'
	 */
	public Conditions(String conditions) {
		if (conditions == null)
			return;
		// A trailing or doubled ';' gives empty entries, which are skipped below.
		for (String entry : conditions.split(";")) {
			if (entry.trim().length() == 0)
				continue;
			// Only the first ':' splits, so the letters may hold more colons.
			int colon = entry.indexOf(':');
			if (colon < 0)
				throw new IllegalArgumentException("condition without ':' in \"" + conditions + "\"");
			// A repeated key keeps its first position but takes the last letters.
			this.conditions.put(entry.substring(0, colon).trim(), entry.substring(colon + 1).trim());
		}
	}

	public Conditions(Map<String, String> conditions) {
		if (conditions != null)
			this.conditions.putAll(conditions);
	}

	/**
	 * @param conditions pairs of key and letters, e.g. <code>{{"precon","rw"},{"postcon","w"}}</code>
	 */
	public Conditions(String[][] conditions) {
		if (conditions != null)
			for (String[] pair : conditions)
				this.conditions.put(pair[0], pair[1]);
	}

	/**
	 * @return a copy of all entries
	 */
	public Map<String, String> getAllConditions() {
		return new LinkedHashMap<String, String>(conditions);
	}

	public String getPreconditions() {
		return conditions.get(PRECONDITION);
	}

	/**
	 * @return the branch's own postcondition, else the one of all branches
	 */
	public String getPostconditions(String branch) {
		String post = conditions.get(branch);
		// An empty string for the branch is returned as is, not replaced by the postcondition of
		// all branches.
		return post != null ? post : conditions.get(POSTCONDITION);
	}

	@Override
	public Conditions clone() {
		return new Conditions(conditions);
	}

	@Override
	public boolean equals(Object obj) {
		// Map equality ignores order, so two equal values may still differ in toString.
		return obj instanceof Conditions && conditions.equals(((Conditions) obj).conditions);
	}

	@Override
	public int hashCode() {
		return conditions.hashCode();
	}

	/**
	 * @return the form read by {@link #Conditions(String)}
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (Map.Entry<String, String> e : conditions.entrySet()) {
			if (s.length() > 0)
				s.append(';');
			s.append(e.getKey()).append(':').append(e.getValue());
		}
		return s.toString();
	}
}
