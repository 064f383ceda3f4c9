/*
 * Opens the pages of a tree node: on a double-click where the selected PeriodiciTree has a
 * non-null risIdr, showMag passes that value to the applet's searchPagine. The other four mouse
 * events do nothing.
 */
package mx.talleLix.applet.panel.listener;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTree;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.tree.PeriodiciTree;

public class PeriodiciMouseListener implements MouseListener {

	private JTree tree = null;
	private Component parent = null;
	
	public PeriodiciMouseListener(Component parent, JTree tree) {
		this.parent = parent;
		this.tree = tree;
	}
	
	public void mouseReleased(MouseEvent e) {}
	
	public void mousePressed(MouseEvent e) {}
	
	public void mouseExited(MouseEvent e) {}
	
	public void mouseEntered(MouseEvent e) {}
	
	public void mouseClicked(MouseEvent e) {
		
		PeriodiciTree periodiciTree = null;
		
		// The cast requires every selectable node in this tree to be a PeriodiciTree.
		periodiciTree = (PeriodiciTree)tree.getLastSelectedPathComponent();		
		
		if (periodiciTree != null && periodiciTree.getRisIdr() != null) {			
			if(e.getClickCount() == 2) {
				showMag(periodiciTree.getRisIdr());
			}	
		}
	}

	/**
	 * The parent given to the constructor must be a MultiTreeApplet, or this cast throws
	 * ClassCastException.
	 */
	public void showMag(String risIdr) {
		
		((MultiTreeApplet)parent).searchPagine(risIdr);
	}	
}
