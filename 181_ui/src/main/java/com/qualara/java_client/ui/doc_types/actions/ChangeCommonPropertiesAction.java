/*
 * Opens the common-properties dialog for a data window. The frame is found from the parent of the
 * component that fired the event, and nothing happens unless that frame is a data frame.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.documents.data.ChangeCommonPropDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
  * This action displays a dialog box which will allow the user to change the settings of the common properties.
  */

public class ChangeCommonPropertiesAction extends SpssAction {

    /*---------------------------------------------------------------------------------------*
     * class constructor
     *---------------------------------------------------------------------------------------*/
    public ChangeCommonPropertiesAction(String actionID) {
        super(actionID);
        configureAction(true);
    }

    /*---------------------------------------------------------------------------------------*
     * actionPerformed
     *---------------------------------------------------------------------------------------*/
    public void actionPerformed(ActionEvent ae) {
		SpssFrame frame = getFrame(((Container)ae.getSource()).getParent());
        // Only a DataFrame gets the dialog. Any other frame type, and a null result from getFrame,
        // fails the instanceof test, so the action then does nothing.
        if (frame instanceof DataFrame) {
            ChangeCommonPropDlg dlg = new ChangeCommonPropDlg(frame);
            dlg.isVisible();

            dlg.setVisible(true);
        }
	}
}
