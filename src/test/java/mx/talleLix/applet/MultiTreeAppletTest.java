/*
 * Tests MultiTreeApplet through AppletHost against the server's sample XML and images: the
 * periodical tree, opening an issue, the page tree, the panel and viewer navigation buttons, the
 * split dividers and the look taken from parameters. Each test builds its own host, and close()
 * disposes of its window afterwards.
 */
package mx.talleLix.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Test;

import mx.talleLix.applet.jSplitPane.SplitPaneMag;
import mx.talleLix.applet.jSplitPane.SplitPanePeriodici;
import mx.talleLix.applet.panel.PPagine;
import mx.talleLix.applet.panel.PViewerImg;
import mx.talleLix.applet.panel.SpMag;
import mx.talleLix.applet.panel.SpPeriodici;
import mx.talleLix.applet.panel.pagina.PaginaPanelTop;
import mx.talleLix.applet.panel.toolNavigator.ToolBarNavApplet;

/**
 * The jobs of MultiTreeApplet, started as its host starts it against the server stand-in's
 * sample documents.
 */
public class MultiTreeAppletTest {

	private AppletHost host = null;

	@After
	public void close() throws Exception {
		// If the host constructor threw, host is still null here and this call throws too.
		host.close();
	}

	private JTree periodici() {
		// The periodical tree is the view inside the first SpPeriodici scroll pane.
		return (JTree) host.trova(SpPeriodici.class).get(0).getViewport().getView();
	}

	private JTree pagine() {
		return host.trova(SpMag.class).get(0).getTree();
	}

	private String riga(JTree tree, int row) {
		// Reads the row's text through the node's toString, which for the periodical tree is the
		// title of the wrapped object.
		return tree.getPathForRow(row).getLastPathComponent().toString();
	}

	/** The model finds the root's first child at index 0. */
	private void assertPrimoFiglio(JTree tree) {
		Object root = tree.getModel().getRoot();
		// The model creates new nodes on every getChild, so this passes only if child equality is
		// by the wrapped object.
		assertEquals(0, tree.getModel().getIndexOfChild(root, tree.getModel().getChild(root, 0)));
	}

	/** The page panel's buttons, first / previous / next / last. */
	private List<JButton> pulsanti() {
		return AppletHost.trova(JButton.class, host.trova(PaginaPanelTop.class).get(0));
	}

	/** Page shown: its selected row, image and the header's position. */
	private void assertPagina(int pagina, int di) {
		// In the page tree, row 0 is the issue and row 1 is "Pagine", so page p sits on row p + 1.
		// For example, page 1 is on row 2.
		assertEquals(pagina + 1, pagine().getSelectionRows()[0]);
		assertEquals(AppletHost.url("img/p" + pagina + ".png"), host.immagine());
		// The position label is the first JLabel in PaginaPanelTop, because it is added before the
		// buttons.
		assertEquals("Pagina " + pagina + " di " + di, AppletHost.trova(JLabel.class, host.trova(PaginaPanelTop.class).get(0)).get(0).getText());
	}

	@Test
	public void opensPeriodical() throws Exception {
		host = new AppletHost();
		JTree tree = periodici();
		// Once row 1 (Anno 1925) is expanded, its issues fill rows 2 and 3, which pushes Anno 1926
		// down to row 4.
		tree.expandRow(1);
		tree.expandRow(4);
		assertEquals(7, tree.getRowCount());
		assertEquals("Gazzetta di Prova", riga(tree, 0));
		assertEquals("Anno 1925", riga(tree, 1));
		assertEquals("Numero 2, febbraio 1925", riga(tree, 3));
		assertEquals("Anno 1926", riga(tree, 4));
		assertEquals("Numero 1, gennaio 1926", riga(tree, 5));
		assertPrimoFiglio(tree);
		// The page panel stays hidden until an issue has been opened.
		assertFalse(host.trova(PPagine.class).get(0).isShowing());
	}

