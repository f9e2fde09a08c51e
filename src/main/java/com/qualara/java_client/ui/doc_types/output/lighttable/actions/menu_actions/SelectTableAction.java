/*
 * Menu action that selects the whole table. It turns the table's size into a rectangle and passes
 * that to the inherited select.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

/**
 * Default Menu entry
 */
public class SelectTableAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public SelectTableAction(LtEditorInfo editorInfo) {
		super("SelectTable", editorInfo);
	}
	
	// constructor for subclasses with their own command tag, e.g. SelectTableContextAction
	public SelectTableAction(final String tag, final LtEditorInfo editorInfo) {
		super(tag, editorInfo);
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		LightPivotTable table = mEditorInfo.getLightPivotTable();
        // new Rectangle(Dimension) puts the rectangle at (0, 0), so the selection runs from the
        // table's top-left corner over its full width and height.
        select(new Rectangle(table.getTableSize()));
	}
	
}
