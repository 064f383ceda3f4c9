package mx.viewer.manager;

import java.awt.BorderLayout;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for the ImageManager of the outside image viewer library, which can't be had: it loads
 * the image at path + file name and shows it in the panel it is given; an empty name shows
 * nothing.
 */
public class ImageManager {

	private String fileName = null;

	public ImageManager(String path, String fileName, String tipo, String descrizione, boolean stampa, JPanel panel) {
		this.fileName = fileName;
		if (!fileName.equals("")) {
			panel.removeAll();
			try {
				panel.add(new JLabel(new ImageIcon(new URL(path + fileName))), BorderLayout.CENTER);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			panel.revalidate();
			panel.repaint();
		}
	}

	public String getFileName() {
		return fileName;
	}
}
