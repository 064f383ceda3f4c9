/*
 * A scroll pane that shows one Periodico as a tree by wrapping it in a PeriodiciTreeModel. The
 * root is drawn bold with an optional root icon and the other nodes with folder icons. A
 * PeriodiciMouseListener reports double-clicks to the applet. The pane and its scroll bars take
 * the applet background colour, and no reference to the tree is kept after construction.
 */
package mx.talleLix.applet.panel;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.listener.PeriodiciMouseListener;
import mx.talleLix.applet.panel.model.PeriodiciTreeModel;
import mx.talleLix.applet.panel.model.periodico.Periodico;
import mx.talleLix.applet.panel.tree.PeriodiciTree;
import mx.viewer.applet.cellRenderer.TreeCellRenderer;
import mx.viewer.applet.scrollPane.ui.ScrollBarUI;

public class SpPeriodici extends JScrollPane {

	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = 3866330150277821483L;
	
	public SpPeriodici(Periodico periodico, MultiTreeApplet parent) {
		
		init(periodico, parent);
	}
	
	private void init(Periodico periodico, MultiTreeApplet parent) {
		
		JTree tree = null;
		PeriodiciTreeModel periodiciTreeModel = null;
		TreeCellRenderer renderer = null;
		PeriodiciMouseListener periodiciMouseListener = null;
		
		periodiciTreeModel = new PeriodiciTreeModel(periodico);
		tree = new JTree(periodiciTreeModel);
		
		renderer = new TreeCellRenderer () {
			/**
			 * Generated serial version id
			 */
			private static final long serialVersionUID = 4163597227781546645L;
			@Override
			protected void treeCellRendererComponent(Object value) {				
				
				PeriodiciTree periodiciTree = null;
				
				// Every node the model supplies must be a PeriodiciTree, or this cast throws
				// ClassCastException.
				periodiciTree = (PeriodiciTree)value;
				// The root is picked by the node's own isRoot flag rather than by the class-name
				// test that SpMag uses.
				if (periodiciTree.isRoot()) {
					
					// As in SpMag, the root icon appears only when showRootIcon is "true" in any
					// letter case.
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
		
		renderer.setBackgroundNonSelectionColor(MultiTreeApplet.getBgColor());
		tree.setCellRenderer(renderer);
		tree.setScrollsOnExpand(true);		
		
		tree.setBackground(MultiTreeApplet.getBgColor());
		
		// The listener gets the applet so that a double-click can call its searchPagine with the
		// selected node's risIdr.
		periodiciMouseListener	= new PeriodiciMouseListener(parent, tree);
		tree.addMouseListener(periodiciMouseListener);
		
		setBackground(MultiTreeApplet.getBgColor());
		setBorder(BorderFactory.createEmptyBorder());		
		
		// Both scroll bars get a custom UI built from the applet background colour, so they match
		// the tree.
		getVerticalScrollBar().setUI(new ScrollBarUI(MultiTreeApplet.getBgColor(), MultiTreeApplet.getBgColor()));
		getHorizontalScrollBar().setUI(new ScrollBarUI(MultiTreeApplet.getBgColor(), MultiTreeApplet.getBgColor()));
		
		setViewportView(tree);
	}
	
}
