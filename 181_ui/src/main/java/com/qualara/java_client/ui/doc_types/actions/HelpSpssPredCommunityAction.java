/*
 * Opens a browser on a community page, choosing the target by the license type that WelcomeInfo
 * reports.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * Opens the user default web browser and navigates to the Predictive community page
 */
public class HelpSpssPredCommunityAction extends SpssAction {

    /*---------------------------------------------------------------------------------------*
     * class constructor
     *---------------------------------------------------------------------------------------*/
    public HelpSpssPredCommunityAction () {
        super("help_spss_pred_community");
        configureAction(false);
    }

	/*---------------------------------------------------------------------------------------*
  	 * actionPerformed
  	 *---------------------------------------------------------------------------------------*/
	public void actionPerformed(ActionEvent ae) {   
        setDialogMilestone();
        // Trial licenses go to a community home page whose address carries a trial tracking
        // parameter. Every other license gets a shorter, general community address.
        final boolean displayTrialUrl = WelcomeInfo.isTrialLicense();
        BrowserLaunch browserLaunch = BrowserLaunch.getBrowserLaunch();
        String url = displayTrialUrl ? 
                 "https://community.ibm.com/community/user/communities/community-home?CommunityKey=886b6874-0fb1-402c-8243-c70ef8179a99&utm_id=trial_welcome" :
                 "https://www.ibm.com/community/spss-statistics";
        browserLaunch.openURL(url);
	}
}
