/*
 * Binds each reported server state to its lowercase XML token in the cop namespace; JAXB uses the
 * XmlEnumValue names, while value and fromValue convert the same tokens in code.
 */
package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * State of a managed server as the coordinator of processes reports it.
 */
@XmlType(name = "state", namespace = "http://xml.qualara.com/cop")
@XmlEnum
public enum State {

    @XmlEnumValue("running")
    RUNNING("running"),
    @XmlEnumValue("paused")
    PAUSED("paused"),
    @XmlEnumValue("stopped")
    STOPPED("stopped"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");

    private final String value;

    State(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static State fromValue(String v) {
        for (State c : State.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive, so "Running" or null falls through to here.
        throw new IllegalArgumentException(v);
    }
}
