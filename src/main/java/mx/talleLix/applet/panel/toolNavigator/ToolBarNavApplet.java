package mx.talleLix.applet.panel.toolNavigator;

import java.awt.Container;

import javax.swing.JButton;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.pagina.mouseListener.MagMouseListenerButton;
import mx.viewer.toolBar.ToolBarNavigazione;

/**
 * The applet's navigation toolbar, carried by the viewer when ToolBarNavigation is "auto": its
 * first / previous / next / last move the applet's pages.
 */
public class ToolBarNavApplet extends ToolBarNavigazione {

	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = -3279905263470245617L;

	public ToolBarNavApplet(Container mainContainer, MultiTreeApplet multiTreeApplet) {
		super(mainContainer);

		JButton bottone = null;

		for (int x = MagMouseListenerButton.FIRST; x <= MagMouseListenerButton.LAST; x++) {
			bottone = new JButton(MagMouseListenerButton.ETICHETTE[x]);
			bottone.addMouseListener(new MagMouseListenerButton(multiTreeApplet, x));
			add(bottone);
		}
	}
}
