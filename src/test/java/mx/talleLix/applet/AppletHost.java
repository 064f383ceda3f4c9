/*
 * Builds MultiTreeApplet the way a browser host would, for the tests. A shared local file server,
 * started by ServerStandIn on the first construction, answers the applet's requests. A stub hands
 * the applet its parameters, init() runs, and then a window is shown on the event thread. The
 * helpers locate components in that window and feed mouse clicks into them.
 */
package mx.talleLix.applet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import standin.ServerStandIn;

/**
 * Starts MultiTreeApplet as its host does (a stub answering the parameters, init, a window)
 * against the server stand-in serving stubs/www, and clicks in it.
 */
class AppletHost {

	/**
	 * Static, so a single server on a free port serves every host in the run; url() depends on it
	 * having been started.
	 */
	private static HttpServer server = null;
	/**
	 * Collects every line written to System.out once the first host redirects it. Nothing clears
	 * it, so the request lines add up across all tests in the run.
	 */
	private static ByteArrayOutputStream richieste = new ByteArrayOutputStream();

	MultiTreeApplet applet = null;
	JFrame frame = null;

	/**
	 * nomiValori holds name/value pairs, and each pair overrides the defaults below. An odd count
	 * throws on the missing value.
	 */
	AppletHost(String... nomiValori) throws Exception {
		final Map<String, String> parametri = new HashMap<String, String>();
		if (server == null) {
			System.setOut(new PrintStream(richieste, true));
			server = ServerStandIn.start(0, new File("stubs/www"));
		}
		parametri.put("URLPeriodico", url("periodico?risIdr="));
		parametri.put("URLPagine", url("pagine?risIdr="));
		parametri.put("URLImage", url("img/"));
		parametri.put("RisIdr", "gazzetta");
		parametri.put("BGColor", "#F5EBD7");
		parametri.put("Font-Family", "SansSerif");
		parametri.put("Font-Size", "12");
		parametri.put("Font-Style", "plain");
		for (int x = 0; x < nomiValori.length; x += 2) {
			parametri.put(nomiValori[x], nomiValori[x + 1]);
		}
		applet = new MultiTreeApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			// Any parameter not placed in the map comes back as null.
			public String getParameter(String name) { return parametri.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		// init runs on the calling thread. The window is built after it, with invokeAndWait, so
		// the constructor returns only once the frame is visible.
		applet.init();
		edt(() -> {
			frame = new JFrame();
			frame.add(applet);
			frame.setSize(900, 600);
			frame.setVisible(true);
		});
	}

	static String url(String path) {
		return "http://localhost:" + server.getAddress().getPort() + "/" + path;
	}

	/** What the server stand-in has printed: a line a request. */
	static String richieste() {
		return richieste.toString();
	}

	static void edt(Runnable azione) throws Exception {
		SwingUtilities.invokeAndWait(azione);
	}

	<T extends Component> List<T> trova(Class<T> tipo) {
		return trova(tipo, frame.getContentPane());
	}

	/**
	 * Searches depth-first in component order. A match that is also a container is searched inside
	 * as well, so the buttons come back in the order they were added.
	 */
	static <T extends Component> List<T> trova(Class<T> tipo, Container contenitore) {
		List<T> trovati = new ArrayList<T>();
		for (Component c : contenitore.getComponents()) {
			if (tipo.isInstance(c)) {
				trovati.add(tipo.cast(c));
			}
			if (c instanceof Container) {
				trovati.addAll(trova(tipo, (Container) c));
			}
		}
		return trovati;
	}

	/** The address of the image the viewer shows, null for none. */
	String immagine() {
		for (JLabel label : trova(JLabel.class)) {
			if (label.isShowing() && label.getIcon() instanceof ImageIcon) {
				// An ImageIcon built from a URL takes that URL's text as its description, which
				// lets the image address be read here.
				return ((ImageIcon) label.getIcon()).getDescription();
			}
		}
		return null;
	}

	/** Presses, releases and clicks the mouse in the middle of c, once a click. */
	static void clic(Component c, int clicks) throws Exception {
		clic(c, c.getWidth() / 2, c.getHeight() / 2, clicks);
	}

	/**
	 * getRowBounds gives null for a row that isn't shown, so the row has to be visible first.
	 */
	static void clic(JTree tree, int row, int clicks) throws Exception {
		Rectangle r = tree.getRowBounds(row);
		clic(tree, r.x + r.width / 2, r.y + r.height / 2, clicks);
	}

	private static void clic(Component c, int x, int y, int clicks) throws Exception {
		edt(() -> {
			// Each click sends press, release and click events, with click count n. Passing clicks
			// = 2 therefore gives counts 1 and then 2, like a real double click. Only the press
			// carries BUTTON1_DOWN_MASK.
			for (int n = 1; n <= clicks; n++) {
				for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
					c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
							id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, n, false, MouseEvent.BUTTON1));
				}
			}
		});
	}

	void close() throws Exception {
		edt(() -> frame.dispose());
	}
}
