/*
 * Detects earlier client sessions that ended without cleanup, using Java Preferences kept per
 * release name. setServerPID stores an entry under the "pids" node, keyed by the client PID with
 * the server PID as its value, and removeInstance() deletes it. The constructor checks every entry
 * that has a server PID and marks it crashed when either process is not found by isRunning.
 * Callers read the crashed keys and clear them through removeInstance(String). Launch and crash
 * counters live in the parent node.
 */
package com.qualara.java_client.core.report;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

class CrashDetector
{
	/**
	 * Client-PID keys found stale during construction. getCrashedInstances returns this same list,
	 * not a copy.
	 */
	private final ArrayList<String> mInstanceIdList = new ArrayList<String>();
	private boolean mIsCrashed = false;
	private String mClientPID;

	private static final String pidKey = "pids";
	private static final String crashCountKey = "crashCount";
	private static final String totalLaunchCountKey = "totalLaunchCount";
	private static final String launchCountKey = "launchCount";

	public CrashDetector(String clientPID)
	{
		Preferences nodePid = getCrashDetectPidPrefs();
		String key;
		try
		{
			for (String keyId : nodePid.keys())
			{
				String pid = nodePid.get(keyId, null);
				// Entries with an empty or missing server PID are never checked, so they are never
				// reported as crashed.
				if (pid == null || pid.isEmpty())
					continue;

				key = keyId;
				boolean isClientRunning = isRunning(key);
				// server is only checked when the client is still running
				boolean isServerRunning = isClientRunning && isRunning(pid);
				if (!isClientRunning || !isServerRunning)
				{
					mInstanceIdList.add(key);
				}
			}

			// Any stale entry sets the crashed flag. The entries stay in preferences until
			// removeInstance is called for each one.
			if (!mInstanceIdList.isEmpty())
			{
				mIsCrashed = true;
			}
			mClientPID = clientPID;
		}
		catch (BackingStoreException e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	public boolean isCrashed()
	{
		return mIsCrashed;
	}

	public ArrayList<String> getCrashedInstances()
	{
		return mInstanceIdList;
	}

	public void removeInstance(String keyId)
	{
		try
		{
			Preferences nodePid = getCrashDetectPidPrefs();
			nodePid.remove(keyId);
			nodePid.flush();
			ComponentState.trace1("removing client PID = " + keyId + " from preferences.", 67108864);
		}
		catch (BackingStoreException e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}
	
	public void removeInstance()
	{
		removeInstance(mClientPID);
	}

	public void setServerPID(String serverPID)
	{
		try
		{
			Preferences nodePid = getCrashDetectPidPrefs();
			nodePid.put(mClientPID, serverPID);
			ComponentState.trace1("writing client PID = " + mClientPID + ", server PID = " + serverPID + " to preferences", 67108864);
			nodePid.flush();
		}
		catch (BackingStoreException e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Both counters rise together, but notifyCrash resets only launchCount. So launchCount counts
	 * launches since the last crash notice, while this class never resets totalLaunchCount.
	 */
	public void incrementLaunchCount()
	{
		Preferences nodePid;
		try
		{
			nodePid = getCrashDetectPrefs();
			Integer totalLaunchCount = nodePid.getInt(totalLaunchCountKey, 0);
			nodePid.putInt(totalLaunchCountKey, ++totalLaunchCount);
			Integer launchCount = nodePid.getInt(launchCountKey, 0);
			nodePid.putInt(launchCountKey, ++launchCount);
			nodePid.flush();
		}
		catch (BackingStoreException e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	public int getTotalLaunchCount()
	{
		Preferences nodePid = getCrashDetectPrefs();
		return nodePid.getInt(totalLaunchCountKey, 0);
	}

	public int getLaunchCount()
	{
		Preferences nodePid = getCrashDetectPrefs();
		return nodePid.getInt(launchCountKey, 0);
	}

	public void notifyCrash()
	{
		Preferences nodePid;
		try
		{
			nodePid = getCrashDetectPrefs();
			Integer crashCount = nodePid.getInt(crashCountKey, 0);
			nodePid.putInt(crashCountKey, ++crashCount);
			nodePid.putInt(launchCountKey, 0); // reset launch count
			nodePid.flush();
		}
		catch (BackingStoreException e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	public int getCrashCount()
	{
		Preferences nodePid = getCrashDetectPrefs();
		return nodePid.getInt(crashCountKey, 0);
	}

	private static Preferences getCrashDetectPrefs()
	{
		String rioTopPath = PrefsMgr.getPrefsMgr().getRootPrefsPath();
		// The node path is user root, then the root prefs path, then the release name, then
		// CrashDetect, so each release name keeps its own counters and PID entries.
		return Preferences.userRoot().node(rioTopPath).node(VersionInfo.getOneReleaseName()).node("CrashDetect");
	}
	
	public static Preferences getCrashDetectPidPrefs()
	{
		return getCrashDetectPrefs().node(pidKey);
	}
	
	/**
	 * Returns a flat list of each client-PID key followed by its server PID when one is present. A
	 * BackingStoreException yields whatever was gathered before it.
	 */
	public static ArrayList<String> getAllPids()
	{
		ArrayList<String> pids = new ArrayList<String>();
		
		Preferences nodePid = getCrashDetectPidPrefs();
		try
		{
			for (String keyId : nodePid.keys())
			{
				pids.add(keyId);
				String pid = nodePid.get(keyId, null);
				if (pid != null && !pid.isEmpty())
				{
					pids.add(pid);
				}
			}
		}
		catch (BackingStoreException e) {}
		
		return pids;
	}

	/**
	 * Runs ps or tasklist for one PID and returns true when an output line contains the PID
	 * followed by a space. Any failure while running the command or reading its output counts as
	 * running, so such a failure never marks an entry crashed.
	 */
	private boolean isRunning(String pid)
	{
		String[] psCmd = new String[3];
		if (OSInfo.getOSType() != OSInfo.OSType.WIN)
		{
			// the output lists the pid if it is running
			psCmd[0] = "ps";
			psCmd[1] = " -p ";
			psCmd[2] = pid;
		}
		else
		{
			String msWindowsDirPath = System.getenv("windir");
			if (msWindowsDirPath == null)
				msWindowsDirPath = "C:\\Windows";
			String tasklistPath = null;
			// This variable is set in a 32-bit process on 64-bit Windows; there, Sysnative reaches
			// the real System32 instead of the redirected one.
			boolean IS_WINDOWS_64_BIT = System.getenv("PROCESSOR_ARCHITEW6432") != null;
			if (IS_WINDOWS_64_BIT)
				tasklistPath = msWindowsDirPath + "\\Sysnative";
			else
				tasklistPath = msWindowsDirPath + "\\System32";
			tasklistPath = tasklistPath + "\\tasklist.exe";

			File file = new File(tasklistPath);
			// Thrown outside the try below, so it propagates out of isRunning and out of the
			// constructor.
			if (!file.exists() || !file.isFile())
				throw new IllegalStateException("tasklist not found at: " + tasklistPath);

			psCmd[0] = tasklistPath;
			psCmd[1] = " /FI ";
			psCmd[2] = "\"PID eq " + pid + "\"";
		}

		try
		{
			Process psProcess = Runtime.getRuntime().exec(psCmd[0] + psCmd[1] + psCmd[2]);
			InputStreamReader ir = new InputStreamReader(psProcess.getInputStream());
			BufferedReader br = new BufferedReader(ir);
			String inline = null;
			while ((inline = br.readLine()) != null)
			{
				// The trailing space means PID 12 does not match a line that lists only 123.
				if (inline.contains(pid + " "))
				{
					return true;
				} // report found
			}
		}
		catch (Exception e)
		{
			return true; /* assume running since unable to check */
		} // end - catch

		return false; // done - not running
	}

}
