/*
 * Gathers macOS crash-report details for given process IDs into a JSON object. For each pid it
 * finds the newest report per name prefix in the user and system DiagnosticReports folders. Every
 * report whose header names the pid is parsed into one object holding key/value header fields, the
 * crashed thread's stack frames and the report time in epoch milliseconds. An engine pid stored in
 * CrashDetector preferences under the client pid is looked up the same way. Results go under
 * "crashLogs" with "client", "engine" and "pid" keys, and nothing is added off macOS or when no
 * report matches.
 */
package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.comp_util.JSONUtil;
import com.qualara.java_client.core.resources.ComponentResBundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.prefs.Preferences;

public class StatsCrashReader
{
	/**
	 * Name prefixes of report files to search; each prefix yields at most one newest user report
	 * and one newest system report.
	 */
	private final static String mEngineFilePrefix = "spssengine";
	private final static String mStatsClientFilePrefix = "stats";
	private final static String mJavaPrefix = "java";
	private final static String mStatsHelper = "IBMSPSSStatistics";
	
	/**
	 * Line prefixes recognised inside a report's text.
	 */
	private final static String mCrashedThread = "Crashed Thread";
	private final static String mThreadStart = "Thread ";
	private final static String mExceptionType = "Exception Type:";
	private final static String mExceptionCodes = "Exception Codes:";
	private final static String mExceptionNote = "Exception Note:";
	private final static String mDateTime = "Date/Time:";
	private final static String mProcess = "Process:";
	private final static String mParentProcess = "Parent Process:";
	private final static String mResponsibleProcess = "Responsible:";
	private final static String mTerminatingProcess = "Terminating Process:";
	private final static String mSystemParent = "Parent:";
	private final static String mSystemPID = "PID:";
	private final static String mEvent = "Event:";
	private final static String mHang = "hang";
	
    /**
     * Wraps the single pid in a list and returns the formatted JSON, which holds "crashLogs" only
     * when a matching report was found.
     */
    public static String getCrashLogsForProcess(final String pid) {
        final ArrayList<String> pidList = new ArrayList<String>();
        pidList.add(pid);
        JSONObject obj = new JSONObject();
        getCrashLogsForProcess(obj, pidList);
        return JSONUtil.JSON2HumanReadableString(obj);
    }
    
    /**
    	Add crash data to the param JSON 
     */
    public static void getCrashLogsForProcess(JSONObject obj, final String pid) {
        final ArrayList<String> pids = new ArrayList<String>();
        pids.add(pid);
        getCrashLogsForProcess(obj, pids);
    }
    
    /**
	Add crash data to the param JSON 
    **/
    public static void getCrashLogsForProcess(JSONObject obj, final ArrayList<String> pids) {
    	// A null list leaves obj untouched.
    	if (null != pids)
    	{
            final JSONObject crashMessages = new JSONObject();
            boolean foundReport = false;
    		// Every pid writes into the same crashMessages keys, so with several pids the last one
    		// that has a report replaces earlier ones.
    		for (String pid : pids) {
                if(ComponentResBundle.isMacOS()) {
                    JSONObject jsonReport = getMacCrashReport(pid);
                	// An empty object means no report named this pid, or the search failed.
                	if (!jsonReport.isEmpty() ) {
                        foundReport = true;
                		crashMessages.put("client", jsonReport);
                		crashMessages.put("pid", pid);
                	}

                    // Also check for Engine
                    Preferences prefs = CrashDetector.getCrashDetectPidPrefs();
                    if (null != prefs)
                    {
                        // The engine pid is stored under the client pid as key; the empty default
                        // means no engine was recorded.
                        String enginePid = prefs.get(pid, "");
                        if ( ! enginePid.isEmpty()) {
                            JSONObject engineReport = getMacCrashReport(enginePid);
                            // Skips an engine report with the same content as the client report,
                            // as happens when one report names both pids.
                            if ( ! engineReport.isEmpty() && ! jsonReport.equals(engineReport)) {
                                foundReport = true;
                                crashMessages.put("engine", engineReport);
                                crashMessages.put("pid", pid);
                            }
                        }
                    }
                }
    		}
    		// The "crashLogs" key is added only if some report was found, so callers can test for
    		// its presence.
    		if (foundReport) {
    			obj.put("crashLogs",crashMessages);
    		}
    	}
    }

