/*
 * Shows or hides the status bar of the text editor window that contains the pane, with a check
 * mark tracking its visibility. Both the enable check and the toggle find that window from the
 * pane's own ancestors, so a pane in any other kind of window leaves the item disabled and the
 * action inert.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/******************************************************************
 * The editor action that toggles visibility of status bar.
 ******************************************************************/
public class StatusBarAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public StatusBarAction(SpssTextPane inTextPane) {
        super("StatusBar", inTextPane);
    }

    /******************************************************************
     * Identify that this action is of type "Check".
     ******************************************************************/
    public boolean getMenuItemCheckStatus(TextEditorFrame inTextFrame) {
        // Reads the passed frame, not the pane's ancestor, so the mark reflects whichever frame
        // the menu belongs to.
        boolean status = inTextFrame.getStatusBar().isVisible();
        return status;
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        boolean status = false;
        // A pane embedded elsewhere, for example inside a viewer window, has a different ancestor
        // and so reports false.
        Window w3 = SwingUtilities.getWindowAncestor(mTextPane);
        if (w3 instanceof TextEditorFrame) {
            status = true;
        }
        return status;
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        Window w = SwingUtilities.getWindowAncestor(mTextPane);
        if (w instanceof TextEditorFrame) {
            TextEditorFrame textFrame = (TextEditorFrame) w;
            // Negating the current visibility makes each call flip the bar: visible becomes hidden
            // and back.
            textFrame.getStatusBar().setVisible(!textFrame.getStatusBar().isVisible());
        }
    }
}
