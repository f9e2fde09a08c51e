package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.report.CrashReportMgr;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.Timer;

/**
 * Handle the periodic writing of Application Session state.
 */
public class AutoRecoveryHandler {
    /**
     * Lazily created singleton; getAutoRecoveryHandler has no synchronization, so it is expected
     * to be called from one thread only.
     */
    private static AutoRecoveryHandler mAutoRecoveryHandler = null;
    private AutoRecoveryMgr mAutoRecoveryMgr;
    private Preferences mOptionsPrefs;
    private Timer mTimer = null;
    private String mDefaultRestoreDir;
    private boolean mIsRestoring = false;

    public static final String USER_PREF_UNRESTORED_SESSION_COUNT = "USER_PREF_UNRESTORED_SESSION_COUNT";
    public static final String AUTO_RECOVERY_SUFFIX = "autoRecovery";

    private boolean mShowTooLongDialog = true;

    private Long mTimerStartTime;

    /**
     * Constructs a new instance of the AutoRecoveryHandler class.
     */
    private AutoRecoveryHandler() {
        // Runs from the constructor, so the first getAutoRecoveryHandler call reads preferences
        // and initializes the recovery manager before returning.
        initAutoRecovery();
    }

    /**
     * Returns a singleton instance of AutoRecoveryHandler
     */
    public static AutoRecoveryHandler getAutoRecoveryHandler() {
        if (null == mAutoRecoveryHandler)
            mAutoRecoveryHandler = new AutoRecoveryHandler();
        return mAutoRecoveryHandler;
    }

    /**
     * @return true if AutoRecovery is enabled in the preferences panel
     */
    public boolean enabled() {
        // A missing "auto_restore" key counts as enabled; disable() writes false so later sessions
        // stay off.
        return mOptionsPrefs.getBoolean("auto_restore", true);
    }

    /**
     * @return true if Auto Recovery Files can be written to disk
     */
    public boolean canWrite() {
        File f = mAutoRecoveryMgr.getRootDir();

        if (null == f)
            return false;

        if (f.exists() && f.canWrite())
            return true;
        // When the root directory does not exist yet, writability of its parent decides, since the
        // directory can still be created there.
        return f.getParentFile().canWrite();
    }

    /**
     * Disable Auto Recovery
     */
    public void disable() {
        ComponentState.trace1("..AR Disabling Auto Recovery", 67108864);
        mOptionsPrefs.putBoolean("auto_restore", false);
        stopTimer();
    }

    /**
     * @return true if Auto Recovery is enabled and the current session can be saved to disk
     */
    public boolean enabledAndAllowed() {
        return enabled() && possibleToSave();
    }

    /**
     * @return true if current session can be saved to disk
     */
    public boolean possibleToSave() {
        // Snapshots are written only for a local server; a remote server always makes this false
        // regardless of disk access.
        return !(DataMgr.getDataMgr().isServerRemote()) && canWrite();
    }

