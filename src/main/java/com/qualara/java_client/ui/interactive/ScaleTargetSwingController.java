package com.qualara.java_client.ui.interactive;

import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.implementation.SwingInteraction;
import com.qualara.vis.implementation.swingControllers.SwingController;

import java.util.Locale;

import javax.swing.JComponent;

/**
 * Entry point to look up the Swing display of the input interactions for ScaleTarget.
 */
public class ScaleTargetSwingController implements SwingInteraction {

	static String copyright() {	return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n"; }
	
	/**
	 * Create the component
	 * 
	 * @param newViz
	 *            the new visualization component
	 * @param language
	 *            current language
	 * @return new created JComponent
	 */
	public JComponent createComponent(VisualizationComponent newViz, Locale language)
	{
		// A new panel is built on every call; the language argument is not used.
		return new ScaleTargetInteractivePanel(newViz);
	}

	/**
	 * Get the display layout strategy according to the enum
	 * {@link SwingController.LayoutStrategyType}
	 * 
	 * @return layout strategy, here it's top left alignment
	 */
	public SwingController.LayoutStrategyType getLayoutStrategy()
	{
		return SwingController.LayoutStrategyType.topLeft;
	}
}
