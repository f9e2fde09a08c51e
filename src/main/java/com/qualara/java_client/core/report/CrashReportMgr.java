/*
 * Keeps one process-wide manager that, only when the client runs locally as an interactive launch,
 * creates a per-process directory under the app data CrashReport folder, journals commands and
 * events into it, and asks a CrashDetector about earlier instances. The journal, detector and
 * directories exist only when that setup succeeded, so each public method that uses them checks
 * mIsDoDetect first. Callers log through the writeEvent methods, read journals back as JSON
 * through readCommandJournal, and submit crash or issue reports, which hand the directory layout
 * to a ReportSenderThread for zipping and upload. A normal doShutdown deletes this instance's
 * directory; otherwise it stays on disk.
 */
package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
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
import java.util.Arrays;
import java.util.List;

public class CrashReportMgr 
{
	private CrashDetector mDetector;		// is there a user-facing crash to report?
	private final boolean mIsDoDetect;		// true => we detect user-facing crashes
	private StatsCommandAndEventsLog mCommandJournal;	// the commands/events we saw this instance
	private final File mCrashReportRootDir;	// directory for all crash report files
	private File mCurrentInstanceDir;		// directory for this instance's crash report files

	/**
	 * Set from PrefsMgr only when the detection conditions hold, so getCurrentInstancePID returns
	 * null otherwise.
	 */
	private String mClientPID;				// PID of the current instance

	/**
	 * Created eagerly at class load, so the constructor's checks of the server connection, command
	 * line and call stack run once, the first time this class is touched.
	 */
	private static final CrashReportMgr sInstance = new CrashReportMgr();
	/**
	 * Public and mutable; ReportSenderThread reads it when trimming command.jnl into the zip.
	 */
	public static int maxLinesToSend = 25;	// number of trailing journal lines put into a report

    public static CrashReportMgr getCrashReportMgr()
    {
        return sInstance;
    }
    
	/**
	 * Both parts are needed because mDetector is null when detection is off.
	 */
	public boolean isCrashed()
	{
		return( mIsDoDetect && mDetector.isCrashed());
	}

	public ArrayList<String> getCrashedInstances()
	{
		// A fresh empty list when detection is off lets callers iterate without a null check.
		return( mIsDoDetect ? mDetector.getCrashedInstances() : new ArrayList<String>());
	}
	
	public int getCrashCount()
	{
		return( mIsDoDetect ? mDetector.getCrashCount() : 0 );
	}
	
	public int getTotalLaunchCount() {
        return( mIsDoDetect ? mDetector.getTotalLaunchCount() : 0 );
    }
	
	public int getLaunchCount() {
        return( mIsDoDetect ? mDetector.getLaunchCount() : 0 );
    }
	
	public void setServerPID( String strServerPID )
	{
		if( mIsDoDetect)
			mDetector.setServerPID( strServerPID);
	}
	
	public void writeCommandJournal(String command)
	{
		if (mIsDoDetect) {
			mCommandJournal.write(command);
		}
	}
	
	// TODO rename writeCommandJournal to writeEventToClientEventsFile
	public void writeEventToClientEventsFile(String event) 
	{
	   writeCommandJournal(event);
	}

	/**
	 * Joins tag and event with a colon, e.g. tag "UI" and event "open" become "UI:open"; readFile
	 * later splits each stored line at its first colon.
	 */
	public void writeEventToClientEventsFile(String tag, String event) {

		if (!mIsDoDetect) {
			return;
		}

		writeEventToClientEventsFile(tag + ":" + event);
	}

	/**
	 * Logs the throwable plus up to three file:line frames from com.qualara classes; when b is true,
	 * it also prints the full trace to stderr.
	 */
	public void writeThrowableToClientEventsFile(Throwable throwable, boolean b) {
		// The text has the form Error: "<throwable>": "<frames>"; readFile treats journal lines
		// containing ": Error: " as error lines.
		StringBuilder sb = new StringBuilder("Error: \"" + throwable.toString() + "\": \"");

		StackTraceElement[] stackElements = throwable.getStackTrace();
		int imax = 3;
		int i = 0;
		int count = 0;
		// report up to imax frames from our own code
		while (count < imax && i < stackElements.length) {
			StackTraceElement element = stackElements[i++];
			if (element.getClassName().startsWith("com.qualara")) {
				++count;
				sb.append(element.getFileName()).append(":").append(element.getLineNumber());
			}
			
			// A comma goes in only while fewer than imax matches are found and frames remain; e.g.
			// five frames that all match give "A.java:1,B.java:2,C.java:3" and the loop stops at
			// the third.
			if( count < imax && i < stackElements.length) {
			    sb.append(",");
			}
		}
		sb.append("\"");
		
		writeEventToClientEventsFile( sb.toString());
		// The same text also goes to the component trace at a fixed level.
		ComponentState.trace1(sb.toString(), 67108864);
		
		if( b == true) {
			throwable.printStackTrace();
		}
	}

