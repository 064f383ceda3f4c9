package mx.viewer.applet.scrollPane.ui;

import java.awt.Color;

import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Stand-in for the scroll bar UI of the outside image viewer library, which can't be had: a scroll
 * bar whose thumb and track take the two colours given.
 */
public class ScrollBarUI extends BasicScrollBarUI {

	private Color thumb = null;
	private Color track = null;

	public ScrollBarUI(Color thumb, Color track) {
		this.thumb = thumb;
		this.track = track;
	}

	protected void configureScrollBarColors() {
		super.configureScrollBarColors();
		thumbColor = thumb;
		trackColor = track;
	}
}