	@Test
	public void opensIssueOnDoubleClickAndNotGroup() throws Exception {
		host = new AppletHost("Keyworks", "roma");
		JTree tree = periodici();
		// A double click on the root is made twice, so whatever toggle it causes is undone before
		// row 1 is clicked.
		AppletHost.clic(tree, 0, 2);
		AppletHost.clic(tree, 0, 2);
		AppletHost.clic(tree, 1, 2);
		// A double click on a year group opens no issue.
		assertFalse(host.trova(PPagine.class).get(0).isShowing());
		AppletHost.clic(tree, 2, 2);
		// The Keyworks parameter is appended as &keyworks=roma to both the periodical request and
		// the pages request. The lines read here are the ones the server prints.
		assertTrue(AppletHost.richieste().contains("GET /periodico?risIdr=gazzetta&keyworks=roma 200"));
		assertTrue(AppletHost.richieste().contains("GET /pagine?risIdr=g1925-1&keyworks=roma 200"));
		tree = pagine();
		assertEquals(8, tree.getRowCount());
		assertEquals("Gazzetta, n. 1, 1925", riga(tree, 0));
		assertEquals("Pagine", riga(tree, 1));
		assertEquals("Pagina 4", riga(tree, 5));
		assertEquals("Cronaca", riga(tree, 6));
		assertEquals("Rubriche", riga(tree, 7));
		assertPrimoFiglio(tree);
		assertPagina(1, 4);
		assertTrue(host.trova(PPagine.class).get(0).isShowing());
		// Opening an issue nearly collapses the periodical split, so its divider ends up below 3.
		assertTrue(host.trova(SplitPanePeriodici.class).get(0).getDividerLocation() < 3);
	}

	@Test
	public void opensOneIssueDirectly() throws Exception {
		// With RisIdr unico there is no periodical tree. The Pagina parameter opens page 2 of 3
		// directly.
		host = new AppletHost("RisIdr", "unico", "Pagina", "2");
		assertTrue(host.trova(SpPeriodici.class).isEmpty());
		assertEquals("Numero Unico", riga(pagine(), 0));
		assertPagina(2, 3);
		host.close();
		// URLPeriodico points at a path the server answers with a 404, yet the issue's pages still
		// open.
		host = new AppletHost("RisIdr", "unico", "URLPeriodico", AppletHost.url("manca?risIdr="));
		assertEquals("Numero Unico", riga(pagine(), 0));
	}

	@Test
	public void showsPageFromTree() throws Exception {
		host = new AppletHost("RisIdr", "unico");
		JTree tree = pagine();
		AppletHost.clic(tree, 4, 2);
		// Row 4 is page 3, since row = page + 1.
		assertPagina(3, 3);
		// A single click on the "Indice" structure row toggles it open, showing "Pagina 1" under
		// it. A second single click closes it again, leaving 6 rows: the issue, Pagine, three
		// pages and Indice.
		AppletHost.clic(tree, 5, 1);
		assertEquals("Indice", riga(tree, 5));
		assertEquals("Pagina 1", riga(tree, 6));
		AppletHost.clic(tree, 6, 2);
		assertEquals(AppletHost.url("img/p1.png"), host.immagine());
		AppletHost.clic(tree, 5, 1);
		assertEquals(6, tree.getRowCount());
	}

	@Test
	public void pagesThroughFromPanel() throws Exception {
		host = new AppletHost("RisIdr", "unico");
		List<JButton> pulsanti = pulsanti();
		AppletHost.clic(pulsanti.get(2), 1);
		assertPagina(2, 3);
		AppletHost.clic(pulsanti.get(2), 1);
		assertPagina(3, 3);
		// Page 3 is the last page, so "last" stays on page 3.
		AppletHost.clic(pulsanti.get(3), 1);
		assertPagina(3, 3);
		AppletHost.clic(pulsanti.get(1), 1);
		assertPagina(2, 3);
		AppletHost.clic(pulsanti.get(0), 1);
		assertPagina(1, 3);
	}

