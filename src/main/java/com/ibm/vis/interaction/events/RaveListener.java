package com.ibm.vis.interaction.events;

import com.ibm.vis.ui.VisController;

/** Receives the events of a visualization control (specification changed, ready, rendered, ...). */
public interface RaveListener {

    /**
     * Called for every event kind, so implementations select the ones they handle by type.
     */
    void update(RaveEvent event, VisController visController);
}
