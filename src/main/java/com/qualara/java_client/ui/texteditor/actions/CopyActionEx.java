/*
 * Same enablement and copy behaviour as CopyAction, registered under the CopyEx id so its name,
 * mnemonic and shortcut come from separate resource entries.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorConstants;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

public class CopyActionEx extends BaseTextAction {

	public CopyActionEx(SpssTextPane aTextPane) {

		super(TextEditorConstants.EDIT_COPY_CONTEXT_ACTION_KEY, aTextPane);
	}
	
	public boolean getMenuItemEnableStatus(TextEditorFrame aTextFrame){
		
		boolean isEnable = false;
		// A null or empty selection leaves the item disabled.
		String str = mTextPane.getSelectedText();
		
		if (str != null && (str.length() > 0)) {
			isEnable = true;
		}
		
		return isEnable;
	}

	public void actionPerformed(ActionEvent aEvent){
		
		mTextPane.copy();
	}

}
