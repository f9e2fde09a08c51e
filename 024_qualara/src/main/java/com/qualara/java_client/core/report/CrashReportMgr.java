package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.licensing.SPSSLic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * This class manages client crash report and user-initiated issue report
 */
public class CrashReportMgr {
	private static CrashReportMgr sInstance = new CrashReportMgr();
	
	private boolean mIsDoDetect;
	private String mClientPID;
	private final File mCrashReportRootDir;
	private CrashDetector mDetector = null; 
	private File mCurrentInstanceDir;
	private StatsCommandJournal mCommandJournal = null;
	
	/**
	 * Get the single instance of the CrashReportMgr class
	 * @return the reference to this instance
	 */
	public static CrashReportMgr getCrashReportMgr() {
		return sInstance;
	}
	
	/**
	 * If the last round of session is crashed
	 * @return "true" if crashed, "false" if not
	 */
	public boolean isCrashed() {
		// mDetector is created only when detection is enabled, so the flag must be checked first
		// to avoid a null dereference.
		return (mIsDoDetect && mDetector.isCrashed());
	}
	
	/**
	 * Get the list of runs that have been "crashed"
	 * @return ArrayList<String> of "crashed" run IDs
	 */
	public ArrayList<String> getCrashedInstances() {
		if (mIsDoDetect)
			return mDetector.getCrashedInstances();
		else
			return new ArrayList<String>();
	}
	
	/**
	 * Establish server-client relationship for this client instance
	 * @param serverPID the server's process Id
	 */
	public void setServerPID(String serverPID) {
		if (mIsDoDetect)
			mDetector.setServerPID(serverPID);
	}
	
	/**
	 * Write command couple of lines to command journal
	 * @param commandString command in string format
	 */
	public void writeCommandJournal(String commandString) {
		if (mIsDoDetect)
			mCommandJournal.write(commandString);
	}
	
	public void writeExceptionToCommandJournal(Exception e) {
		writeCommandJournal(e.toString());
		
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		writeCommandJournal(sw.toString());
	}

	public void refreshCrashedList() {
        // Clear the list of crashed instances being remembered
		if (mIsDoDetect) {
			// Only the preference records are removed; the files are deleted separately by
			// removeCrashReportFiles, so call that first if both are wanted, because the list
			// itself is not cleared here.
			for (String instanceId : mDetector.getCrashedInstances())
	        	mDetector.removeInstance(instanceId);
		}
	}
	
	public void removeCrashReportFiles() {
        // Remove actual crashed instance files
		if (mIsDoDetect) {
	        String crashRootDirPath = mCrashReportRootDir.getAbsolutePath();
	        // The separator is added only when missing, so the path never gets a doubled
	        // separator.
	        if (!crashRootDirPath.endsWith(File.separator))
	        	crashRootDirPath += File.separator;
	        
	        for (String instanceId : mDetector.getCrashedInstances()) {
	        	CrashReportUtil.deleteDir(new File(crashRootDirPath + instanceId));
	        }
		}
	}
	
	public void doShutdown(boolean removeUncompletedInstance) {
	    // Mark current instance as successfully completed, otherwise it could be taken as a crashed instance next time
		if (mIsDoDetect && removeUncompletedInstance) {
	    	mDetector.removeInstance();
	    	
	    	mCommandJournal.close();
	    	
	    	// Remove current instance's directory
	    	CrashReportUtil.deleteDir(mCurrentInstanceDir);
	    }
	}
	
	/**
	 * Submit the crash report for the last session
	 * @param summary summary of the crash 
	 * @param description detailed description of the crash
	 * @param contact contact info
	 */
	public void submitCrashReport(String summary, String description, String contact) {
		if (mIsDoDetect) {
			ArrayList<String> list = mDetector.getCrashedInstances();
			
			if (list.isEmpty())
				return;
			
			// Only the first crashed instance becomes the active PID; the full list is still
			// handed to the sender below.
			submitIssueWithFiles(summary, description, contact, list.get(0), ReportType.CRASH_REPORT);
		}
	}
	
	/**
	 * Submit issue report initiated from a user
	 * @param summary summary of the issue
	 * @param description description of the issue
	 * @param contact contact information
	 * @return "true" if successful, "false" if any failure
	 */
	public boolean submitIssueReport(String summary, String description, String contact) {
		if (mIsDoDetect)
			return submitIssueWithFiles(summary, description, contact, mClientPID, ReportType.ISSUE_REPORT);
		return false;
	}
	
	/**
	 * Get contents from command journal 
	 * @param instanceID instance ID under which command journal has been kept while in the same instance
	 * @param numLines maximum number of lines to read, or null to read everything
	 * @return command journal as a string
	 */
	public String readCommandJournal(String instanceID, Long numLines) {
		return readFile(instanceID, "command.jnl", numLines);
	}
	
