/*
 * Change notice handed to IACRListener objects, pairing the ACRWidget whose item list changed with
 * whether an item was added, changed or removed.
 */
package com.qualara.java_client.ui.controls;

public class ACREvent {
    public enum EventType {listItemAdd, listItemChange, listItemRemove}

    private ACRWidget mSource;
    private EventType mEventType;


    ACREvent(ACRWidget source, EventType eventType){
        mSource = source;
        mEventType = eventType;
    }

    public ACRWidget getSource() {
        return mSource;
    }

    public EventType getEventType() {
        return mEventType;
    }
}
