package de.melledor.jabc.framework.util.stringfilter;

import de.melledor.Revision;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.log4j.Logger;

/**
 * <p>Basisklasse für Stringfilter. Beinhaltet die Implementierung der matches-Methode.</p>
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public abstract class AbstractStringFilter implements StringFilter {

   private static Logger log = Logger.getLogger(AbstractStringFilter.class);

   @Override
   public abstract String[] getIncludes();

   @Override
   public abstract String[] getExcludes();

	/**
	 * A string matches if at least one include pattern matches its whole text and no exclude
	 * pattern does. Patterns are compiled again on every call.
	 */
	@Override
	public boolean matches (String string) {
		boolean matches = false;
		Pattern pattern;

		for (String patternString: this.getIncludes ()) {
			// An invalid pattern is printed and skipped, so it neither includes nor excludes.
			try {
				pattern = Pattern.compile (patternString);
				if (pattern.matcher(string).matches()) {
					matches = true;
				}
			} catch (PatternSyntaxException ex) {
				ex.printStackTrace();
			}
		}
		// With an empty includes array nothing matches, and excludes are not checked.
		if (!matches) {
			if (log.isDebugEnabled())
				log.debug("matches() " + string + " result: false");
			return false;
		}
		for (String patternString: this.getExcludes ()) {
			try {
				pattern = Pattern.compile (patternString);
				if (pattern.matcher(string).matches()) {
					matches = false;
				}
			} catch (PatternSyntaxException ex) {
				ex.printStackTrace();
			}
		}
		if (log.isDebugEnabled())
			log.debug("matches() " + string + " result: " + matches);

      return matches;
   }
}
