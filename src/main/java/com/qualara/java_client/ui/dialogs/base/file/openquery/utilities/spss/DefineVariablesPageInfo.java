/*
 * Shared holder for the Define Variables page, created on first request: columns to recode, an
 * assumed string width and a minimize-strings option. clear resets these to an empty list, 255 and
 * false, and each setter raises isExisting.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import java.util.ArrayList;
import java.util.List;

/**
 * Same idea as Selected but with the DefineVariables page's inforamtion
 */
public class DefineVariablesPageInfo {
    private static DefineVariablesPageInfo instance = null;
    private List<SPSSColumn> recodeColumns = null;
    private int assumedStringWidth = 255;
    private boolean minimizeStrings = false;
    private boolean isExisting = false;

    /**
     * Calling clear overwrites the field initializers, so the reset values in clear are the ones
     * that take effect.
     */
    private DefineVariablesPageInfo() {
        clear();
    }

    public static DefineVariablesPageInfo getDefineVariablesPageInfo() {
        if (instance == null)
            instance = new DefineVariablesPageInfo();

        return instance;
    }

    public void clear() {
        recodeColumns = new ArrayList<SPSSColumn>();
        // This is the value a fresh or cleared page reports; the initializer on the field does not
        // matter once clear has run.
        assumedStringWidth = 255;
        minimizeStrings = false;
        isExisting = false;
    }

    public List<SPSSColumn> getRecodeColumns() {
        return recodeColumns;
    }

    public void setRecodeColumns(List<SPSSColumn> columns) {
        recodeColumns = columns;
        isExisting = true;
    }

    public int getAssumedStringWidth() {
        return assumedStringWidth;
    }

    /**
     * No range check is made; any int is stored.
     */
    public void setAssumedStringWidth(int width) {
        assumedStringWidth = width;
        isExisting = true;
    }

    public boolean isMinimizeStrings() {
        return minimizeStrings;
    }

    public void setMinimizeStrings(boolean minimize) {
        minimizeStrings = minimize;
        isExisting = true;
    }


    public boolean isExisting() {
        return isExisting;
    }


}