	public void writeProcessStats() {
		if (!mIsDoDetect) {
			return;
		}
		
		// One stats line is journaled for each PID that CrashDetector.getAllPids returns.
		for (String pid : CrashDetector.getAllPids()) {
			writeEventToClientEventsFile(getPIDInfo(pid));
		}
	}

    /**
     * Runs the platform's process lister and flattens its output into one string; any exception,
     * including a missing tasklist.exe, returns whatever text was gathered so far, possibly empty.
     */
    private String getPIDInfo(String pid) {
        StringBuilder returnVal = new StringBuilder();
        try {
            
            String execString = "";
            
            if( OSInfo.getOSType() == OSInfo.OSType.WIN) {
                
                // Build the path to tasklist in a way that also works on 32-bit systems.
                String winDir = System.getenv("windir");
                if (winDir==null) {
                    winDir = "C:\\Windows"; // maybe
                }
                // That variable is set only for 32-bit processes on 64-bit Windows, where
                // Sysnative reaches the real 64-bit System32 instead of the redirected folder.
                final boolean is64BitSystem = System.getenv("PROCESSOR_ARCHITEW6432") != null;
                String sysNativeDir = winDir + ( is64BitSystem ? "\\Sysnative" : "\\System32" );
                
                // check for tasklist.exe
                String tasklistCmd = "tasklist.exe";
                final String command = sysNativeDir + "\\" + tasklistCmd;
                File tasklistFile = new File(command);
                if (!tasklistFile.exists() || !tasklistFile.isFile()) {                  
                    throw new IllegalStateException("tasklist not found at: " + command);
                }

                // assemble filter to exclude misc process that are not of interest
                String filter = "IMAGENAME eq stats.*";
                
                // CSV without a header, so each output line is one process record; this filter
                // selects by image name, not by the pid argument.
                execString = "\"" + command + "\" /FI \"" + filter + "\" /FO CSV /NH";    
            }
            else {
                execString = "ps -p " + pid + " -o pid,%cpu,%mem,cpu,etime,utime,comm";
            }            
            Process p = Runtime.getRuntime().exec(execString);
            BufferedReader input = new BufferedReader(new InputStreamReader(
                    p.getInputStream()));
            String line = null;
            int label = 0;
            while ((line = input.readLine()) != null) {
                if( OSInfo.getOSType() == OSInfo.OSType.WIN) {
                    returnVal.append("ImageName PID SessionName SessionNum MemUsage: " + line);
                }
                else if (label++ == 0) {
                    returnVal.append(line).append(": ");
                }
                else {
                    // Splitting on '/' keeps the stats and the last path segment of comm: "123 0.0
                    // 0.1 0 01:02 0:00.10 /usr/bin/java" becomes "123 0.0 0.1 0 01:02 0:00.10
                    // java"; rows without a slash add nothing.
                    String[] fields = line.split("/");
                    if(fields.length > 1){
                        // add just first field and last field
                        returnVal.append(fields[0]).append(fields[fields.length - 1]);
                    }
                }
            }
            input.close();
        }
        catch (Exception e) {
            // eat it
        }
        return returnVal.toString();
    }

	/**
	 * Calls removeInstance on the detector for each crashed instance it reports; no files are
	 * deleted here.
	 */
	public void refreshCrashedList()
	{
		if( mIsDoDetect) {
			for (String crashedInstance : mDetector.getCrashedInstances()) {
			    mDetector.removeInstance(crashedInstance);
			}
		}
	}
	
