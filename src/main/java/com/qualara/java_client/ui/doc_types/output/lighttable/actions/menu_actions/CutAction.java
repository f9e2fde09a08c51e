/*
 * Implements cut as a copy followed by a clear of the current selection.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class CutAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    public CutAction(LtEditorInfo editorInfo) {
        super("Cut", editorInfo);
    }

    public void actionPerformed(ActionEvent evt) {
        // Copying must come first so the selected content reaches the clipboard before Clear
        // removes it; Clear's handler receives a null event.
        mEditorInfo.getEditorFrame().doCopy();
        mEditorInfo.getActionManager().getAction("Clear").actionPerformed(null);
    }
}
