/*
 * Menu action that reveals everything hidden in the pivot table at once: the title, the caption,
 * footnotes and categories. getMenuItemEnableStatus asks the table, through its long handle, about
 * each of these and enables the item if at least one is hidden. actionPerformed repeats the same
 * checks and collects every resulting change in one CompoundEdit held by the editor's undo
 * manager, so a single undo reverts it. The table is reloaded and redrawn after the compound edit
 * is ended.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideCaptionEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideTitleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowAllFootnotesEdit;

import java.awt.event.ActionEvent;

import javax.swing.undo.CompoundEdit;

public class ShowAllAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public ShowAllAction(LtEditorInfo editorInfo) {
        super("ShowAll", editorInfo);
    }

    /**
     * ShowTitle and ShowCaption report visibility and are negated, while AnyFootnotesHidden is
     * already true when something is hidden and is used as is.
     */
    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
        long tableHandle = this.mEditorInfo.getLightPivotTable().getTableHandle();
        boolean isTitleVisible = PivotTable.ShowTitle(tableHandle);
        boolean isHidingTitle = !isTitleVisible;
        boolean isCaptionVisible = PivotTable.ShowCaption(tableHandle);
        boolean isHidingCaption = !isCaptionVisible;
        boolean isFootnoteVisible = PivotTable.AnyFootnotesHidden(tableHandle);
        boolean isHiddenFootnotes = isFootnoteVisible;
        boolean hasHiddenCategories = hasHiddenCategory();
        boolean result = isHidingTitle || isHidingCaption || isHiddenFootnotes || hasHiddenCategories;
        return result;
    }

    public void actionPerformed(ActionEvent e) {
        long tableHandle = this.mEditorInfo.getLightPivotTable().getTableHandle();
        // The compound edit is handed to the undo manager before any child edit is built. Each
        // check below repeats its enable test, so only elements that are actually hidden get an
        // edit.
        CompoundEdit compoundEdit = new CompoundEdit();
        this.mEditorInfo.getUndoManager().addEdit(compoundEdit);
        if (!PivotTable.ShowTitle(tableHandle)) {
            // Only the constructor call matters here; the local variable is never read.
            HideTitleEdit hideTitleEdit = new HideTitleEdit(this.mEditorInfo, compoundEdit, true);
        }
        if (hasHiddenCategory()) {
            showAllHiddenCategory(compoundEdit);
        }
        if (!PivotTable.ShowCaption(tableHandle)) {
            HideCaptionEdit hideCaptionEdit = new HideCaptionEdit(this.mEditorInfo, compoundEdit, true);
        }
        if (PivotTable.AnyFootnotesHidden(tableHandle)) {
            ShowAllFootnotesEdit showAllFootnotesEdit = new ShowAllFootnotesEdit(this.mEditorInfo, compoundEdit);
        }
        // Ending the compound edit closes it to further additions and lets it undo as one unit.
        compoundEdit.end();
        this.mEditorInfo.reloadAndRedrawTable();
    }
}
