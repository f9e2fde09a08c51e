/*
 * Menu action that closes the table editor by handing the request to the editor frame's
 * closeEditor. It does no selection or enable checks of its own.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class CloseAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }
	
	public CloseAction(LtEditorInfo editorInfo) {
		super("Close", editorInfo);
	}	

	public void actionPerformed(ActionEvent e) {
		mEditorInfo.getEditorFrame().closeEditor();
	}

}
