/*
 * Copies the syntax pane's selected text to the clipboard. The id "Copy" is the key
 * BaseSyntaxAction uses to look up the menu name, mnemonic and shortcut.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax.actions;

import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

/**
 * Provides the copy command action
 */
public class CopySyntaxAction extends BaseSyntaxAction {

	public CopySyntaxAction(WorkbookSyntaxTextPane textPane) {
		super("Copy", textPane);
	}
	
	/**
	 * Enabled only when a selection exists; a null or empty selection disables the action.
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
		mTextPane.copy();
	}
}
