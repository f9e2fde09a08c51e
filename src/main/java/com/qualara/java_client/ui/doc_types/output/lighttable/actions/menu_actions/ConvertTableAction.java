/*
 * Menu action with the resource id ConvertTable that only forwards the request to the editor
 * frame's fireConvertTable; the base class's canvas repaint is not called.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class ConvertTableAction extends LtBaseAction {

    public ConvertTableAction(LtEditorInfo editorInfo) {
        super("ConvertTable", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {
        mEditorInfo.getEditorFrame().fireConvertTable();
    }
}
