package de.melledor.jabc.framework.util.stringfilter;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class DefaultStringFilter extends AbstractStringFilter implements
		StringFilter {

	/**
	 * By default everything is included and nothing excluded.
	 */
	protected String[] includes = ALL;
	protected String[] excludes = NONE;

	public DefaultStringFilter() {
	}

	/**
	 * The arrays are stored by reference, so later changes to them affect the filter. A null array
	 * makes matches() throw when it iterates.
	 */
	public DefaultStringFilter(String[] includes, String[] excludes) {
		this.includes = includes;
		this.excludes = excludes;
	}

	@Override
	public String[] getIncludes() {
		return includes;
	}

	public void setIncludes(String[] includes) {
		this.includes = includes;
	}

	@Override
	public String[] getExcludes() {
		return excludes;
	}

	public void setExcludes(String[] excludes) {
		this.excludes = excludes;
	}

}
