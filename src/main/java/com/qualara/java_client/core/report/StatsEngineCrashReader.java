/*
 * Builds a text summary of the engine's most recent crash report on macOS, and returns an empty
 * string on other systems. getLatestCrashLog picks the newest matching report file.
 * isParentProcess then reads that file forward to its Parent Process line and compares the
 * bracketed value with the caller's path. Only on a match does the main loop go on reading the
 * same reader from that point. The loop keeps the header lines named by the prefix constants, the
 * Application Specific Information block and the crashed thread's stack.
 */
package com.qualara.java_client.core.report;

import com.qualara.java_client.core.resources.ComponentResBundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the most recent macOS crash report of the stats engine and extracts
 * the relevant parts (date, OS version, exception details, application
 * specific information and the crashed thread) into a single string.
 */
public class StatsEngineCrashReader {

	/**
	 * File-name prefix that getLatestCrashLog matches report files against.
	 */
	private final static String engineId = "spssengine";
	private final static String javaClintId = "stats";
	
	/**
	 * Single-line header prefixes; together with the three exception prefixes below, a line
	 * starting with any of them is copied as is.
	 */
	private static final String dateTime = "Date/Time:";
	private static final String osVersion = "OS Version:";

	private static final String type = "Exception Type:";
	private static final String code = "Exception Codes:";
	private static final String note = "Exception Note:";
	
	/**
	 * Starts a block that is copied up to and including the next blank line.
	 */
	private static final String appSpec = "Application Specific Information:";
	/**
	 * This line is read only to learn the crashed thread's number and is not itself copied.
	 */
	private static final String crashedThread = "Crashed Thread:";
	
	private static final String parentProcess = "Parent Process:";
	
	/**
	 * Joined with the crashed thread number to form the stack header prefix, for example "Thread
	 * 3".
	 */
	private static final String threadId = "Thread ";

	/**
	 * Delegates directly, so both names give the same result.
	 */
	public static String getCrashLogsForProcess(String processPath) {
		return getEngineCrashLogForProcess(processPath);
	}

	/**
	 * Returns an empty string when not on macOS, when no readable report exists, or when the
	 * parent does not match processPath; if reading throws, whatever was appended before the
	 * exception is returned.
	 */
	public static String getEngineCrashLogForProcess(String processPath) {
		
		StringBuilder crashReport = new StringBuilder();
		
		if ( ComponentResBundle.isMacOS()) {
			try {
				File crashLog = getLatestCrashLog(engineId);
				
				if (null != crashLog && crashLog.exists() && crashLog.canRead()) {
					try (BufferedReader reader = new BufferedReader(new FileReader(crashLog))) {
					
						String line;
						String crashThreadHeader = "";
						boolean inRelevantPart = false;
						// This call consumes lines up to the Parent Process line, so the loop
						// below only sees lines after it, and header lines placed before it are
						// not collected.
						boolean processedParentProcess = isParentProcess(reader, processPath);
						boolean processedAppSpecInfo = false;
						
						if ( processedParentProcess ) {
							while ((line = reader.readLine()) != null) {
								// Once inside the crashed thread's stack, each line is copied, and
								// the first blank line ends the whole scan.
								if (inRelevantPart) {		
									if (line.isEmpty()) {
										break;
									}
									crashReport.append(line).append("\n");
								} else if (processedAppSpecInfo) {
									if (line.isEmpty()) {
										processedAppSpecInfo = false;
									}
									crashReport.append(line).append("\n");
								} else if (line.startsWith(crashedThread)) {
									// Turns "Crashed Thread: 3 ..." into "Thread 3", the
									// prefix that the thread's own stack header starts with.
									crashThreadHeader = threadId + line.substring(crashedThread.length()).trim().split("\\s+")[0];
								} else if (line.startsWith(type) || line.startsWith(code) || line.startsWith(note) || line.startsWith(dateTime) || line.startsWith(osVersion)) {
									crashReport.append(line).append("\n");
								} else if (!crashThreadHeader.isEmpty() && line.startsWith(crashThreadHeader)) { // Relevant thread
									// The header check needs crashThreadHeader to be set already,
									// so only a stack header that comes after the Crashed Thread
									// line can start the copy.
									inRelevantPart = true;
									crashReport.append(line).append("\n");
								} else if (line.startsWith(appSpec)) { // Application Specific Information
									processedAppSpecInfo = true;
									crashReport.append(line).append("\n");
								}
							}
						}
					}
				}
	        } catch (Exception e) {
	            // A missing or unreadable crash log yields an empty report
	        }        
		}
		return crashReport.toString();
	}

	/**
	 * Scans ~/Library/Logs/DiagnosticReports, with the home folder taken from the HOME variable,
	 * and keeps the newest file whose name starts with pname; returns null when HOME is unset, the
	 * folder is missing or unreadable, or nothing matches.
	 */
	private static File getLatestCrashLog(String pname) {
		File latestCrashLog = null;
		
	    String userHome = System.getenv("HOME");
	    
	    if (null != userHome) {
	    	String crashesDirPath = userHome + File.separator + "Library" + File.separator + "Logs" + File.separator + "DiagnosticReports";
	        File crashesDir = new File(crashesDirPath);

	        if (crashesDir.exists() && crashesDir.canRead()) {
	        	File[] files = crashesDir.listFiles();
	            long lastModifiedTime = 0;

	            if (null != files) {
	            	for (File file : files) {
	            		// The comparison is strict, so on equal timestamps the first file listed
	            		// wins, and a file whose lastModified is 0 is never chosen.
	            		if (file.getName().startsWith(pname) &&  (file.lastModified() > lastModifiedTime)) {
	            			lastModifiedTime = file.lastModified();
	            			latestCrashLog = file;
	            		}
	            	}
	            }
	        }
	    }

	    return latestCrashLog;
	}
	
	/**
	 * Returns true only if the first Parent Process line with a usable bracket pair carries
	 * exactly parent; for example "Parent Process: launcher [512]" yields "512", so parent must
	 * equal "512".
	 */
	private static boolean isParentProcess(BufferedReader reader, String parent) {
		String line;
		String parentProcStr = "";
		String processName = "";
		String parentProcess = "";
		try {
			while ((line = reader.readLine()) != null) {
				if (line.startsWith(StatsEngineCrashReader.parentProcess)) {
					// Compare the text between the first '[' and the following ']'
					int firstBracketIdx = line.indexOf('[');
					int lastBracketIdx = line.indexOf(']');
					// firstBracketIdx > 0 rejects a missing '[' (-1) and one at column 0; the
					// second test rejects empty brackets and a ']' that comes before the '['. Such
					// lines are skipped, and the search goes on.
					if (firstBracketIdx > 0 && lastBracketIdx > firstBracketIdx+1 ) {
						processName = line.substring(firstBracketIdx+1, lastBracketIdx);
						return parent.equals(processName) ? true : false;
					} 
				}
			}
		} catch(IOException e) {
            // A read error counts as no match, so the caller produces an empty report.
            return false;
		}

		return false;
	}
}
