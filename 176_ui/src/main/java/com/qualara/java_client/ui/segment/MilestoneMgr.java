/*
 * Reports usage milestones to the instrumentation service as tagged segment events, filtered by
 * license state and by the user's consent. The three public add methods each decide which users an
 * event applies to (all users, only paid, or only trial) and then pass it to addMilestone.
 * addMilestone builds an ordered list of tag strings and hands it to the InstrumentManager.
 * getMilestoneNameInDialog and findInIgnoreAction classify a dialog action name against the lists
 * in IDialogLicenseMaps. The instrument manager and the trial flag are read once into static
 * fields when the class is first initialized.
 */
package com.qualara.java_client.ui.segment;

import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.util.CredentialsInfo;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;

import java.util.ArrayList;
import java.util.List;

public class MilestoneMgr {

    /**
     * Each constant carries the text sent as the milestone tag, which getName returns.
     */
    public enum MilestoneName {
        //MILESTONE EVENTS
        OPENED_DATA_FILE    ("Opened Data File"),
        OPENED_SYNTAX       ("Opened Syntax"),
        SAVED_FILE          ("Saved File"),

        //Dialog usage events, matched against the lists in IDialogLicenseMaps
        UTILIZED_CUSTOM_TABLES          ("Utilized Custom Tables"),
        UTILIZED_COMPLEX_MODELING       ("Utilized Complex Modeling"),
        UTILIZED_FORECASTING_DECISION   ("Utilized Forecasting Decision"),
        ;

        private String mName;

        MilestoneName(String name)  {
            mName = name;
        }

        String getName()    {
            return mName;
        }
    }

    /**
     * Both statics are set once at class initialization, so a license change later in the session
     * is not seen by the trial and paid checks below.
     */
    private static InstrumentManager sInstrumentMgr = InstrumentManager.getInstance();
    private static boolean sIsTrialUser = SPSSLic.getCachedIsTrialLicense();

    /**
     * Passing true lets non-subscription installs report too; consent and a non-empty action are
     * still required.
     */
    public static void addMilestoneForAllUser(MilestoneName milestone, String actionToUse, String segmentNameForEvent)   {
        addMilestone(milestone, actionToUse, segmentNameForEvent, true);
    }

    /**
     * The lists are tried in a fixed order, so an action listed in more than one of them gets the
     * first match. For example, an action in both CUSTOM_TABLES and COMPLEX_MODELING yields
     * UTILIZED_CUSTOM_TABLES. The result is null when nothing matches, and actionToUse must not be
     * null because each list scan calls equalsIgnoreCase on it.
     */
    public static MilestoneName getMilestoneNameInDialog(String actionToUse) {
        MilestoneName result = null;
        if (findInCustomTables(actionToUse))    {
            result = MilestoneName.UTILIZED_CUSTOM_TABLES;
        } else if (findInComplexModeling(actionToUse)) {
            result = MilestoneName.UTILIZED_COMPLEX_MODELING;
        } else if (findInForecastingDecision(actionToUse)) {
            result = MilestoneName.UTILIZED_FORECASTING_DECISION;
        }
        return result;
    }

    /**
     * This goes through addMilestone with forAllUsers false, so on a non-subscription install
     * nothing is recorded here.
     */
    public static void addMilestoneForPaidUser(MilestoneName milestone, String actionToUse, String segmentNameForEvent)   {
        //Only add a milestone when the user is not in trial mode.
        if (!sIsTrialUser)   {
            addMilestone(milestone, actionToUse, segmentNameForEvent, false);
        }
    }

    public static void addMilestoneForTrialUser(MilestoneName milestone, String actionToUse, String segmentNameForEvent)   {
        //Only add a milestone when the user is in trial mode.
        if (sIsTrialUser)   {
            addMilestone(milestone, actionToUse, segmentNameForEvent, false);
        }
    }

    private static void addMilestone(MilestoneName milestone, String actionToUse, String segmentNameForEvent, boolean forAllUsers)   {
        // An empty action drops the event silently, while a null action throws here. Without a
        // subscription, only callers that pass forAllUsers get this far.
        if (!actionToUse.isEmpty() && (VersionInfo.IsSPSSSubscription() || forAllUsers) &&
                sInstrumentMgr.isConsent())   {

            String licenseType = "";
            String featureType = "";
            String currentApp = "";
            if (VersionInfo.IsSPSSSubscription())   {
                CredentialsInfo credentialsInfo = sInstrumentMgr.getCredentialsInfo();
                // If no credentials are available, the whole event is dropped rather than sent
                // with blank license tags.
                if (credentialsInfo == null)  {
                    return;
                }

                //Subscription: report the trial/paid state and the features of the activated license.
                licenseType = sIsTrialUser ? "Trial" : "Paid";
                featureType = credentialsInfo.getFeatures();
                currentApp="SPSS Statistics Subscription";
            } else  {
                //On-premise: a license daemon host of "no-net" means a local license.
                String hostName = VersionInfo.getLicenseDaemonHostName();
                licenseType = "Paid";
                // The comparison is exact and case-sensitive, so any other host value, including
                // "No-Net", is reported as a network license.
                featureType = hostName.contentEquals( "no-net") ? "OnPrem" : "OnPrem-Network";
                currentApp="SPSS Statistics";
            }

            //get OS name
            String platformName = OSInfo.getPlatformName();

            //PRD settings
            String productChannel = "frontend";
            String productArea = "menu";
            String accountType = UserInfoUtil.getAccountType();

            List<String> contentList = new ArrayList<>();
            contentList.add(licenseType);
            contentList.add(featureType);
            contentList.add(platformName);
            // A null milestone leaves out its tag, so the array has eight entries instead of nine
            // and every later tag moves up one position.
            if (milestone != null) {
                contentList.add(milestone.getName());
            }
            contentList.add(productChannel);
            contentList.add(productArea);
            contentList.add(actionToUse);

            //retrieve current client product (SPSS Subscription or SPSS)
            contentList.add(currentApp);
            contentList.add(accountType);

            //Add whatever the event is with all tags in place.
            sInstrumentMgr.addSegmentData(segmentNameForEvent, contentList.toArray(new String[0]));
        }
    }

    /**
     * This scan and the two below are linear, exact and case-insensitive. An action only matches
     * when it equals a whole entry.
     */
    private static boolean findInCustomTables(String actionToCheck) {
        String[] customTablesName = IDialogLicenseMaps.CUSTOM_TABLES;
        for (String name : customTablesName) {
            if (actionToCheck.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    private static boolean findInComplexModeling(String actionToCheck) {
        String[] complexModelingName = IDialogLicenseMaps.COMPLEX_MODELING;
        for (String name : complexModelingName) {
            if (actionToCheck.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    private static boolean findInForecastingDecision(String actionToCheck) {
        String[] forecastingDecName = IDialogLicenseMaps.FORECASTING_DECISION;
        for (String name : forecastingDecName) {
            if (actionToCheck.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    /**
     * Public so that callers can check whether to skip an action before recording it.
     */
    public static boolean findInIgnoreAction(String actionToCheck) {
        String[] ignoreActions = IDialogLicenseMaps.IGNORE_ACTIONS;
        for (String name : ignoreActions) {
            if (actionToCheck.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }
}
