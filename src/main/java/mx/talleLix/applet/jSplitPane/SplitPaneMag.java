/*
 * A JSplitPane subclass whose constructors hand their arguments unchanged to the matching
 * JSplitPane constructor. Its setSize and setResizeWeight overrides only call the superclass
 * versions, so it behaves as a plain JSplitPane.
 */
package mx.talleLix.applet.jSplitPane;

import java.awt.Component;

import javax.swing.JSplitPane;

public class SplitPaneMag extends JSplitPane {

	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = -5020046474292087521L;

	public SplitPaneMag() {
		super();
	}
	
	public SplitPaneMag(int newOrientation) {

		super(newOrientation);
		
	}

	public SplitPaneMag(int newOrientation,
			boolean newContinuousLayout) {
				
		super(newOrientation, newContinuousLayout);
		
	}

	public SplitPaneMag(int newOrientation,Component newLeftComponent,
			Component newRightComponent) {
				
		super(newOrientation, newLeftComponent, newRightComponent);

	}

	public SplitPaneMag(int newOrientation,
			boolean newContinuousLayout, Component newLeftComponent,
			Component newRightComponent) {
				
		super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);		
	}

	public void setSize(int width, int height) {
		super.setSize(width, height);
	}
	
	/**
	 * The weight sets what share of extra space the left or top component gets when the pane
	 * grows, and JSplitPane rejects values outside 0 to 1.
	 */
	public void setResizeWeight(double value) {
		super.setResizeWeight(value);
	}
}
