/*
 * Schedules periodic auto-recovery snapshots of the session and reports whether a saved session is
 * waiting to be restored. One lazily created instance reads the auto_restore flag, interval and
 * folder from the "options/general" user prefs, and drives a one-shot Swing timer that rearms
 * itself and asks AutoRecoveryMgr for an asynchronous snapshot. The constructor runs
 * initAutoRecovery, which sets mOptionsPrefs and mAutoRecoveryMgr before any other method uses
 * them. Saving is allowed only when the server is local and the recovery root, or its parent, is
 * writable. A count of unrestored sessions is kept separately under
 * "dialog_settings/restore_page".
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.documents.data.DataMgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.Timer;

public class AutoRecoveryHandler {
	private static AutoRecoveryHandler mAutoRecoveryHandler;
	/**
	 * Stays null until the first startTimer, which is why stopTimer checks for null.
	 */
	private Timer mTimer = null; 
	private String mDefaultRestoreDir;
	private AutoRecoveryMgr mAutoRecoveryMgr;
	private Preferences mOptionsPrefs;
	private boolean mIsRestoring = false;
	
	// Prefs stuff used by AutoRecovery
	public static final String		USER_PREF_UNRESTORED_SESSION_COUNT = "USER_PREF_UNRESTORED_SESSION_COUNT";
	
	// Whether the "taking too long" dialog should be shown.
	private boolean mShowTooLongDialog=true;
	

	
	// Used to store the time that the timer was started. 
	private Long mTimerStartTime;
	/**
	 * Last path component of the default recovery folder under the app data directory.
	 */
	public static final String AUTO_RECOVERY_SUFFIX = "autoRecovery";
	
	private AutoRecoveryHandler() {
		initAutoRecovery();
	}
	
	/**
	 * The first call builds the instance, which reads and writes prefs and initializes the
	 * recovery manager.
	 */
	public static AutoRecoveryHandler getAutoRecoveryHandler() {
		if (null == mAutoRecoveryHandler)
			mAutoRecoveryHandler = new AutoRecoveryHandler();
		return mAutoRecoveryHandler;
	}

	/**
	 * An absent pref counts as enabled.
	 */
	public boolean enabled() {
		return (mOptionsPrefs.getBoolean("auto_restore", true));
	} 

	public boolean canWrite() {
		File rootDir = mAutoRecoveryMgr.getRootDir();
		if (null == rootDir)
			return false;
		
		// An existing root must itself be writable.
		if (rootDir.exists() && rootDir.canWrite()) {
			return true;
		}
		
		// A missing root is accepted when its parent is writable, since the folder can still be
		// created there.
		File parent = rootDir.getParentFile();
		if (parent.canWrite()) {
			return true;
		}
		
		return false;
		
	}
	
	/*
	 * Turns auto restore off in the prefs and stops the timer, leaving the chosen restore dir as it is.
	 */
	public void disable() {
		ComponentState.trace1(
		        "..AR Disabling Auto Recovery",
		        67108864);
		// Once the pref is false, enabledAndAllowed fails, so later restartTimer() calls start no
		// new timer.
		mOptionsPrefs.putBoolean("auto_restore", false);
		stopTimer();
	}

	public boolean enabledAndAllowed() {
		return enabled() && possibleToSave();
	} 

	// can we actually save this session?
	public boolean possibleToSave() {
		boolean possible = true;
		
		// A remote server rules out saving, and the && then skips the disk check.
		possible = !DataMgr.getDataMgr().isServerRemote();
		possible = possible && canWrite();
		return possible;		
	}
	
	// ignorePref starts the timer even when auto recovery is not enabled and allowed.
	private void startTimer(boolean ignorePref) {
		// start passes true only after it has already checked enabledAndAllowed itself.
		if (ignorePref || enabledAndAllowed()) {
			Integer interval= mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);
			// The pref is in minutes: an interval of 10 gives 10*1000*60 = 600000 ms.
			mTimer = new Timer(interval * 1000 * 60, new ActionListener() {
				public void actionPerformed(final ActionEvent arg0) {
					handleTimeout();
				}
			});
			// Fires once, and handleTimeout arms the next cycle.
			mTimer.setRepeats(false);
			mTimer.start();
			// Read by handleTimeout to measure how long the cycle took.
			mTimerStartTime = System.currentTimeMillis();
		} 
	}
	
	/*
	 * The same interval the autoreco timer is using, in milliseconds.
	 */
	public  Integer getIntervalInMs() {
		return mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL)*60*1000;
	}
	
	
	private void handleTimeout(){
		Long nowTimeStamp = System.currentTimeMillis();
		// Rearms before deciding on the snapshot, so the cycle continues whether or not a snapshot
		// runs. When a new timer starts, mTimerStartTime is reset before the elapsed time below is
		// computed.
		restartTimer();
		// Integer division truncates to whole minutes: 12 min 59 s gives 12.
		Long elapsedTime = (long)((nowTimeStamp - mTimerStartTime)/(1000*60));
		Integer prefValue = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);
		// With an interval of 10, elapsed values of 0 to 14 minutes take a snapshot and 15 or more
		// skip it.
		if (elapsedTime < prefValue + 5)
			mAutoRecoveryMgr.performAsyncSessionSnapshot();
		/*
		 * The timer is restarted every time. The snapshot is skipped when the timer fired
		 * more than 5 minutes later than the configured interval.
		 */
	}
	
	public void restartTimer() {
		restartTimer(false);
	}
	
	public void restartTimer(boolean ignorePref) {
		stopTimer();
		startTimer(ignorePref);
	}
	
	public void stopTimer() {
		if (null != mTimer)
			mTimer.stop();
	}
	
	/**
	 * The manager is created lazily here in case this runs before start.
	 */
	public boolean needsRestore() {
		boolean restore = false;
		if (!enabledAndAllowed()) {
			restore = false;
		} else {
			if (null == mAutoRecoveryMgr)
				mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr(mDefaultRestoreDir);
			restore = mAutoRecoveryMgr.hasItems(); 
			
		} 
		ComponentState.trace1(
		        "..AR needsRestore() returns: " + restore,
		        67108864);
		return restore;
	}
	
	/**
	 * Returns false, leaving the timer untouched, when disabled or not allowed.
	 */
	public boolean start() {
		boolean started = false;
		if (!enabledAndAllowed()) {
		} else {
			// Refetches the manager for the current folder; startTimer(true) then skips a second
			// check.
			mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr(mDefaultRestoreDir);
			startTimer(true);
			started = true;
		}
		return started;
	}

	public void initAutoRecovery() {
		/*
		 * Default restore dir, used when the prefs don't provide one.
		 */
		mDefaultRestoreDir = LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator + AUTO_RECOVERY_SUFFIX;

		final Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs()
		.node("options");
		final Preferences generalOptions = options.node("general");
		if (null != generalOptions) {
			// A folder stored in the prefs overrides the default, and writing it back makes sure
			// the key exists.
			mDefaultRestoreDir = generalOptions.get("auto_restore_folder", LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator + AUTO_RECOVERY_SUFFIX);
			// Make sure it's saved in the prefs.
			generalOptions.put("auto_restore_folder", mDefaultRestoreDir);
		}
		
		if (null == mAutoRecoveryMgr)
			mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr(mDefaultRestoreDir);
		// Sets the root even when the manager already existed, so it follows the folder read
		// above.
		mAutoRecoveryMgr.setRootDir(mDefaultRestoreDir);
		// Runs after setRootDir so initialization uses the chosen folder.
		mAutoRecoveryMgr.Initialize();
		
		String prefString = "";
		Integer prefInt;
		// This is the same node as generalOptions; enabled() below depends on it being set first.
		mOptionsPrefs = options.node("general");
		prefString = mOptionsPrefs.get("auto_restore_folder", mDefaultRestoreDir);
		prefInt = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);
		// Writes back all three keys so they exist, filled with defaults when they were absent.
		mOptionsPrefs.putBoolean("auto_restore", enabled());
		mOptionsPrefs.put("auto_restore_folder", prefString);
		mOptionsPrefs.putInt("auto_restore_interval", prefInt);
		
	} 
	
	public boolean moreSessionsToRestore() {
		int restoreCount = 0;

		final Preferences mainPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		final Preferences dlgPrefs = mainPrefs.node("dialog_settings");


		if (null != dlgPrefs) {
			final Preferences arPrefs = dlgPrefs.node("restore_page");
			if (null != arPrefs) {
				restoreCount = arPrefs
				.getInt(USER_PREF_UNRESTORED_SESSION_COUNT, 0);
				ComponentState.trace1(
				        "..AR count of sessions to restore is " + restoreCount,
				        67108864);
			}
		}
		// Any positive count means at least one session is still waiting.
		return (restoreCount > 0);
	}

	/**
	 * Decrements the stored count without going below zero and returns the new value: 3 becomes 2,
	 * and 0 stays 0.
	 */
	private int updateUnrestoredCount() {
		int restoreCount = 0;

		final Preferences mainPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		final Preferences dlgPrefs = mainPrefs.node("dialog_settings");

		if (null != dlgPrefs) {
			final Preferences arPrefs = dlgPrefs.node("restore_page");
			if (null != arPrefs) {
				restoreCount = arPrefs
				.getInt(USER_PREF_UNRESTORED_SESSION_COUNT, 0);

				if (restoreCount > 0)
					--restoreCount;
				else
					restoreCount = 0;

				arPrefs.putInt(USER_PREF_UNRESTORED_SESSION_COUNT,
						restoreCount);
			}
		}
		return restoreCount;
	}
	
	/**
	 * Overwrites the stored count with the given value.
	 */
	private void updateUnrestoredCount(int restoreCount) {
		final Preferences mainPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		final Preferences dlgPrefs = mainPrefs.node("dialog_settings");

		if (null != dlgPrefs) {
			final Preferences arPrefs = dlgPrefs.node("restore_page");
			if (null != arPrefs) {
				arPrefs.putInt(USER_PREF_UNRESTORED_SESSION_COUNT,
						restoreCount);
			}
		}
	}


	/**
	 * Sets the stored count to zero, so moreSessionsToRestore then returns false.
	 */
	private void clearUnrestoredCount() {
		final Preferences mainPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		final Preferences dlgPrefs = mainPrefs.node("dialog_settings");

		if (null != dlgPrefs) {
			final Preferences arPrefs = dlgPrefs.node("restore_page");
			if (null != arPrefs) {
				arPrefs
						.putInt(USER_PREF_UNRESTORED_SESSION_COUNT, 0);
			}
		}
	}

	public boolean isRestoring() {
		return mIsRestoring;
	}

	/**
	 * Only a flag; nothing in this class reads it apart from isRestoring.
	 */
	public void setIsRestoring(boolean isRestoring) {
		mIsRestoring = isRestoring;
	}
	
	public void setShowTooLongDialog(boolean showTooLongDialog) {
		mShowTooLongDialog = showTooLongDialog;
	}
	
	public boolean showTooLongDialog(){
		return mShowTooLongDialog;		
	}

}
