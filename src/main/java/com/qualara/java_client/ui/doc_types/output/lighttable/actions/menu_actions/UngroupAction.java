/*
 * Menu action that ungroups a group heading. getMenuItemEnableStatus handles only selection area
 * types 6 and 5. It passes when exactly one selected cell carries cell data and some selected cell
 * has the group heading role, and it caches that cell in mGroupExCell. actionPerformed runs only
 * once a cell has been cached. It takes the current layer's row and column heading handles and the
 * sorted selected cell locations, and passes them to a GroupEdit with the flag false. Then it
 * reloads the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.GroupEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class UngroupAction extends LtBaseAction {
    /**
     * Set only by checkSelection. Once set, it keeps its value when later checks fail; only a
     * later successful check replaces it.
     */
    private ExCellData mGroupExCell;

    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public UngroupAction(LtEditorInfo editorInfo) {
        super("UnGroup", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
        boolean enable = false;
        LtSelectionMgr selMgr = this.mEditorInfo.getSelectionMgr();
        int currentAreaType = selMgr.getSelectionAreaType();
        if (currentAreaType == 6 || currentAreaType == 5) {
            ArrayList<ExCellData> selectedExCells = selMgr.getSelectedExCells();
            if (checkSelection(selectedExCells, currentAreaType))
                enable = true;
        }
        return enable;
    }

    public void actionPerformed(ActionEvent e) {
        if (this.mGroupExCell == null)
            return;
        TableLayer currentLayer = this.mEditorInfo.getLightPivotTable().getCurrentLayer();
        LtSelectionMgr selMgr = this.mEditorInfo.getSelectionMgr();
        int currentAreaType = selMgr.getSelectionAreaType();
        long rowAxisHandle = currentLayer.getRowHeadingHandle();
        long colAxisHandle = currentLayer.getColumnHeadingHandle();
        // Sorted locations are requested with true for every area type except 6.
        ArrayList sortedCellLocs = selMgr.getSortedSelectedCellLocs((currentAreaType != 6));
        GroupEdit groupEdit = new GroupEdit(this.mEditorInfo, rowAxisHandle, colAxisHandle, currentAreaType, sortedCellLocs, false);
        this.mEditorInfo.reloadAndRedrawTable(true);
    }

    /**
     * Counts the selected cells that have cell data; the count must be exactly 1. For three
     * selected cells where two have null data, the count is 1 and the check continues.
     */
    private boolean checkSelection(ArrayList<ExCellData> selectedExCells, int currentAreaType) {
        boolean result = false;
        int count = 0;
        for (ExCellData exCell : selectedExCells) {
            if (exCell.getCelldata() != null)
                count++;
        }
        if (count != 1)
            return result;
        // The heading role is looked up for every selected cell, including those without cell
        // data. The first cell whose role is ROLE_GROUP is cached, and the loop stops there.
        for (ExCellData exCell : selectedExCells) {
            int row = exCell.getRow();
            int column = exCell.getColumn();
            int role = LtEditorUtil.getHeadingRole(this.mEditorInfo.getLightPivotTable(), currentAreaType, row, column);
            if (role == DisplayHeadings.ROLE_GROUP) {
                this.mGroupExCell = exCell;
                result = true;
                break;
            }
        }
        return result;
    }
}
