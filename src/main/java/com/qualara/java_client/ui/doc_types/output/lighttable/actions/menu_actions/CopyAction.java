/*
 * Menu action with the resource id Copy that delegates entirely to the editor frame's doCopy and
 * does not trigger the base class's canvas repaint.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class CopyAction extends LtBaseAction {

    public CopyAction(LtEditorInfo editorInfo) {
        super("Copy", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {
        mEditorInfo.getEditorFrame().doCopy();
    }
}
