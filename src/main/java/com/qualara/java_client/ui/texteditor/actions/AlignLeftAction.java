/*
 * Menu action that left-aligns text, with the same enablement rule and the same write-back to a
 * bound output item as the centre and right actions.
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

public class AlignLeftAction extends BaseTextAction {

	public AlignLeftAction(SpssTextPane aTextPane) {		
		
		super(TextEditorConstants.FORMAT_ALIGN_LEFT_ACTION_KEY, aTextPane);
	}
	
	public boolean getMenuItemEnableStatus(TextEditorFrame aTextFrame){
		
		return (mTextPane.isAlignmentEnabled() && mTextPane.isHTMLDocument());
	}

	public boolean getMenuItemCheckStatus(TextEditorFrame aTextFrame){
		
		// Plain documents always report left as checked, whereas the centre and right actions
		// report false for them.
		if (! mTextPane.isHTMLDocument()){
			return true;
		}
		
		int pos = mTextPane.getSelectionStart();
		
		if (pos < 0) {
			pos = mTextPane.getCaretPosition();
		}
		
		return (StyleConstants.getAlignment((javax.swing.text.MutableAttributeSet)((javax.swing.text.StyledDocument)mTextPane.getDocument()).
																	             getCharacterElement(pos).getAttributes()) == StyleConstants.ALIGN_LEFT);
	}

	public void actionPerformed(ActionEvent aEvent){
		
		mTextPane.setParagraphAlignment(StyleConstants.ALIGN_LEFT);

		if (mTextPane.isAlignmentEnabled() && mItem != null) {
			mItem.getCoreItem().setAlignment(OutputItemAlignment.Left);
			StyledDocument doc = (StyledDocument)mTextPane.getDocument();
			SimpleAttributeSet sas = new SimpleAttributeSet();

			StyleConstants.setAlignment(sas, StyleConstants.ALIGN_LEFT);
			// The alignment is applied to every paragraph from 0 to the end, merged into the
			// existing attributes rather than replacing them.
			doc.setParagraphAttributes(0, doc.getLength(), sas, false);
		}
		
	}
	
}
