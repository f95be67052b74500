package de.melledor.jabc.framework.sibgraph;

import de.melledor.jabc.framework.util.StringUtil;
import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sib.SIBProxyFactory;
import de.melledor.jabc.framework.sibloader.SIBFinder;
import de.melledor.jabc.framework.util.SwingUtil;
import de.melledor.jabc.sib.ProxySIB;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;

import org.jgraph.graph.GraphConstants;

/**
 * Factory class to instantiate <code>SIBGraphCell</code> instances dynamically.
 * 
 * @see de.melledor.jabc.framework.sibgraph.SIBGraphCell
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBGraphCellFactory {

	/**
	 * Default icon for SIB graphcells.
	 */
	private static Icon DEFAULT_SIB_ICON = SwingUtil.loadSVGIconFromLocation(
			SIBGraphIcons.SIB_SVG, ABCClassLoader.getClassLoader(),
			SIBGraphIcons.DEFAULT_SIB_ICON);

	/**
	 * Icon for a SIBGraphCells with loaded underlying SIB graph.
	 */
	private static Icon GRAPH_LOADED = SwingUtil.loadSVGIconFromLocation(
			SIBGraphIcons.GRAPH_LOADED_SVG, ABCClassLoader.getClassLoader(),
			SIBGraphIcons.GRAPH_LOADED);

	/**
	 * Icon for a SIBGraphCells with missing underlying SIB graph.
	 */
	private static Icon GRAPH_MISSING = SwingUtil
			.getBase64Icon(SIBGraphIcons.GRAPH_MISSING);

	/**
	 * Icon for a SIBGraphCells with not loaded underlying SIB graph.
	 */
	private static Icon GRAPH_NOT_LOADED = SwingUtil.loadSVGIconFromLocation(
			SIBGraphIcons.GRAPH_NOT_LOADED_SVG, ABCClassLoader
					.getClassLoader(), SIBGraphIcons.GRAPH_NOT_LOADED);

	/**
	 * Weak mapping of SIB objects to the graphcells created for them.
	 */
	private static Map<Object, WeakReference<SIBGraphCell>> createdSIBGraphCells = new WeakHashMap<Object, WeakReference<SIBGraphCell>>();

	/**
	 * This method finds the sib specified by the UID via the
	 * <code>SIBFinder</code>.
	 * 
	 * @param loader
	 *            the SIB loader.
	 * @param id
	 *            the SIB ID of the new SIB.
	 * @param uid
	 *            the UID of the SIB.
	 * @param position
	 *            the position of the newly created graphcell.
	 * @param parameter
	 *            parameter values for the new SIB, maybe null.
	 * @param taxonomy
	 *            the taxonomy of the new SIB.
	 * @return the created <code>SIBGraphCell</code> instance.
	 */
	public static SIBGraphCell createSIBGraphCell(SIBFinder loader, String id,
			String uid, Point2D position, Map<?, ?> parameter, String taxonomy) {

		SIBClassWrapper wrapper = loader.findSIB(uid);
		return createSIBGraphCell(loader, wrapper, id, uid, position, parameter,
				taxonomy);
	}

	/**
	 * Creates a graphcell for the given SIB instance.
	 * 
	 * @param sib
	 *            the SIB instance.
	 * @param id
	 *            the SIB ID.
	 * @return the created <code>SIBGraphCell</code> instance.
	 */
	public static SIBGraphCell createSIBGraphCell(Object sib, String id) {
		SIBClassWrapper wrapper = new SIBClassWrapper(sib.getClass());
		Object proxy = SIBProxyFactory.newInstance(id, wrapper, sib.getClass()
				.getName());

		SIBGraphCell cell = new SIBGraphCell((SIB) proxy);
		// Registered under the object the cell's SIB reports, so findCell must be given that
		// object.
		createdSIBGraphCells.put(cell.getSIB().getObject(),
				new WeakReference<SIBGraphCell>(cell));
		return cell;
	}

	/**
	 * Creates a SIB graphcell. If the parameters don't fit the SIB, the
	 * unknown SIB is used instead.
	 * 
	 * @param loader
	 *            the SIB loader.
	 * @param wrapper
	 *            the SIB wrapper.
	 * @param id
	 *            the SIB.
	 * @param uid
	 *            the UID of the SIB.
	 * @param position
	 *            the position of the newly created graphcell.
	 * @param parameter
	 *            the parameter mapping.
	 * @param taxonomy
	 *            the taxonomy.
	 * @return the created <code>SIBGraphCell</code> instance.
	 */
	public static SIBGraphCell createSIBGraphCell(SIBFinder loader,
			SIBClassWrapper wrapper, String id, String uid, Point2D position,
			Map<?, ?> parameter, String taxonomy) {

		SIB sib = (SIB) SIBProxyFactory.newInstance(id, wrapper, taxonomy);

		boolean compatible = true;
		// Proxy and graph SIBs skip the parameter check, and a null parameter map counts as
		// compatible.
		if (!sib.isProxySIB() && !sib.isGraphSIB() && (parameter != null)) {
			for (Iterator<?> iter = parameter.keySet().iterator(); iter
					.hasNext();) {
				// Keys must be Strings; any other key type throws ClassCastException here.
				String key = (String) iter.next();
				if (!sib.getClassWrapper().hasField(key)) {
					compatible = false;
					break;
				}

				if (parameter.get(key) != null && sib.getSIBParameter(key) != null) {
					// Compares against the class of the SIB's current parameter value: the given
					// value must be of that class or a subclass. A null value always passes.
					if (!sib.getSIBParameter(key).getClass().isAssignableFrom(
							parameter.get(key).getClass())) {
						compatible = false;
						break;
					}
				}
			}
		}
		if (!compatible) {
			// If any key is not a field of the SIB, or any non-null value cannot be held by that
			// parameter, the SIB found under this fixed UID replaces it. The id and taxonomy stay
			// the same.
			wrapper = loader.findSIB(ProxySIB.UID);
			sib = (SIB) SIBProxyFactory.newInstance(id, wrapper, taxonomy);
		}

		// Runs after the fallback, so a proxy SIB records the UID that was asked for, not the one
		// its wrapper was found under.
		if (sib.isProxySIB()) {
			setProxyOriginalUID(sib.getObject(), uid);
		}

		SIBGraphCell cell = new SIBGraphCell(sib);

		Map<?, ?> map = cell.getAttributes();
		// A given position becomes the top-left corner of a fixed 200 x 100 box: (50, 30) gives x
		// 50 to 250 and y 30 to 130. With a null position no bounds are set.
		if (position != null)
			GraphConstants.setBounds(map, new Rectangle2D.Double(position
					.getX(), position.getY(), 200, 100));

		// The map holds its keys weakly, so the entry goes once the SIB object is unreachable. The
		// cell is held weakly too, so it can be collected while the SIB lives. A later cell for
		// the same SIB object replaces the entry.
		createdSIBGraphCells.put(sib.getObject(),
				new WeakReference<SIBGraphCell>(cell));
		return cell;
	}

	/**
	 * Calls the <code>setOriginalUID()</code> method of the proxy SIB.
	 * 
	 * @param sib
	 *            the proxy instance.
	 * @param uid
	 *            the UID of the proxied SIB.
	 */
	public static void setProxyOriginalUID(Object sib, String uid) {
		// Without -ea a null sib still fails, but inside the try, so it surfaces as
		// IllegalStateException.
		assert sib != null : "setProxyOriginalUID() AssertError: sib != null";

		try {
			// getMethod only finds public methods on the runtime class. A missing method, access
			// failure or exception thrown by the call is rethrown as IllegalStateException.
			Method method = sib.getClass().getMethod("setOriginalUID",
					new Class<?>[] { String.class });
			method.invoke(sib, new Object[] { uid });
		} catch (Exception e) {
			throw new IllegalStateException(
					"setProxyOriginalUID(): setProxyOriginalUID "
							+ e.toString());
		}
	}

	/**
	 * Returns the corresponding <code>SIBGraphCell</code> instance for a SIB
	 * object, if it was created by this factory class.
	 * 
	 * If all references were freed, the stored weak reference may return null.
	 * 
	 * @param sib
	 *            the SIB.
	 * @return the corresponding <code>SIBGraphCell</code> instance.
	 */
	@Deprecated
	public static SIBGraphCell findCell(Object sib) {
		// Null means either the object was never registered or its cell has been collected.
		WeakReference<SIBGraphCell> ref = createdSIBGraphCells.get(sib);
		if (ref != null)
			return ref.get();
		return null;
	}

	/**
	 * Returns the default icon used for all newly created SIBs.
	 * 
	 * @return the default icon for a SIB.
	 */
	public static Icon getDefaultSIBIcon() {
		return DEFAULT_SIB_ICON;
	}

	/**
	 * Returns the icon used for all not loaded SIB graphs
	 * 
	 * @return the icon for a not loaded SIB graph.
	 */
	protected static Icon getGraphNotLoadedIcon() {
		return GRAPH_NOT_LOADED;
	}

	/**
	 * Returns the icon used for all loaded SIB graphs
	 * 
	 * @return the icon for a loaded SIB graph.
	 */
	protected static Icon getGraphLoadedIcon() {
		return GRAPH_LOADED;
	}

	/**
	 * Returns the icon used for all missing SIB graphs
	 * 
	 * @return the icon for a missing SIB graph.
	 */
	protected static Icon getGraphMissingIcon() {
		return GRAPH_MISSING;
	}

	/**
	 * Parses a position of the form "x,y" into a point.
	 */
	public static Point2D createPoint2D(String position) {
		// For "120.5,40" this yields (120.5, 40.0). A part that is not a number makes the Double
		// constructor throw NumberFormatException.
		Double x = new Double(StringUtil.getBasename(position, ","));
		Double y = new Double(StringUtil.getEnding(position, ","));

		return new Point2D.Double(x.doubleValue(), y.doubleValue());
	}
}
