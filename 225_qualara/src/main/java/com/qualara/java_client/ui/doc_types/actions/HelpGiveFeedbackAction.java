/*
 * Opens the feedback dialog from the Help menu, with no parent window and the application version
 * string.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.dialogs.nps_feedless.NpsFeedlessPane;

import java.awt.event.ActionEvent;

/**
 * Action for initiating NPSFeedless 
 */
public class HelpGiveFeedbackAction extends SpssAction
{
    public HelpGiveFeedbackAction()
    {
        super("help_give_feedback");
        configureAction(false);
    }
     
    @Override
    public void actionPerformed(ActionEvent e)
    {
    		// The menu-click flag is set before the dialog is shown, so the user info already
    		// reports a menu start when the dialog opens.
    		UserInfoUtil.setIsClickedFromMenu(true);
	    	NpsFeedlessPane.showNpsFeedlessDialog(null, VersionInfo.getAppVersionString());
    }
}
