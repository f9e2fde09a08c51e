/*
 * Moves variables from a source list into a two-column pair table and takes them out again. Table
 * cells hold either a variable or a String, "" marking an empty cell, and any String cell counts
 * as free. Adding first checks the selection (no variable with a positive type, at most two), then
 * fills one free cell or writes a pair into the last row and appends an empty row. Removing
 * deletes whole rows or clears single cells, and each path ends by moving focus to the table or
 * the source list.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

public class MATableUtility {
    /**
     * One selected variable goes to the first free cell through addSingleColumn; otherwise the
     * first two selected variables are written as a pair into the last row.
     */
    public static void addElementToTable(PlainTable targetTable, SrcVariableList srcList) {
        Boolean isRequiredToAddRow = false;
        ISpssVariable[] elements = srcList.getSelectedValues();
        // string type variables can not be added to the table list
        for(ISpssVariable ele : elements) {
            // A single selected variable with a positive type cancels the whole add before
            // anything is written.
            if(ele.getType() > 0) {
                SpssAlertOptionPane.showInformationMessageDialog((JComponent)targetTable.getParent(), ResUtil.getCommonDlgString("ERR_FILTER_STRING_MSG"), VersionInfo.getAppVersionString());
                srcList.requestFocus();
                return;
            }
        }
        // Three or more selected variables are refused with a warning and the table is left
        // unchanged.
        if(srcList.getSelectedIndices().length > 2 ) {
            SpssAlertOptionPane.showWarningMessageDialog((JComponent) targetTable.getParent(), ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING"), VersionInfo.getAppVersionString());
            srcList.requestFocus();
            return;
        } else if(srcList.getSelectedIndices().length == 1) {
            // The column will only be added one time
            isRequiredToAddRow = addSingleColumn(targetTable, srcList);
            // After a single add that was not a duplicate, an empty row is appended only when
            // needToAddRow finds no free row left, e.g. filling the first cell of the only blank
            // row adds a new blank row.
            if(!isRequiredToAddRow) {
                if(!needToAddRow(targetTable)) {
                    Object[] emptyRow = {"", ""};
                    ((DefaultTableModel)targetTable.getModel()).addRow(emptyRow);
                    targetTable.requestFocus();
                }
            }
            // On a duplicate, focus goes back to the source list, where addSingleColumn has
            // reselected the variable.
            if(isRequiredToAddRow) {
                srcList.requestFocus();
            } else {
                targetTable.requestFocus();
            }
            return;
        } else {
            // set the variables into the same row of the table
            ISpssVariable var1 = null;
            ISpssVariable var2 = null;
            try {
                var1 = elements[0].clone();
                var2 = elements[1].clone();
            } catch (CloneNotSupportedException e) {
                TraceSettings.trace(e.getMessage());
            }
            Object[] values = {
                    var1, var2
            };
            // The pair goes into the last row, taken to be the empty trailing row; with 3 rows it
            // lands in row 2, a fourth empty row is appended, and focusRow = 4 - 2 = 2 selects the
            // new pair across both columns.
            for(int i = 0; i < 2; i++) {
                targetTable.getModel().setValueAt(values[i], targetTable.getRowCount() - 1, i);
            }
            Object[] emptyRow = {"", ""};
            ((DefaultTableModel)targetTable.getModel()).addRow(emptyRow);

            int focusRow = targetTable.getRowCount() - 2;
            targetTable.setRowSelectionInterval(focusRow, focusRow);
            targetTable.setColumnSelectionInterval(0, 1);
            targetTable.requestFocus();
        }
    }

    /**
     * Scans rows top to bottom and, within a row, column 0 before column 1, taking the first
     * String cell. Returns true only when the same variable id already sits in that row's partner
     * cell, stopping there instead of trying a later cell. Returns false after placing the
     * variable, and also when no free cell exists, in which case nothing is written.
     */
    private static  boolean addSingleColumn(PlainTable targetTable, SrcVariableList srcList) {

        ISpssVariable[] elements = srcList.getSelectedValues();
        for(int i = 0; i < targetTable.getModel().getRowCount(); i++) {
            boolean isOccupied = false;
            for(int j = 0; j < 2; j++) {
                if(targetTable.getValueAt(i, j) instanceof String) {
                    ISpssVariable var = null;
                    Object relatedVar;
                    if(j == 0) {
                        relatedVar = targetTable.getValueAt(i, j + 1);
                    } else {
                        relatedVar = targetTable.getValueAt(i, j - 1);
                    }
                    if(relatedVar instanceof ISpssVariable) {
                        isOccupied = true;
                        var = (ISpssVariable)relatedVar;
                    }
                    // check whether the related cell has been occupied
                    if(isOccupied) {
                        if(var.getId().equals(elements[0].getId())) {
                            // show the alert dialog
                            SpssAlertOptionPane.showWarningMessageDialog((JComponent)targetTable.getParent(), ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING"), VersionInfo.getAppVersionString());
                            int selectedIndex = srcList.getModel().findElementIndex(elements[0]);
                            srcList.requestFocus();
                            srcList.setSelectedIndex(selectedIndex);
                            return true;
                        }
                    }
                    // add the column directly
                    targetTable.setValueAt(elements[0], i, j);
                    // Cell selection is switched on so only the filled cell is highlighted, not
                    // the whole row.
                    targetTable.setCellSelectionEnabled(true);

                    // Set the selection of the added cell
                    targetTable.setColumnSelectionInterval(j, j);
                    targetTable.setRowSelectionInterval(i, i);
                    return false;

                }
            }
        }
        return false;
    }

    /**
     * Only column 0 starts a match: a row counts as free when its first cell is blank text and its
     * second holds any String. A row with a variable in column 0 and a blank column 1 does not
     * count; a true result means the caller skips appending a row.
     */
    private static boolean needToAddRow(PlainTable targetTable) {
        for(int i = 0; i < targetTable.getModel().getRowCount(); i++) {
            for(int j = 0; j < 2; j++) {
                Object curValue = targetTable.getValueAt(i, j);
                // an empty first cell whose related cell holds no variable either means a free row already exists
                if(curValue instanceof String) {
                    if(((String) curValue).trim().isEmpty()) {
                        if(j != 1) {
                            if(targetTable.getValueAt(i, j + 1) instanceof String ) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * With both columns selected, whole rows are deleted; with one column, each selected cell is
     * cleared, or its row removed when the partner cell holds no variable. Any other column count
     * does nothing.
     */
    public static void removeElementFromTable(PlainTable targetTable, SrcVariableList srcList) {

        int [] selectedColumns = targetTable.getSelectedColumns();
        int [] selectedRows = targetTable.getSelectedRows();
        boolean isRequiredToRemoveRows = true;
        // delete the selected rows of the pair-structure
        if(selectedColumns.length == 2) {
            // Rows are removed from the highest index down so the lower selected indices stay
            // valid while deleting.
            for(int i = selectedRows.length - 1; i >= 0; i--) {
                // The variables of the selected row do not need to be added back to the src list, only remove them
                if((targetTable.getValueAt(selectedRows[i], 0) instanceof String) && (targetTable.getValueAt(selectedRows[i], 1) instanceof String)) {
                    // The warning appears once however many blank rows are selected; one empty row
                    // is appended afterwards so a blank row remains for further adds.
                    if(isRequiredToRemoveRows) {
                        SpssAlertOptionPane.showWarningMessageDialog((JComponent)targetTable.getParent(), ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING"), VersionInfo.getAppVersionString());
                        isRequiredToRemoveRows  = false;
                    }
                }
                ((DefaultTableModel) targetTable.getModel()).removeRow(selectedRows[i]);
            }
            if(!isRequiredToRemoveRows) {
                Object[] emptyRow = {"", ""};
                ((DefaultTableModel) targetTable.getModel()).addRow(emptyRow);
            }
            srcList.requestFocus();
        } else if(selectedColumns.length == 1) {
            for(int i = selectedRows.length - 1; i >= 0; i--) {

                int relatedCol = selectedColumns[0] == 0 ? 1 : 0;
                // A row whose partner cell holds no variable is removed rather than cleared; if
                // the selected cell is also empty, a warning is shown and the loop stops, keeping
                // changes already made to rows with higher indices.
                if(targetTable.getValueAt(selectedRows[i], relatedCol) instanceof String) {
                    // The related cell is empty, so clearing this cell leaves nothing in the row
                    if((targetTable.getValueAt(selectedRows[i], 0) instanceof String) && (targetTable.getValueAt(selectedRows[i], 1) instanceof String)) {
                        SpssAlertOptionPane.showWarningMessageDialog((JComponent)targetTable.getParent(), ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING"), VersionInfo.getAppVersionString());
                        return;
                    }
                    ((DefaultTableModel)targetTable.getModel()).removeRow(selectedRows[i]);
                } else {
                    // set the selected value to ""
                    targetTable.getModel().setValueAt("", selectedRows[i], selectedColumns[0]);
                }
            }
            // Selection is cleared because the stored row indices no longer match the table after
            // removals.
            targetTable.clearSelection();
            targetTable.repaint();
            srcList.requestFocus();
        }
    }
}
