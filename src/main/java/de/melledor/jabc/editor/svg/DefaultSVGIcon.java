package de.melledor.jabc.editor.svg;

import de.jabc.api.svg.SVGIcon;
import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Dimension2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.batik.anim.dom.SAXSVGDocumentFactory;
import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.DocumentLoader;
import org.apache.batik.bridge.GVTBuilder;
import org.apache.batik.bridge.UserAgent;
import org.apache.batik.bridge.UserAgentAdapter;
import org.apache.batik.gvt.GraphicsNode;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.svg.SVGDocument;

/**
 * An icon that paints an SVG document. Parsing and rendering are done by Batik: the document is
 * built once into a graphics tree, which is painted at the icon's position.
 */
@Revision("$Revision$ $Date$")
public class DefaultSVGIcon implements SVGIcon {

	/**
	 * Size used while no document is loaded or the document gives none.
	 */
	private static final int DEFAULT_SIZE = 32;

	/**
	 * If true, the drawing is moved so that its painted bounds start at the icon's corner, and
	 * the icon is as large as these bounds.
	 */
	private boolean translate;

	/**
	 * Null until a document has loaded. Until then paintIcon paints nothing.
	 */
	private GraphicsNode node;
	private Rectangle2D bounds;
	/**
	 * The icon stays 32 by 32 if no document gives a size of at least one pixel.
	 */
	private int width = DEFAULT_SIZE;
	private int height = DEFAULT_SIZE;
	private SIBGraphCell cell;

	public DefaultSVGIcon(boolean translate) {
		this.translate = translate;
	}

	/**
	 * IO failures are rethrown unchecked. A failed load leaves the previous drawing and size in
	 * place.
	 */
	public void loadIconFromURI(String uri) {
		try {
			load(newFactory().createSVGDocument(uri));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A null location is allowed; relative references in the document then cannot be resolved.
	 */
	public void loadIconFromReader(String location, Reader reader) {
		try {
			load(newFactory().createSVGDocument(location, reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static SAXSVGDocumentFactory newFactory() {
		return new SAXSVGDocumentFactory(XMLResourceDescriptor.getXMLParserClassName());
	}

	/**
	 * Builds the graphics tree of the document and takes the icon size from the document's width
	 * and height, or from the painted bounds when translating.
	 */
	private void load(SVGDocument document) {
		UserAgent agent = new UserAgentAdapter();
		BridgeContext context = new BridgeContext(agent, new DocumentLoader(agent));
		// STATIC builds the tree without scripting or animation support. The context is not kept
		// after loading.
		context.setDynamicState(BridgeContext.STATIC);
		node = new GVTBuilder().build(context, document);
		Dimension2D size = context.getDocumentSize();
		// These are the bounds of what is actually painted. They are null for a document that
		// paints nothing, and size then falls back to the document size.
		bounds = node.getPrimitiveBounds();
		if (translate && bounds != null) {
			// The size is rounded up so a fractional drawing is not clipped: bounds 10.2 by 5.5
			// give an 11 by 6 icon.
			size = new java.awt.Dimension((int) Math.ceil(bounds.getWidth()), (int) Math
					.ceil(bounds.getHeight()));
		}
		// A size under one pixel is ignored, which keeps the previous size or the default of 32.
		if (size != null && size.getWidth() >= 1 && size.getHeight() >= 1) {
			width = (int) Math.ceil(size.getWidth());
			height = (int) Math.ceil(size.getHeight());
		}
	}

	public int getIconWidth() {
		return width;
	}

	public int getIconHeight() {
		return height;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (node == null)
			return;
		// Painting works on a copy of the graphics, so the hint and translations do not reach the
		// caller's graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.translate(x, y);
		if (translate && bounds != null)
			g2.translate(-bounds.getX(), -bounds.getY());
		node.paint(g2);
		g2.dispose();
	}

	public void setParentCell(SIBGraphCell cell) {
		this.cell = cell;
	}

	/**
	 * The grayed image of this icon as painted now.
	 */
	public Icon getDisabledIcon() {
		// The result is a snapshot at the current size. A later load does not change the icon
		// returned here.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.createGraphics();
		// paintIcon never uses the component, so null can be passed.
		paintIcon(null, g, 0, 0);
		g.dispose();
		return new ImageIcon(GrayFilter.createDisabledImage(image));
	}

}
