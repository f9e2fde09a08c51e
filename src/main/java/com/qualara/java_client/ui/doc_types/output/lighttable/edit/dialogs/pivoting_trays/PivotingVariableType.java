package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

/**
 * Kinds of the pivoting trays (and of the dimensions they hold) of the light table editor.
 */
public class PivotingVariableType {

    /**
     * The tray a dimension sits in: rows, columns or layers.
     */
    public enum PivotingType {
        ROW,
        COLUMN,
        LAYER
    }

    /**
     * Only holds the enum; never instantiated.
     */
    private PivotingVariableType() {
    }
}
