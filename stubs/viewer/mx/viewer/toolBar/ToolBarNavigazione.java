package mx.viewer.toolBar;

import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JToolBar;

import mx.viewer.manager.ImageManager;

/**
 * Stand-in for the navigation toolbar of the outside image viewer library, which can't be had: it
 * names the image last added; the real one's own navigation is not rebuilt.
 */
public class ToolBarNavigazione extends JToolBar {

	private static final long serialVersionUID = 1L;

	private JLabel immagine = new JLabel();

	public ToolBarNavigazione(Container mainContainer) {
		setFloatable(false);
		add(immagine);
	}

	public void addImage(ImageManager imageManager) {
		immagine.setText(imageManager.getFileName());
	}
}
