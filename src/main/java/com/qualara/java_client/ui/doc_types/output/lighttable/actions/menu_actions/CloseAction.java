/*
 * Menu action with the resource id Close that asks the editor frame to close the editor; it skips
 * the base action's canvas repaint.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class CloseAction extends LtBaseAction {

    public CloseAction(LtEditorInfo editorInfo) {
        super("Close", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {
        mEditorInfo.getEditorFrame().closeEditor();
    }
}
