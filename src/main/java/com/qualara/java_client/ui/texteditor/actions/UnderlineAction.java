/*
 * Toggles underlining through the pane and reports the underline state for the check mark.
 * Underlining is offered only for HTML documents: for any other document the item is disabled and
 * the check is always off.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Makes text underlined.
 */
public class UnderlineAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public UnderlineAction(SpssTextPane inTextPane) {
        super("Underline", inTextPane);
    }

    /******************************************************************
     * True if menu item should be enabled.  Only enabled for an HTML document.
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        return inTextFrame.getTextPane().isHTMLDocument();
    }

    /******************************************************************
     * Identify that this action is of type "Check".
     ******************************************************************/
    public boolean getMenuItemCheckStatus(TextEditorFrame inTextFrame) {
        boolean status = false;
        // Non-HTML documents return false at once, without reading the document.
        if (!inTextFrame.getTextPane().isHTMLDocument()) {
            return status;
        } else {
            // A negative selection start falls back to the caret position so there is always an
            // offset to read.
            int p0 = mTextPane.getSelectionStart();
            if (p0 < 0) {
                p0 = mTextPane.getCaretPosition();
            }
            StyledDocument doc = (StyledDocument) mTextPane.getDocument();
            // The element containing that offset decides alone; a selection beginning on plain
            // text reads as not underlined even if later text is. The document must be a
            // StyledDocument for the cast.
            MutableAttributeSet attrSet = (MutableAttributeSet) doc.getCharacterElement(p0).getAttributes();
            status = StyleConstants.isUnderline(attrSet);
        }
        return status;
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        mTextPane.setUnderline(inEvent);
    }
}
