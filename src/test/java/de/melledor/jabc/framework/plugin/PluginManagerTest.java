package de.melledor.jabc.framework.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;
import de.melledor.jabc.framework.sibgraph.ViewTestSIB;

import java.util.Arrays;

import javax.swing.Icon;

import org.junit.After;
import org.junit.Test;

public class PluginManagerTest {

	public interface Service {
		String service();
	}

	public static class ServicePlugin implements Plugin {
		/**
		 * Static, because the manager creates the plugin from its class name; start and stop are
		 * counted across instances.
		 */
		static int started;

		public String getPluginName() {
			return "test-service";
		}

		public Class<?> getPluginInterface() {
			return Service.class;
		}

		public void start() {
			started++;
		}

		public void stop() {
			started--;
		}

		public Icon getOverlayIcon(SIBGraphCell cell) {
			return null;
		}
	}

	@After
	public void unregister() {
		// The manager is a singleton, so the registration is removed after each test to keep it
		// out of later ones.
		PluginManager.getInstance().getPluginNames().remove("test-service");
	}

	@Test
	public void registeredPluginInterfaceAppearsOnNewSIB() {
		PluginManager manager = PluginManager.getInstance();
		manager.register(ServicePlugin.class.getName());
		assertTrue(Arrays.asList(manager.getProxyInterfaces()).contains(Service.class));
		manager.startPlugins();
		assertEquals(1, ServicePlugin.started);
		manager.stopPlugins();
		assertEquals(0, ServicePlugin.started);

		// The cell is created after the registration, so its SIB gets the plugin's interface.
		SIBGraphCell cell = SIBGraphCellFactory.createSIBGraphCell(new ViewTestSIB(), "p");
		assertTrue(cell.getSIB() instanceof Service);
	}

}
