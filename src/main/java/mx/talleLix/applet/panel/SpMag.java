/*
 * A scroll pane that holds the page tree, painting itself and both scroll bars in the applet
 * background colour. It creates a JTree with a MagMouseListener and a renderer that draws Pagine
 * nodes bold, with an optional root icon, and all other nodes with folder icons. The tree starts
 * with the sample model that new JTree() supplies until a caller sets another model through
 * getTree.
 */
package mx.talleLix.applet.panel;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.listener.MagMouseListener;
import mx.talleLix.applet.panel.model.pagine.Pagine;
import mx.viewer.applet.cellRenderer.TreeCellRenderer;
import mx.viewer.applet.scrollPane.ui.ScrollBarUI;

public class SpMag extends JScrollPane {

	private JTree tree = null;
		
	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = -2589390413678866208L;
	
	public SpMag(MultiTreeApplet multiTreeApplet){
		design(multiTreeApplet);
	}
	
	private void design(MultiTreeApplet multiTreeApplet) {				
		
		setBackground(MultiTreeApplet.getBgColor());								
		setBorder(BorderFactory.createEmptyBorder());
		
		getVerticalScrollBar().setUI(new ScrollBarUI(MultiTreeApplet.getBgColor(), MultiTreeApplet.getBgColor()));
		getHorizontalScrollBar().setUI(new ScrollBarUI(MultiTreeApplet.getBgColor(), MultiTreeApplet.getBgColor()));
		
		addTree(multiTreeApplet);		
	}
	
	/**
	 * Each call builds a fresh tree and listener and replaces the viewport view, so anything set
	 * on the earlier tree, such as its model, is lost.
	 */
	public void addTree(MultiTreeApplet multiTreeApplet) {
		
		MagMouseListener magMouseListener = null;
		
		tree = new JTree();
		magMouseListener = new MagMouseListener(tree, multiTreeApplet);
		tree.addMouseListener(magMouseListener);		
		
		
		TreeCellRenderer renderer = new TreeCellRenderer () {

			/**
			 * Generated serial version id
			 */
			private static final long serialVersionUID = 4163597227781546645L;

			@Override
			protected void treeCellRendererComponent(Object value) {
				
				// Matching on the exact class name means a subclass of Pagine falls through to the
				// folder branch.
				String name  = value.getClass().getName();
				
				if (name.equals(Pagine.class.getName())) {
					
					// The root icon shows only when showRootIcon equals "true" in any letter case;
					// otherwise the null icon leaves the root with no icon.
					setOpenIcon(MultiTreeApplet.getParametri("showRootIcon").equalsIgnoreCase("true") ? rootIcon : null);
					setClosedIcon(MultiTreeApplet.getParametri("showRootIcon").equalsIgnoreCase("true") ? rootIcon : null);
					setFont(MultiTreeApplet.getNewFont(Font.BOLD));		
					
				} else {					
										
					setOpenIcon(folderOpenIcon);
					setClosedIcon(folderCloseIcon);
					setFont(MultiTreeApplet.getNewFont());
				}
			}		
			
		};
		
		// Unselected rows get the applet background so they blend with the tree's own background.
		renderer.setBackgroundNonSelectionColor(MultiTreeApplet.getBgColor());
		
		tree.setCellRenderer(renderer);
		tree.setScrollsOnExpand(true);		
		tree.setBackground(MultiTreeApplet.getBgColor());
		
		setViewportView(tree);
	}

	public JTree getTree() {
		return tree;
	}
	
}
