/*
 * Opens the welcome dialog owned by the frame that contains the menu item's parent. The
 * on-premises variant is used when VersionInfo reports no subscription, otherwise the standard
 * one.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.WelcomeDlg;
import com.qualara.java_client.ui.dialogs.base.WelcomeOnPremDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class WelcomeDialogAction extends SpssAction {

    public WelcomeDialogAction() {
        this ("file_welcome");
    }

    public WelcomeDialogAction(String aAction) {
        super(aAction);

        configureAction(false);
    }


    @Override
    public void actionPerformed(ActionEvent anEvent) {
        // The milestone is set before the dialog is shown.
        setDialogMilestone();

        Container container = (Container) anEvent.getSource();
        SpssFrame frame = getFrame(container.getParent());

        // If we are running on-prem, use the on-prem version of welcome dialog
        if(VersionInfo.IsSPSSSubscription() == false) {
        	new WelcomeOnPremDlg(frame).setVisible(true);
        } else {
        	new WelcomeDlg(frame).setVisible(true);
        }
    }

    /**
     * Enabled only when the current window is a data frame.
     */
    public boolean getMenuItemEnableStatus(SpssFrame aCurrentWindow) {
    	if (aCurrentWindow instanceof DataFrame) {
    		return true;
    	} else {
    		return false;
    	}
    }

	public String getIActionKey() {
		return "file_welcome";
	}

}
