package com.qualara.java_client.core.dashboard.model;

/** The locally unique id of a variable as the dashboard sends it: originator and sequence. */
public class VariableLocallyUniqueIdModel {

    private int originator;
    private int sequence;

    /**
     * Leaves both fields at 0.
     */
    public VariableLocallyUniqueIdModel() {
    }

    /**
     * The originator and sequence together name the variable; neither one alone does.
     */
    public VariableLocallyUniqueIdModel(int originator, int sequence) {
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
