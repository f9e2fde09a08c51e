/*
 * Menu action that places vertical breakpoints before selected columns. Both methods work on the
 * selection after filterOutSecondAndMutiSpanCells. Selected column numbers are shifted by the
 * header offset from getTableHeaderIndexOffset(false) to get breakpoint indexes. The enable check
 * demands a non-empty selection with no two columns adjacent, a selection rectangle, area type 5
 * or 7, and at least one column without a visible breakpoint. The action adds the breakpoints,
 * updates keep-together settings, marks the document modified and repaints.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.SwingUtilities;

public class VerticalBreakpointAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public VerticalBreakpointAction(LtEditorInfo editorInfo) {
        super("VerticalBreakpoint", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
        boolean result = false;
        // An empty selection disables the item straight away.
        ArrayList<ExCellData> selectedExCells = this.mEditorInfo.getSelectionMgr().getSelectedExCells();
        if (selectedExCells.size() < 1)
            return result;
        ArrayList<ExCellData> selectedExCells1 = filterOutSecondAndMutiSpanCells(selectedExCells);
        ArrayList<Integer> selectedExCellColIndexes = new ArrayList<Integer>();
        for (ExCellData selectedExCell : selectedExCells1) {
            selectedExCellColIndexes.add(Integer.valueOf(selectedExCell.getColumn()));
        }
        // After sorting, each column is compared only with the one before it. Columns 2, 4, 7
        // pass, but 2, 3 fail, and so do duplicates such as 4, 4, since their difference of 0 is
        // also at most 1.
        Collections.sort(selectedExCellColIndexes);
        int oldSelectedExCellColIndex = -1;
        for (Integer selectedExCellColIndex : selectedExCellColIndexes) {
            int i = selectedExCellColIndex.intValue();
            if (oldSelectedExCellColIndex == -1) {
                oldSelectedExCellColIndex = i;
                continue;
            }
            if (i - oldSelectedExCellColIndex <= 1)
                return result;
            oldSelectedExCellColIndex = i;
        }
        if (this.mEditorInfo.getSelectionMgr().getFirstSelectedRect() == null)
            return result;
        int currentAreaType = this.mEditorInfo.getSelectionMgr().getSelectionAreaType();
        // Only selection area types 5 and 7 are handled; any other type leaves the item disabled.
        if (currentAreaType != 5 && currentAreaType != 7)
            return result;
        switch (currentAreaType) {
            case 5:
            case 7:
                boolean enable = false;
                int offset = this.mEditorInfo.getTableHeaderIndexOffset(false);
                for (ExCellData exCellData : selectedExCells1) {
                    // The item is enabled if any selected column lacks a breakpoint. With an
                    // offset of 2, a cell in column 5 is checked as breakpoint index 3.
                    enable = (enable || !this.mEditorInfo.getVisibleBreakpointIndexSet(false).contains(Integer.valueOf(exCellData.getColumn() - offset)));
                }
                result = enable;
                break;
        }
        return result;
    }

    public void actionPerformed(ActionEvent e) {
        // Breakpoint display is switched on before the area type is checked, so it happens even
        // when no breakpoint is added.
        this.mEditorInfo.setDisplayBreakpoint(true);
        int currentAreaType = this.mEditorInfo.getSelectionMgr().getSelectionAreaType();
        switch (currentAreaType) {
            case 5:
            case 7:
                int offset = this.mEditorInfo.getTableHeaderIndexOffset(false);
                ArrayList<ExCellData> selectedExCells = this.mEditorInfo.getSelectionMgr().getSelectedExCells();
                ArrayList<ExCellData> selectedExCells2 = filterOutSecondAndMutiSpanCells(selectedExCells);
                for (ExCellData selectedExCell : selectedExCells2) {
                    // Secondary cells and header cells spanning more than one column are skipped.
                    if (selectedExCell.isSecondary())
                        continue;
                    CellData cellData = selectedExCell.getCelldata();
                    if (cellData instanceof HeaderCellData && ((HeaderCellData)cellData).getColumnSpan() > 1)
                        continue;
                    // The same shifted index goes to addBreakpoint and to the keep-together
                    // update, and the false flag matches the one used for the offset and the
                    // visible breakpoint set.
                    this.mEditorInfo.addBreakpoint(selectedExCell.getColumn() - offset, false);
                    updateKeepTogetherByBreakpoints(selectedExCell.getColumn() - offset, false);
                }
                this.mEditorInfo.setModified(true);
                this.mEditorInfo.getCanvas().repaint();
                // The toolbar refresh is queued with invokeLater so it runs after the current
                // event. It is skipped if the editor has no frame.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (VerticalBreakpointAction.this.mEditorInfo.getEditorFrame() != null)
                            VerticalBreakpointAction.this.mEditorInfo.getEditorFrame().updateToolbar();
                    }
                });
                break;
        }
    }
}
