/*
 * Menu action that reveals all hidden footnotes in the pivot table; it is enabled only while
 * AnyFootnotesHidden reports something hidden for the table handle.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowAllFootnotesEdit;

import java.awt.event.ActionEvent;

public class ShowAllFootnotesAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public ShowAllFootnotesAction(LtEditorInfo editorInfo) {
        super("ShowFootnotes", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
        long tableHandle = this.mEditorInfo.getLightPivotTable().getTableHandle();
        boolean isFootnotesHidden = PivotTable.AnyFootnotesHidden(tableHandle);
        return isFootnotesHidden;
    }

    public void actionPerformed(ActionEvent e) {
        // The edit is built without a compound edit, so it stands alone; the inherited
        // actionPerformed then runs as well.
        ShowAllFootnotesEdit showAllFootnotesEdit = new ShowAllFootnotesEdit(this.mEditorInfo);
        super.actionPerformed(e);
    }
}
