package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;
import de.melledor.jabc.framework.util.stringfilter.DefaultStringFilter;
import de.melledor.jabc.framework.util.stringfilter.StringFilter;

/**
 * Spezialisierter && Komfortablerer ClassPathFilter.
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ClassPathFilter extends DefaultStringFilter implements StringFilter {

	/**
	 * Regular expression for pattern matching, which classpaths to include.
	 */
    public static final String INCLUDES = "ClassPathFilter.includes";

	/**
	 * Regular expression for pattern matching, which classpaths to exclude.
	 */
    public static final String EXCLUDES = "ClassPathFilter.excludes";

	/**
	 * Default constructor.
	 */
    public ClassPathFilter() {
        // The default includes everything and excludes nothing.
        includes = new String[] { ".*" };
        excludes = new String[0];
    }

	/**
	 * Constructor.
	 *
	 * @param includes patterns for inclusion.
	 * @param excludes patterns for exclusion.
	 */
    public ClassPathFilter(final String[] includes, final String[] excludes) {
        this.includes = includes;
        this.excludes = excludes;
    }

	/**
	 * Constructor.
	 *
	 * @param includes patterns for inclusion.
	 * @param excludes patterns for exclusion.
	 */
    public ClassPathFilter(final String includes, final String excludes) {
        // A non-empty string is split on ':' into patterns, so "a.*:b.*" gives two; an empty
        // string gives no patterns, and an empty include list matches nothing. Null input throws
        // NullPointerException.
        if (includes.length() > 0)
            this.includes = includes.split(":");
        else
            this.includes = new String[0];

        if (excludes.length() > 0)
            this.excludes = excludes.split(":");
        else
            this.excludes = new String[0];
    }
}
