/*
 * Builds Swing icons and places windows on screen. Icons come from SVG sources (a reader, a file,
 * a class-loader resource, or base64 of a zipped SVG), from base64 raster data, or from text that
 * a hidden label paints into an image. Every SVG path can end in a raster fallback when SVG
 * support is absent or loading fails. The static SVG flag is set once at class load by trying to
 * create an SVG icon, and all fallback-aware loaders consult it. The two textIcon renderers each
 * reuse one lazily built label inside a frame, reconfiguring it on every call; the remaining
 * helpers queue repaint or focus work on the event thread and bind the Escape key.
 */
package de.melledor.jabc.framework.util;

import de.jabc.api.svg.SVGIcon;
import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.sib.ABCIcon;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.zip.ZipInputStream;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SwingUtil {
    private static Logger log = Logger.getLogger(SwingUtil.class);
    /**
     * Shared by textIcon calls: built on the first call and reconfigured on each later one, so
     * every image reflects only that call's settings.
     */
    private static JLabel label = null;
    private static JLabel iconLabel = null;
    private static JFrame frame = null;
    private static JFrame iconFrame = null;
    private static final Border SIB_BORDER = BorderFactory.createCompoundBorder(
            BorderFactory.createMatteBorder(2, 2, 2, 2, Color.WHITE), BorderFactory
                    .createLineBorder(Color.BLACK));
    private static final Color SIB_YELLOW = new Color(255, 247, 222);
    private static final Font SIB_FONT = new Font("Dialog", Font.PLAIN, 12);
    /**
     * True only if the static block below could create an SVG icon.
     */
    private static final boolean SVG;

    static {
        boolean svg = true;
        // Throwable is caught because a missing SVG class surfaces as an Error rather than an
        // Exception; catching it lets class initialisation finish with SVG set to false.
        try {
            DefaultSVGIconLoader.createSVGIcon(false);
        } catch (Throwable t) {
            svg = false;
        }
        SVG = svg;
    }

    public SwingUtil() {
    }

    /**
     * Centers a JFrame vertically and horizontally on primary screen.
     * Does nothing if the screen size is invalid or the frame is larger than the screen.
     */
    @Deprecated
    public static void center(Window frame) {
        assert frame != null : "center() AssertError: frame != null";

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // A zero or negative screen dimension leaves the window where it is.
        if (screenSize.height <= 0 || screenSize.width <= 0) {
            return;
        }

        Dimension frameSize = frame.getSize();

        // A window taller or wider than the screen is not moved at all.
        if (frame.getHeight() > screenSize.height || frame.getWidth() > screenSize.width) {
            return;
        }

        // Example: screen 1920x1080 and frame 800x600 give the location (960-400, 540-300) = (560,
        // 240).
        frame.setLocation((screenSize.width / 2) - (frameSize.width / 2), (screenSize.height / 2) -
                (frameSize.height / 2));
    }                              

    /**
     * Centers a frame vertically and horizontally in/on another frame.
     */
    @Deprecated
    public static void center(Window frame, Window parent) {
        assert frame != null : "center() AssertError: frame != null";
        assert parent != null : "center() AssertError: parent != null";

        Point parentLocation = parent.getLocationOnScreen();
        Dimension parentSize = parent.getSize();

        Dimension frameSize = frame.getSize();

        // Example: parent at (100,50) sized 400x300 and frame 200x100 give (100+200-100,
        // 50+150-50) = (200,150).
        frame.setLocation(
                parentLocation.x + parentSize.width / 2 - frameSize.width / 2,
                parentLocation.y + parentSize.height / 2 - frameSize.height / 2);
    }

    public static void topright(Window frame) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = frame.getSize();

        // Puts the frame's right edge on the screen's right edge, with its top at y = 0.
        frame.setLocation(screenSize.width - frameSize.width, 0);
    }

    /**
     * Overlays the given icons on a base icon.
     */
    @Deprecated
    public static Icon overlayIcon(Icon icon, Icon[] overlay, ABCIcon.IconPosition[] position,
                         int gap, Border border) {
        // createABCIcon takes the overlays first, then the base icon, and the border before the
        // gap, so the arguments are reordered here.
        return ABCIcon.createABCIcon(overlay, icon, position, border, gap, null);
    }

    public static Icon textIcon(String text) {
        // Defaults: black text on a light yellow background, inside a white matte border wrapped
        // around a black line border, in plain 12 pt Dialog.
        return textIcon(text, Color.BLACK, SIB_YELLOW, SIB_BORDER, SIB_FONT);
    }

    public static Icon textIcon(String text, Color foreground, Color background, Border border, Font font) {
        // The label sits in a frame so that pack() can lay it out and give it a size before
        // painting.
        if (label == null) {
            label = new JLabel();
            frame = new JFrame();
            frame.add(label);
            label.setOpaque(true);
        }
        label.setForeground(foreground);
        label.setBackground(background);
        label.setBorder(border);
        label.setFont(font);
        label.setText(text);

        frame.pack();

        Dimension size = label.getSize();
        // The image is one pixel wider and taller than the laid-out label; the opaque label fills
        // its own area with the background colour.
        BufferedImage image = new BufferedImage(size.width + 1, size.height + 1,
                BufferedImage.TYPE_INT_ARGB);
        Graphics g2d = image.createGraphics();
        label.paint(g2d);
        return new ImageIcon(image);
    }

    public static Icon textIcon(String text, ImageIcon background, Font font) {
        if (iconLabel == null) {
            iconLabel = new JLabel();
            iconFrame = new JFrame();
            iconFrame.add(iconLabel);
            // Not opaque, so only the background icon and the text are painted, and the ARGB image
            // stays transparent elsewhere.
            iconLabel.setOpaque(false);
        }
        iconLabel.setIcon(background);
        // The icon's dimensions are set first; the size actually used for the image is read again
        // after pack().
        iconLabel.setSize(new Dimension(background.getIconWidth(), background.getIconHeight()));
        iconLabel.setFont(font);
        // Centring the text both ways draws it over the middle of the background icon.
        iconLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        iconLabel.setVerticalTextPosition(SwingConstants.CENTER);
        iconLabel.setText(text);

        iconFrame.pack();

        Dimension size = iconLabel.getSize();
        BufferedImage image = new BufferedImage(size.width + 1, size.height + 1,
                BufferedImage.TYPE_INT_ARGB);
        Graphics g2d = image.createGraphics();
        iconLabel.paint(g2d);
        return new ImageIcon(image);
    }

    /**
     * Get an ImageIcon from a base64 string. If invalid, an empty icon
     * is returned.
     *
     * @param base64 Must be ascii.
     */
    public static Icon getBase64Icon(String base64) {
        byte[] bytes;
        try {
            // US-ASCII is always supported by the JVM, so the catch branch, which falls back to
            // the platform charset, is not expected to run.
            bytes = Base64.decodeBase64(base64.getBytes("US-ASCII"));
        } catch (UnsupportedEncodingException e) {
            assert false : e;
            bytes = Base64.decodeBase64(base64.getBytes());
        }
        // Bytes that do not form an image still yield an ImageIcon, one without usable image data.
        return new ImageIcon(bytes);
    }

    /**
     * @param base64OfZippedSVG
     * @param fallbackBase64OfPixelGraphics Will be used if the method failed to return an SVGIcon.
     */
    public static Icon getIconFromBase64OfZippedSVG(String base64OfZippedSVG, String fallbackBase64OfPixelGraphics) {
        String svg;
        try {
			byte[] zippedData = Base64.decodeBase64(base64OfZippedSVG.getBytes("US-ASCII"));
			ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zippedData));

			int read = 0;
			byte[] data = new byte[1024];
			
			// Only the first entry of the archive is read; read() returns -1 at the end of that
			// entry.
			in.getNextEntry(); // position at the first entry of the archive
			
			ByteArrayOutputStream stream = new ByteArrayOutputStream();                        
            while((read = in.read(data, 0, 1024)) != -1) {
            	stream.write(data, 0, read);
            }
            stream.close();
            
            in.close();
            
            byte[] unzippedData = stream.toByteArray();
            // Decoded as UTF-8, like the SVG files read through newSVGReader.
            svg = new String(unzippedData, "UTF-8");
		} catch (IOException e) {
			// Only I/O failures, such as a malformed archive, switch to the raster fallback here.
			return getBase64Icon(fallbackBase64OfPixelGraphics);
		}
		// The location is null because the SVG text comes from the reader; this overload still
		// falls back to raster if SVG is absent or loading throws.
		return loadSVGIcon(null, new StringReader(svg), fallbackBase64OfPixelGraphics);
	}
    
    public static void repaintLater(Container panel) {
        // The work runs later on the event dispatch thread, not in the caller's thread.
        EventQueue.invokeLater(new Repainter(panel));
    }
        
    public static void requestFocus(Container panel) {
        EventQueue.invokeLater(new Requester(panel));
    }
    
    static class Repainter implements Runnable {
        private Container panel = null;
        
        public Repainter(Container panel) {
            this.panel = panel;
        }
        
        public void run() {
            // Validating first lays out any changed children before the repaint draws them.
            panel.validate();
            panel.repaint();
        }
    }
    

    static class Requester implements Runnable {
        private Container panel = null;
        
        public Requester(Container panel) {
            this.panel = panel;
        }
        
        public void run() {
            panel.requestFocus();
        }
    }

    @Deprecated
    public static void setEscapeHandler(RootPaneContainer window, Action action) {
        JRootPane rootPane = window.getRootPane();
        // WHEN_IN_FOCUSED_WINDOW makes Escape fire whichever component in the window holds focus.
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // The "Key.Escape" string links the input map entry to the action map entry, so both lines
        // must use the same key.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "Key.Escape");
        rootPane.getActionMap().put("Key.Escape", action);
    }

    @Deprecated
    public static void setEscapeHandler(RootPaneContainer window, final ActionListener listener) {
        Action escapeAction = new SimpleAction(listener);
        setEscapeHandler(window, escapeAction);
    }

    @Deprecated
    public static void setEscapeHandler(RootPaneContainer window, AbstractButton button) {
        // Fully qualified because the delegate class shares this class's simple name.
        de.ls5.util.swing.SwingUtil.setEscapeHandler(window, button);
    }

    @Deprecated
    private static class SimpleAction extends AbstractAction {
        private ActionListener listener;

        public SimpleAction(ActionListener listener) {
            this.listener = listener;
        }

        public void actionPerformed(ActionEvent e) {
            listener.actionPerformed(e);
        }
    }

    public static SVGIcon loadSVGIcon(String location, Reader reader, boolean translate) throws ClassNotFoundException, FileNotFoundException {
        SVGIcon icon = null;

        try {
            // Creating the icon raises an Error when the SVG classes are missing; it is rethrown
            // as a checked ClassNotFoundException.
            icon = DefaultSVGIconLoader.createSVGIcon(translate);
        } catch (Throwable t) {
            throw new ClassNotFoundException("SVG extension is not in class path.", t);
        }

        // Source order: the given reader if there is one; otherwise an existing file at location;
        // otherwise a resource found through ABCClassLoader.
        if (reader != null) {
            icon.loadIconFromReader(location, reader);
        } else {
            File file = new File(location);

            if (file.exists()) {
                icon.loadIconFromURI(file.toURI().toString());
            } else {
                // With local set to false, newSVGReader skips the file check and throws
                // FileNotFoundException when the resource is missing.
                icon.loadIconFromReader(location, newSVGReader(location, ABCClassLoader.getClassLoader(), false));
            }
        }
        return icon;
    }

    public static SVGIcon loadSVGIcon(String location, Reader reader) throws ClassNotFoundException, FileNotFoundException {
        return loadSVGIcon(location, reader, false);
    }

    public static Icon loadSVGIcon(String location, Reader reader, String fallBackBase64, boolean translate) {
        try {
            // With SVG false, no SVG attempt is made and the fallback is decoded directly.
            return SVG
                    ? loadSVGIcon(location, reader, translate)
                    : getBase64Icon(fallBackBase64);
        } catch (Throwable t) {
            // Any failure, whether missing classes, a missing source or a runtime error, ends in
            // the raster fallback.
            return getBase64Icon(fallBackBase64);
        }
    }
    
    public static Icon loadSVGIcon(String location, Reader reader, String fallBackBase64) {
        return loadSVGIcon(location, reader, fallBackBase64, false);
    }

    public static Icon loadOverlaySVGIcon(String location, Reader reader, String fallBackB64) {
        return loadOverlaySVGIcon(location, reader, fallBackB64, false);
    }

    public static Icon loadOverlaySVGIcon(String location, Reader reader, String fallBackB64, boolean translate) {
        Icon svgicon = loadSVGIcon(location, reader, fallBackB64, translate);

        // The SVG icon (or its fallback) is centred on the default SIB icon with a gap of 2.
        return ABCIcon.createABCIcon(
            new Icon[] {svgicon},
            SIBGraphCellFactory.getDefaultSIBIcon(),
            new ABCIcon.IconPosition[] {ABCIcon.IconPosition.center},
            2
        );
    }
    
    /**
     * Unlike the fallback variant, errors from SVG loading propagate to the caller.
     */
    public static Icon loadOverlaySVGIcon(String location, Reader reader, boolean translate) throws ClassNotFoundException, FileNotFoundException {
        Icon svgicon = loadSVGIcon(location, reader, translate);

        return ABCIcon.createABCIcon(
            new Icon[] {svgicon},
            SIBGraphCellFactory.getDefaultSIBIcon(),
            new ABCIcon.IconPosition[] {ABCIcon.IconPosition.center},
            2
        );
    }
    
    public static Icon loadOverlaySVGIconFromLocation(String location, ClassLoader loader, String fallbackBase64) {
        try {
            File file = new File(location);            
            
            if (log.isDebugEnabled()) {
                log.debug("loadOverlaySVGIconFromLocation(): loader: " + loader.getResource(location) + ", file: " + file.getAbsolutePath() + ", file.exists(): " + file.exists());
            }
            
            return loadOverlaySVGIcon("file://" + location, newSVGReader(location, loader, true), fallbackBase64);
        } catch (Exception e) {        	            
            if (log.isDebugEnabled()) {
            	log.debug("loadOverlaySVGIconFromLocation(): ", e);
            }
            
            // Reached when newSVGReader or the debug logging throws; errors while loading the icon
            // are already turned into the fallback inside loadSVGIcon.
            return getBase64Icon(fallbackBase64);
        }
    }
    
    public static Icon loadOverlaySVGIconFromLocation(String location, ClassLoader loader, boolean translate) throws IOException, ClassNotFoundException {
        return loadOverlaySVGIcon("file://" + location, newSVGReader(location, loader, true), translate);
    }
    
    public static Icon loadSVGIconFromLocation(String location, ClassLoader loader, boolean translate) throws IOException, ClassNotFoundException {
        return loadSVGIcon("file://" + location, newSVGReader(location, loader, true), translate);
    }                                                                                   

    public static Icon loadSVGIconFromLocation(String location, ClassLoader loader, String fallbackBase64, boolean translate) {
        try {
            return loadSVGIcon("file://" + location, newSVGReader(location, loader, true), fallbackBase64, translate);
        } catch (Exception e) {
            return getBase64Icon(fallbackBase64);
        }
    }

    public static Icon loadSVGIconFromLocation(String location, ClassLoader loader, String fallbackBase64) {
        return loadSVGIconFromLocation(location, loader, fallbackBase64, false);
    }

    public static Icon loadRasterIcon(String rasterLocation, ClassLoader loader) throws FileNotFoundException {
        // getResource returns null for a missing resource; this is reported as a
        // FileNotFoundException naming the path.
        URL resource = loader.getResource(rasterLocation);

        if (resource == null) {
            throw new FileNotFoundException(rasterLocation);
        }
        return new ImageIcon(resource);
    }

    public static Icon loadIcon(String svgLocation, String rasterLocation, ClassLoader loader) throws FileNotFoundException {
        // SVG is tried first when supported; a missing SVG source is only logged, and the raster
        // resource is loaded instead.
        if (SVG) {
            try {
                return loadSVGIcon("file://" + svgLocation, newSVGReader(svgLocation, loader, true));
            } catch (ClassNotFoundException e) {
                // Not expected: SVG being true means the static block already created an SVG icon.
                assert false;
            } catch (FileNotFoundException e) {
                log.debug("SVG icon does not exist: " + svgLocation);
            }
        }
        return loadRasterIcon(rasterLocation, loader);
    }

    private static Reader newSVGReader(String location, ClassLoader loader, boolean local) throws FileNotFoundException {
        File file = new File(location);
        InputStream stream;

        // With local set, an existing regular file takes precedence; otherwise, and always when
        // local is false, the path is resolved as a class-loader resource.
        if (local && file.isFile()) {
            stream = new FileInputStream(file);
        } else {
            if (loader == null) {
                // A null loader falls back to the loader that loaded this class.
                stream = SwingUtil.class.getClassLoader().getResourceAsStream(location);
            } else {
                stream = loader.getResourceAsStream(location);
            }
            if (stream == null) {
                throw new FileNotFoundException(location);
            }
        }

        try {
            return new InputStreamReader(stream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected; it is wrapped in an Error
            // to keep the signature free of that exception.
            throw new Error(e);
        }
    }

    public static boolean isSVG() {
        return SVG;
    }
}
