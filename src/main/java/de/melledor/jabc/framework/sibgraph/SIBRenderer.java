/*
 * Paints SIB vertices. installAttributes styles the plain text label with HTML according to flags
 * stored on the SIB. paintSelectionBorder and getPerimeterPoint both use the icon's rectangle,
 * centred at the top of the cell, instead of the full cell bounds. As a result, the selection
 * frame and the edge endpoints fit the icon rather than the icon plus its label.
 */
package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.sib.ProxySIB;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.Icon;
import javax.swing.UIManager;

import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

/**
 * A subclass of VertexRenderer that paints no border and draws the
 * selection/highlighted indicator only around the cell's icon.
 */
@Revision("$Revision: 6754 $ $Date: 2009-10-15 10:12:35 +0200 (Do, 15. Okt 2009) $")
public class SIBRenderer extends VertexRenderer {

	/**
	 * Compared with equals, so any stored Boolean true matches, not only this instance.
	 */
	private static final Boolean TRUE = new Boolean(true);

	protected void installAttributes(CellView view) {
		super.installAttributes(view);

		// paint no border of any kind
		setBorder(null);
		// Keeps the icon and label at the top, which is where paintSelectionBorder and
		// getPerimeterPoint place the icon.
		setVerticalAlignment(TOP);

		Object cell = view.getCell();
		if (cell instanceof SIBGraphCell) {
			String label = getText();
			// Labels that already contain HTML are left as they are, so existing markup is never
			// wrapped again.
			if (label != null && label.indexOf("<html>") == -1) {
				SIB sib = ((SIBGraphCell)cell).getSIB();
				boolean bold = false;
				boolean italic = false;
				boolean strike = false;
				boolean underline = false;
				
				Object ret = sib.getUserObject(SIB.RETURN);
				if (ret != null && TRUE.equals(ret)) {
					bold = true;
				}
				ret = sib.getUserObject(SIB.PARAMETER);
				if (ret != null && TRUE.equals(ret)) {
					italic = true;
				}
				if (sib.isProxySIB() && ProxySIB.isReplacingSIB(sib.getObject())) {
					strike = true;
				}
				if (((SIBGraphCell)cell).isStartCell()) {
					underline = true;
				}

				boolean unannotated = false;
				// A SIB with no "ABC$ANNOTATION" user object is shown in a separate colour.
				if(sib.getUserObject("ABC$ANNOTATION") ==  null) { 
					unannotated = true; 
				}

				// Tags are closed in reverse order so they stay nested. For example, an
				// unannotated start cell labelled "Init" becomes <html><u><font
				// color='#666699'>Init</font></u></html> when UIManager provides no colour.
				if (label != null && (bold || italic || strike || underline || unannotated)) {
					StringBuffer b = new StringBuffer();
					b.append("<html>");
					if (bold) {
						b.append("<b>");
					}
					if (italic) {
						b.append("<i>");
					}
					if (strike) {
						b.append("<s>");
					}
					if (underline) {
						b.append("<u>");
					}
					if (unannotated) {
						// The colour can be set through UIManager under UNANNOTATED_COLOR; the hex
						// value is the fallback.
						String color = UIManager.getString(UNANNOTATED_COLOR);
						if (color== null) color = "#666699";
						b.append(String.format("<font color='%s'>", color));
					}
					b.append(label);
					if (unannotated) {
						b.append("</font>");
					}
					if (underline) {
						b.append("</u>");
					}
					if (strike) {
						b.append("</s>");
					}
					if (italic) {
						b.append("</i>");
					}
					if (bold) {
						b.append("</b>");
					}
					b.append("</html>");
					setText(b.toString());
				}
			}
		}
	}

	/**
	 * Only paint borders if one of the children or this vertex
	 * is currently selected.
	 * In order to paint the border, the icon is needed.
	 */
	protected void paintSelectionBorder(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		Stroke previousStroke = g2.getStroke();
		g2.setStroke(GraphConstants.SELECTION_STROKE);
		// Colour priority: a selected child uses gridColor, a focused selected cell uses
		// lockedHandleColor, and a plain selected cell uses highlightColor.
		if (childrenSelected || selected) {
			if (childrenSelected)
				g.setColor(gridColor);
			else if (hasFocus && selected)
				g.setColor(lockedHandleColor);
			else if (selected)
				g.setColor(highlightColor);

			// The frame is the size of the icon and centred horizontally. For a 60-pixel-wide
			// component with a 32x32 icon, it is drawn at x=14, width 32, height 31.
			Dimension d = getSize();
			// The cast relies on this renderer only being used for SIBGraphCell views.
			SIBGraphCell cell = (SIBGraphCell) view.getCell();
			Icon icon = GraphConstants.getIcon(cell.getAttributes());
			if (icon != null) {
				int iconwidth = icon.getIconWidth();
				int iconheight = icon.getIconHeight();
				// The width is reduced by one when the icon fills the whole width, so the right
				// edge stays inside the component.
				g.drawRect(d.width / 2 - iconwidth / 2, 0,
					iconwidth == d.width ? iconwidth - 1 : iconwidth, iconheight - 1);
			}
		}
		// The stroke is restored so later painting does not use the selection stroke.
		g2.setStroke(previousStroke);
	}

	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		// Adds 8 pixels of horizontal padding.
		dim.setSize(dim.getWidth() + 8, dim.getHeight());
		return dim;
	}

	public Point2D getPerimeterPoint(VertexView view, Point2D source, Point2D p) {

		Rectangle2D bounds = view.getBounds();
		double x = bounds.getX();
		double y = bounds.getY();
		double width = bounds.getWidth();
		double height = bounds.getHeight();
		// For SIB cells, the rectangle is shrunk to the icon, centred at the top of the bounds, so
		// edges end at the icon and not at the label.
		if (view.getCell() instanceof SIBGraphCell) {
			Icon icon = GraphConstants.getIcon(view.getAllAttributes());
			if (icon != null) {
				x = x + (width / 2.0) - (icon.getIconWidth() / 2);
				width = icon.getIconWidth();
				height = icon.getIconHeight();
			}
		}
		double xCenter = x + width / 2.0;
		double yCenter = y + height / 2.0;
		double dx = p.getX() - xCenter; // Compute Angle
		double dy = p.getY() - yCenter; // Using Arctan
		double alpha = Math.atan2(dy, dx);
		double xout = 0, yout = 0;
		double pi = Math.PI;
		double pi2 = Math.PI / 2.0;
		double beta = pi2 - alpha;
		// t is the angle from the centre to the lower-right corner. Comparing alpha against ±t and
		// π−t decides which edge the ray toward p crosses.
		double t = Math.atan2(height, width); // Special Angle
		if ((alpha < -pi + t) || (alpha > pi - t)) { // Left Edge
			xout = x;
			yout = yCenter - width * Math.tan(alpha) / 2;
		} else if (alpha < -t) { // Top Edge
			yout = y;
			xout = xCenter - height * Math.tan(beta) / 2;
		} else if (alpha < t) { // Right Edge
			xout = x + width;
			yout = yCenter + width * Math.tan(alpha) / 2;
		} else { // Bottom Edge
			yout = y + height;
			xout = xCenter + height * Math.tan(beta) / 2;
		}
		return new Point2D.Double(xout, yout);
	}

	public static final String UNANNOTATED_COLOR = "SIBRenderer.labelColor.unannotated";

}
