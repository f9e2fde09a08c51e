/*
 * Sorts the table rows in descending order. The item is enabled by the inherited isSortable check.
 * Firing it creates a SortRowsEdit with the descending comparator direction, then reloads and
 * redraws the table so that the new order appears.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SortRowsEdit;

import java.awt.event.ActionEvent;

public class SortDescendAction extends LtBaseAction{

    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    public SortDescendAction(LtEditorInfo the_ltEditorInfo) {
        super("SortDescend", the_ltEditorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame the_frame) {
	return isSortable();
    }

    public void actionPerformed(ActionEvent e) {
	// Differs from SortAscendAction only in the comparator direction passed to the edit.
	new SortRowsEdit(mEditorInfo, TableRowsComparator.DESCENDING);
	mEditorInfo.reloadAndRedrawTable();
    }
}
