/*
 * Opens the shared search dialog in replace mode for the frame hosting the invoking component,
 * first closing any open compound edit in the pane. It is enabled only when the pane holds text.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * The editor action that brings up the replace dialog.
 */
public class ReplaceAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public ReplaceAction(SpssTextPane inTextPane) {
        super("Replace", inTextPane);
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        return (mTextPane.getText().length() > 0);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
    	// Runs before the dialog appears so edits made earlier are finished before any replacement
    	// changes the document.
    	mTextPane.endCompoundEdit(); // Commit any outstanding compound edits.
        JFrame frame = getFrame((Container) inEvent.getSource());
        ViewerFindDlg findReplaceDlg = null;
        // Frames of other types leave the dialog null, and nothing is shown.
        if (frame instanceof TextEditorFrame) {
            findReplaceDlg = ((TextEditorFrame) frame).getFindReplaceDlg();
        } else if (frame instanceof ViewerFrame) {
            findReplaceDlg = ((ViewerFrame) frame).getSearchDialog();
        }
        if (findReplaceDlg != null) {
            // True switches the dialog to replace mode; find uses the same dialog with false, so
            // the mode must be set on every opening.
            findReplaceDlg.selectReplace(true);
            findReplaceDlg.setVisible(true);
        }
    }
}
