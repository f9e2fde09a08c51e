/*
 * Menu action that starts table conversion by calling fireConvertTable on the editor frame. No
 * enable status is computed here, and no selection is read.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class ConvertTableAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }
	
	public ConvertTableAction(LtEditorInfo editorInfo) {
		super("ConvertTable", editorInfo);
	}	

	public void actionPerformed(ActionEvent e) {
		mEditorInfo.getEditorFrame().fireConvertTable();

	}
}
