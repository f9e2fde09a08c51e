/*
 * Removes the selected text straight from the pane's document, so unlike cut, the clipboard is not
 * used. It is registered under the id "Delete".
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax.actions;

import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;

/**
 * Provides the delete command action
 */
public class DeleteSyntaxAction extends BaseSyntaxAction {

	public DeleteSyntaxAction(WorkbookSyntaxTextPane textPane) {
		super("Delete", textPane);
	}
	
	/**
	 * A null or empty selection disables the action.
	 */
	public boolean getMenuItemEnableStatus(TextEditorFrame frame){
		boolean isEnabled = false;

		String selString = mTextPane.getSelectedText();
		if ((selString != null) && (selString.length() > 0)){
			isEnabled = true;
		}
		return isEnabled;
	}

    
	public void actionPerformed(ActionEvent e) {
		// The length removed is end minus start. For example, a selection from offset 4 to 10
		// removes six characters starting at 4. A bad offset is only printed, not rethrown.
		int start = mTextPane.getSelectionStart();
		int end = mTextPane.getSelectionEnd();
		try {
			mTextPane.getDocument().remove(start, end - start);
		} catch (BadLocationException e1) {
			e1.printStackTrace();
		}
	}
}
