/*
 * Menu action that reveals hidden columns, rows and categories. getMenuItemEnableStatus scans the
 * measured column widths and row heights for zeros, checks for hidden categories, and caches all
 * three results in fields. actionPerformed reads only those cached flags, so it acts on the state
 * found by the most recent enable check rather than rechecking the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowHiddenColumnEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowHiddenRowEdit;

import java.awt.event.ActionEvent;

public class ShowAllCategoriesAction extends LtBaseAction {
    /**
     * These flags are set by getMenuItemEnableStatus and consumed by actionPerformed.
     */
    private boolean hasHiddenColumn = false;

    private boolean hasHiddenRow = false;

    private boolean hasHiddenCategory = false;

    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public ShowAllCategoriesAction(LtEditorInfo editorInfo) {
        super("ShowCategories", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
        this.hasHiddenColumn = false;
        int[] cols = this.mEditorInfo.getLightPivotTable().getTableMeasurer().getColumnWidths();
        // A width of 0 counts as a hidden column; for widths {40, 0, 55} the loop stops at the
        // second entry with the flag true.
        for (int col : cols) {
            if (col == 0) {
                this.hasHiddenColumn = true;
                break;
            }
        }
        this.hasHiddenRow = false;
        int[] rows = this.mEditorInfo.getLightPivotTable().getTableMeasurer().getRowHeights();
        for (int row : rows) {
            if (row == 0) {
                this.hasHiddenRow = true;
                break;
            }
        }
        this.hasHiddenCategory = hasHiddenCategory();
        return (this.hasHiddenColumn || this.hasHiddenRow || this.hasHiddenCategory);
    }

    public void actionPerformed(ActionEvent e) {
        // Each branch applies its change as a separate step; no compound edit groups them. Only
        // the category branch reloads and redraws the table.
        if (this.hasHiddenColumn) {
            ShowHiddenColumnEdit showHiddenColumnEdit = new ShowHiddenColumnEdit(this.mEditorInfo, true);
        }
        if (this.hasHiddenRow) {
            ShowHiddenRowEdit showHiddenRowEdit = new ShowHiddenRowEdit(this.mEditorInfo, true);
        }
        if (this.hasHiddenCategory) {
            showAllHiddenCategory(null);
            this.mEditorInfo.reloadAndRedrawTable(true);
        }
    }
}
