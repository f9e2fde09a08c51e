/*
 * Answers licensing questions for the welcome dialogs and stores that dialog's boolean user
 * choices. The flag methods read and write three keys under the dialog_settings/welcome_page node
 * of the UI user preferences, and the small setters and getters at the end go through them.
 * License queries combine LicenseManager day counts with cached SPSSLic values, and on-prem builds
 * skip the cached trial and day figures. The grace-period check is built from the trial, expiry
 * and expired-with-grace methods, so a change to any of their day arithmetic changes its answer.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.licensing.SPSSLic;

import java.util.prefs.Preferences;

/**
 * This class contains methods to obtain license and registry information used in dialogs
 * related to the welcome UI.
 *
 */

public class WelcomeInfo {

    /**
     * Each key name is picked by one RegistryFlag value in the if chains below, so renaming a
     * string leaves values already saved under the old name unread.
     */
    public final static String GO_TO_REGISTERED_TRIAL_PAGE = "GO_TO_REGISTERED_TRIAL_PAGE";

    public static final String USER_PREF_DONT_SHOW_WELCOME_DLG = "USER_PREF_DONT_SHOW_WELCOME_DLG";

    public final static String USER_PREF_DISMISS_NOTICE = "USER_PREF_DISMISS_NOTICE";


    // To get/set BooleanRegistry
    static public boolean getBooleanRegistry(WelcomeOnPremDlg.RegistryFlag what) {

        // The node is looked up again on every call, so no state is cached here; a key that was
        // never written reads as false.
        Preferences welcomeRegistryPathPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node("welcome_page");
        boolean retVal = false;

        if (what == WelcomeOnPremDlg.RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE) {
            retVal = welcomeRegistryPathPref.getBoolean(GO_TO_REGISTERED_TRIAL_PAGE, false);
        } else if (what == WelcomeOnPremDlg.RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG) {
            retVal = welcomeRegistryPathPref.getBoolean(USER_PREF_DONT_SHOW_WELCOME_DLG, false);
        } else if (what == WelcomeOnPremDlg.RegistryFlag.USER_PREF_DISMISS_NOTICE) {
            retVal = welcomeRegistryPathPref.getBoolean(USER_PREF_DISMISS_NOTICE, false);
        }
        // A flag that no branch matches, including null, yields false.
        return retVal;
    }

    static public void setBooleanRegistry(WelcomeOnPremDlg.RegistryFlag what, boolean flag) {

        Preferences welcomeRegistryPathPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node("welcome_page");

        // A flag that no branch matches is silently not stored.
        if (what == WelcomeOnPremDlg.RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE) {
            welcomeRegistryPathPref.putBoolean(GO_TO_REGISTERED_TRIAL_PAGE, flag);
        } else if (what == WelcomeOnPremDlg.RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG) {
            welcomeRegistryPathPref.putBoolean(USER_PREF_DONT_SHOW_WELCOME_DLG, flag);
        } else if (what == WelcomeOnPremDlg.RegistryFlag.USER_PREF_DISMISS_NOTICE) {
            welcomeRegistryPathPref.putBoolean(USER_PREF_DISMISS_NOTICE, flag);
        }
    }

    /**
     * Is registered Base license Available
     */
    public static boolean isLicensed() {
        return LicenseManager.getLicenseManager().isBaseLicensed();

    }


    public static boolean isTrialLicense() {
        // On-prem builds never report a trial, whatever the cached license says.
        if (VersionInfo.IsApplicationOnPrem()) {
            return false;
        }
        return SPSSLic.getCachedIsTrialLicense();
    }


    public static long getTrialDaysLeft() {
        // On-prem yields 0 rather than the cached count.
        if (VersionInfo.IsApplicationOnPrem()) {
            return 0;
        }
        return SPSSLic.getCachedLicensedDaysRemaining();
    }


    public long getOfflineDaysLeft() {
        // On-prem yields 0 rather than the cached count.
        if (VersionInfo.IsApplicationOnPrem()) {
            return 0;
        }
        return SPSSLic.getCachedOfflineDaysRemaining();
    }

    /**
     * True only when all three tests agree: a non-trial license whose base expiration day has been
     * reached while hasLicenseAndGracePeriodExpired still reports false.
     */
    public static boolean isLicenseInGracePeriod() {
        // In grace period: not a trial, the license has expired, but the grace period has not

        if (!isTrialLicense() && hasLicenseExpired() && !hasLicenseAndGracePeriodExpired()) {
            return true;
        }

        return false;
    }


    public static boolean hasLicenseExpired() {
        long currentDays = LicenseManager.daysSince1970();
        long result = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE) //Start of Grace
                - currentDays;

        // The expiration day itself counts as expired: with expiration day 19000 and today 19000
        // the result is 0, so true; on day 18999 it is 1, so false.
        return (result < 1);
    }


    // returns number of the grace days left
    public static long getGracePeriodLeftDays() {
        long currentDays = LicenseManager.daysSince1970(); //Days since 1970
        long expirationday = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE); //Start of grace
        long daysInGracePeriod = LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE); //Length of grace period
        // Example: expiration 19000 with 30 grace days on day 19010 gives 20; the value is not
        // clamped and goes negative once grace has passed.
        long gracePeriodLeftDays = expirationday + daysInGracePeriod - currentDays;

        return gracePeriodLeftDays;
    }


    //Returns true if license and its grace period have expired
    public static boolean hasLicenseAndGracePeriodExpired() {

        // Student builds use the local day arithmetic below; all other builds defer to
        // SPSSLic.isExpired.
        if (VersionInfo.isStudentVersion()) {
            return hasLicenseAndGracePeriodExpiredStudent();
        } else {
            return SPSSLic.isExpired();
        }
    }

    //Returns true if license and its grace period have expired for student users
    public static boolean hasLicenseAndGracePeriodExpiredStudent() {
        long currentDays = LicenseManager.daysSince1970(); //Days since 1970
        long expirationday = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE); //Start of grace
        long daysInGracePeriod = LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE); //Length of grace period
        long gracePeriodLeftDays = expirationday + daysInGracePeriod - currentDays;
        // This is the same count as getGracePeriodLeftDays, so with 19000 + 30 - 19030 = 0 the
        // student license is already treated as expired on that day.
        return (gracePeriodLeftDays < 1);
    }


    /**
     * Only a setter exists for the dismiss-notice flag; reading it goes through
     * getBooleanRegistry.
     */
    public static void setDismissNoticeTextFlag(boolean flag) {
        setBooleanRegistry(WelcomeOnPremDlg.RegistryFlag.USER_PREF_DISMISS_NOTICE, flag);
    }

    public static boolean isDontShowWelcomeDialog() {
        return getBooleanRegistry(WelcomeOnPremDlg.RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG);
    }

    public static void setDontShowWelcomeDialogFlag(boolean flag) {
        setBooleanRegistry(WelcomeOnPremDlg.RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG, flag);
    }


} // end WelcomeInfo class
