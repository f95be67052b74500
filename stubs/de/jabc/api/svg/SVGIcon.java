/*
 * Stand-in for de.jabc.api.svg.SVGIcon of the maker's API, which no registry serves.
 * Holds only the members this code base calls.
 */
package de.jabc.api.svg;

import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

import java.io.Reader;

import javax.swing.Icon;

public interface SVGIcon extends Icon {

    /**
     * Loads the SVG document read from the reader; location is its base URI.
     */
    void loadIconFromReader(String location, Reader reader);

    /**
     * Loads the SVG document found at the given URI.
     */
    void loadIconFromURI(String uri);

    /**
     * Sets the cell this icon is shown on.
     */
    void setParentCell(SIBGraphCell cell);

    /**
     * Returns the grayed form of this icon.
     */
    Icon getDisabledIcon();

}
