package com.qualara.vis.implementation.swingControllers;

/**
 * Places the Swing displays of a visualization's interactions (see
 * {@link com.qualara.vis.implementation.SwingInteraction}) beside the visualization.
 */
public class SwingController {

	/** Where an interaction component is placed relative to the visualization. */
	public enum LayoutStrategyType {
		/** Aligned to the top left corner of the visualization. */
		topLeft
	}
}
