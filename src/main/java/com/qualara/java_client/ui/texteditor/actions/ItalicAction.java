/*
 * Reports whether italic is in effect for the check mark and asks the pane to toggle it on
 * request. HTML documents are read per character, while other documents use the pane's single
 * font.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Makes text italic
 */
public class ItalicAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public ItalicAction(SpssTextPane inTextPane) {
        super("Italic", inTextPane);
    }

    /******************************************************************
     * Identify that this action is of type "Check".
     ******************************************************************/
    public boolean getMenuItemCheckStatus(TextEditorFrame inTextFrame) {
        boolean status = false;
        if (inTextFrame.getTextPane().isHTMLDocument()) {
            // A negative selection start falls back to the caret position so there is always an
            // offset to inspect.
            int p0 = mTextPane.getSelectionStart();
            if (p0 < 0) {
                p0 = mTextPane.getCaretPosition();
            }
            StyledDocument doc = (StyledDocument) mTextPane.getDocument();
            // Only the character element containing that offset decides, so a selection that
            // starts on upright text reads as not italic even if the rest is italic. The document
            // must be a StyledDocument for the cast to hold.
            MutableAttributeSet attrSet = (MutableAttributeSet) doc.getCharacterElement(p0).getAttributes();
            status = StyleConstants.isItalic(attrSet);
        } else {
            status = mTextPane.getFont().isItalic();
        }
        return status;
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        mTextPane.setItalic(inEvent);
    }
}
