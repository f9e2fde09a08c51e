/*
 * Menu action that shows or hides the editor frame's toolbar. Its check mark mirrors whether the
 * toolbar is currently visible.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class ToolBarAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public ToolBarAction(LtEditorInfo editorInfo) {
        super("Toolbar", editorInfo);
    }

    public boolean getMenuItemCheckStatus(LtEditorFrame frame) {
        // The frame parameter is not used; the toolbar is read from the editor info's own frame.
        return this.mEditorInfo.getEditorFrame().getToolBar().isVisible();
    }

    public void actionPerformed(ActionEvent e) {
        this.mEditorInfo.getEditorFrame().toggleToolBarViewState();
    }
}
