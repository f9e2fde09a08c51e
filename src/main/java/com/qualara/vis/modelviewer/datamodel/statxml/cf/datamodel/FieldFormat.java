/*
 * Wraps an OutputValueFormat so that a field's content can carry its display format.
 */
package com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel;

/** The display format of a field. */
public class FieldFormat {
    private final OutputValueFormat mFormat;

    public FieldFormat(OutputValueFormat format) {
        mFormat = format;
    }

    public OutputValueFormat getFormat() {
        return mFormat;
    }
}
