/*
 * CrashDetector keeps a per-version user Preferences node that maps each client instance id to its
 * server PID, along with launch and crash counters. On construction it scans that PID node and
 * records as crashed every entry whose client id or stored server PID is no longer a running
 * process. The owner must call setServerPID to register the current instance. It should call
 * removeInstance on a clean exit, or the next launch will report this instance as crashed. The
 * counters sit in the parent node, and the PID entries sit in its "pids" child.
 */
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
 *  The CrashDetector class provides client crash detection.
 */
class CrashDetector {
    /**
     * Filled only by the constructor, and getCrashedInstances returns this same list object, so
     * callers share it.
     */
    private final ArrayList<String> mInstanceIdList = new ArrayList<String>();
    private boolean mIsCrashed = false;
    private static final String  pidKey = "pids";
    private static final String  crashCountKey = "crashCount";
    private static final String  totalLaunchCountKey = "totalLaunchCount";
    private static final String  launchCountKey = "launchCount";
    /**
     * Used as this instance's key in the PID node; it stays null if reading the keys throws before
     * it is assigned.
     */
    private String mClientPID;
    
    public CrashDetector(String currentInstanceId) {
        super();
        
        Preferences prefs = getCrashDetectPidPrefs();
        
        try {
            // Each key is a client instance id, which is itself checked as a PID, and each value
            // is that client's server PID.
            for (String key : prefs.keys()) {
                String pid = prefs.get(key, null);
                // Entries with no stored server PID are skipped, so an instance that never reached
                // setServerPID is never reported as crashed.
                if (pid != null && !pid.isEmpty() && (!isRunning(key) || !isRunning(pid))) {
                    // Keep track of the instances whose client or server 
                    // process is no longer running.
                    mInstanceIdList.add(key);
                }
            }
            
            if (!mInstanceIdList.isEmpty()) {
                mIsCrashed = true;
            }
            mClientPID = currentInstanceId;
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }
    
    public boolean isCrashed() {
        return mIsCrashed;
    }
    
    public ArrayList<String> getCrashedInstances() {
        return mInstanceIdList;
    }
    
    public void removeInstance(String instanceId) {
        try {
            Preferences prefs = getCrashDetectPidPrefs();
            prefs.remove(instanceId);
            prefs.flush();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }
    
    public void removeInstance() {
        removeInstance(this.mClientPID);
    }
    
    public void setServerPID(String serverPid) {
        try {
            Preferences prefs = getCrashDetectPidPrefs();
            // The flush makes the entry visible to the constructor of a later instance, even if
            // this process dies without a clean shutdown.
            prefs.put(mClientPID, serverPid);
            prefs.flush();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    public void incrementLaunchCount() {
        try {
            Preferences prefs = getCrashDetectPrefs();
            
            // Both counters are read-modify-write; totalLaunchCount only grows, while launchCount
            // is reset by notifyCrash. For example, three launches and then a crash leave total 3,
            // launch 0 and crash 1.
            int totalLaunchCount = prefs.getInt(totalLaunchCountKey, 0);
            totalLaunchCount = totalLaunchCount + 1;
            prefs.putInt(totalLaunchCountKey, totalLaunchCount);
            
            int launchCount = prefs.getInt(launchCountKey, 0);
            launchCount = launchCount + 1;
            prefs.putInt(launchCountKey, launchCount);
            
            prefs.flush();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }
    
    public int getTotalLaunchCount() {
        Preferences prefs = getCrashDetectPrefs();
        return prefs.getInt(totalLaunchCountKey, 0);
    }
    
    public int getLaunchCount() {
        Preferences prefs = getCrashDetectPrefs();
        return prefs.getInt(launchCountKey, 0);
    }
    
    public void notifyCrash() {
        try {
            Preferences prefs = getCrashDetectPrefs();
            int crashCount = prefs.getInt(crashCountKey, 0);
            crashCount = crashCount + 1;
            prefs.putInt(crashCountKey, crashCount);
            // Clear launchCount field which only apply if no crash occurs
            prefs.putInt(launchCountKey, 0);    
            prefs.flush();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }
    
    public int getCrashCount() {
        Preferences prefs = getCrashDetectPrefs();
        return prefs.getInt(crashCountKey, 0);
    }
    
    // Get the client-server crash detection preferences node at:
    //     path "(user root)/<root prefs path>/CrashDetect/<version>".
    private static Preferences getCrashDetectPrefs() {
        
        String rootPrefsPath = PrefsMgr.getPrefsMgr().getRootPrefsPath();   
        // Scoping by major.minor version keeps instances of other versions out of each other's
        // scan and counts.
        return Preferences.userRoot().node(rootPrefsPath).node("CrashDetect").
                node(VersionInfo.getMajorMinorVersionString());
    }

    public static Preferences getCrashDetectPidPrefs() {
        // A separate child node keeps keys() limited to instance ids, with no counter names among
        // them.
        return getCrashDetectPrefs().node(pidKey);
    }

    public static ArrayList<String> getAllPids() {
        // Builds a flat list of each key followed by its non-empty value: {1200 -> 1305, 1400 ->
        // ""} gives [1200, 1305, 1400]. If the keys cannot be read, an empty list is returned.
        ArrayList<String> allPids = new ArrayList<String>();
        Preferences prefs = getCrashDetectPidPrefs();
        try {
            for (String key : prefs.keys()) {
                allPids.add(key);
                String pid = prefs.get(key, null);
                boolean isRunning = pid != null && !pid.isEmpty(); 
                if (isRunning) {
                    allPids.add(pid);
                }
            }
        } catch (BackingStoreException e) {
            //Do nothing
        }
        return allPids;
    }

    /**
     * Determine if the process with the given PID is currently running.
     * 
     * @param pid the process ID to consider
     * @return true if running; else false
     */
    private boolean isRunning(String pid) {               // true if pid is still running
        
        StringBuilder sbcmd = new StringBuilder();

        // Run Unix "ps" and  Windows "tasklist" to determine if a process is running.
        if (OSInfo.OSType.WIN != OSInfo.getOSType()) {
            // On non-Windows systems, ps -p lists only the requested process under a header line.
            sbcmd.append("ps -p ");
            sbcmd.append(pid);
        } else {
            sbcmd.append("cmd /c tasklist /FI \"PID eq ");
            sbcmd.append(pid);
            sbcmd.append("\"");
        }

        // Any failure to launch or read the command counts as still running, so a process is only
        // reported as crashed when the listing completes without it.
        try {
            Process proc = Runtime.getRuntime().exec(sbcmd.toString());
            InputStreamReader isr = new InputStreamReader(proc.getInputStream());
            BufferedReader rdr = new BufferedReader(isr);

            String curline = null;
            while ((curline = rdr.readLine()) != null) {
                // A match needs the PID followed by a space, so the ps header line never matches.
                if (curline.contains(pid + " ")) {
                    return true;
                }
            }
            
        } catch (Exception e) {
            // Some error occurred so just assume process is still running.
            return true;
        }

        // The process with this PID was not found so process no longer running.
        return false;
    }


}
