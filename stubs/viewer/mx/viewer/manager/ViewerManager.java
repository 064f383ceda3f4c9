package mx.viewer.manager;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mx.viewer.toolBar.ToolBarNavigazione;

/**
 * Stand-in for the ViewerManager of the outside image viewer library, which can't be had. It lays
 * its container into the panel it is given, with the title, the image at path + file name and the
 * navigation toolbars. The real viewer's save, print, full screen, zoom and layouts are not
 * rebuilt: their setters only keep the value.
 */
public class ViewerManager {

	private JPanel mainContainer = new JPanel(new BorderLayout());
	private JLabel titolo = new JLabel(" ", JLabel.CENTER);
	private JPanel pannelloImmagine = new JPanel(new BorderLayout());
	private Box barre = Box.createVerticalBox();
	private ToolBarNavigazione toolBarNavigazione = new ToolBarNavigazione(mainContainer);
	private boolean navigationToolBarAutomatic = false;
	private int imageLayout = 0;
	private int displayMode = 0;
	private boolean saveVisible = false;
	private boolean printVisible = false;
	private boolean fullScreenVisible = false;
	private boolean toolToolBarVisible = false;

	public Container getMainContainer() {
		return mainContainer;
	}

	/**
	 * The automatic toolbar is shown whatever the flag says.
	 */
	public void setNavigationToolBarAutomatic(boolean automatic, ToolBarNavigazione toolBar) {
		navigationToolBarAutomatic = automatic;
		barre.add(toolBar);
	}

	public void setImageLayout(int imageLayout) {
		this.imageLayout = imageLayout;
	}

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	public ToolBarNavigazione getToolBarNavigazione() {
		return toolBarNavigazione;
	}

	public void addPanel() {
		mainContainer.add(titolo, BorderLayout.NORTH);
		mainContainer.add(new JScrollPane(pannelloImmagine), BorderLayout.CENTER);
		barre.add(toolBarNavigazione);
		mainContainer.add(barre, BorderLayout.SOUTH);
	}

	public void setContainer(JPanel panel, String constraints) {
		panel.add(mainContainer, constraints);
	}

	public void setTitle(String title) {
		titolo.setText(title);
	}

	public void setSaveVisible(boolean visible) {
		saveVisible = visible;
	}

	public void setPrintVisible(boolean visible) {
		printVisible = visible;
	}

	public void setFullScreenVisible(boolean visible) {
		fullScreenVisible = visible;
	}

	public void setNavigationToolBarVisible(boolean visible) {
		toolBarNavigazione.setVisible(visible);
	}

	public void setToolToolBarVisible(boolean visible) {
		toolToolBarVisible = visible;
	}

	public void viewImage(String path, String fileNames, String tipo, boolean stampa) {
		toolBarNavigazione.addImage(new ImageManager(path, fileNames, tipo, "", stampa, pannelloImmagine));
	}
}
