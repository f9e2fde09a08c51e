/*
 * Context-menu variant of SelectTableAction that keeps the whole-table selection unchanged and
 * only registers under the ContextSelectTable command tag.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

/**
 * Context menu entry that selects the whole table.
 */
public class SelectTableContextAction extends SelectTableAction {
	
	static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public SelectTableContextAction(LtEditorInfo ei) {
		super("ContextSelectTable", ei);
	}
}