	/**
	 * Get contents from trace files
	 * @param instanceID instance ID under which trace files has been kept while in the same instance
	 * @param numLines number of lines to read
	 * @return trace log as a string
	 */
	public String readTraceLog(String instanceID, Long numLines) {
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		sb.append(readFile(instanceID, "statistics_client_trace0.log", numLines));
		sb.append(readFile(instanceID, "statistics_client_trace1.log", numLines));
		return sb.toString();
	}
	
	public String getCurrentInstancePID() {
		return mClientPID;
	}
	
	public String getDefaultTraceFilePath() {
		if (!mIsDoDetect || (mCurrentInstanceDir == null))
			return null;
		
		StringBuilder sb = new StringBuilder(mCurrentInstanceDir.getAbsolutePath());
		sb.append(File.separator);
		// "%g" is the generation placeholder of java.util.logging.FileHandler, matching the trace0
		// and trace1 names read by readTraceLog.
		sb.append("statistics_client_trace%g.log");
		return sb.toString();
	}
	
	private CrashReportMgr() {
		// Detection is on only for a local, interactive session; every other member checks this
		// flag before touching mDetector, mCommandJournal or the directories.
		mIsDoDetect =
				!DataServerProxy.getDataProxy().isRemoteConnection() && !CommandLine.isProduction()
						&& !CommandLine.isAutomated() && !CommandLine.isRunSyntax();
		
		// Only a local, interactive instance (not production, automated or run-syntax mode) is tracked
		if (mIsDoDetect) {
			StringBuilder sb = new StringBuilder(LocalFileSysUtil.getAppDataBaseDirectoryPath());
			if (!sb.toString().endsWith(File.separator))
				sb.append(File.separator);
			
			sb.append("CrashReport");
			mCrashReportRootDir = new File(sb.toString());

			mClientPID = PrefsMgr.getProcessID();
			sb.append(File.separator).append(mClientPID);
			mCurrentInstanceDir = new File(sb.toString());
			// The directory must exist before the journal is opened inside it.
			mCurrentInstanceDir.mkdirs();
			
			sb.append(File.separator).append("command.jnl");
			mCommandJournal = new StatsCommandJournal(sb.toString());
			mCommandJournal.openToWrite();
			
			// The detector is created after this run's directory and journal exist, and it does
			// not record this PID until setServerPID is called.
			mDetector = new CrashDetector(mClientPID);
		} else {
			mCrashReportRootDir = null;
		}
	}
	
	private String readFile(String id, String filename, Long maxLineCount) {
		StringBuilder contents = new StringBuilder();
		
		if (!mIsDoDetect)
			return contents.toString();
		
		try {
			String crashRootDirPath = mCrashReportRootDir.getAbsolutePath();
			StringBuilder sb = new StringBuilder(crashRootDirPath);
			if (!crashRootDirPath.endsWith(File.separator))
				sb.append(File.separator);
			
			sb.append(id).append(File.separator);
			sb.append(filename);
	
			File file = new File(sb.toString());
			if (!file.exists())
				return contents.toString();
			
			try (FileInputStream fis = new FileInputStream(sb.toString());
					BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
				// If no line number restriction, read on.
				// If there is line number restriction, stop once it is reached
				long lineCount = 0;
				
				String aLine = null;
				// The line is read before the limit is checked, so one extra line is consumed but
				// not appended; with a limit of 0 nothing is returned.
				while ((aLine = br.readLine()) != null && ((maxLineCount == null) || (lineCount < maxLineCount))) {
					contents.append(aLine);
					// Lines are always joined with CRLF, whatever the platform.
					contents.append("\r\n");
					lineCount++;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return contents.toString();
	}
	
	public enum ReportType {
		ISSUE_REPORT, CRASH_REPORT
	}
	
	private boolean submitIssueWithFiles(String summary, String description, String contact, String activePid,
			ReportType issueType) {
		if (!mIsDoDetect)
			return false;
		
		String uniqueId = "";
		
		if (VersionInfo.IsApplicationOnPrem()) {
			uniqueId = "0900000ANE";
		} else {
			JSONObject obj = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
			
			if (obj != null)
				uniqueId = (String) obj.get("ibmUniqueId");
		}
		
		// Send the reports on a separate thread
		ReportSenderThread sender = new ReportSenderThread(uniqueId, summary, description, contact);
		sender.setRootDirectoryPath(mCrashReportRootDir.getAbsolutePath());
		sender.setActivePid(activePid);
		if (issueType == ReportType.CRASH_REPORT)
			sender.setCrashedInstances(mDetector.getCrashedInstances());
		
		try {
			sender.start();
			if (issueType == ReportType.ISSUE_REPORT) {
				// An issue report waits up to 60 seconds for the sender; a crash report returns at
				// once and reports success without waiting.
				sender.join(60000L);
				
				// Check result
				boolean success = sender.iSendIsSuccess();
				// The result is read before a still-running sender is interrupted, so a timeout
				// yields whatever iSendIsSuccess reports at that moment.
				if ((sender != null) && sender.isAlive()) {
					sender.interrupt();
				}
				return success;
			} else {
				return true;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			return false;
		}
	}
}