	/**
	 * Deletes each crashed instance's directory, named by its PID under the root, then passes the
	 * root and this instance's path to cleanOldCrashDir.
	 */
	public void removeCrashReportFiles()
	{
		if (mIsDoDetect) {
			String parentDirString = mCrashReportRootDir.getAbsolutePath();
			if(!parentDirString.endsWith(File.separator)) {
			    parentDirString = parentDirString + File.separator;
			}
			for (String crashedInstance : mDetector.getCrashedInstances()) {
				CrashReportUtil.deleteDir(new File(parentDirString + crashedInstance));
			}
			
			CrashReportUtil.cleanOldCrashDir(parentDirString, mCurrentInstanceDir.getAbsolutePath());
		}
	}
	
	/**
	 * Only a normal exit removes this instance's record and directory; after an abnormal one they
	 * are left in place. The journal is closed before its directory is deleted.
	 */
	public void doShutdown( boolean bExitNormally)
	{
		if(mIsDoDetect && bExitNormally) {
			mDetector.removeInstance();
			mCommandJournal.close();
			CrashReportUtil.deleteDir(mCurrentInstanceDir);
		}
	}
	
	/**
	 * Uploads the files of only the first crashed instance, but the sender gets the whole crashed
	 * list and deletes every one of those directories once the upload succeeds; this returns
	 * without waiting.
	 */
	public void submitCrashReport( final String userCred, final String description, final String firstName )
	{
		if( mIsDoDetect) {
			ArrayList<String> crashedInstanceList = mDetector.getCrashedInstances();
			
			if (!crashedInstanceList.isEmpty()) {
				submitIssueWithFiles( userCred, description, firstName, crashedInstanceList.get(0), ReportType.CRASH_REPORT);
			}
		}
	}

	/**
	 * Sends this instance's own directory and blocks up to 60 seconds; false when detection is off
	 * or the sender has not reported success by then.
	 */
	public boolean submitIssueReport(final String userCred, final String description, final String firstName )
	{
        boolean submitSuccess = false;
		if( mIsDoDetect) {
			submitSuccess = submitIssueWithFiles(userCred, description, firstName, mClientPID, ReportType.ISSUE_REPORT);
		}
		
		return submitSuccess;
	}
	
	/**
	 * Reads <root>/<pid>/command.jnl; lastNLines of zero or less returns every line.
	 */
	public JSONObject readCommandJournal(String pid, int lastNLines)
	{
	    return readFile(pid, "command.jnl", lastNLines);
	}
	
	/*
	 * Get PID of the current instance.
	 */
	public String getCurrentInstancePID()
	{
		return mClientPID;
	}
	
	/**
	 * The %g token is returned unexpanded inside the path; null when detection is off or no
	 * instance directory exists.
	 */
	public String getDefaultTraceFilePath() {
		if( mIsDoDetect && mCurrentInstanceDir != null) {			
			return( mCurrentInstanceDir.getAbsolutePath() + File.separator + "statistics_client_trace%g.log" );
		}
		else
			return null;
	}
	
	//========== Private ========================================================
	
	private CrashReportMgr() 
	{
		// We need to have a writeable directory for our files.
		// N.B. We don't detect crashes when connected to a server.
		// N.B. Disble this code when for test and production environments.
		boolean bDoit =(  !DataServerProxy.getDataProxy().isRemoteConnection()
		               && !CommandLine.isProduction()
                       && !CommandLine.isAutomated()
                       && !CommandLine.isRunSyntax()
                       && !CommandLine.isExternalCaller()
				       && isStatsMainClass());
		
		// Layout is <app data>/CrashReport/<PID>/command.jnl, built up in one StringBuilder.
		if( bDoit) {
	        StringBuilder sb = new StringBuilder( LocalFileSysUtil.getAppDataBaseDirectoryPath() );
	        if( !sb.toString().endsWith( File.separator))
	            sb.append( File.separator);
	        sb.append( "CrashReport" );
	        
	        mCrashReportRootDir = new File( sb.toString());
	
	        mClientPID = PrefsMgr.getProcessID();
	        
	        sb.append( File.separator).append( mClientPID);
			mCurrentInstanceDir = new File( sb.toString());
			// mkdirs also returns false when the directory already exists, so a leftover directory
			// for the same PID turns detection off just as a failed create does; the root path and
			// PID stay set either way.
			if( !mCurrentInstanceDir.mkdirs())
			    bDoit = false;
			else {
			    sb.append( File.separator);
			    final String strJournalPath = sb.toString() + "command.jnl";
			    mCommandJournal = new StatsCommandAndEventsLog( strJournalPath);
			    mCommandJournal.openToWrite();
			    
		        // Must exist before deleteUnusedCrashLogs runs, since that asks it for the crashed
		        // list.
		        mDetector = new CrashDetector( mClientPID);
		        
		        // get ready for errors
		        deleteUnusedCrashLogs();
			}
		}
		else {
		    mCrashReportRootDir = null;
		}

		// Assigned once after all setup, so the final flag reflects whether the directory was
		// actually created.
		mIsDoDetect = bDoit;
		
		TraceSettings.trace1("CrashReportMgr mIsDoDetect=" + mIsDoDetect, 512);
	}

