package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Filters offered when choosing the class of a reference. Generated code leaves it out.
 */
@Revision("$Revision$ $Date$")
public class ClassChooserInfo {

	private String[] interfaceFilters;
	private String[] annotationFilters;
	private boolean showOnlyFiltered;
	private boolean onlyInterfaces;

	public ClassChooserInfo(String[] interfaceFilters, String[] annotationFilters, boolean showOnlyFiltered,
			boolean onlyInterfaces) {
		// The arrays are kept, not copied, and the getters return the same arrays.
		this.interfaceFilters = interfaceFilters;
		this.annotationFilters = annotationFilters;
		this.showOnlyFiltered = showOnlyFiltered;
		this.onlyInterfaces = onlyInterfaces;
	}

	public String[] getInterfaceFilters() {
		return interfaceFilters;
	}

	public String[] getAnnotationFilters() {
		return annotationFilters;
	}

	public boolean isShowOnlyFiltered() {
		return showOnlyFiltered;
	}

	public boolean isOnlyInterfaces() {
		return onlyInterfaces;
	}
}
