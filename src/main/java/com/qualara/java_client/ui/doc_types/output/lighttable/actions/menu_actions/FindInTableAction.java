/*
 * Opens the find dialog of the editor's search proxy, owned by the window that holds the table
 * canvas. Nothing happens when the editor info has no search proxy.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.util.IUISearchAndReplaceProxy;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class FindInTableAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    public FindInTableAction(LtEditorInfo editorInfo) {
        super("Find", editorInfo);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        
        IUISearchAndReplaceProxy searchProxy = mEditorInfo.getSearchProxy();
        if (searchProxy != null) {
            JFrame frame = null;
            Container editorContainer = mEditorInfo.getCanvas().getTopLevelAncestor();
            // When the canvas sits in an LtEditorFrame, the editor info's frame is used; otherwise
            // the top-level ancestor is cast to JFrame, so it must be one.
            if (editorContainer instanceof LtEditorFrame)
                frame = mEditorInfo.getEditorFrame();
            else 
                frame = (JFrame)editorContainer;
            

            searchProxy.showFindDialog(frame, false);
        }
    }
}
