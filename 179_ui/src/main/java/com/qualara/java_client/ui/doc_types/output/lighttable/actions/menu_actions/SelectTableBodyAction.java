/*
 * Menu action that selects the table body by passing the bounds from getTableBodyBounds straight
 * to the inherited select. No cell indices are computed here, so the table alone decides what
 * counts as the body.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

/**
 * Default Menu entry
 */
public class SelectTableBodyAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public SelectTableBodyAction(LtEditorInfo editorInfo) {
		super("SelectTableBody", editorInfo);
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		select(mEditorInfo.getLightPivotTable().getTableBodyBounds());
	}
	
	
}
