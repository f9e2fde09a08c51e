/*
 * Hands font changes entirely to the pane; the action has no enable or check logic of its own and
 * carries only its name.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.event.ActionEvent;

/******************************************************************
 * The editor action that changes the font.
 ******************************************************************/
public class FontAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public FontAction(SpssTextPane inTextPane) {
        super("Font", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
    	// All font choice and application happen inside the pane's doFontChange; nothing from the
    	// event is passed on.
    	mTextPane.doFontChange();
    }
}
