/*
 * Menu action that right-aligns text. It is enabled only for HTML documents with alignment
 * enabled, and is checked when the character at the selection start, or the caret, is
 * right-aligned. When run, it right-aligns the pane's paragraphs. With alignment enabled and an
 * output item bound, it also stores Right on that item.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorConstants;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class AlignRightAction extends BaseTextAction {

	public AlignRightAction(SpssTextPane aTextPane) {		
		
		super(TextEditorConstants.FORMAT_ALIGN_RIGHT_ACTION_KEY, aTextPane);
	}

	public boolean getMenuItemEnableStatus(TextEditorFrame aTextFrame){
		
		return (mTextPane.isAlignmentEnabled() && mTextPane.isHTMLDocument());
	}

	public boolean getMenuItemCheckStatus(TextEditorFrame aTextFrame){
		
		if (!aTextFrame.getTextPane().isHTMLDocument()) {
			return false;
		}
		
		int pos = mTextPane.getSelectionStart();
		
		if (pos < 0) {
			pos = mTextPane.getCaretPosition();
		}
		
		return (StyleConstants.getAlignment((javax.swing.text.MutableAttributeSet)((javax.swing.text.StyledDocument)mTextPane.getDocument()).
		                                                getCharacterElement(pos).getAttributes()) == StyleConstants.ALIGN_RIGHT);
		
	}

	public void actionPerformed(ActionEvent aEvent){
		
		mTextPane.setParagraphAlignment(StyleConstants.ALIGN_RIGHT);

		if (mTextPane.isAlignmentEnabled() && mItem != null) {
			mItem.getCoreItem().setAlignment(OutputItemAlignment.Right);
			StyledDocument doc = (StyledDocument)mTextPane.getDocument();
			SimpleAttributeSet sas = new SimpleAttributeSet();

			StyleConstants.setAlignment(sas, StyleConstants.ALIGN_RIGHT);
			// Covers the whole document rather than the selection, merging the alignment into the
			// existing paragraph attributes.
			doc.setParagraphAttributes(0, doc.getLength(), sas, false);
		}
	}
	
}
