/*
 * Handles clicks on the page tree; only mouseClicked does any work. A double-click on an Immagine
 * node with a non-null id asks the applet to show that image, passing the first selected row and
 * the id. Any other click that lands on a row toggles the first selected row between expanded and
 * collapsed.
 */
package mx.talleLix.applet.panel.listener;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTree;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.model.pagine.Immagine;

public class MagMouseListener implements MouseListener {
	
	private MultiTreeApplet multiTreeApplet = null;
	private JTree tree = null;
	
	public MagMouseListener(JTree tree, MultiTreeApplet multiTreeApplet) {
		this.tree = tree;
		this.multiTreeApplet = multiTreeApplet;
	}
	
	
	public void mouseReleased(MouseEvent e) {
	}
	
	
	public void mousePressed(MouseEvent e) {
	}
	
	
	public void mouseExited(MouseEvent e) {
	}
	
	
	public void mouseEntered(MouseEvent e) {
	}
	
	
	public void mouseClicked(MouseEvent e) {
		
		Object object = null;
		int row  = 0;
		
		// This reads the current selection rather than the node under the pointer, so the action
		// applies to whatever JTree has already selected for this click.
		object = tree.getLastSelectedPathComponent();		
		
		if (e.getClickCount()==2 && object != null){	
			
			String name = object.getClass().getName();
			
			if (name.equals(Immagine.class.getName())) {
				
				if (object != null) {
					
					if (((Immagine)object).getId() != null) {
						multiTreeApplet.showImg(this.tree.getSelectionRows()[0], ((Immagine)object).getId()) ;
					}
				}
	        	
	            // Returning here keeps a double-click on an image from also toggling its row.
	            return;
	        }		
		}
		
		// getSelectionRows returns null when nothing is selected; when several rows are selected,
		// only the first is toggled.
		if (tree.getSelectionRows() != null && tree.isValid()) {
	        row = tree.getSelectionRows()[0];
	        // getRowForLocation gives -1 for a click outside every row, so clicks on empty space
	        // leave the tree unchanged.
	        if (tree.getRowForLocation(e.getX(), e.getY()) > -1) {
	            if(tree.isExpanded(row)) {
		            
	            	tree.collapseRow(row);
	            	
	            } else {
	                tree.expandRow(row);	            
	            }  
	         }
	    }
	}

}
