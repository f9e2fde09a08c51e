/*
 * Opens a new About dialog owned by the frame that holds the control which fired the action.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.help.AboutDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * HelpAboutAction class.
 */
public class HelpAboutAction extends SpssAction {
	
    private AboutDlg dialog;

    public HelpAboutAction() {
        super("help_about");
        configureAction(true);
    }
    
    public void actionPerformed(ActionEvent actionEvent) {
        // The event source must be a Container. A fresh dialog is built on each call, and the
        // field keeps only the latest one.
        Container parent = ((Container) actionEvent.getSource()).getParent();
        SpssFrame spssFrame = getFrame(parent);
        dialog = new AboutDlg(spssFrame);

        dialog.setVisible(true);
    }
}
