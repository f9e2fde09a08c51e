package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Crash reporting initialization, management, and shutdown capability.
 * The {@link #getCrashReportMgr()} method, which returns a reference to the singleton, provides 
 * access to the API.
 */
public class CrashReportMgr {

    /**
     * Fixed at construction; when false every public method is a no-op or returns an empty value,
     * and the journals and detector stay null.
     */
    private final boolean mIsDoDetect;
    private StatsCommandAndEventsLog mCommandJournal = null;
    private StatsCommandAndEventsLog mClientEventsJournal = null;
    private final File mCrashReportRootDir;
    private File mCurrentInstanceDir;
    private String mClientPID;
    
    private CrashDetector mDetector = null;
    public enum ReportType {ISSUE_REPORT, CRASH_REPORT};
    
    /**
     * Returns a reference to the crash detection and reporting services instance.
     * @return returns reference to instance of this class
     */
    public static CrashReportMgr getCrashReportMgr() {
        return sInstance;
    }
    
    /** 
     * Indicates if the client or server crashed.
     * @return true if the client or server crashed; otherwise false 
     */
    public boolean isCrashed() {
        // The flag check comes first because mDetector is null when detection is off.
        return (this.mIsDoDetect && this.mDetector.isCrashed());
    }

    /**
     * Returns the list of the crashed instances.
     * @return returns list of client instances that crashed
     */
    public ArrayList<String> getCrashedInstances() {
        return (this.mIsDoDetect) ? this.mDetector.getCrashedInstances() : new ArrayList<String>();
    }
    
    /** 
     * Returns the total client and server crash count.
     * @return returns integer with total client and server crash count 
     */
    public int getCrashCount() {
        return (this.mIsDoDetect) ? this.mDetector.getCrashCount() : 0;
    }
    
    /** 
     * Returns the total client and server launch count.
     * @return returns integer with total client and server launch count 
     */
    public int getTotalLaunchCount() {
        return (this.mIsDoDetect) ? this.mDetector.getTotalLaunchCount() : 0;
    }
    
    /**
     * Returns the client-server launch count that had no crash.
     * @return returns the client-server launch count that had no crash
     */
    public int getLaunchCount() {
        return (this.mIsDoDetect) ? this.mDetector.getLaunchCount() : 0;
    }
    
    /**
     * Save the server PID to the preferences CrashDetect node.  This allows
     * to check if the client and server are still running when a new
     * client starts.
     * @param serverPid the server process id as a string
     */
    public void setServerPID(String serverPid) {
        if (this.mIsDoDetect) {
            this.mDetector.setServerPID(serverPid);
        }
    }

    /**
     * Write a command line to the current client instance command journal.
     * @param cmdLine a string with the command line to write
     */
    public void writeCommandJournal(String cmdLine) {
        if (this.mIsDoDetect) {
            this.mCommandJournal.write(cmdLine);
        }
    }
    
    /**
     *  Write an event line to the current client instance events journal.
     * @param eventStr a string with the event record to write
     */
    public void writeEventToClientEventsFile(String eventStr) {
        if (this.mIsDoDetect) {
            this.mClientEventsJournal.write(eventStr);
        }
    }
    
    /**
     * Write an event line to the current client instance events journal.
     * @param key     the event key
     * @param message the event message
     */
    public void writeEventToClientEventsFile(String key, String message) {
        if (this.mIsDoDetect) {
            StringBuilder sb = new StringBuilder(key).append(":").append(message);
            this.writeEventToClientEventsFile(sb.toString());
        }
    }

    /**
     * Write the throwable to the current client events file.
     * @param t the throwable to write to the client events file
     */
    public void writeThrowableToCommandJournal(Throwable t) {
        // Never prints the stack trace, and writes to the client events file, not the command
        // journal.
        this.writeThrowableToClientEventsFile(t, false);
    }
    
    /**
     * Write to the current client events file a sanitized event string parsed from
     * the throwable stack.
     *
     * @param t the throwable to write to the client events
     * @param printStackTrace true will dump the throwable stack to stderr, otherwise false
     */
    public void writeThrowableToClientEventsFile(Throwable t, boolean printStackTrace) {
        // Only frames from classes whose names start with "com.qualara" are written, and at most
        // three of them.
        final int stackNumber = 3;
        int stackLength = 0;
        int index = 0;
        // The quoted text is meant to be read back as one "key": "value" record, with the
        // throwable text as the key.
        StackTraceElement[] stackTrace = t.getStackTrace();
        
        StringBuilder sb = new StringBuilder("\"" + t.toString() + "\": \"");
        while (stackLength < stackNumber && index < stackTrace.length ) {
            StackTraceElement stackElement = stackTrace[index++];
            
            String className = stackElement.getClassName();
            boolean writeStackFrame = className.startsWith("com.qualara");
            if (writeStackFrame) {
                ++stackLength;
                String fileName = stackElement.getFileName();
                int lineNumber = stackElement.getLineNumber();
                sb.append(fileName).append(":").append(lineNumber);
            }
            
            // A comma is added after a skipped frame too, so the output can hold repeated or
            // trailing commas such as "A.java:10,,B.java:4".
            if (stackLength < stackNumber && index < stackTrace.length) {
                sb.append(",");
            }
        }
        
        sb.append("\"");

        writeEventToClientEventsFile(sb.toString());

        if (printStackTrace) {
            t.printStackTrace();
        }
    }

    /**
     * Write the process info for all recorded PIDs to the current clientEvents file.
     */
    public void writeProcessStats() {
        if (this.mIsDoDetect) {
            String pid ;
            // Each recorded instance id and server PID gets a line, even when that process no
            // longer exists.
            for (String pidStr : CrashDetector.getAllPids()) {
                pid = getPIDInfo(pidStr);
                this.writeEventToClientEventsFile(pid);
            }
        }
    }
    
    /**
     * Gets the PID info for the specified process id.
     * @param pid the string version of the PID to get information .
     * @return a string with the process info for the specified PID.
     */
    private String getPIDInfo(String pid) {
        StringBuilder sb = new StringBuilder();
        StringBuilder allOutput = new StringBuilder();

        try {
            // The pid value comes from preference storage and is concatenated into the command
            // without checks.
            final String windowsCMD = "tasklist /FI \"PID eq " + pid + "\" /FO CSV /NH";
            final String macOSCMD = "ps -p " + pid + " -o pid,%cpu,%mem,cpu,etime,utime,comm";
            String command = (OSInfo.getOSType() == OSInfo.OSType.WIN) ? windowsCMD : macOSCMD;
            Process p = Runtime.getRuntime().exec((command));
            
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String line;
            String[] tokens;
            int lineCnt = 0;

            while ((line = br.readLine()) != null) {

                if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                    // On Windows every CSV row is kept whole, prefixed with the column names.
                    allOutput.append("ImageName PID SessionName SessionNum MemUsage: " + line);
                } else if (lineCnt++ == 0 ) {   // macOS Header
                    sb.append(line).append(": ");
                } else { 
                    /* Keep the text before the first '/' and the last
                    *  segment of the command path.
                    */
                    tokens = line.split("/");
                    // A row with no '/' in it is dropped.
                    if (tokens.length > 1) {
                        sb.append(tokens[0]).append(tokens[tokens.length - 1]);
                    }
                }
            }
            
            br.close();
            
        } catch (Exception e) {
            // Do nothing
        }

        // The formatted output is only used for the macOS "ps" command output. 
        return (sb.length() > 0) ? sb.toString() : allOutput.toString();    
    }
    
    /**
     * Removes the crashed instances from the crash detection preferences. 
     */
    public void refreshCrashedList() {
        // Cleanup the OS prefs store.
        if (this.mIsDoDetect) {
            // The in-memory list is not cleared, so later calls still see these instances.
            for (String instanceId : this.mDetector.getCrashedInstances()) {
                this.mDetector.removeInstance(instanceId);
            }
        }
    }
 
    /**
     * Deletes all crash report files except for the files for the current instance.
     */
    public void removeCrashReportFiles() {
        if (mIsDoDetect) {
            
            // Delete all the crash files:
            String crashRootDir = this.mCrashReportRootDir.getAbsolutePath();
            if (!crashRootDir.endsWith(File.separator)) {
                crashRootDir = crashRootDir + File.separator;
            }
            

            // Directories are named after the instance id, matching how the constructor builds the
            // current instance directory.
            for (String instanceId : this.mDetector.getCrashedInstances()) {
                File dir = new File(crashRootDir + instanceId);
                CrashReportUtil.deleteDir(dir);
            }
            
            // Clean up old crash reports, keeping the current client instance directory.
            CrashReportUtil.cleanOldCrashDir(crashRootDir, this.mCurrentInstanceDir.getAbsolutePath());
        }
    }
    
    /**
     * Call when the client ends to shutdown and cleanup the last crash reporting files.
     *
     * @param cleanup if true cleanup the crash report files, if false leave them in a recoverable state
     */
    public void doShutdown(boolean cleanup) {
        if (this.mIsDoDetect) {
            if (cleanup) {
                // Order: drop the preference entry, close both journals so their files can be
                // deleted, then delete the directory. Without cleanup all of these remain, and the
                // next launch sees this instance as crashed if its processes have ended.
                this.mDetector.removeInstance();            
                this.mCommandJournal.close();               
                this.mClientEventsJournal.close();    
                CrashReportUtil.deleteDir(mCurrentInstanceDir); 
            }
        }
    }
    
    /**
     * Submits a report for the first crashed instance.
     * @param title       title of the report
     * @param description description of the report
     * @param contact     contact information of the user
     */
    public void submitCrashReport(String title, String description, String contact) {
        if (this.mIsDoDetect) {
            ArrayList<String> crashedInstances = this.mDetector.getCrashedInstances();
            if (!crashedInstances.isEmpty()) {
                // Only the first crashed instance is reported, though the full list is passed to
                // the sender.
                this.submitIssueWithFiles(title, description, contact, crashedInstances.get(0), ReportType.CRASH_REPORT);
            }
        }
    }
    
    /**
     * Submits an issue report for the current instance.
     * @param title       title of the report
     * @param description description of the report
     * @param contact     contact information of the user
     * @return true if the issue report was sent; otherwise false
     */
    public boolean submitIssueReport(String title, String description, String contact) {
        boolean issueReportSent = false;
        if (this.mIsDoDetect) {
            issueReportSent = this.submitIssueWithFiles(title, description, contact, this.mClientPID, ReportType.ISSUE_REPORT);
        }
        return issueReportSent;
    }

    /**
     * Read journal content as JSONobject.
     * @param commandJournalDir The command journal directory.
     * @param sizeLimit The max number of lines to read.
     * @return The read contents as a JSON object.
     */
    public JSONObject readCommandJournal(String commandJournalDir, Long sizeLimit) {
        // Each read line becomes one JSON object keyed by its line number; reading stops after
        // sizeLimit lines, or at end of file when sizeLimit is null.
        return readFile(commandJournalDir,"command.jnl",sizeLimit);
    }
    
    /**
     * Read clientEvents.jnl content as JSONobject.
     * @param clientEventsDir The journal directory.
     * @param sizeLimit The max number of lines to read.
     * @return The read contents as a JSON object.
     */
    public JSONObject readClientEventsFile(String clientEventsDir, Long sizeLimit) {
        return readFile(clientEventsDir,"clientEvents.jnl",sizeLimit);
    }

    /**
     * Read the two trace file contents as String type. 
     * @param clientEventsDir The journal directory.
     * @param sizeLimit The max number of lines to read.
     * @return The trace log contents as a String object.
     */
    public String readTraceLog(String clientEventsDir, Long sizeLimit) {
        
        // "%g" is replaced by the generation number, so this reads the two files ..._trace0.log
        // and ..._trace1.log.
        String traceFileName = "statistics_client_trace%g.log";
        String traceFileName0 = traceFileName.replace("%g", "0");
        String traceFileName1 = traceFileName.replace("%g", "1");
        
        JSONObject fileContent0 = readFile(clientEventsDir, traceFileName0,sizeLimit);
        JSONObject fileContent1 = readFile(clientEventsDir, traceFileName1,sizeLimit);
        
        StringBuilder result = new StringBuilder();
        result.append("\n").append(fileContent0).append(fileContent1);
        return result.toString();
    }
    
    /**
     * Generic method to read client report file as JSON object.
     * @param instance      Journal directory identifier.
     * @param fileName      File name.
     * @param sizeLimit     The max number of lines to read.
     * @return              Contents as JSON Object
     */
    private JSONObject readFile(String instance, String fileName, Long sizeLimit) {
        JSONObject commandJournalObject = new JSONObject();
        JSONArray jsonArr = new JSONArray();
        String fileNameKey = "unknown"; //in case of problems.
        if (this.mIsDoDetect) {
            try {                    
                String crashDirLocation = this.mCrashReportRootDir.getAbsolutePath();     
                StringBuilder jnlFile = new StringBuilder(crashDirLocation);
                if (!crashDirLocation.endsWith(File.separator)) {
                    jnlFile.append(File.separator);
                }
                jnlFile.append(instance).append(File.separator);
                jnlFile.append(fileName);
                File file = new File(jnlFile.toString());
                if (file.exists()) {            
                    fileNameKey = file.getName();
                    FileInputStream fis = new FileInputStream(jnlFile.toString());
                    BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                    String strLine; 
                    long lineNum = 0l;
                    // The line is read before the limit is tested, so one extra line is read but
                    // never kept.
                    while ((strLine = br.readLine()) != null && (sizeLimit == null || lineNum < sizeLimit)) {
                        int delimiter = strLine.indexOf(":"); 
                        JSONObject line = new JSONObject();
                        // A line ending in its first ':' fails this test and is kept whole, e.g.
                        // "a:b:c" becomes "a b:c" while "a:" becomes " a:".
                        if (delimiter >=0 && delimiter < strLine.length() -1) {
                            String key = strLine.substring(0, delimiter);
                            String value = strLine.substring(delimiter + 1);
                            line.put(Long.toString(lineNum), key + " " + value);
                        } else if(!strLine.isEmpty()) {
                            line.put(Long.toString(lineNum), " " + strLine);
                        }
                        
                        // An empty line still adds an empty object, so the line numbers stay
                        // aligned with the file.
                        jsonArr.add(line);  
                        lineNum++;
                    }                   
                    br.close();
                }          
            } 
            catch (IOException e) {
                e.printStackTrace();
            }
            // When the file is missing, the key is "unknown" and the array is empty.
            commandJournalObject.put(fileNameKey, jsonArr);
        }

        return commandJournalObject;
    }
    
    /**
     * Get the current instance pid.
     * 
     * @return Current instance pid.
     */
    public String getCurrentInstancePID() {
        return this.mClientPID;
    }
    
    /**
     * Get the current instance trace file path.
     * 
     * @return Trace file path
     */
    public String getDefaultTraceFilePath() {
        return this.mIsDoDetect && this.mCurrentInstanceDir != null
                ? this.mCurrentInstanceDir.getAbsolutePath() + File.separator + "statistics_client_trace%g.log"
                : null;
    }
    
    /**
     * Private Constructor for the singleton 
     */
    private CrashReportMgr() {
        
        // A remote connection always turns detection off, whatever the command-line flags say.
        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
            this.mIsDoDetect = false;
        } else {
            this.mIsDoDetect = !CommandLine.isProduction() && !CommandLine.isAutomated() &&
                !CommandLine.isRunSyntax() && !CommandLine.isExternalCaller();
        }

        // The trace call runs during static initialization, so any class it depends on must
        // already be loadable.
        TraceSettings.trace1("CrashReportMgr mIsDoDetect=" + mIsDoDetect, 512);
            
        if (this.mIsDoDetect) {
            StringBuilder rootCrashReportPath = new StringBuilder(LocalFileSysUtil.getAppDataBaseDirectoryPath());
            if (!rootCrashReportPath.toString().endsWith(File.separator)) {
                rootCrashReportPath.append(File.separator);
            }
            rootCrashReportPath.append("CrashReport");
            
            this.mCrashReportRootDir = new File(rootCrashReportPath.toString());
            
            // Client ID is used to prepare the directory path for crash reports
            this.mClientPID = PrefsMgr.getProcessID();
            rootCrashReportPath.append(File.separator);
            rootCrashReportPath.append(this.mClientPID);

            this.mCurrentInstanceDir = new File(rootCrashReportPath.toString());
            // The result of mkdirs is not checked; if it fails, the journal writers are still
            // built on this path.
            this.mCurrentInstanceDir.mkdirs();

            // Prepare journal file names and the journal files. 
            rootCrashReportPath.append(File.separator);
            String commandJournalFile = rootCrashReportPath.toString() + "command.jnl";
            String clientEventsFile = rootCrashReportPath.toString() + "clientEvents.jnl";

            // Prepare journal writers
            this.mCommandJournal = new StatsCommandAndEventsLog(commandJournalFile);
            this.mCommandJournal.openToWrite();
            this.mClientEventsJournal = new StatsCommandAndEventsLog(clientEventsFile);
            this.mClientEventsJournal.openToWrite();

            // Detect any crash:
            this.mDetector = new CrashDetector(this.mClientPID);
        } else {
            this.mCrashReportRootDir = null;
        }
    }
    
    /**
     * Gather the crash data and send it with the title and
     * issue description from a background sender thread.
     * @param title         Title of the issue. 
     * @param description   Description of the issue by user.
     * @param contact       Contact information of the user who reported the issue.
     * @param instanceId    Id of the instance to report. It can be client or previously crashed instance.
     * @param reportType    Type of the report (crash or issue).
     * @return true if issue report was successfully sent; otherwise false 
     */
    private boolean submitIssueWithFiles(final String title, final String description, 
                                         final String contact, String instanceId, ReportType reportType) {
        boolean submitReportStatus = false;
        if(this.mIsDoDetect){
            String icnUId = "";
            if(VersionInfo.IsApplicationOnPrem()){
                icnUId = "0900000ANE"; //fixed ID used for on-premises installations
            }
            else {
                JSONObject sess = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
                // A missing license session gives an empty id rather than null; a null or
                // non-string "ibmUniqueId" value still gives null or a ClassCastException.
                icnUId = (sess != null)  ? ((String) sess.get("ibmUniqueId")) : "" ;
            }
            ReportSenderThread rpst =  new ReportSenderThread(icnUId, title, description, contact);
            rpst.setRootDirectoryPath(this.mCrashReportRootDir.getAbsolutePath());
            rpst.setActivePid(instanceId);
            rpst.setCurrentInstanceDir(this.mCurrentInstanceDir);
            if (reportType == ReportType.CRASH_REPORT) {
                rpst.setCrashedInstances(this.mDetector.getCrashedInstances());
            }
            
            try {
                rpst.start();
                if (reportType == ReportType.ISSUE_REPORT) {
                    //Wait up to a minute for the issue report to be sent
                    int timeOut = 60000 / 1000;
                    // Waits up to 60 seconds; a sender that is still running after that is
                    // interrupted, and its status as read here is returned.
                    rpst.join(timeOut * 1000);      
                    submitReportStatus = rpst.iSendIsSuccess();
                    if(rpst.isAlive())
                        rpst.interrupt();
                } else {
                    //A crash report doesn't wait for the sender thread to complete
                    submitReportStatus = true;
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }        
        }
        return submitReportStatus;
    }

    /**
     * Increments the launch count of client/server processes managed by this app.
     */
    public void incrementLaunchCount() {
        if (this.mIsDoDetect) {
            this.mDetector.incrementLaunchCount();
        }
    }
    
    /**
     * Increment the crash count and clear the launch count.
     */
    public void notifyCrash() {
        if (this.mIsDoDetect) {
            this.mDetector.notifyCrash();
        }
    }
    
    
    // Static members
    private static final CrashReportMgr sInstance = new CrashReportMgr();
    
}  //End class CrashReportMgr
