/*
 * Builds an applet that browses a periodical and the pages of an issue. init copies applet
 * parameters, with defaults, into a static table that getParametri, getBgColor and getNewFont
 * read, fetches the periodical from a URL, then lays out the panels in design. When the periodical
 * has children, a periodicals list sits left of the page tree and image viewer, and searchPagine
 * later fills the tree and reveals that side; otherwise the pages of risIdr load at once.
 * paginaPos holds the current 1-based page, and showImg keeps tree selection, scrolling and viewer
 * in step with it.
 */
package mx.talleLix.applet;

import java.awt.Color;
import java.awt.Font;
import java.awt.HeadlessException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JApplet;
import javax.swing.JSplitPane;
import javax.swing.JTree;

import mx.talleLix.applet.jSplitPane.SplitPaneMag;
import mx.talleLix.applet.jSplitPane.SplitPanePeriodici;
import mx.talleLix.applet.panel.PPagine;
import mx.talleLix.applet.panel.PViewerImg;
import mx.talleLix.applet.panel.SpMag;
import mx.talleLix.applet.panel.SpPeriodici;
import mx.talleLix.applet.panel.model.MagTreeModel;
import mx.talleLix.applet.panel.model.pagine.Immagine;
import mx.talleLix.applet.panel.model.pagine.Pagine;
import mx.talleLix.applet.panel.model.periodico.Periodico;
import mx.talleLix.applet.panel.pagina.mouseListener.MagMouseListenerButton;

public class MultiTreeApplet extends JApplet {

	private static final long serialVersionUID = -6424557229142328737L;

	private SplitPanePeriodici splitPanePeriodici = null;

	private SplitPaneMag splitPaneMag = null;

	private SpPeriodici spPeriodici = null;

	private PPagine pPagine = null;

	private PViewerImg pViewImg =  null;

	/**
	 * Static, so it is shared by every instance of the class and readable without an applet
	 * reference; keys are the second column of the table in init.
	 */
	private static Hashtable parametri = new Hashtable();

	private Periodico periodico = null;

	private Pagine pagine = null;

	/**
	 * 1-based page on show; 0 until showImg first runs.
	 */
	private int paginaPos = 0;

	public MultiTreeApplet() throws HeadlessException {
	}

