/*
 * Selects the whole pivot table with one call to the inherited select method, using a rectangle at
 * the origin sized by getTableSize. The second constructor lets a subclass register the same
 * behavior under another action name.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

public class SelectTableAction extends LtBaseAction 
{

    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }


    public SelectTableAction(LtEditorInfo the_ltEditorInfo) 
    {
	super("SelectTable", the_ltEditorInfo );
    }

    public SelectTableAction(String the_actionName, LtEditorInfo the_ltEditorInfo) 
    {
	super(the_actionName, the_ltEditorInfo );
    }
    
    public void actionPerformed(ActionEvent e) {
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	
	// new Rectangle(Dimension) places the rectangle at 0,0, so the selection starts at the table's
	// top-left corner.
	select(new Rectangle(aTable.getTableSize()));
    }
	
}