	@Test
	public void panelButtonsStopAtEdges() throws Exception {
		host = new AppletHost("RisIdr", "unico");
		List<JButton> pulsanti = pulsanti();
		assertFalse(pulsanti.get(0).isEnabled() || pulsanti.get(1).isEnabled());
		assertTrue(pulsanti.get(2).isEnabled() && pulsanti.get(3).isEnabled());
		// On page 1 the previous button is disabled, and clicking it leaves the page as it is.
		AppletHost.clic(pulsanti.get(1), 1);
		assertPagina(1, 3);
		AppletHost.clic(pulsanti.get(3), 1);
		assertTrue(pulsanti.get(0).isEnabled() && pulsanti.get(1).isEnabled());
		assertFalse(pulsanti.get(2).isEnabled() || pulsanti.get(3).isEnabled());
		AppletHost.clic(pulsanti.get(2), 1);
		assertPagina(3, 3);
	}

	@Test
	public void pagesThroughFromViewer() throws Exception {
		// Setting ToolBarNavigation to auto puts a ToolBarNavApplet into the viewer. Its buttons
		// are found in first / previous / next / last order.
		host = new AppletHost("RisIdr", "unico", "ToolBarNavigation", "auto");
		List<JButton> pulsanti = AppletHost.trova(JButton.class, host.trova(ToolBarNavApplet.class).get(0));
		assertTrue(pulsanti.get(0).isShowing());
		// These buttons are never disabled, so it is the applet that keeps "previous" on page 1.
		AppletHost.clic(pulsanti.get(1), 1);
		assertPagina(1, 3);
		AppletHost.clic(pulsanti.get(2), 1);
		assertPagina(2, 3);
		AppletHost.clic(pulsanti.get(3), 1);
		assertPagina(3, 3);
		AppletHost.clic(pulsanti.get(0), 1);
		assertPagina(1, 3);
	}

	@Test
	public void viewerTakesTitleAndImageBase() throws Exception {
		host = new AppletHost("RisIdr", "unico", "Title", "Numero speciale");
		boolean titolo = false;
		for (JLabel label : AppletHost.trova(JLabel.class, host.trova(PViewerImg.class).get(0))) {
			titolo |= label.isShowing() && label.getText() != null && label.getText().equals("Numero speciale");
		}
		assertTrue(titolo);
		assertTrue(host.immagine().startsWith(AppletHost.url("img/")));
		// Without ToolBarNavigation set to auto, the viewer has no applet toolbar.
		assertTrue(host.trova(ToolBarNavApplet.class).isEmpty());
	}

	@Test
	public void dividersSnapBackTo150() throws Exception {
		host = new AppletHost();
		for (JSplitPane split : new JSplitPane[] {host.trova(SplitPanePeriodici.class).get(0), host.trova(SplitPaneMag.class).get(0)}) {
			assertTrue(split.isOneTouchExpandable());
			// A divider set to 100 reads back 150, while one set to 2, near the collapsed edge,
			// keeps 2. Only these two positions are checked.
			split.setDividerLocation(100);
			assertEquals(150, split.getDividerLocation());
			split.setDividerLocation(2);
			assertEquals(2, split.getDividerLocation());
		}
	}

	@Test
	public void appearanceFollowsParameters() throws Exception {
		host = new AppletHost("BGColor", "#FF8000", "Font-Size", "14", "Font-Style", "italic", "showRootIcon", "false");
		JTree tree = periodici();
		// The BGColor value #FF8000 gives red FF = 255, green 80 = 128 and blue 00 = 0.
		assertEquals(new Color(255, 128, 0), tree.getBackground());
		JLabel root = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, tree.getModel().getRoot(), false, true, false, 0, false);
		// The root is drawn bold at the Font-Size of 14 even though Font-Style is italic. With
		// showRootIcon false it has no icon.
		assertEquals(Font.BOLD, root.getFont().getStyle());
		assertEquals(14, root.getFont().getSize());
		assertNull(root.getIcon());
		JLabel gruppo = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, tree.getModel().getChild(tree.getModel().getRoot(), 0), false, false, false, 1, false);
		// Only non-root rows such as this year group take the italic style from Font-Style.
		assertEquals(Font.ITALIC, gruppo.getFont().getStyle());
		assertEquals(new Color(255, 128, 0), pagine().getBackground());
	}
}
