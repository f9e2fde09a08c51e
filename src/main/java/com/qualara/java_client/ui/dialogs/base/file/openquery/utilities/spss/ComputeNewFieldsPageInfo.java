/*
 * Holds the Compute New Fields page's computed columns in one shared instance, created on first
 * request, with an isExisting flag that setNewColumns raises and clear lowers. The constructor
 * does not call clear; the field initializers give the same starting state.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import java.util.ArrayList;
import java.util.List;

/**
 * Same idea as Selected but with the Compute New Fields page's
 * information
 */
public class ComputeNewFieldsPageInfo {
    private static ComputeNewFieldsPageInfo instance = null;
    private List<ComputedColumn> newColumns = new ArrayList<ComputedColumn>();
    private boolean isExisting = false;

    private ComputeNewFieldsPageInfo() {}

    public void clear() {
        newColumns = new ArrayList<ComputedColumn>();
        isExisting = false;
    }

    public static ComputeNewFieldsPageInfo getNewFieldsInfo() {
        if (instance == null)
            instance = new ComputeNewFieldsPageInfo();

        return instance;
    }

    public List<ComputedColumn> getNewColumns() {
        return newColumns;
    }

    public void setNewColumns(List<ComputedColumn> columns) {
        newColumns = columns;
        isExisting = true;
    }



    public boolean isExisting() {
        return isExisting;
    }

    /**
     * Matches on getColumnName, not the SPSS name, and returns the first hit or null. name must be
     * non-null, since equals is called on it.
     */
    public ComputedColumn findColumnByName(String name) {
        ComputedColumn column = null;

        for (ComputedColumn c : newColumns) {
            if (name.equals(c.getColumnName())) {
                column = c;
                break;
            }
        }

        return column;
    }
}
