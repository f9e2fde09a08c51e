/*
 * Menu action for giving feedback: it first marks the request as coming from the menu, then either
 * shows the in-app feedback dialog with the current version string or opens the feedback page in a
 * browser.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.dialogs.nps_feedless.NpsFeedlessPane;

import java.awt.event.ActionEvent;

/**
 * Implementation for Help - Give Feedback action
 *
 */
public class HelpGiveFeedbackAction extends SpssAction {

    public HelpGiveFeedbackAction() {
        super("help_give_feedback");
        configureAction(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        UserInfoUtil.setIsClickedFromMenu(true);//Indicate that this feedback display is from menu
        if (UserInfoUtil.isLinkToMedallia())
            NpsFeedlessPane.showNpsFeedlessDialog(null, VersionInfo.getAppVersionString());
        else {
            UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.GIVE_FEEDBACK);
            // Only the browser path resets the trigger time.
            UserInfoUtil.resetTriggerTime();
        }
    }
}
