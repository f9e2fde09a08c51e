package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;

import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.Timer;

/**
* <b>AutoRecoveryHandler</b> is a singleton class responsible for 
* managing auto recovery operations.<br>
* In addition to controlling the AutoRecoveryMgr class, it is responsible 
* for starting a timer that invokes the AutoRecoveryMgr's
* performAsyncSessionSnapshot() method at the interval specified in the
* preferences.
*/
public class AutoRecoveryHandler
 {

//=============================================================================
// Data Members
//=============================================================================
    // Singleton instance
    private static AutoRecoveryHandler mAutoRecoveryHandler;
    /**
     * Created in initAutoRecovery() from the restore folder. start() and needsRestore() may
     * replace it for the same folder.
     */
    private AutoRecoveryMgr mAutoRecoveryMgr;

    // User specified options:
    private Preferences mOptionsPrefs;
    
    // A Timer that controls snapshots
    private Timer mTimer = null;
    // the name of the preference that stored the number of
    // sessions that need recovery
    public static final String USER_PREF_UNRESTORED_SESSION_COUNT = "USER_PREF_UNRESTORED_SESSION_COUNT";
    /**
     * Root folder for snapshots. It falls back to the application data folder plus
     * AUTO_RECOVERY_SUFFIX when no preference is stored.
     */
    private String mDefaultRestoreDir;
    
    // Name of the default auto recovery folder
    public static final String AUTO_RECOVERY_SUFFIX = "autoRecovery";
    
    // true if a recovery is currently in process.
    private boolean mIsRestoring                    = false;
    
    //keeps track of whether or not to show too long dialog
    private boolean mShowTooLongDialog = true;
    
    // slept too long detection
    private Long mTimerStartTime;
//=============================================================================
// Constructors
//=============================================================================

    /**
     * This is the default constructor for the class object.
     *
     */
    private AutoRecoveryHandler() {
        // The constructor reads and writes preferences and initializes the manager, so the first
        // getAutoRecoveryHandler() call has those side effects.
        initAutoRecovery();
    }

    /**
     * This gets the current AutoRecoveryHandler for the application. If an
     * AutoRecoveryHandler does not exist, one is created.
     *
     * @return AutoRecoveryHandler The control mechanism for the auto recovery function.
     */
    public static AutoRecoveryHandler getAutoRecoveryHandler() {
        // Created lazily on first request. Every later call returns the same instance.
        if (null == mAutoRecoveryHandler) {
            mAutoRecoveryHandler = new AutoRecoveryHandler();
        }

        return mAutoRecoveryHandler;
    }

//=============================================================================
// Methods
//=============================================================================
    /**
     * This function checks if the user has elected to enable Auto Recovery.
     *
     * @return boolean True if enabled.
     */
    public boolean enabled() {
        // A missing "auto_restore" preference counts as enabled.
        return mOptionsPrefs.getBoolean("auto_restore", true);
    }

    /**
     * This function checks if auto recover is permitted to write to
     * the folder it is configured to write.
     *
     * @return boolean True if the process can write otherwise false.
     */
    public boolean canWrite() {
        
        // A null root folder means no snapshots can be written.
        File f = mAutoRecoveryMgr.getRootDir();
        if (null == f) {return false; }
        
        if (f.exists() && f.canWrite()) {
            return true;
        } else {
            // A folder that does not exist yet is accepted if its parent is writable, since it can
            // still be created there.
            File parent = f.getParentFile();
            return parent.canWrite();
        }
    }

    /**
     * Disables auto recover.
     */
    public void disable() {
        ComponentState.trace1 ("..AR Disabling Auto Recovery", 67108864);
        mOptionsPrefs.putBoolean("auto_restore", false);
        stopTimer();
    }

    /**
     * This function is used to determine if autorecover is enabled and
     * allowed.
     *
     * @return boolean True if enabled and allowed to run.
     */
    public boolean enabledAndAllowed() {
        return ((enabled()) && (possibleToSave()));
    }

    /**
     * Tells users of this class whether or not snapshots will be possible.
     *
     * @return true if snapshots are possible, false otherwise
     */
    public boolean possibleToSave()
       {
        // Snapshots are only possible when the data server is local. A remote server makes this
        // false without checking the folder.
        boolean okay = ((!DataMgr.getDataMgr().isServerRemote()) ? true : false);
        return (okay) ? canWrite() : false;
       }

    /**
     * Starts a one-shot timer for the configured snapshot interval, if
     * forced or if auto recovery is enabled and allowed.
     */
    private void startTimer(boolean force) {
        if (force || enabledAndAllowed()) {
            int minutes = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);
            // The preference holds minutes, converted to milliseconds here: 10 minutes gives
            // 600000 ms.
            mTimer = new Timer(minutes * 1000 * 60, e -> handleTimer());
            // The timer fires once. handleTimer() restarts it each time, so every period uses the
            // interval current at that moment.
            mTimer.setRepeats(false);
            mTimer.start();

            // Recorded so handleTimer() can compare actual elapsed time with the interval and
            // detect a long gap such as sleep.
            mTimerStartTime = System.currentTimeMillis();
        }
    }

    public Integer getIntervalInMs() {
        // Uses the same preference and default as startTimer(), returned in milliseconds: 5
        // minutes gives 300000.
        return mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL) * 60 * 1000;
    }

        /**
     * Invoked when mTimer fires. Restarts the timer and then calls
     * AutoRecoveryMgr.performAsyncSessionSnapshot(), unless a snapshot is
     * already running or the elapsed time suggests the machine slept.
     *
     */
    private void handleTimer ()
       {
        try
           {
            // Taken before restartTimer(), which replaces the stored start time.
            Long timerTime = System.currentTimeMillis();

            // giving the at least a 5 minute grace period for:
            //    - Any system hiccups in the timer events.
            //    - Any manual date changes via Preferences
            restartTimer ();
            // Elapsed time is measured from the recorded start of the timer, in whole minutes,
            // with the fraction dropped: 11.9 minutes becomes 11.
            long msElapsed = (timerTime - mTimerStartTime);
            long minElapsed = msElapsed / (1000 * 60);

            // The interval is read again here because the user may have changed it since the timer
            // started.
            int minutesSet = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);

            // 5 minute grace period
            if (minElapsed < minutesSet + 5)
               {
                // Determine whether there is a snapshot currently in progress.
                // must check for RUNNING, as auto recovery thread may be
                // in WAITING mode
                if ((null != mAutoRecoveryMgr.getAutoRecoveryThread()) &&
                        (mAutoRecoveryMgr.getAutoRecoveryThread().getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.RUNNING)) 
                    {
                    // do not start another session snapshot when the thread is already running.
                } else {
                    // A snapshot only starts when no recovery thread exists or the existing one is
                    // not RUNNING. A WAITING thread does not block a new snapshot.
                    mAutoRecoveryMgr.performAsyncSessionSnapshot();
                }
               }
             else
                {   // Likely we slept
                   // When elapsed minutes reach the interval plus five, no snapshot is taken. The
                   // event is only logged, for example 20 minutes against a 10 minute interval.
                   String sleptTooLong = "Sleep detected, " + minElapsed + " > " + minutesSet;
                   CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Auto Recovery", sleptTooLong);
                }
           }
        catch (Exception exception)
           {
            ComponentState.trace1("..AR Exception " + exception.getMessage(), 67108864);
            // On any exception from the timer work, the trace is written and this fixed syntax is
            // executed instead of a snapshot.
            String omsCommand = "OMSEND TAG = 'AR_839547'.\nRESTORE.\n";
            SyntaxMgr.getSyntaxMgr().executeSyntax(omsCommand);
           }
       }

    /**
     * Restarts the timer so the user can change the snapshot interval while
     * the application is running.
     */
    public void restartTimer() {
        // Without force, the timer is only rescheduled while auto recovery is enabled and allowed.
        restartTimer(false);
    }

    public void restartTimer(boolean force) {
        // Stopping first keeps the old one-shot timer from firing alongside the new one.
        stopTimer();
        // With force set, the timer starts even if auto recovery is disabled or not allowed.
        startTimer(force);
    }

    /**
     * Stops the timer.
     */
    public void stopTimer() {
        if (null != mTimer) {
            mTimer.stop();
        }
    }

    public boolean needsRestore() {
        boolean needsRestore = false;
        // Without permission to save, this always reports false, even if snapshot items are on
        // disk.
        if(enabledAndAllowed()) {
            if( null == mAutoRecoveryMgr ) {
                mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr( mDefaultRestoreDir );
            }
            needsRestore = mAutoRecoveryMgr.hasItems(); 
        }
        ComponentState.trace1("..AR needsRestore() returns: " + needsRestore, 67108864);
        return needsRestore;
    }
    /**
     * This function starts AutoRecoveryMgr, which will start taking snapshots.
     */
    public boolean start() {
        boolean startSucceeded = false;
        if (enabledAndAllowed()) {
            // The manager is fetched again for the current restore folder before snapshots begin.
            mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr( mDefaultRestoreDir );
            // Forced because enabledAndAllowed() has just been checked.
            startTimer(true);

            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Start", "AutoRecovery");
            startSucceeded = true;
        }
        return startSucceeded;
    }

    /**
     * This function is used to initialize Auto Recover.
     */
    public void initAutoRecovery() {
        // In case anything goes wrong, set the default.
        mDefaultRestoreDir = LocalFileSysUtil.getAppDataBaseDirectoryPath() 
        		+ File.separator + AUTO_RECOVERY_SUFFIX;
        
        Preferences optionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
                .node("options");
        Preferences generalPrefs = optionsPrefs.node("general");
        if (null != generalPrefs) {
            // A stored folder wins over the default. Writing it back makes the folder explicit in
            // the preferences.
            mDefaultRestoreDir = generalPrefs.get("auto_restore_folder", LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator + AUTO_RECOVERY_SUFFIX);
            generalPrefs.put("auto_restore_folder", mDefaultRestoreDir);
        }
        if( null == mAutoRecoveryMgr ) {
            mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr( mDefaultRestoreDir );
        }
        mAutoRecoveryMgr.setRootDir(mDefaultRestoreDir);
        // Root folder must be set before Initialize() runs.
        mAutoRecoveryMgr.Initialize();

        // Keep a pointer to general options preferences for use from timer thread
        mOptionsPrefs = optionsPrefs.node("general");

        // This is probably taken care of by the code above, but just to be sure...
        String strDirectory = mOptionsPrefs.get("auto_restore_folder", mDefaultRestoreDir);

        // Get the user's snapshot interval preference.
        int recoveryInterval = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);

        // Save the values to the preferences.
        mOptionsPrefs.putBoolean("auto_restore", enabled());
        // Writing all three values back stores the defaults in place of any that were missing.
        mOptionsPrefs.put("auto_restore_folder", strDirectory);
        mOptionsPrefs.putInt("auto_restore_interval", recoveryInterval);
    }

    /**
     * Inspects the appropriate user preference to find out whether
     * another session needs to be restored.
     * @return true if there are more sessions to restore
     */
    public boolean moreSessionsToRestore() {
        int numUnrestored = 0;
        Preferences dialogSettings = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");
        if (null != dialogSettings) {
            Preferences restore_page = dialogSettings.node("restore_page");
            if (null != restore_page) {
                // A missing count is read as 0, meaning nothing is left to restore.
                numUnrestored = restore_page.getInt(USER_PREF_UNRESTORED_SESSION_COUNT, 0);
                ComponentState.trace1("..AR count of sessions to restore is " + numUnrestored, 67108864);
            }
        }
        
        return (numUnrestored > 0)? true : false;
    }

    public boolean isRestoring() {
        return mIsRestoring;
    }
    
    public void setIsRestoring(boolean newValue) {
        mIsRestoring = newValue;
    }
    
    /**
     * Sets a boolean flag that controls whether a "restore is taking too 
     * long" dialog should be displayed.
     */
    public void setShowTooLongDialog(boolean newValue) {
        mShowTooLongDialog = newValue;
    }
    
    /**
     * @see #setShowTooLongDialog
     * @return true if the 'too long' dialog should be shown, false otherwise
     */
    public boolean showTooLongDialog() {
        return mShowTooLongDialog;
    }
}
