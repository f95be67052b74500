package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.SIBGraph;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibloader.SIBFinder;
import de.melledor.jabc.framework.xstream.XStreamUtil;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.jgraph.graph.GraphConstants;

/**
 * Diese Klasse stellt Methoden zum Klonen und zum Lesen/Schreiben von
 * XML-Dateien für <code>SIBGraphModel</code>-Objekte zur Verfügung.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBGraphModelFactory {

	/**
	 * Version string written to the model XML.
	 */
	public final static String CURRENT_MODEL_VERSION = "1.0";
	/**
	 * Header written before the XStream output; it declares ISO-8859-1, which matches the charset
	 * read and write use for files.
	 */
	public final static String XML_ENCODING = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";
	public static final String VER = "version";
	public static final String GRAPHMODEL_TOKEN = "graphModel";
	public static final String EDGE_TOKEN = "edge";
	public static final String SIB_TOKEN = "sib";
	public static final String NAME_TOKEN = "name";
	public static final String ID_TOKEN = "id";
	public static final String GRAPH_PARAMETER_TOKEN = "graphParameter";
	
	/**
	 * Klont (tief) die im Array enthaltenen Objekte. Enthaltene Verbindungen
	 * werden dabei entsprechend der Kopie hergestellt.
	 * 
	 * @param cells
	 *            Ein Array aus Objekten
	 * @return Die Kopien der gegebenen Objekt
	 */
	public static Object[] clone(Object[] cells) {
		// cloned[i] always corresponds to cells[i]; the second pass and searchClone in
		// SIBGraphModelMacros depend on that index pairing.
		Object[] cloned = new Object[cells.length];
		// Erstmal alles kopieren, ohne Rücksicht auf Verbindungen
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] instanceof SIBGraphCell) {
				cloned[i] = ((SIBGraphCell) cells[i]).clone();
			} else if (cells[i] instanceof SIBGraphEdge) {
				cloned[i] = ((SIBGraphEdge) cells[i]).clone();
			} else if (cells[i] instanceof PaintCell) {
				cloned[i] = ((PaintCell) cells[i]).clone();
			} else
				throw new IllegalArgumentException("clone() "
						+ "Falscher Objekttyp " + cells[i].getClass().getName());
		}
		// Jetzt die Verbindungen wieder neu hinzufügen
		for (int i = 0; i < cloned.length; i++) {
			if (cloned[i] instanceof SIBGraphEdge) {
				// The original edge at the same index tells which original cells it connected.
				SIBGraphEdge edge = (SIBGraphEdge) cells[i];
				SIBGraphEdge clonedEdge = (SIBGraphEdge) cloned[i];
				// The clone may still point at the original ports; clearing them first means an
				// endpoint outside the cloned set stays null instead of linking into the source
				// graph.
				clonedEdge.setSource(null);
				clonedEdge.setTarget(null);
				// Welche Kanten waren mit dem kopierten Knoten verbunden?
				for (int j = 0; j < cells.length; j++) {
					if (cells[j] instanceof SIBGraphCell) {
						// Uses identity, so only cells that are in this same array are reconnected
						// to their copies.
						if (edge.getSourceCell() == cells[j]) {
							clonedEdge.setSource(((SIBGraphCell) cloned[j])
									.getPort());
							((SIBGraphCell) cloned[j]).getPort()
									.addEdge(clonedEdge);
						}
						if (edge.getTargetCell() == cells[j]) {
							clonedEdge.setTarget(((SIBGraphCell) cloned[j])
									.getPort());
							((SIBGraphCell) cloned[j]).getPort()
									.addEdge(clonedEdge);
						}
					}
				}
			}
		}

		return cloned;
	}

	/**
	 * Lädt ein <code>SIBGraphModel</code>-Objekt aus einer XML-Datei
	 * 
	 * @param loader
	 *            Der <code>SIBFinder</code> der für das Laden der einzelnen
	 *            SIB-Klassen benutzt werden soll
	 * @param file
	 *            Das <code>File</code>-Objekt für die XML-Datei
	 * @return Das geladene Modell
	 */
	public static SIBGraphModel read(SIBFinder loader, File file) throws IOException {
		assert loader != null : "read() AssertError: loader != null";
		assert file != null : "read() AssertError: file != null";
		// The file is decoded as ISO-8859-1 to match the header write() puts out; the file reader
		// is closed whether reading succeeds or throws.
		final Reader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),  "ISO-8859-1"));
		final SIBGraphModel model;
		try {
			model = read(loader, reader);
		} finally {
			reader.close();
		}
		// Records where the model came from; this does not mark it changed.
		SIBGraphModelConstants.setFilename(model, file.getAbsolutePath());
		return model;
	}

	/**
	 * Unlike the file variant, this sets no filename, so getFilename returns "" for such a model.
	 */
	public static SIBGraphModel read(SIBFinder loader, Reader reader) throws IOException {
		assert loader != null : "read() AssertError: loader != null";
		assert reader != null : "read() AssertError: reader != null";
		return (SIBGraphModel) XStreamUtil.fromXML(reader, loader);
	}
	
	/**
	 * Schreibt ein <code>SIBGraphModel</code>-Objekt in eine XML-Datei
	 * 
	 * @param model
	 *            Das zu schreibende Modell
	 * @param file
	 *            Das <code>File</code>-Objekt für die XML-Datei
	 */
	public static void write(SIBGraphModel model, File file) throws IOException {
		// The whole XML is built in memory first, so a serialisation failure throws before the
		// target file is opened and truncated.
		final StringWriter strWriter = new StringWriter();
		write(model, new BufferedWriter(strWriter));
		// Same charset as declared in XML_ENCODING.
		final Writer writer = new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1");
		try {
			writer.write(strWriter.toString());
			writer.flush();
		} finally {
			writer.close();
		}
		// Cleared only after a successful write and close; if writing throws, the model stays
		// marked changed.
		SIBGraphModelConstants.setChanged(model, false);
	}

	/**
	 * Schreibt ein <code>SIBGraphModel</code>-Objekt in einen Stream
	 * 
	 * @param model
	 *            Das zu schreibende Modell
	 * @param writer
	 *            Der unterliegende Stream
	 */
	public static void write(SIBGraphModel model, Writer writer) throws IOException {
		// The header goes first, so the writer must be fresh.
		writer.write(XML_ENCODING);
		// The caller owns this writer; it is neither flushed nor closed here.
		XStreamUtil.toXML(model, writer);
	}
	
	/**
	 * Rückt alle übergebenen Knoten/Edges <code>indent</code> viele Schritte
	 * nach unten/rechts.
	 * 
	 * @param graph
	 *            Der <code>SIBGraph</code>, in welchem sich die übergebenen Zellen befinden
	 * @param cells
	 *            Ein Array aus Knoten/Edges
	 * @param indent
	 *            Enthält die Anzahl der Schritte
	 */
	public static void indent(SIBGraph graph, Object[] cells, int indent) {
		// Zero steps move nothing, so snapping is skipped as well.
		if (indent == 0)
			return;
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] instanceof SIBGraphCell) {
				SIBGraphCell sib = (SIBGraphCell) cells[i];
				Rectangle2D bounds = GraphConstants
						.getBounds(sib.getAttributes());
				// Each step moves by DELTA_X and DELTA_Y; e.g. indent 2 with DELTA_X 10 moves x by
				// 20 before snapping to the grid.
				Point2D newPosition = graph.snap(new Point2D.Double(bounds
						.getX()
						+ indent * graph.DELTA_X, bounds.getY() + indent
						* graph.DELTA_Y));
				// Changes the bounds object held in the attribute map in place; nothing is written
				// back.
				bounds.setRect(newPosition.getX(), newPosition.getY(), bounds
						.getWidth(), bounds.getHeight());
			} else if (cells[i] instanceof PaintCell) {
				PaintCell cell = (PaintCell) cells[i];
				Rectangle2D bounds = GraphConstants.getBounds(cell
						.getAttributes());
				Point2D newPosition = graph.snap(new Point2D.Double(bounds
						.getX()
						+ indent * graph.DELTA_X, bounds.getY() + indent
						* graph.DELTA_Y));
				bounds.setRect(newPosition.getX(), newPosition.getY(), bounds
						.getWidth(), bounds.getHeight());
			} else if (cells[i] instanceof SIBGraphEdge) {
				SIBGraphEdge edge = (SIBGraphEdge) cells[i];
				List<?> points = GraphConstants.getPoints(edge.getAttributes());
				// Edges without stored control points are left unchanged.
				if (points != null) {
					Iterator<?> iter = points.iterator();
					while (iter.hasNext()) {
						Point2D point = (Point2D) iter.next();
						// Each control point is shifted and snapped in place inside the edge's
						// point list.
						point.setLocation(graph
								.snap(new Point2D.Double(point.getX() + indent
										* graph.DELTA_X, point.getY() + indent
										* graph.DELTA_Y)));
					}
				}
			} else
				throw new IllegalArgumentException("clone() "
						+ "wrong object type");
		}
	}
}
