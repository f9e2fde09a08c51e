/*
 * Opens the search dialog in find mode for whichever frame hosts the invoking component, and is
 * enabled only when the pane holds text. The frame is resolved from the event source, and both the
 * text editor frame and the output viewer frame supply their own dialog.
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
 * The editor action that brings up the find dialog.
 */
public class FindAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public FindAction(SpssTextPane inTextPane) {
        super("Find", inTextPane);
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        // An empty document gives length 0 and therefore a disabled item.
        return (mTextPane.getText().length() > 0);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        JFrame frame = getFrame((Container) inEvent.getSource());
        // frame could be a TextEditorFrame or a ViewerFrame

        ViewerFindDlg findDlg = null;

        if (frame instanceof TextEditorFrame) {
            findDlg = ((TextEditorFrame) frame).getFindReplaceDlg();
        } else if (frame instanceof ViewerFrame) {
            findDlg = ((ViewerFrame) frame).getSearchDialog();
        }
        if (findDlg != null) {
            // Passing false puts the dialog in plain find mode before it appears; the replace
            // action uses the same dialog with true.
            findDlg.selectReplace(false);
            findDlg.setVisible(true);
        }

    }
}
