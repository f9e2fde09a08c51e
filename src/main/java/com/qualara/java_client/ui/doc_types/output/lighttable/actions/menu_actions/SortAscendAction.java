/*
 * Sorts the table rows in ascending order. The item is enabled by the inherited isSortable check.
 * Firing it creates a SortRowsEdit with the ascending comparator direction, then reloads and
 * redraws the table so that the new order appears.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SortRowsEdit;

import java.awt.event.ActionEvent;

public class SortAscendAction extends LtBaseAction{

    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    public SortAscendAction(LtEditorInfo the_ltEditorInfo) {
        super("SortAscend", the_ltEditorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame the_frame) {
	return isSortable();
    }

    public void actionPerformed(ActionEvent e) {
	new SortRowsEdit(mEditorInfo, TableRowsComparator.ASCENDING);
	// The reload comes after the edit so that the redraw reads the rows in their sorted order.
	mEditorInfo.reloadAndRedrawTable();
    }
}
