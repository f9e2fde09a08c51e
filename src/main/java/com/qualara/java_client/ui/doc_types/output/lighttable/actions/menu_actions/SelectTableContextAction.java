/*
 * Performs the same whole-table selection as SelectTableAction, registered under its own action
 * name so the context menu holds a separate action instance.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

/**
 * Separate instance of SelectTableAction used for the context menu.
 */
public class SelectTableContextAction extends SelectTableAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }
    
    public SelectTableContextAction(LtEditorInfo the_ltEditorInfo) {
	super("ContextSelectTable", the_ltEditorInfo );
    }
}
