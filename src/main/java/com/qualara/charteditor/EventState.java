package com.qualara.charteditor;

/** An event of the chart editor together with the editor it happened in. */
public class EventState {
    private final EditorInfo info;
    /**
     * An Object is stored so any event type fits; MyEditor passes the ActionEvent of a command.
     */
    private final Object event;

    public EventState(EditorInfo info, Object event) {
        this.info = info;
        this.event = event;
    }

    public EditorInfo getInfo() {
        return info;
    }

    public Object getEvent() {
        return event;
    }
}