	/**
	 * Must follow searchPeriodici, since it branches on periodico, and the filling of parametri,
	 * since the direct branch reads risIdr and pagina.
	 */
	private void design(){
		pViewImg = new PViewerImg(this);
		pPagine = new PPagine(this);
		spPeriodici = new SpPeriodici(periodico, this);

		splitPaneMag = new SplitPaneMag(JSplitPane.HORIZONTAL_SPLIT, true,  pPagine, pViewImg);
		splitPaneMag.setDividerLocation(150);
		splitPaneMag.setOneTouchExpandable(true);
		splitPaneMag.setBackground(getBgColor());
		// Keeps the divider collapsed or at least 150 pixels out: a drag to 80 snaps back to 150,
		// while 0 to 2 are left alone.
		splitPaneMag.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new  PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				int dim = 0;
				dim = (Integer) evt.getNewValue();

				if (dim > 2 && dim < 150) {
					((JSplitPane) evt.getSource()).setDividerLocation(150);
				}
			}
		});

		// periodico is null if searchPeriodici failed to read its URL, and is then taken as having
		// no children.
		if(periodico != null && periodico.getChildCount() > 0){
			splitPanePeriodici = new SplitPanePeriodici(JSplitPane.HORIZONTAL_SPLIT, false, spPeriodici, splitPaneMag);
			splitPanePeriodici.setDividerLocation(150);
			splitPanePeriodici.setOneTouchExpandable(true);
			// The page side stays hidden until searchPagine loads an issue.
			splitPanePeriodici.getRightComponent().setVisible(false);
			splitPanePeriodici.setBackground(getBgColor());

			splitPanePeriodici.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new  PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					int dim = 0;
					dim = (Integer) evt.getNewValue();

					if (dim > 2 && dim < 150) {
						((JSplitPane) evt.getSource()).setDividerLocation(150);
					}
				}
			});

			add(splitPanePeriodici);
		} else {
			add(splitPaneMag);
			searchPagine((String) parametri.get("risIdr"), Integer.parseInt((String) parametri.get("pagina")));
		}
	}

	public void init() {
		super.init();

		int x = 0;
		// Each row is the applet parameter name, the key it is stored under, and a default; with a
		// null default an absent parameter leaves the key out, so getParametri returns "" for it.
		String[][] param = {
			    {"URLPeriodico", "urlPeriodico", null},
			    {"URLPagine", "urlPagine", null},
			    {"RisIdr", "risIdr", null},
			    {"BGColor", "bgColor", null},
			    {"Font-Family", "fontFamily", null},
			    {"Font-Size", "fontSize", null},
			    {"Font-Style", "fontStyle", null},
			    {"showRootIcon", "showRootIcon", "true"},
			    {"Keyworks", "keyworks", ""},
			    {"URLImage", "urlImage", ""},
			    {"Title", "title", ""},
			    {"Pagina", "pagina", "1"},
			    {"Layout", "layout", "1"},
			    {"DisplayMode", "displayMode", "0"},
			    {"ButtonSave", "buttonSave", "0"},
			    {"ButtonPrint", "buttonPrint", "0"},
			    {"ToolBarNavigation", "toolBarNavigation", "0"},
			    {"ToolBarTools", "toolBarTools", "1"},
			    {"FullScreen", "fullScreen", "0"}
			};

		for ( x = 0; x < param.length; x++){
			if((getParameter(param[x][0])) == null && param[x][2] != null){
				parametri.put(param[x][1], param[x][2]);
			}
			else if(getParameter(param[x][0]) != null){
				parametri.put(param[x][1], getParameter(param[x][0]));
			}
		}

		searchPeriodici();
		design();
	}

	/**
	 * risIdr is concatenated straight onto urlPeriodico with no separator, and keyworks is
	 * appended as an extra query argument when non-empty. Failures are printed and leave periodico
	 * null.
	 */
	private void searchPeriodici(){
		URL url = null;
		InputStream is = null;
		String sUrl = "";

		try {
			//Url periodico
			sUrl = (String) parametri.get("urlPeriodico") + parametri.get("risIdr");

			//keyworks
			if(!parametri.get("keyworks").equals("")){
				sUrl += "&keyworks=" + parametri.get("keyworks");
			}
			url = new URL(sUrl);
			is = url.openStream();
			periodico = new Periodico(is);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			try {
				if(is != null){
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void searchPagine(String risIdr){
		searchPagine(risIdr, 1);
	}

	/**
	 * Loads the page list of issue risIdr and shows 1-based page pagina. On a read failure the
	 * tree and viewer keep their previous content.
	 */
	public void searchPagine(String risIdr, int pagina){
		URL url = null;
		InputStream is = null;
		String sUrl = "";

		try {
			//Url pagine
			sUrl = parametri.get("urlPagine") + risIdr;
			//keyworks
			if(!parametri.get("keyworks").equals("")){
				sUrl += "&keyworks=" + parametri.get("keyworks");
			}
			url = new URL(sUrl);
			is = url.openStream();
			pagine = new Pagine(is);

			// The model is replaced before showImg, which selects rows of the new tree.
			pPagine.getSp().getTree().setModel(new MagTreeModel(pagine));

			showImg(pagina);

			if(splitPanePeriodici != null){
				splitPanePeriodici.getRightComponent().setVisible(true);
				// Collapsing to 0 hands the whole width to the pages; the divider listener ignores
				// 0 because it only corrects 3 to 149.
				splitPanePeriodici.setDividerLocation(0);
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			try {
				if(is != null){
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Never returns null: a missing key gives "".
	 */
	public static String getParametri(String key){
		String value = "";

		if(parametri.get(key) != null){
			value = (String) parametri.get(key);
		}

		return value;
	}

	public static Color getBgColor() {
        String bgColor = "";
        int red = 0;
        int green = 0;
        int blue = 0;

        bgColor = getParametri("bgColor");

        // Reads "#RRGGBB" with the first character skipped: "#FF8000" gives red 255, green 128,
        // blue 0. The value needs at least seven characters, with hex digits at positions 1 to 6.
        red = Integer.parseInt(bgColor.substring(1, 3), 16);
        green = Integer.parseInt(bgColor.substring(3, 5), 16);
        blue = Integer.parseInt(bgColor.substring(5, 7), 16);

        return new Color(red, green, blue);
    }

	public static Font getNewFont(){
		int style = 0;

		// Case is ignored, so "Bold" counts; any other value, "" included, gives plain.
		if(getParametri("fontStyle").equalsIgnoreCase("bold")){
			style = Font.BOLD;
		} else if(getParametri("fontStyle").equalsIgnoreCase("italic")){
			style = Font.ITALIC;
		} else {
			style = Font.PLAIN;
		}

		return getNewFont(style);
	}

	public static Font getNewFont(int style){
		Font font = null;

		// fontSize must parse as an integer, such as "12".
		font = new Font(getParametri("fontFamily"), style,
				Integer.parseInt(getParametri("fontSize")));

		return font;
	}

	/**
	 * With no pages loaded this returns true, as isLast does, so an empty issue counts as both
	 * first and last page.
	 */
	public boolean isFirst(){
		if(pagine != null && pagine.getImmagini() != null &&
			pagine.getImmagini().getImmagine() != null &&
				pagine.getImmagini().getImmagine().size() > 0){

			if(paginaPos == 1){
				return true;
			} else {
				return false;
			}
		}

		return true;
	}

	public boolean isLast(){
		if(pagine != null && pagine.getImmagini() != null &&
			pagine.getImmagini().getImmagine() != null &&
				pagine.getImmagini().getImmagine().size() > 0){

			if(paginaPos == pagine.getImmagini().getImmagine().size()){
				return true;
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * Maps a navigation action to a page clamped to 1..count and shows it: with 10 images and
	 * paginaPos 10, NEXT gives 10 and PREVIOUS gives 9. With no pages loaded it returns -1 and
	 * shows nothing.
	 */
	public int changePagina(int azione){
		int pageNumber = -1;

		if(pagine != null && pagine.getImmagini() != null &&
			pagine.getImmagini().getImmagine() != null &&
				pagine.getImmagini().getImmagine().size() > 0){

			if(azione == MagMouseListenerButton.FIRST){
				pageNumber = 1;
			} else if(azione == MagMouseListenerButton.PREVIOUS){
				if(paginaPos <= 1){
					pageNumber = 1;
				} else {
					pageNumber = paginaPos - 1;
				}
			} else if(azione == MagMouseListenerButton.NEXT){
				if(paginaPos >= pagine.getImmagini().getImmagine().size()){
					pageNumber = pagine.getImmagini().getImmagine().size();
				} else {
					pageNumber = paginaPos + 1;
				}
			} else if(azione == MagMouseListenerButton.LAST){
				pageNumber = pagine.getImmagini().getImmagine().size();
			}

			showImg(pageNumber);
		}

		return pageNumber;
	}

	public void showImg(int pagina, String risImg){
		// pagina arrives as the selected tree row, where page N sits at row N+1, so one less is the
		// 1-based page that showImg(int) expects.
		pagina--;

		// Page rows exist only under expanded row 1; otherwise, or when the row lies past the last
		// page, the image is shown by its own id.
		if(pPagine.getSp().getTree().isExpanded(1) && pagine.getImmagini() != null &&
			pagine.getImmagini().getImmagine() != null &&
			pagine.getImmagini().getImmagine().size() > 0 &&
			pagina <= pagine.getImmagini().getImmagine().size()){

			showImg(pagina);
		} else {
			showImg(risImg);
		}
	}

	private void showImg(String risImg){
		pViewImg.viewImage(risImg);
	}

	/**
	 * Selects tree row pagina + 1, scrolls it into view and loads its image. paginaPos is set
	 * first so checkNavigateButton sees the new page.
	 */
	public void showImg(int pagina){
		JTree tree = null;
		SpMag sp = null;
		int newPos = 0;
		int treePosStart = 0;
		int treeHeight = 0;
		int treePosEnd = 0;

		paginaPos = pagina;

		sp = pPagine.getSp();
		tree = sp.getTree();

		if(!tree.isExpanded(1)){
			tree.expandRow(1);
		}

		treePosStart = sp.getVerticalScrollBar().getValue();
		// The visible window in tree coordinates: the pane height less twice its y offset,
		// starting at the scroll value.
		treeHeight = (int) (sp.getBounds().getHeight() - (sp.getBounds().getY() * 2));
		treePosEnd = treePosStart + treeHeight;

		tree.setSelectionRow(pagina + 1);

		newPos = (int) tree.getRowBounds(pagina + 1).getY();

		// A row above the window becomes the top row.
		if(newPos < treePosStart){
			sp.getVerticalScrollBar().setValue(newPos);
		}

		// A row below is brought to the bottom edge: window at 0, height 300, row at 450 gives
		// scroll value 150. A treePosEnd of 0 or less skips this.
		if(newPos > treePosEnd && treePosEnd > 0){
			sp.getVerticalScrollBar().setValue(newPos - treeHeight);
		}

		pPagine.getPpt().checkNavigateButton();

		// The exact class is compared, so a subclass of Immagine is not shown; a null or empty id
		// also leaves the viewer unchanged.
		String name = tree.getLastSelectedPathComponent().getClass().getName();

		if(name.equals(Immagine.class.getName()) && ((Immagine)tree.getLastSelectedPathComponent()).getId() != null && !((Immagine)tree.getLastSelectedPathComponent()).getId().equals("")){
			showImg(((Immagine)tree.getLastSelectedPathComponent()).getId());
		}
	}

	/**
	 * Requires pagine to have been loaded by searchPagine.
	 */
	public int getImageCount() {
		int value = 0;

		if(pagine.getImmagini() != null &&  pagine.getImmagini().getImmagine() != null){
			value = pagine.getImmagini().getImmagine().size();
		}

		return value;
	}

	public int getPaginaPos() {
		return paginaPos;
	}
}
