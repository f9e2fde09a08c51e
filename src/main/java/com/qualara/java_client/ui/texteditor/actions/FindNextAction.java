/*
 * Repeats the last search through the host frame's find dialog; the enable check finds that dialog
 * from the pane's top-level window and the action from the event source.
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
 * The editor action that finds the next occurrence of the last search value.
 */
public class FindNextAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public FindNextAction(SpssTextPane inTextPane) {
        super("FindNext", inTextPane);
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        ViewerFindDlg findDlg = null;

        // The pane's top-level window decides which dialog applies: the passed editor frame
        // itself, matched by identity, or a viewer frame that owns the pane.
        Container parent = mTextPane.getTopLevelAncestor();
        if (parent == inTextFrame) {
            findDlg = (inTextFrame).getFindReplaceDlg();
        } else if (parent instanceof ViewerFrame) {
            ViewerFrame vrf = (ViewerFrame)parent;
            findDlg = vrf.getSearchDialog();
        }
        // This emptiness test reads the text of the passed frame's pane, not of mTextPane.
        boolean isEmpty = inTextFrame.getTextPane().getText().length() == 0;
        // All three must hold: a dialog was found, it has a remembered search value, and the text
        // is non-empty; for example a last value of "abc" over an empty document still disables
        // the item.
        return (findDlg != null && findDlg.getLastFindValue().length() > 0) && !isEmpty;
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
        // Guards findNext so it only runs when a previous search value exists.
        if (findDlg != null && findDlg.getLastFindValue().length() > 0) {
            findDlg.findNext();
        }
    }
}
