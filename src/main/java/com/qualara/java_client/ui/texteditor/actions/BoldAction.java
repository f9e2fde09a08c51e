/*
 * Bold menu action: running it passes the event to the pane's setBold. Its check mark follows the
 * bold attribute of the character at the selection start, or the caret, in HTML documents, and the
 * pane's font otherwise.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorConstants;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

public class BoldAction extends BaseTextAction {

	public BoldAction(SpssTextPane aTextPane) {

		super(TextEditorConstants.FORMAT_BOLD_ACTION_KEY, aTextPane);
	}
	
	
	public boolean getMenuItemCheckStatus(TextEditorFrame aTextFrame){
		
		boolean isBold = false;
		
		if (aTextFrame.getTextPane().isHTMLDocument()) {
			int pos = mTextPane.getSelectionStart();

			if (pos < 0) {
				pos = mTextPane.getCaretPosition();
			}
			
			AttributeSet attrs = ((javax.swing.text.StyledDocument)mTextPane.getDocument()).getCharacterElement(pos).getAttributes();
			isBold = StyleConstants.isBold((javax.swing.text.MutableAttributeSet)attrs);
		} else {
			isBold = mTextPane.getFont().isBold();
		}
		return isBold;
	}
	
	
	public void actionPerformed(ActionEvent aEvent){
		
		mTextPane.setBold(aEvent);
	}
	
}
