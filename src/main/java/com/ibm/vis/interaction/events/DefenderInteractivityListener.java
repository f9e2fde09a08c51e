package com.ibm.vis.interaction.events;

import com.ibm.vis.ui.VisController;

/**
 * Keeps a linked defender (overview) chart in step: whenever the visualization of a control is
 * ready (a new scene, such as after a zoom), its viewport is passed on to the defender.
 */
public class DefenderInteractivityListener implements RaveListener {
    @Override
    public void update(RaveEvent event, VisController visController) {
        // Other events are ignored, and a null controller or interactivity is skipped rather than
        // failing.
        if (event instanceof VisualizationReadyEvent && visController != null
                && visController.getInteractivity() != null)
            visController.getInteractivity().fireDefenderViewPortEvent();
    }
}
