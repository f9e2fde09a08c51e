/*
 * Selects the pivot table body by passing the table's body bounds straight to the inherited select
 * method; getTableBodyBounds decides which cells that covers.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class SelectTableBodyAction extends LtBaseAction {
 
    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }
    
    public SelectTableBodyAction(LtEditorInfo the_ltEditorInfo) {
        super("SelectTableBody", the_ltEditorInfo);
    }
    
    public void actionPerformed(ActionEvent e) {
	
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	// The bounds are fetched each time the action fires, so they match the table as it is
	// currently laid out.
	select(aTable.getTableBodyBounds());
    }
    
}
