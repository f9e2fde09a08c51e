/*
 * Plugs CategoricalTargetInteractivePanel into the visualization's Swing interaction hook: each
 * createComponent call builds a new panel bound to the given component, without using the locale,
 * and the panel is laid out at the top left.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.implementation.SwingInteraction;
import com.qualara.vis.implementation.swingControllers.SwingController;

import java.util.Locale;

import javax.swing.JComponent;

public class CategoricalTargetSwingController implements SwingInteraction {

    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";  
    } 
    
    public JComponent createComponent(VisualizationComponent visComp, Locale locale) {
        return new CategoricalTargetInteractivePanel(visComp);
    }

    public SwingController.LayoutStrategyType getLayoutStrategy() {
        return SwingController.LayoutStrategyType.topLeft;
    }

}
