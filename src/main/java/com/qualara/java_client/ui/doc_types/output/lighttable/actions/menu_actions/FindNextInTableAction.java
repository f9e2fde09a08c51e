/*
 * Repeats the last search through the editor's search proxy. The enable check and the action
 * resolve the owning frame the same way, from the canvas's top-level ancestor. The item is enabled
 * only when a proxy exists and reports a find item for that frame.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.util.IUISearchAndReplaceProxy;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class FindNextInTableAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    public FindNextInTableAction(LtEditorInfo editorInfo) {
        super("FindNext", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {

        JFrame frame = null;
        Container editorContainer = mEditorInfo.getCanvas().getTopLevelAncestor();
        // An LtEditorFrame ancestor means the editor info's own frame is passed; any other
        // ancestor is cast to JFrame.
        if (editorContainer instanceof LtEditorFrame)
            frame = mEditorInfo.getEditorFrame();
        else 
            frame = (JFrame)editorContainer;

        IUISearchAndReplaceProxy searchProxy = mEditorInfo.getSearchProxy();
        if (searchProxy != null) {
            return searchProxy.hasFindItem(frame);
        } else 
            return false;
    }
    
    public void actionPerformed(ActionEvent evt) {

        // Without editor info there is no proxy or canvas to reach, so the action does nothing.
        if (mEditorInfo == null) {
            return;
        }

        IUISearchAndReplaceProxy searchProxy = mEditorInfo.getSearchProxy();
        if (searchProxy != null) {
            JFrame frame = null;
            Container editorContainer = mEditorInfo.getCanvas().getTopLevelAncestor();
            if (editorContainer instanceof LtEditorFrame)
                frame = mEditorInfo.getEditorFrame();
            else 
                frame = (JFrame)editorContainer;

            //close any active inline editing sessions
            if(mEditorInfo.getTextEditor() != null) { 
                mEditorInfo.getTextEditor().cancelEdit();
            }
            // The frame given to doFindAgain is resolved the same way as the one the enable check
            // passed to hasFindItem.
            searchProxy.doFindAgain(frame);
        }
    }
}
