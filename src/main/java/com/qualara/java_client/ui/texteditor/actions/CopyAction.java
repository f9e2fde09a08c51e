/*
 * Copy menu action: it is enabled only while some text is selected, and running it copies the
 * selection through the pane's copy().
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorConstants;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

public class CopyAction extends BaseTextAction {

	public CopyAction(SpssTextPane aTextPane) {		
		
		super(TextEditorConstants.EDIT_COPY_ACTION_KEY, aTextPane);
	}
	
	public boolean getMenuItemEnableStatus(TextEditorFrame aTextFrame){
		
		boolean isEnable = false;
		// getSelectedText returns null when nothing is selected, hence the null check before the
		// length test.
		String str = mTextPane.getSelectedText();

		if (str != null && (str.length() > 0)) {
			isEnable = true;
		}
		
		return isEnable;
	}

	public void actionPerformed(ActionEvent aEvent) {
		
		mTextPane.copy();
	}
	
}
