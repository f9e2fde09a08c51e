/*
 * Keeps the Aggregate page's break columns, aggregate columns and include-number-of-cases option
 * in one shared instance, created on first request. Each setter also raises isExisting, so callers
 * can tell whether the page has been filled since the last clear. clear restores empty lists and
 * false flags. The getters hand out the stored lists themselves, so edits made through them change
 * the shared state without raising isExisting.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import java.util.ArrayList;
import java.util.List;

/**
 * Same idea as Selected but with the Aggregate page's information
 */
public class AggregatePageInfo {
    private static AggregatePageInfo instance = null;
    private List<SPSSColumn> breakColumns = null;
    private List<AggregateColumn> aggregateColumns = null;
    private boolean includeNumberOfCases = false;
    private boolean isExisting = false;

    /**
     * Calling clear here replaces the null field initializers with empty lists, so the getters
     * never return null on a fresh instance.
     */
    private AggregatePageInfo() {
        clear();
    }

    public static AggregatePageInfo getAggregatePageInfo() {
        if (instance == null)
            instance = new AggregatePageInfo();

        return instance;
    }

    public void clear() {
        breakColumns = new ArrayList<SPSSColumn>();
        aggregateColumns = new ArrayList<AggregateColumn>();
        includeNumberOfCases = false;
        isExisting = false;
    }

    public List<SPSSColumn> getBreakColumns() {
        return breakColumns;
    }

    public List<AggregateColumn> getAggregateColumns() {
        return aggregateColumns;
    }

    public boolean isIncludeNumberOfCases() {
        return includeNumberOfCases;
    }

    /**
     * The caller's list is kept by reference, not copied.
     */
    public void setBreakColumns(List<SPSSColumn> columns) {
        breakColumns = columns;
        isExisting = true;
    }

    public void setAggregateColumns(List<AggregateColumn> columns) {
        aggregateColumns = columns;
        isExisting = true;
    }

    public void setIncludeNumberOfCases(boolean include) {
        includeNumberOfCases = include;
        isExisting = true;
    }

    public boolean isExisting() {
        return isExisting;
    }

    /**
     * Returns the first column whose user name equals the argument exactly (case-sensitive), or
     * null when none matches or the list is empty.
     */
    public AggregateColumn findAggregateColumnByUserName(String userName) {
        AggregateColumn column = null;

        for (AggregateColumn c : aggregateColumns) {
            if (c.getUserName().equals(userName)) {
                column = c;
                break;
            }
        }

        return column;
    }
}