    /**
     * Splits at the first colon: "Exception Type: X (Y)" stores key "Exception Type" with value "X
     * (Y)". A line with no colon, or one starting with a colon, goes under "object_" plus index. A
     * repeated key overwrites the earlier value.
     */
    private static void putCurLine(final JSONObject obj, String str,
			final int index) {
    	if (null != str && !str.isEmpty())
    	{
    		int x = str.indexOf(":");
    		if (x > 0 && x < str.length())
    		{
    			obj.put(str.substring(0,x).trim(), str.substring(x+1).trim());
    		}
    		else
    		{
    			obj.put("object_" + Integer.toString(index), str.trim());
    		}
    	}
	}

	/**
	 * Returns whatever was parsed before any exception, since errors are swallowed; an empty
	 * object means no match.
	 */
	private static JSONObject getMacCrashReport(final String pid)
    {
    	final JSONObject obj = new JSONObject();
    	
        try
        {
        	ArrayList<File> crashFiles = new ArrayList<File>();
        	
        	List<String> searchValues = Arrays.asList(mEngineFilePrefix,
                                          mStatsClientFilePrefix,
                                          mJavaPrefix,
                                          mStatsHelper);
            
            // Find the latest crash files for our various process
            for ( final String searchValue : searchValues) {
            	
            	// Searched under the user's HOME folder.
            	final File userFile = getLatestCrashLog(searchValue);
        		if (null != userFile)
        			crashFiles.add(userFile);
        	
            	// Searched in the machine-wide folder.
            	final File systemFile = getLatestSystemCrashLog(searchValue);
        		if (null != systemFile)
        			crashFiles.add(systemFile);
            }

            
        	// Look for PID match
        	for (File file : crashFiles) {
        		
            	// isStatsProcess reads header lines up to the one naming the pid, so parsing
            	// resumes after that line and earlier lines are not seen. All matching files are
            	// parsed into the same obj, and later ones overwrite shared keys.
            	try(final BufferedReader reader = new BufferedReader(new FileReader(file))) {
                	if (null != reader && isStatsProcess(reader, pid)) {
                		
                		boolean gotSignal = false;
                		boolean gotStack = false;
                		boolean gotEvent = false;
                		String str = null;
                		String crashedThread = "";
                		int curLine = 0;
                		final JSONArray stack = new JSONArray();
                		// Reads until end of file or until the stack trace or hang section is
                		// complete.
                		while (!gotStack && (str = reader.readLine()) != null) {
                			
                			// Once the crashed thread's header is seen, each non-empty line is one
                			// frame, and the first empty line ends the trace.
                			if (gotSignal) {
                				// Already got signal, we are inside the stack trace
                				if (str.isEmpty()) {
                                    gotStack = true;
                                    obj.put("stackTrace", stack);
                				}
                				else {
									// Drops the leading frame number: "12  lib  0x10 sym" is
									// stored as "lib  0x10 sym".
									int x = str.indexOf(" ");
									if (x > 0)
										str = str.substring(x).trim();
                                    stack.add(str);
                				}
                			}
                			else if (crashedThread.isEmpty() && str.startsWith(mCrashedThread)) {
                				// Get the Crashed Thread number, check for messages in this thread in the next lines
                				crashedThread = str.substring(mCrashedThread.length()+1).trim();
                				// Keeps only the first token: "Crashed Thread: 3  Dispatch queue"
                				// gives crashedThread "3".
                				int x = crashedThread.indexOf(' ');
                				if (x > 0) {
                					crashedThread = crashedThread.substring(0,x);
                				}
                                // A name with at least three underscore-separated parts keeps its
                                // first two, e.g. "a_b_c.crash" gives "a_b".
                                final String[] names = file.getName().split("_");
                                if (names.length > 2) {
                                        obj.put("fileName", names[0] + "_" + names[1]);
                                }
                				// The full line is also stored, under the key "Crashed Thread".
                				putCurLine(obj, str, curLine++);
                			}
                			else if (str.startsWith(mEvent) && str.contains(mHang)) {
                				// System hang - we handle it a bit differently
                    			putCurLine(obj, str, curLine++);
                				// Hang reports take this path instead, collecting lines until the
                				// first thread section.
                				gotEvent = true;
                			}
                			else if (str.startsWith(mDateTime)) {
                				// Expects a date, a time with milliseconds and a numeric zone
                				// offset; on a parse failure "last" stays unset. This branch comes
                				// before the crashed-thread branch, so it is checked in every
                				// state except inside the stack.
                				try {
	                				ZonedDateTime dateTime = ZonedDateTime.parse(str.substring(mDateTime.length()+1).trim(),
	                						DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS Z"));
	                				final long last = dateTime.toInstant().toEpochMilli();
	                            	obj.put("last", last);
                				}
                				catch (Exception e) {
                					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                				}
                			}
                			else if (!crashedThread.isEmpty()) {
                				// Check for the other relevant lines
                				if (str.startsWith(mExceptionType) ||
                					str.startsWith(mExceptionCodes) ||
                					str.startsWith(mExceptionNote))
                					putCurLine(obj, str, curLine++);

                				// Now we search for the stack trace
                				final String curThread = mThreadStart + crashedThread;
                				// The character after the thread number must not be a digit, so
                				// for crashed thread "1" the line "Thread 1 Crashed:" matches but
                				// "Thread 12:" does not.
                				if (str.startsWith(curThread) && 
                					(str.length() <= curThread.length() ||
                					 str.charAt(curThread.length()) < '0' ||
                					 str.charAt(curThread.length()) > '9')) {
                					gotSignal = true;
                				}
                			}
                			else if (gotEvent) {
                				// The line is trimmed before the check, so an indented thread line
                				// also ends the hang section.
                				if (str.trim().startsWith("Thread"))
                					gotStack = true; // done
                				else if (!str.startsWith("Path:")) // skip the Path line
                					putCurLine(obj, str, curLine++);
                			}
                		}
                	}
                }
        	}
        }
        catch (Exception e) {}
        // Holds the fields of every matching report, or nothing.
        return obj;
    }

        /**
         * Returns the newest file by modification time whose name starts with the prefix. It
         * returns null if HOME is unset, the folder is missing or unreadable, or nothing matches.
         * On equal times the first file listed wins.
         */
        private static File getLatestCrashLog(final String folderPrefix)
        {
            File crashFile = null;
            String userHome = System.getenv("HOME");

            if (null != userHome) {
                userHome += File.separator + "Library" + File.separator + "Logs" +
                        File.separator + "DiagnosticReports";
                final File logFolder = new File(userHome);
                if ((null != logFolder) &&
                        logFolder.exists() &&
                        logFolder.canRead()) {
                    final File[] files = logFolder.listFiles();
                    long lastModified = 0;

                    if (null != files) {
                        for (final File curFile : files) {
                            final String fileName = curFile.getName();
                            if (fileName.startsWith(folderPrefix) &&
                                    curFile.lastModified() > lastModified) {
                                lastModified = curFile.lastModified();
                                crashFile = curFile;
                            }
                        }
                    }
                }
            }
            return crashFile;
        }

        /**
         * Same newest-file search as getLatestCrashLog, on the fixed system folder.
         */
        private static File getLatestSystemCrashLog(final String folderPrefix) {
            File crashFile = null;
            final File logFolder = new File("/Library/Logs/DiagnosticReports");

            if (null != logFolder &&
                    logFolder.exists() &&
                    logFolder.canRead()) {
                final File[] files = logFolder.listFiles();
                long lastModified = 0;

                if (null != files) {
                    for (final File curFile : files) {
                        final String fileName = curFile.getName();
                        if (fileName.startsWith(folderPrefix) &&
                                curFile.lastModified() > lastModified) {
                            lastModified = curFile.lastModified();
                            crashFile = curFile;
                        }
                    }
                }
            }
            return crashFile;
        }

        /**
         * Consumes lines until one names the pid and returns true, leaving the reader just after
         * that line. "Process: name [1234]" yields "1234" from between the first brackets, which
         * must be non-empty and not at the start. "PID: 1234" is compared after the prefix. End of
         * file or a read error gives false.
         */
        private static boolean isStatsProcess(final BufferedReader reader,
                                              final String pid) {
            try {
                while (true) {
                    String str = reader.readLine();
                    if (null == str) {
                        return false;
                    }
                    else if (str.startsWith(mParentProcess) ||
                             str.startsWith(mProcess) ||
                             str.startsWith(mResponsibleProcess) ||
                             str.startsWith(mTerminatingProcess) ||
                             str.startsWith(mSystemParent)) {
                        // Highly likely to have a pid in brackets []
                        final int o = str.indexOf('[');
                        final int c = str.indexOf(']');
                        if (o > 0 && c > o+1) {
                            if (pid.equals(str.substring(o+1, c))) return true;
                        }
                    }
                    else if (str.startsWith(mSystemPID)) {
                        // PID: <number>
                        if (pid.equals(str.substring(mSystemPID.length()+1).trim())) return true;
                    }
                }
            }
            catch (IOException e) {}
            return false;
        }
 }
