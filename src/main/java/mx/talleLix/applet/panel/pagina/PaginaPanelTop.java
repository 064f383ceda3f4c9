package mx.talleLix.applet.panel.pagina;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import mx.talleLix.applet.MultiTreeApplet;
import mx.talleLix.applet.panel.pagina.mouseListener.MagMouseListenerButton;

/**
 * Header of the page tree: the position of the page shown, and first / previous / next / last
 * buttons enabled only where they can move.
 */
public class PaginaPanelTop extends JPanel {

	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = 5216470383140527162L;

	private MultiTreeApplet multiTreeApplet = null;
	private JLabel posizione = null;
	private JButton[] bottoni = null;

	public PaginaPanelTop(MultiTreeApplet multiTreeApplet) {
		this.multiTreeApplet = multiTreeApplet;
		init();
	}

	/**
	 * design the panel element
	 */
	private void init() {
		JPanel pulsanti = null;

		setLayout(new BorderLayout());
		setBackground(MultiTreeApplet.getBgColor());

		posizione = new JLabel(" ", JLabel.CENTER);
		posizione.setFont(MultiTreeApplet.getNewFont());
		add(posizione, BorderLayout.NORTH);

		pulsanti = new JPanel(new GridLayout(1, MagMouseListenerButton.ETICHETTE.length));
		pulsanti.setBackground(MultiTreeApplet.getBgColor());
		bottoni = new JButton[MagMouseListenerButton.ETICHETTE.length];
		for (int x = MagMouseListenerButton.FIRST; x <= MagMouseListenerButton.LAST; x++) {
			bottoni[x] = new JButton(MagMouseListenerButton.ETICHETTE[x]);
			bottoni[x].setMargin(new Insets(0, 0, 0, 0));
			bottoni[x].setFont(MultiTreeApplet.getNewFont());
			bottoni[x].setBackground(MultiTreeApplet.getBgColor());
			bottoni[x].setEnabled(false);
			bottoni[x].addMouseListener(new MagMouseListenerButton(multiTreeApplet, x));
			pulsanti.add(bottoni[x]);
		}
		add(pulsanti, BorderLayout.CENTER);
	}

	/**
	 * Enables the buttons from the applet's position and shows it as "Pagina N di M".
	 */
	public void checkNavigateButton() {
		bottoni[MagMouseListenerButton.FIRST].setEnabled(!multiTreeApplet.isFirst());
		bottoni[MagMouseListenerButton.PREVIOUS].setEnabled(!multiTreeApplet.isFirst());
		bottoni[MagMouseListenerButton.NEXT].setEnabled(!multiTreeApplet.isLast());
		bottoni[MagMouseListenerButton.LAST].setEnabled(!multiTreeApplet.isLast());
		posizione.setText("Pagina " + multiTreeApplet.getPaginaPos() + " di " + multiTreeApplet.getImageCount());
	}
}
