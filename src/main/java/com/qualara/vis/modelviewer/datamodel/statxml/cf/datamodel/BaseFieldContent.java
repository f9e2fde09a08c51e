package com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel;

/** The content of a field common to all kinds of field: its display format. */
public class BaseFieldContent {
    /**
     * Null when the field was built without an output value format.
     */
    private final FieldFormat mFieldFormat;

    public BaseFieldContent(FieldFormat fieldFormat) {
        mFieldFormat = fieldFormat;
    }

    /** The field's format, or null when the field has none. */
    public FieldFormat getFieldFormat() {
        return mFieldFormat;
    }
}
