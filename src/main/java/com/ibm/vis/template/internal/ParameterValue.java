package com.ibm.vis.template.internal;

/** A value given for a template parameter: an entry {"id": ..., "value": ...} of "parameterValues". */
public class ParameterValue {

    private final String id;
    private final Object value;

    public ParameterValue(String id, Object value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }
}
