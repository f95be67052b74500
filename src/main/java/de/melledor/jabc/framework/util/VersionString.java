package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Diese Klasse soll über die Buildinformationen von maven und subversion die Versionsnummer bestimmen.
 *
 */
@Revision("$Revision: 5845 $ $Date: 2008-10-22 13:26:25 +0200 (Mi, 22. Okt 2008) $")
public class VersionString {

    private static final String MVN_VERSION = "3.8.5";

    /**
     * Keeps only the digits, so "$Revision: 5845 $" becomes "5845".
     */
    private static final String SVN_REVISION = "$Revision: 5845 $".replaceAll("[^0-9]", "");

    /**
     * Only the literal "SNAPSHOT" gives "Build <revision>". Otherwise the result is "V " plus
     * MVN_VERSION, here "V 3.8.5".
     */
    private static final String VERSION = MVN_VERSION.equals("SNAPSHOT") ? "Build " + SVN_REVISION: "V " + MVN_VERSION;

	public static String getVersion() {
		return VERSION;
	}

	/**
	 * Liefert das Erstellungsdatum der Version oder das aktuelle Datum.
	 * @return Version date
	 */
	static Date getBuildDate() {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse("2011-09-28");
		} 
		catch (Exception e) {
			// Reached only if parsing the fixed date literal throws.
			return new Date();
		} 
	}
}
