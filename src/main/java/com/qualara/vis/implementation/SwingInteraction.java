package com.qualara.vis.implementation;

import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.implementation.swingControllers.SwingController;

import java.util.Locale;

import javax.swing.JComponent;

/**
 * A Swing display of the input interactions of a visualization (e.g. the target controls of the
 * interactive model viewers): it builds the component for a visualization component and says where
 * that component goes beside the visualization.
 */
public interface SwingInteraction {

	/**
	 * @param visComp the visualization component the interactions drive
	 * @param language the current language
	 * @return the component showing the interactions
	 */
	JComponent createComponent(VisualizationComponent visComp, Locale language);

	/** @return where the interaction component is placed relative to the visualization */
	SwingController.LayoutStrategyType getLayoutStrategy();
}
