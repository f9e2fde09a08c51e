/*
 * Cuts the syntax pane's selected text to the clipboard. The id "Cut" is the key for the menu
 * name, mnemonic and shortcut loaded by BaseSyntaxAction.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax.actions;

import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

/**
 * Provides the cut command action
 */
public class CutSyntaxAction extends BaseSyntaxAction {

	public CutSyntaxAction(WorkbookSyntaxTextPane textPane) {
		super("Cut", textPane);
	}
	
	/**
	 * Same rule as copy: a null or zero-length selection leaves the action disabled.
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
		mTextPane.cut();
	}
}
