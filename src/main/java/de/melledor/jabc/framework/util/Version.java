package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.quanovio.RCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Liefert die Versionsbezeichnung.
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class Version extends VersionString {

    public static final String JABC	    = "jABC  ";

    private static final long MAX_SIBS      = 500L;
    private static final int  MAX_PROJECTS  = 1;

    private static final SimpleDateFormat FORMAT        = new SimpleDateFormat("dd.MM.yyyy");
    private static final Date             VERSION_DATE  = getBuildDate();
    private static final String           REG_VERSION   = "Kew Gardens";
    private static final String           FIXED_VERSION = null;

    private static final String KEY = "308201b83082012c06072a8648ce3804013082011f02818100fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c70215009760508f15230bccb292b982a2eb840bf0581cf502818100f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a0381850002818100fc5197bc1d31eca8be388c6a626b039cc431daf60272492f6650a80a9df2f34f2227f4a64f24502846ed9d1158359b68a84abd5efc2831e7b7a10edf59aa6c089af9ccbc4ea88af5cdaa0d9cc82ec8a7f51f1f77ae99724d1f927c5f4fc81c179bb29cb388c04d8f216f01d728c0cdeee850709514fefd0db0828f6d0a8485a6";
    
    private static final boolean          ENABLE_FIXED_SERIAL = false;
    
    private static final Date             FIXED_SERIAL_END    = RCalendar.instance().set(2009, 1, 1).getTime(); 
    private static final String           FIXED_SERIAL_BASE   = "SAMPLE CUSTOMER TRIAL";

    private static final int              DELTA         = 60000;

    private static boolean                registered    = false;
    private static String                 code;
    private static String                 user;
    private static long                   last          = 0L;
    private static Object[]               shadow        = new Object[2];
    /**
     * shadow must stay declared above this line, because serial() writes shadow[0] during class
     * initialization. base is declared below, so it is still 0 when serial() runs.
     */
    private static String                 serial        = serial();
    private static int                    base          = (int) System.currentTimeMillis();

	public static final String UNREGISTERED = "unregistered";
    
    /**
     * m is 1-based here, while Calendar months are 0-based. The time of day is kept from the
     * current time.
     */
    static Date set(int y, int m, int d) {
        Calendar cal = Calendar.getInstance();
        cal.set(y, m - 1, d);
        return cal.getTime();
    }

    /**
     * Builds a 10-digit string. Each slot sums the numeric values of the user name, REG_VERSION
     * and y at that position. With user "ab" and y 41, slot 0 is 10 ('a') + 20 ('K') + 4 = 34,
     * which gives digit 4.
     */
    private static String serial() {

        String user = System.getProperty("user.name");
        long t = System.currentTimeMillis();
        long d = 24L * 60L * 60L * 1000L;
        // d is one day in milliseconds. y counts 365-day years since the epoch, shifted back by
        // 100 days, so it does not change on 1 January.
        long y = (t - 100L * d) / (365L * d);
        
        Byte [] s = new Byte [] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        
        add(s, user);
        add(s, REG_VERSION);
        // With ENABLE_FIXED_SERIAL false, the year is mixed in, so the serial changes about once a
        // year.
        if (!ENABLE_FIXED_SERIAL) {
        	add(s, String.valueOf(y));
        }

        StringBuffer u = new StringBuffer();
        for (int i = 0; i < s.length; i++)
            u.append(Math.abs(s[i]) % 10);

        shadow[0] = shadow(u.toString());
        return u.toString();

    }

    public static String getVersionString() {
        return getVersion() + " - " + FORMAT.format(getVersionDate());
    }

    public static String getVersionCode() {
        return "(" + REG_VERSION + ")";
    }

    public static String getVersion() {

        // A non-null FIXED_VERSION overrides the build version.
        if (FIXED_VERSION != null)
            return FIXED_VERSION;

        return VersionString.getVersion();
    }

    private static void add (Byte [] s, String data) {
        // Only the first 10 characters count. A character with no numeric value, such as a space,
        // adds -1. byteValue wraps sums above 127 to negatives, which Math.abs in serial() folds
        // back.
        for (int i = 0; i < data.length() && i < s.length; i++) 
            s[i] = new Integer((s[i] + Character.getNumericValue(data.charAt(i))) %256).byteValue();
    }
    
    public static String getSerial() {

        try {
            // A normal call returns serial. The fixed string is returned only if this check
            // throws.
            if (((Integer) shadow[0]).equals(shadow(serial)))
                return serial;
        } catch (Exception ex) {
            return "5556868579";
        }
        return serial;
    }

    public static boolean isRegistered() {
        return registered;
    }

    public static Date getVersionDate() {
        return VERSION_DATE;
    }

    /**
     * Sets registered with no check. Afterwards getSMax and getPMax return the maximum long and
     * int values.
     */
    public static void checkRegistration() {

        registered = true;

    }

    /**
     * Only stores code and user; neither is examined before registering.
     */
    public static void checkRegistration(String code, String user) {

        Version.code = code;
        Version.user = user;
        checkRegistration();

    }

    /**
     * The result is base times 10^n plus charAt(i) % 10 for each char, in int arithmetic that
     * wraps silently. That is the char code, not the digit: with base 0, "12" gives 9 ('1' is 49),
     * then 90 ('2' is 50).
     */
    private static int shadow(String s) {
        int d = base;
        for (int i = 0; i < s.length(); i++)
            d = d * 10 + s.charAt(i) % 10;
        return d;
    }

    private static int shadow(boolean b) {

        int m = base % 256;
        int d = base;

        if (b && m != 0) {
            d -= m;
        }

        if (!b && m == 0) {
            d += 1;
        }

        return d;

    }

    /**
     * Unregistered, the limit is MAX_SIBS (500).
     */
    public static long getSMax() {
        return registered ? Long.MAX_VALUE : MAX_SIBS;
    }

    public static int getPMax() {
        return registered ? Integer.MAX_VALUE : MAX_PROJECTS;
    }
}
