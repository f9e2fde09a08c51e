package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

/**
 * Type for use in the AggregatePageInfo class.
 *
 * Just a constructor
 */
public class BreakColumn extends SPSSColumn {
    /**
     * Copies another column, keeping its SPSS name.
     */
    public BreakColumn(SPSSColumn column) {
        super(column);
    }
}
