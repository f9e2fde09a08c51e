package com.ibm.vis.interaction.internal.events;

import com.ibm.vis.interaction.events.RaveEvent;
import com.ibm.vis.interaction.events.RaveListener;

/** Hands the events of a visualization control to its listeners, globally or by event group. */
public interface EventDispatcher {
    /**
     * Global listeners get every event, whatever its group.
     */
    void addListener(RaveListener listener);

    void removeListener(RaveListener listener);

    /**
     * A listener added only here gets just the events whose group matches.
     */
    void addListenerToGroup(Object group, RaveListener listener);

    void removeListenerFromGroup(Object group, RaveListener listener);

    /** Tells the global listeners and those of the event's group. */
    void notify(RaveEvent event);
}
