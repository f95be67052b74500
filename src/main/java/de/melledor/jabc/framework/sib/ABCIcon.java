/*
 * Composes a Swing icon from a main icon, overlays pinned to its corners or center, an even gap
 * and an optional border. The constructor sizes it from the main icon plus the gap and hands the
 * owning cell to nested SVG and ABCIcon parts; paintIcon draws the main icon before the overlays
 * so they land on top, and getDisabledIcon caches a grayed copy.
 */
package de.melledor.jabc.framework.sib;

import de.jabc.api.svg.SVGIcon;
import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.border.Border;

/**
 * An icon composed of a main icon, optional overlay icons placed at
 * given positions, a surrounding gap and an optional border.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ABCIcon implements Icon {

    private Icon[] overlays;
    private Icon mainIcon;
    private Icon disabledIcon;
    private Border border;
    private IconPosition[] iconPositions;
    /**
     * Empty pixels on each side of the main icon, shifting everything painted.
     */
    private int gap = 0;
    /**
     * Set by the constructor to main width plus twice the gap, e.g. 32 + 2*2 = 36.
     */
    private int width = 32;
    private int height = 32;

    /**
     * Placement of an overlay on the main icon; northWest keeps it at the gap offset, east and
     * south values align it to the right or bottom edge.
     */
    public enum IconPosition {
        northWest,
        northEast,
        southWest,
        southEast,
        center
    }

    private ABCIcon(Icon[] overlays, Icon mainIcon, IconPosition[] iconPositions, Border border, int gap, SIBGraphCell cell){
        this.border = border;
        this.iconPositions = iconPositions;
        this.overlays = overlays;
        this.gap = gap;
        this.mainIcon = mainIcon;
        this.width = mainIcon.getIconWidth() + 2 * gap;
        this.height = mainIcon.getIconHeight() + 2 * gap;
        setParentCell(cell);
    }

    /**
     * Hands the cell to the main icon and each overlay that is an SVGIcon or ABCIcon, recursing
     * through nested ABCIcons; other types and null slots are skipped.
     */
    public void setParentCell(SIBGraphCell cell){
        if(mainIcon != null){
            if(mainIcon instanceof SVGIcon){
                ((SVGIcon) mainIcon).setParentCell(cell);
            }
            if(mainIcon instanceof ABCIcon){
                ((ABCIcon) mainIcon).setParentCell(cell);
            }
        }
        if (overlays != null) {
            for (Icon overlay : overlays) {
                if (overlay instanceof ABCIcon) ((ABCIcon) overlay).setParentCell(cell);
            }
            for (Icon overlay : overlays) {
                if (overlay instanceof SVGIcon) ((SVGIcon) overlay).setParentCell(cell);
            }
        }
    }

    public static ABCIcon createABCIcon(Icon[] overlays, Icon mainIcon, IconPosition[] iconPositions, Border border, int gap, SIBGraphCell cell) {
        return new ABCIcon(overlays, mainIcon, iconPositions, border, gap, cell);
    }

    public static ABCIcon createABCIcon(Icon[] overlays, Icon mainIcon, IconPosition[] iconPositions, int gap, SIBGraphCell cell) {
        return new ABCIcon(overlays, mainIcon, iconPositions, null, gap, cell);
    }

    public static ABCIcon createABCIcon(Icon[] overlays, Icon mainIcon, IconPosition[] iconPositions, int gap) {
        return new ABCIcon(overlays, mainIcon, iconPositions, null, gap, null);
    }

    public static ABCIcon createABCIcon(Icon mainIcon, int gap) {
        return new ABCIcon(null, mainIcon, null, null, gap, null);
    }


    public int getIconHeight() {
        return height;
    }

    public int getIconWidth() {
        return width;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        int gx, gy;
        // Without overlays, gap or border the main icon is simply drawn at x, y.
        if(overlays != null && overlays.length != 0 || gap != 0 || border != null){
            // Every overlay needs a position at its index, so extra overlays are rejected before
            // drawing.
            if(overlays != null && overlays.length > iconPositions.length){
                throw new IllegalArgumentException("overlaysIcon() overlays.length > iconPositions.length");
            }
            if(mainIcon != null){
                mainIcon.paintIcon(c, g, x + gap, y + gap);
            }
            for(int i=0; overlays != null && i < overlays.length; i++){
                if(overlays[i] != null){
                    gx = gap;
                    gy = gap;
                    // Example with gap 2, a 32-pixel main icon and an 8-pixel overlay: northEast
                    // gives gx = 2 + 32 - 8 = 26 and gy = 2; southEast also moves gy to 26.
                    if(iconPositions[i] == IconPosition.northEast || iconPositions[i] == IconPosition.southEast){
                        gx = gap + mainIcon.getIconWidth() - overlays[i].getIconWidth();
                    }
                    if(iconPositions[i] == IconPosition.southEast || iconPositions[i] == IconPosition.southWest){
                        gy = gap + mainIcon.getIconHeight() - overlays[i].getIconHeight();
                    }
                    if(iconPositions[i] == IconPosition.center){
                        // Centering uses integer division, so an odd size difference rounds toward
                        // the top left; with the numbers above gx = 2 + 24/2 = 14.
                        gx = gap + (mainIcon.getIconWidth() - overlays[i].getIconWidth())/2;
                        gy = gap + (mainIcon.getIconHeight() - overlays[i].getIconHeight())/2;
                    }
                    overlays[i].paintIcon(c, g, x + gx, y + gy);
                }
            }
            if(border != null){
                // The border spans the whole component from its origin, not the icon's x, y area.
                border.paintBorder(c, g, 0, 0, c.getWidth(), c.getHeight());
            }
        } else {
            if(mainIcon != null){
                mainIcon.paintIcon(c, g, x, y);
            }
        }
    }

    public Icon getDisabledIcon() {
        if (disabledIcon == null) {
            Icon[] disabledOverlays = null;
            if (overlays != null) {
                disabledOverlays = new Icon[overlays.length];
                int i = 0;
                for (Icon overlay : overlays) {
                    disabledOverlays[i] = getDisabledIcon(overlay);
                    i++;
                }
            }
            Icon disabledMainIcon = getDisabledIcon(mainIcon);
            // Built once and cached; the copy keeps positions and gap but has no border or parent
            // cell.
            disabledIcon = createABCIcon(disabledOverlays, disabledMainIcon, iconPositions, gap);
        }
        return disabledIcon;
    }

    private Icon getDisabledIcon(Icon icon) {
        // ImageIcons are grayed with GrayFilter, ABCIcon and SVGIcon build their own disabled
        // forms, and any other icon, including null, is returned as is.
        if (icon instanceof ImageIcon) {
            return new ImageIcon(GrayFilter.createDisabledImage(((ImageIcon) icon).getImage()));
        } else if (icon instanceof ABCIcon) {
            return ((ABCIcon) icon).getDisabledIcon();
        } else if (icon instanceof SVGIcon) {
            return ((SVGIcon) icon).getDisabledIcon();
        } else {
            return icon;
        }
    }

    public Icon getMainIcon() {
        return mainIcon;
    }

    public void setMainIcon(Icon mainIcon) {
        this.mainIcon = mainIcon;
    }


}
