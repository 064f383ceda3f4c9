/*
 * A panel that puts a PaginaPanelTop header above an SpMag page tree, building both from the same
 * MultiTreeApplet while it is constructed. Its getters hand those two children to callers.
 */
package mx.talleLix.applet.panel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.pagina.PaginaPanelTop;

public class PPagine extends JPanel {
	
	
	private SpMag sp = null;
	private PaginaPanelTop ppt = null;
		
	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = -721068839520859767L;
	
	public PPagine(MultiTreeApplet multiTreeApplet) {		
		
		init(multiTreeApplet);
	}
	
	/**
	 * design the panel element
	 */
	private void init(MultiTreeApplet multiTreeApplet) {
		
		// BorderLayout gives the centre scroll pane all the space left below the header row.
		setLayout(new BorderLayout());		
		
		ppt = new PaginaPanelTop(multiTreeApplet);
		add(ppt, BorderLayout.NORTH);		
		
		sp = new SpMag(multiTreeApplet);
		add(sp, BorderLayout.CENTER);	
	}
	
	public SpMag getSp() {
		return sp;
	}
	
	public PaginaPanelTop getPpt() {
		return ppt;
	}
}
