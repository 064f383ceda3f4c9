/*
 * Builds an image viewer panel from applet parameters read through MultiTreeApplet.getParametri.
 * It creates a ViewerManager and sets its layout, display mode, title and which toolbars and
 * buttons show. It registers the base image URL and places the viewer's inner panel in this one.
 * Later calls to viewImage reuse the stored base path to show the given file names.
 */
package mx.talleLix.applet.panel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.toolNavigator.ToolBarNavApplet;
import mx.viewer.manager.ImageManager;
import mx.viewer.manager.ViewerManager;

public class PViewerImg extends JPanel {
	

	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = 2023642780217712240L;
	
	private ViewerManager vm = null;
	private String pathImg = "";
	
	
	public PViewerImg(MultiTreeApplet multiTreeApplet) {		
		
		init(multiTreeApplet);
	}
	
	/**
	 * design the panel element
	 */
	private void init(MultiTreeApplet multiTreeApplet) {
		
		
		JPanel panel = null;
		setLayout(new BorderLayout());		
		
		panel = new JPanel();
		panel.setLayout(new BorderLayout());
		
		vm = new ViewerManager();
		if (MultiTreeApplet.getParametri("toolBarNavigation")
				.equals("auto")) {
				vm.setNavigationToolBarAutomatic(true,
						new ToolBarNavApplet(vm.getMainContainer(), multiTreeApplet));
		}
		
		// Any layout value other than the string "0" selects layout 1.
		vm.setImageLayout(MultiTreeApplet.getParametri("layout").equals("0") ? 0 : 1);
		// parseInt throws NumberFormatException when displayMode is not an integer string.
		vm.setDisplayMode(Integer.parseInt(MultiTreeApplet.getParametri("displayMode")));
		
		// Kept in a field because viewImage passes this same base path on every later call.
		pathImg = MultiTreeApplet.getParametri("urlImage");
		vm.getToolBarNavigazione().addImage(new ImageManager(pathImg, "", "", "", false, panel));
		 
		vm.addPanel();		
		vm.setContainer(panel, BorderLayout.CENTER);
		
		add(panel);
		
		vm.setTitle(MultiTreeApplet.getParametri("title"));
		
		vm.setSaveVisible(MultiTreeApplet.getParametri("buttonSave").equals("1"));
		vm.setPrintVisible(MultiTreeApplet.getParametri("buttonPrint").equals("1"));
		// Full screen shows when navigation is "auto" even if fullScreen is not "1", while the
		// next line shows the navigation toolbar only for "1".
		vm.setFullScreenVisible(MultiTreeApplet.getParametri("toolBarNavigation").equals("auto") || MultiTreeApplet.getParametri("fullScreen").equals("1"));		
		vm.setNavigationToolBarVisible(MultiTreeApplet.getParametri("toolBarNavigation").equals("1"));
		vm.setToolToolBarVisible(MultiTreeApplet.getParametri("toolBarTools").equals("1"));	
	}
	
	public void viewImage(String fileNames) {
		
		vm.viewImage(pathImg, fileNames ,"",false);
		
	}
}