    /**
     * Deletes every entry under the root whose name is not this PID, not an ID returned by
     * AutoRecoveryMgr.GetOtherStatsProcessesRunning, and not a crashed instance; it reads the root
     * directory and detector, so it relies on setup having succeeded.
     */
    public void deleteUnusedCrashLogs() {
        // gather crash report files that are there.  Delete ones that are not OK
        final List<String> pids = Arrays.asList( AutoRecoveryMgr.GetOtherStatsProcessesRunning());
        final File[] crashFiles = mCrashReportRootDir.listFiles();
        for( File crashFile : crashFiles) {
            if( !crashFile.getName().equals( mClientPID) && !pids.contains( crashFile.getName())) {
                ArrayList<String> crashedList = mDetector.getCrashedInstances();
                if( crashedList.isEmpty()) {
                    CrashReportUtil.deleteDir( crashFile);
                }
                else if( !crashedList.contains( crashFile.getName())) {
                    CrashReportUtil.deleteDir( crashFile);
                }
            }
        }
    }
	
	/**
	 * Reads the file twice: first to count lines and remember the last two lines containing ":
	 * Error: ", then to emit only the trailing lastNLines. Returns JSON with an optional "last"
	 * {timestamp, command}, an optional "errors" {last, penultimate} and, when detection is on,
	 * the file's name ("unknown" if it is absent) mapped to the line array.
	 */
	private JSONObject readFile(String pid, String fileName, int lastNLines)
	{
	    JSONObject returnVal = new JSONObject();
	    JSONArray lineArray = new JSONArray();
        String instance = "unknown";

        if (mIsDoDetect) {
			String parentDirString = null;
			
			try {
				String parDirString = mCrashReportRootDir.getAbsolutePath();
				StringBuilder sb = new StringBuilder( parDirString );
		        if( !parDirString.endsWith( File.separator))
		            sb.append( File.separator);
		        sb.append( pid).append( File.separator);
		        sb.append( fileName );
		        parentDirString = sb.toString();
		        int numLines = 0;
		        String lastErr = "";
		        String penultimateErr = "";
				File file = new File( parentDirString);
				if( file.exists()) {
				    String name = file.getName();
				    instance = name;
					FileInputStream fstream = new FileInputStream( parentDirString );
					BufferedReader br = new BufferedReader( new InputStreamReader(fstream));
					
					String strLine;

					//Find max number of lines in file and get the last two error lines.
					while ((strLine = br.readLine()) != null)   {
						numLines++;
						if(strLine.contains(": Error: ")){
							penultimateErr = lastErr;
							lastErr = strLine;
						}
					}
					fstream.close();
					br.close();

					//Now that we know how many lines, find proper lines to be returned.
					fstream = new FileInputStream( parentDirString );
					br = new BufferedReader(new InputStreamReader(fstream));
					int count = 0;
					String last = "";
					String timestamp = "";
					//Read File Line By Line
					while ((strLine = br.readLine()) != null)   {

						//If a lastNLines was 25 and only 20 lines exist, don't try to substring from 20...
						if ((lastNLines > 0) && (count++ < (numLines - lastNLines))) {
							continue;
						}

						int ind = strLine.indexOf(":");
						JSONObject lineToAdd = new JSONObject();
						// Splits at the first colon unless it is the last character: "t1:open
						// file" gives timestamp "t1" and text "open file".
						if(ind >= 0 && ind < strLine.length() - 1){
							String timestampLocal = strLine.substring(0, ind);
							String lastLocal = strLine.substring(ind + 1);
							// Lines carrying the ps header are listed but never become the latest
							// command.
							if(!lastLocal.contains("PID  %CPU %MEM") )
							{
								timestamp = timestampLocal;
								last = lastLocal;
							}
							lineToAdd.put(Long.toString(count),timestampLocal + " " + lastLocal);
						} else if(!strLine.isEmpty()){
							lineToAdd.put(Long.toString(count), " " + strLine);
							lineArray.add(lineToAdd);
						}
						lineArray.add(lineToAdd);
					}

					// timestamp stays empty when no line split at a colon, so "last" is then
					// omitted.
					if(!timestamp.isEmpty()) {
						//Add the latest command with timestamp.
						JSONObject commandAndTimestamp = new JSONObject();
						commandAndTimestamp.put("timestamp", timestamp);
						commandAndTimestamp.put("command", last);
						returnVal.put("last", commandAndTimestamp);
					}

					if(!lastErr.isEmpty()){
						JSONObject errorLines = new JSONObject();
						errorLines.put("last", lastErr);
						if(!penultimateErr.isEmpty()) {
							errorLines.put("penultimate", penultimateErr);
						}
						returnVal.put("errors", errorLines);
					}

					fstream.close();
					br.close();
				}
			}
			catch (IOException ex) {
				// The exception is journaled through this manager; the lines gathered so far are
				// still returned.
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
			}
			returnVal.put(instance, lineArray); //lineArray is lineNumber -> lineStringContent
		}
		
		return returnVal;
	}
	
