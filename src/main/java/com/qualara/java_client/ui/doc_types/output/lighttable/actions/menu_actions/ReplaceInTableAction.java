/*
 * Menu action that opens the search proxy's find dialog, passing true as its flag; it does nothing
 * when there is no proxy. The dialog's owner depends on where the canvas sits. Inside an
 * LtEditorFrame the editor info's frame is used; in any other window the canvas's top-level
 * ancestor is cast to JFrame.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.util.IUISearchAndReplaceProxy;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Default Menu entry
 */
public class ReplaceInTableAction extends LtBaseAction {

	static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public ReplaceInTableAction(LtEditorInfo editorInfo) {
		super("Replace", editorInfo);
	}
	
	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		IUISearchAndReplaceProxy rProxy = mEditorInfo.getSearchProxy();
		if (rProxy != null) {
    		Container topLevelAncestor = mEditorInfo.getCanvas().getTopLevelAncestor();
    		JFrame frame = null;
    		if (topLevelAncestor instanceof LtEditorFrame) {
    		    frame = mEditorInfo.getEditorFrame();
    		} else {
    		    // A canvas with no top-level ancestor gives null here, and the dialog gets a null
    		    // owner.
    		    frame = (JFrame) topLevelAncestor;
    		}
    		rProxy.showFindDialog(frame, true);
		}
	}
}
