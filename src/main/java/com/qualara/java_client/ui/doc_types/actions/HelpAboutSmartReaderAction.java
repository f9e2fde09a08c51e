/*
 * Opens a new Smart Reader About dialog whose owner is the frame holding the control that fired
 * the action.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.help.AboutSmartReaderDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * HelpAboutSmartReaderAction class - shows the Smart Reader About dialog.
 */
public class HelpAboutSmartReaderAction extends SpssAction {
	
    private AboutSmartReaderDlg dialog;

    public HelpAboutSmartReaderAction() {
        super("help_about_smartreader");
        configureAction(true);
    }
    
    public void actionPerformed(ActionEvent actionEvent) {
        // The event source is cast to Container without a check. A new dialog is created on each
        // call, and the field holds only the most recent one.
        Container parent = ((Container) actionEvent.getSource()).getParent();
        SpssFrame spssFrame = getFrame(parent);
        dialog = new AboutSmartReaderDlg(spssFrame);

        dialog.setVisible(true);
    }
}
