/*
 * Menu action that copies from the table editor by delegating to the editor frame's doCopy. The
 * frame decides what is copied from the current selection.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class CopyAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }
	
	public CopyAction(LtEditorInfo editorInfo) {
		super("Copy", editorInfo);
	}	

	public void actionPerformed(ActionEvent e) {
		mEditorInfo.getEditorFrame().doCopy();
	}

}
