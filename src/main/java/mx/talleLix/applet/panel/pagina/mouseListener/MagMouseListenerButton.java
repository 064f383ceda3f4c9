package mx.talleLix.applet.panel.pagina.mouseListener;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import mx.talleLix.applet.MultiTreeApplet;

/**
 * Mouse listener of a navigation button: a click on the enabled button moves the applet to the
 * page its action names.
 */
public class MagMouseListenerButton extends MouseAdapter {

	public static final int FIRST = 0;
	public static final int PREVIOUS = 1;
	public static final int NEXT = 2;
	public static final int LAST = 3;

	/**
	 * The buttons' labels, indexed by their action.
	 */
	public static final String[] ETICHETTE = {"|<", "<", ">", ">|"};

	private MultiTreeApplet multiTreeApplet = null;
	private int azione = 0;

	public MagMouseListenerButton(MultiTreeApplet multiTreeApplet, int azione) {
		this.multiTreeApplet = multiTreeApplet;
		this.azione = azione;
	}

	public void mouseClicked(MouseEvent e) {
		if (((Component) e.getSource()).isEnabled()) {
			multiTreeApplet.changePagina(azione);
		}
	}
}
