package com.qualara.java_client.core.report;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * This class checks if there is crash
 * remembers incomplete run -- if it never gets deleted by run terminating successfully
 */
class CrashDetector {
	private ArrayList<String> mInstanceIdList = new ArrayList<String>(); // instance Id (= client's process Id)
	private boolean mIsCrashed = false;
	private String mClientPID;
	private String mServerPID;
	
	/**
	 * CrashDetector constructor
	 * @param clientPid the client's process Id
	 */
	public CrashDetector(String clientPid) {
		Preferences prefs = getCrashDetectPrefs();

		try {
			// Check if either of the client or its corresponding server runs, if not, remember this instance
			String[] keys = prefs.keys();
			for (String key : keys) {
				String val = prefs.get(key, null);
				// Keys with an empty value never had a server PID recorded, so they are never
				// reported here.
				if (val != null && !val.isEmpty()) {
					// A record is reported when either the client or its server process is gone,
					// so a live client whose server has died still counts as crashed.
					if (!isRunning(key) || !isRunning(val))
						mInstanceIdList.add(key);
				}
			}
			if (!mInstanceIdList.isEmpty())
				mIsCrashed = true;
			
			// The PID is assigned only if reading the keys succeeds; after a BackingStoreException
			// it stays null, and removeInstance() and setServerPID() then act on a null key.
			this.mClientPID = clientPid;
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * If last session crashed 
	 * @return "true" if crashed, "false" if not
	 */
	public boolean isCrashed() {
		return mIsCrashed;
	}

	/**
	 * Get "CrashedInstances"
	 * @return An ArrayList of String
	 */
	public ArrayList<String> getCrashedInstances() {
		// The live list is returned, so changes made by callers also change what isCrashed()
		// reflects.
		return mInstanceIdList;
	}

	/** 
	 * Remove a previously remembered instance
	 * @param instanceId the instance ID (equal to client's process ID)
	 */
	public void removeInstance(String instanceId) {
		try {
			Preferences prefs = getCrashDetectPrefs();
			
			// Remove the record of the instance itself
			prefs.remove(instanceId);
			
			// Flushing right away makes the change persist even if the process ends abruptly
			// afterwards.
			prefs.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}
	
	public void removeInstance() {
		removeInstance(mClientPID);
	}

	/**
	 * Set server-client relationship for a running instance
	 * @param serverPid the server's process Id
	 */
	public void setServerPID(String serverPid) {
		mServerPID = serverPid;
		
		try {
			Preferences prefs = getCrashDetectPrefs();
	
			// The record of this run is written only once a server PID is known; until then a
			// crash of this client leaves nothing behind to detect.
			prefs.put(mClientPID, mServerPID);
			
			prefs.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}
	
	private Preferences getCrashDetectPrefs() {
		String rootPrefsPath = PrefsMgr.getPrefsMgr().getRootPrefsPath();
		
		Preferences userPreferences = Preferences.userRoot();
		Preferences prefs = userPreferences.node(rootPrefsPath);
		prefs = prefs.node("CrashDetect");
		// Records are kept per major.minor version, so a run of one version never sees the records
		// left by another.
		prefs = prefs.node(VersionInfo.getMajorMinorVersionString());
		
		return prefs;
	}
	
	/**
	 * This checks if the process is running or not
	 * @param pId the process Id to look for
	 * @return "true" if the process is found (or the check fails), "false" if not
	 */
	private boolean isRunning(String pId) {
		// First create command string
		StringBuilder sb = new StringBuilder();
		// Every non-Windows OS type is treated as having a POSIX "ps".
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
			// This is the case of Mac or Linux
			// Command to check a specific process:
			// ps -p [PID]
			sb.append("ps -p ");
			sb.append(pId);
		} else {
			sb.append("cmd /c tasklist /FI \"PID eq ");
			sb.append(pId);
			sb.append("\"");
		}
		
		try {
			Process proc = Runtime.getRuntime().exec(sb.toString());
			InputStreamReader isr = new InputStreamReader(proc.getInputStream());
			BufferedReader br = new BufferedReader(isr);
	
			String line = null;
			while ((line = br.readLine()) != null) {
				// The trailing space stops one PID from matching a longer one that begins with it,
				// e.g. "12" inside "123".
				if (line.contains(pId + " "))
					return true;
			}
			return false;
		} catch (Exception ex) {
			// If something goes wrong, just say it's there to avoid false positive
			return true;
		}
	}
}
