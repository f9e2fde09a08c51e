package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.event.ActionEvent;

/**
 * The editor action that pastes a selection.
 */
public class PasteAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public PasteAction(SpssTextPane inTextPane) {
        super("Paste", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
    	// Closing the open compound edit first keeps the paste a separate undo step rather than
    	// merging it with prior typing.
    	mTextPane.endCompoundEdit(); // Commit any outstanding compound edits.
        mTextPane.paste();
    }
}
