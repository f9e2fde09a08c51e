/*
 * Reveals the pivot table's hidden footnotes. The item is enabled only while the native table
 * handle reports a hidden footnote. Firing it creates a ShowAllFootnotesEdit for the editor and
 * then passes the event on to the base action.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowAllFootnotesEdit;

import java.awt.event.ActionEvent;

public class ShowAllFootnotesAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    public ShowAllFootnotesAction(LtEditorInfo the_ltEditorInfo) {
        super("ShowFootnotes",the_ltEditorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame the_frame){
        LightPivotTable apt = mEditorInfo.getLightPivotTable();
	long pt = apt.getTableHandle();
        // The state is read from the live table handle on every call, so it reflects footnotes
        // hidden or shown elsewhere.
        if ( PivotTable.AnyFootnotesHidden( pt ) )
            return true;
        else
            return false;
    }
    
    public void actionPerformed (ActionEvent e){
        // The edit is created only for the effect of its constructor, and no reference to it is
        // kept here.
        new ShowAllFootnotesEdit(mEditorInfo);
        super.actionPerformed(e);
    }   
}
