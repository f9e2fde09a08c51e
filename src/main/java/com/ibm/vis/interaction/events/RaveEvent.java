package com.ibm.vis.interaction.events;

/** An event of a visualization control; its group names the kind of event (e.g. "SpecChangeEvent"). */
public class RaveEvent {
    private final String eventGroup;

    public RaveEvent(String eventGroup) {
        this.eventGroup = eventGroup;
    }

    /** Events of a subclass are grouped by the subclass's simple name. */
    protected RaveEvent() {
        // getClass() is the runtime subclass, so a SpecChangeEvent gets the group
        // "SpecChangeEvent".
        this.eventGroup = getClass().getSimpleName();
    }

    public String getEventGroup() {
        return eventGroup;
    }
}