    private void startTimer(boolean forceEnable) {
        if (forceEnable || enabledAndAllowed()) {
            int defaultAutoRestoreInterval = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);
            // The preference is in minutes; for example an interval of 5 gives a delay of 300000
            // ms.
            this.mTimer = new Timer(1000 * 60 * defaultAutoRestoreInterval, (ActionEvent e) -> {
                handleTimeout();
            });
            // One-shot timer: handleTimeout restarts it, so every tick re-reads the interval and
            // resets mTimerStartTime.
            this.mTimer.setRepeats(false);
            mTimer.start();
            mTimerStartTime = System.currentTimeMillis();
        }
    }

    public Integer getIntervalInMs() {
        // Same minutes-to-milliseconds conversion as startTimer, so this matches the running
        // timer's delay.
        return mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL) * 60 * 1000;
    }

    private void handleTimeout() {
        Long timerCurrentTime = System.currentTimeMillis();
        Long timerStartTime = mTimerStartTime;
        // The start time is captured before restarting, because restartTimer overwrites
        // mTimerStartTime with the new start.
        restartTimer();

        // Sleep detection compares the time passed since the start of the timer with the
        // requested interval. If it exceeds the interval by 5 minutes or more, this is
        // interpreted as sleep.
        long timeElapsed = (timerCurrentTime - timerStartTime) / (60 * 1000);
        int interval = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);
        // After a detected sleep no snapshot is taken on this tick; the restarted timer takes the
        // next one.
        if (timeElapsed >= interval + (long)5) {
            String detail = "Sleep detected, " + timeElapsed + " > " + interval;
            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Auto Recovery", detail);
        }

        else if (null != mAutoRecoveryMgr.getAutoRecoveryThread() && mAutoRecoveryMgr.getAutoRecoveryThread().getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.RUNNING) {
            // An AutoRecovery background process is still running.  Do not schedule another one.
        } else {
            // Only reached when no previous snapshot thread is still RUNNING, so snapshots never
            // overlap.
            mAutoRecoveryMgr.performAsyncSessionSnapshot();
        }
    }

    /**
     * Starts or restarts the Auto Recovery timer.  This should always be done
     * after AutoRecoveryHandler.stopTimer() has been called.
     */
    public void restartTimer() {
        restartTimer(false);
    }

    public void restartTimer(boolean forceStartTimer) {
        stopTimer();
        // stopTimer must come first, otherwise the old Timer reference is overwritten while it is
        // still running.
        startTimer(forceStartTimer);
    }

    /**
     * Stops the timer. It should always be called prior to calling AutoRecoveryHandler.restartTimer().
     */
    public void stopTimer() {
        if (null != mTimer)
            mTimer.stop();
    }

    /**
     * @return true if files exist in the Auto Recovery directory.
     */
    public boolean needsRestore() {
        boolean fileExists = false;

        // When auto recovery is off or a save is not possible, this reports false even if recovery
        // files exist.
        if (enabledAndAllowed()) {
            if (null == mAutoRecoveryMgr) {
                mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr(mDefaultRestoreDir);
            }

            fileExists = mAutoRecoveryMgr.hasItems();
        }
        ComponentState.trace1("..AR needsRestore() returns: " + fileExists, 67108864);
        return fileExists;
    }

    /**
     * Starts periodic restore points.
     *
     * @return true if the timer was started
     */
    public boolean start() {

        boolean processStarted = false;

        if (enabledAndAllowed()) {
            mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr(mDefaultRestoreDir);
            // Forces the start because enabledAndAllowed was just checked.
            startTimer(true);
            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Start", "AutoRecovery");
            processStarted = true;
        }
        return processStarted;
    }

    /**
     * Initialize the AutoRecoveryHandler
     */
    public void initAutoRecovery() {
        mDefaultRestoreDir = LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator + AUTO_RECOVERY_SUFFIX;
        Preferences GroupPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences mGeneralPrefs = GroupPrefs.node("general");
        if (null != mGeneralPrefs) {
            // The stored folder takes precedence over the default path, and it is written back so
            // the key always exists afterward.
            mDefaultRestoreDir = mGeneralPrefs.get("auto_restore_folder",
                    LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator + AUTO_RECOVERY_SUFFIX);
            mGeneralPrefs.put("auto_restore_folder", mDefaultRestoreDir);
        }
        if (null == mAutoRecoveryMgr)
            mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr(mDefaultRestoreDir);

        // setRootDir runs even when the manager already existed, so a changed folder preference is
        // applied.
        this.mAutoRecoveryMgr.setRootDir(mDefaultRestoreDir);
        this.mAutoRecoveryMgr.Initialize();

        mOptionsPrefs = GroupPrefs.node("general");

        String folder = mOptionsPrefs.get("auto_restore_folder", mDefaultRestoreDir);
        int interval = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);

        // These writes persist the effective defaults so every option key is present in the
        // preferences.
        mOptionsPrefs.putBoolean("auto_restore", enabled());
        mOptionsPrefs.put("auto_restore_folder", folder);
        mOptionsPrefs.putInt("auto_restore_interval", interval);
    }

    /*
     * Returns True if the preferences include a list of sessions that need to be
     * restored
     */
    public boolean moreSessionsToRestore() {
        int numberOfSessions = 0;
        Preferences dialogPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");
        if (null != dialogPrefs) {
            Preferences restorePageNode = dialogPrefs.node("restore_page");
            if (null != restorePageNode) {
                // A missing node or key counts as zero sessions, so the method returns false.
                numberOfSessions = restorePageNode.getInt(USER_PREF_UNRESTORED_SESSION_COUNT, 0);
                ComponentState.trace1("..AR count of sessions to restore is " + numberOfSessions, 67108864);
            }
        }
        return numberOfSessions > 0;
    }

    public boolean isRestoring() {
        return this.mIsRestoring;
    }

    public void setIsRestoring(boolean isRestoring) {
        this.mIsRestoring = isRestoring;
    }

    public void setShowTooLongDialog(boolean show) {
        this.mShowTooLongDialog = show;
    }

    public boolean showTooLongDialog() {
        return this.mShowTooLongDialog;
    }

}
