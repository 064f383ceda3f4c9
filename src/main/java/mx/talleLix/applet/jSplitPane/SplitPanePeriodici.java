/*
 * A JSplitPane subclass that adds no behaviour of its own: each of its five constructors passes
 * its arguments unchanged to the JSplitPane constructor with the same parameters.
 */
package mx.talleLix.applet.jSplitPane;

import java.awt.Component;

import javax.swing.JSplitPane;

public class SplitPanePeriodici extends JSplitPane {

	/**
	 * Generated serial version id
	 */
	private static final long serialVersionUID = -5020046474292087521L;

	public SplitPanePeriodici() {
		super();
	}
	
	public SplitPanePeriodici(int newOrientation) {

		super(newOrientation);
		
	}

	public SplitPanePeriodici(int newOrientation,
			boolean newContinuousLayout) {
				
		super(newOrientation, newContinuousLayout);
		
	}

	public SplitPanePeriodici(int newOrientation,Component newLeftComponent,
			Component newRightComponent) {
				
		super(newOrientation, newLeftComponent, newRightComponent);

	}

	/**
	 * With continuous layout, both components are laid out again while the divider is dragged, not
	 * only when it is dropped.
	 */
	public SplitPanePeriodici(int newOrientation,
			boolean newContinuousLayout, Component newLeftComponent,
			Component newRightComponent) {
				
		super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);		
	}

}
