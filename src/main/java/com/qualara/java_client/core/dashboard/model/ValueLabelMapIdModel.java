package com.qualara.java_client.core.dashboard.model;

/** The locally unique id of a value label map as the dashboard sends it: originator and sequence. */
public class ValueLabelMapIdModel {

    private int originator;
    private int sequence;

    /**
     * Leaves both fields at 0.
     */
    public ValueLabelMapIdModel() {
    }

    /**
     * The originator and sequence together name the map; neither one alone does.
     */
    public ValueLabelMapIdModel(int originator, int sequence) {
        this.originator = originator;
        this.sequence = sequence;
    }

    public int getOriginator() {
        return originator;
    }

    public void setOriginator(int originator) {
        this.originator = originator;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