	private boolean submitIssueWithFiles(final String userCred, final String description, final String employee, String pid, ReportType repType)
	{
		boolean bSubmitSuccess = false;
		if( mIsDoDetect) {
		    String strIBMUniqueID = "";
            // On-prem builds use a fixed ID; otherwise it comes from the stored license
            // credentials and stays empty when none are found.
            if( VersionInfo.IsApplicationOnPrem()) {
                strIBMUniqueID = "0900000ANE"; 
            }
            else {
                JSONObject credJSON = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
                if( credJSON != null) {
                	strIBMUniqueID = (String)credJSON.get("ibmUniqueId");
                }
            }

			// Arguments bind to ReportSenderThread by position: the unique ID fills its user ID,
			// userCred its headline, description its description and employee its email.
			ReportSenderThread sender = new ReportSenderThread( strIBMUniqueID, userCred, description, employee);
			sender.setRootDirectoryPath( mCrashReportRootDir.getAbsolutePath());
			sender.setActivePid( pid);
			sender.setCurrentInstanceDir( mCurrentInstanceDir);
			// Only crash reports pass the crashed list, which makes the sender delete those
			// directories after a successful upload instead of just the zip.
			if (repType == ReportType.CRASH_REPORT) {
			    sender.setCrashedInstances(mDetector.getCrashedInstances());
			}
			
			try {
				sender.start();
				
				if (repType == ReportType.ISSUE_REPORT) {
					// Joining before reading the flag makes the thread's result visible here; if
					// the wait times out the thread is interrupted and the flag read may still be
					// false.
					sender.join(60000);
			        bSubmitSuccess = sender.iSendIsSuccess();
			        
			        // clean up (no-op if done executing)
			        if (sender.isAlive()) {
			        	sender.interrupt();
			        }
				}
				else {
				    // crash reports are sent in the background without waiting
				    bSubmitSuccess = true;
				}
			}
			catch (InterruptedException ex) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
			}
		}
		
		return bSubmitSuccess;
	}
	
	/**
	 * Detection is tied to two launchers: the bottom frame of the current thread's stack must be
	 * the Driver class, or some frame must be ReactUIDriver. Because the constructor runs at class
	 * load, this inspects whatever stack first touched the class.
	 */
	private boolean isStatsMainClass()
	{
		boolean bStatsMain = false;
		StackTraceElement[] frames = Thread.currentThread().getStackTrace();
		StackTraceElement ourMain = frames[ frames.length - 1];
		if( ourMain.getClassName().equals( "com.qualara.java_client.core.common.Driver"))
		    bStatsMain = true;
		else {
			for( StackTraceElement ste : frames) {
				if( ste.getClassName().equals( "com.qualara.java_client.core.common.ReactUIDriver")) {
					bStatsMain = true;
					break;
				}
			}
		}
		
		return bStatsMain;
	}

	public void incrementLaunchCount() {
       if( mIsDoDetect) {
           mDetector.incrementLaunchCount();
       }
    }

    public void notifyCrash() {
        if( mIsDoDetect) {
            mDetector.notifyCrash();
        }       
    }

    /**
     * Selects between the blocking upload of this instance's files and the background upload of a
     * crashed instance's files.
     */
    public enum ReportType {
        ISSUE_REPORT,
        CRASH_REPORT
    }
}
