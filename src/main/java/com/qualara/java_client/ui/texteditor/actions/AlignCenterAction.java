/*
 * Menu action that centres text. It is enabled only for HTML documents with alignment enabled. It
 * shows as checked when the character at the selection start, or the caret, carries centre
 * alignment. When run, it centres the pane's paragraphs. If alignment is enabled and setItem has
 * bound an output item, it also records Center on that item and centres every paragraph of the
 * document.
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

public class AlignCenterAction extends BaseTextAction {

	public AlignCenterAction(SpssTextPane aTextPane){
		super(TextEditorConstants.FORMAT_ALIGN_CENTER_ACTION_KEY, aTextPane);
	}

	public boolean getMenuItemEnableStatus(TextEditorFrame aTextFrame){
		
		return (mTextPane.isAlignmentEnabled() && mTextPane.isHTMLDocument());
	}

	public boolean getMenuItemCheckStatus(TextEditorFrame aTextFrame){
		
		if (!aTextFrame.getTextPane().isHTMLDocument()){
			return false;
		}
		
		int pos = mTextPane.getSelectionStart();
		

		if (pos < 0) {
			pos = mTextPane.getCaretPosition();
		}
		
		return (StyleConstants.getAlignment((javax.swing.text.MutableAttributeSet)((javax.swing.text.StyledDocument)mTextPane.getDocument()).
		                                                            getCharacterElement(pos).getAttributes())
		        == StyleConstants.ALIGN_CENTER);
		
	}

	public void actionPerformed(ActionEvent aEvent){
		
		mTextPane.setParagraphAlignment(StyleConstants.ALIGN_CENTER);
		
		if (mTextPane.isAlignmentEnabled() && mItem != null) {
			mItem.getCoreItem().setAlignment(OutputItemAlignment.Center);
			StyledDocument doc = (StyledDocument)mTextPane.getDocument();
			SimpleAttributeSet sas = new SimpleAttributeSet();

			StyleConstants.setAlignment(sas, StyleConstants.ALIGN_CENTER);
			// The range runs from 0 to the document length, so the whole item is centred whatever
			// the selection. Passing false merges the alignment into the existing paragraph
			// attributes instead of replacing them.
			doc.setParagraphAttributes(0, doc.getLength(), sas, false);
		}
	}
	
}
