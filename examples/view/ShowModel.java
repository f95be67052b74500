package examples.view;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraph;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelFactory;
import de.melledor.jabc.framework.sibloader.ClassPathSIBLoader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Opens a model file in a window through SIBGraph. The SIBs of the model are looked up on the
 * class path.
 *
 * Usage: ShowModel MODEL.xml [IMAGE.png] - with an image file, the shown graph is also painted
 * into it and the program ends.
 */
@Revision("$Revision$ $Date$")
public class ShowModel {

	/**
	 * Needs the model path as first argument. A second argument makes it write a PNG there and end
	 * the program.
	 */
	public static void main(final String[] args) throws Exception {
		final SIBGraphModel model = SIBGraphModelFactory.read(new ClassPathSIBLoader(),
				new File(args[0]));
		// The frame is built and painted on the event dispatch thread. invokeAndWait holds main
		// until that run is done.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				SIBGraph graph = new SIBGraph(model);
				JFrame frame = new JFrame(args[0]);
				frame.add(new JScrollPane(graph));
				frame.setSize(640, 480);
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setVisible(true);
				if (args.length > 1) {
					BufferedImage image = new BufferedImage(graph.getWidth(), graph
							.getHeight(), BufferedImage.TYPE_INT_RGB);
					graph.paint(image.createGraphics());
					try {
						ImageIO.write(image, "png", new File(args[1]));
					} catch (Exception e) {
						e.printStackTrace();
					}
					System.exit(0);
				}
			}
		});
	}

}
