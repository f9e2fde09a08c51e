/*
 * Collects macOS crash-report details for process ids into JSON. For each pid it takes the newest
 * report per process-name prefix from the user and system DiagnosticReports directories, keeps
 * those whose header names the pid, and extracts the crashed thread's exception lines and stack
 * frames. The same is repeated for an engine pid stored in preferences under the client pid. On
 * other systems, or without a match, no crashLogs key is added.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.prefs.Preferences;

public class StatsCrashReader {

	/**
	 * Returns the formatted text of an empty object when no log was found.
	 */
	public static String getCrashLogsForProcess(String pid) {
		ArrayList<String> arrList = new ArrayList<String>();
		arrList.add(pid);
		JSONObject js = new JSONObject();
		getCrashLogsForProcess(js, arrList);

		return JSONUtil.JSON2HumanReadableString(js);
	}

	public static void getCrashLogsForProcess(JSONObject js, String pid) {
		ArrayList<String> arrList = new ArrayList<String>();
		arrList.add(pid);
		getCrashLogsForProcess(js, arrList);
	}

	/**
	 * crashLogs is shared across pids, so a later match overwrites client, engine and pid from an
	 * earlier one; a null list adds nothing.
	 */
	public static void getCrashLogsForProcess(JSONObject js, ArrayList<String> arrList) {

		if (null != arrList) {

			JSONObject crashLogs = new JSONObject();

			boolean foundLog = false;

			for (String pid : arrList) {

				if (ComponentResBundle.isMacOS()) {

					JSONObject logInfo = getMacCrashReport(pid);
					if (!logInfo.isEmpty()) {
						foundLog = true;
						crashLogs.put("client", logInfo);
						crashLogs.put("pid", pid);
					}

					Preferences prefs = CrashDetector.getCrashDetectPidPrefs();
					if (null != prefs) {
						String enginePID = prefs.get(pid, "");
						if (!enginePID.isEmpty()) {
							JSONObject engineLogInfo = getMacCrashReport(enginePID);
							// The engine report is added only when it differs from the client's,
							// since one file can match both pids.
							if (!engineLogInfo.isEmpty() && !logInfo.equals(engineLogInfo)) {
								foundLog = true;
								crashLogs.put("engine", engineLogInfo);
								crashLogs.put("pid", pid);
							}
						}
					}
				}

			}

			if (foundLog) {
				js.put("crashLogs", crashLogs);
			}
		}
	}

	/**
	 * Splits at the first colon into trimmed key and value, e.g. "Exception Type:  X" gives
	 * "Exception Type" and "X"; a line without a colon, or starting with one, becomes "object_N"
	 * with the given number.
	 */
	private static void putCurLine(JSONObject js, String curLine, int lineNum) {
		if (null != curLine) {
			if (!curLine.isEmpty()) {
				int colonPos = curLine.indexOf(":");
				if (colonPos > 0 && colonPos < curLine.length()) {
					js.put(curLine.substring(0, colonPos).trim(), curLine.substring(colonPos + 1).trim());
				} else {
					js.put("object_" + Integer.toString(lineNum), curLine.trim());
				}
			}
		}
	}
	/**
	 * All matching files write into one object, so later keys replace earlier ones; any exception
	 * returns what was collected so far.
	 */
	private static JSONObject getMacCrashReport(String pid) {

		JSONObject js = new JSONObject();
		try {

			ArrayList<File> clientLogArr = new ArrayList<File>();

			// Check all both user dir and system dir
			for (String processName : Arrays.asList("spssengine", "stats", "java", "IBMSPSSStatistics")) {

				File userLogDir = getLatestCrashLog(processName);
				if (null != userLogDir) {
					clientLogArr.add(userLogDir);
				}

				File sysLogDir = getLatestSystemCrashLog(processName);
				if (null != sysLogDir) {
					clientLogArr.add(sysLogDir);
				}
			}

			for (File file : clientLogArr) {

				try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
					String curLine = null;
					boolean inCrashListing = false;

					// Parse out the info
					if (isStatsProcess(reader, pid)) {

						int lineNum = 0;
						String crashedThreadID = "";
						JSONArray stackTrace = new JSONArray();

						// isStatsProcess has already consumed the header up to the pid match, so
						// only lines after it are scanned here.
						while ((curLine = reader.readLine()) != null) {

							// Each frame loses everything up to its first space, such as a leading
							// frame number; an empty line stores the frames, and a file ending
							// without one stores none.
							if (inCrashListing) {
								if (curLine.isEmpty()) {

									// empty line means done with stack trace
									js.put("stackTrace", stackTrace);
									break;
								}

								String curFrame = curLine;
								int frameSpace = curFrame.indexOf(" ");
								if (frameSpace > 0) {
									curFrame = curFrame.substring(frameSpace).trim();
								}

								stackTrace.add(curFrame);

							} else {

								// "Crashed Thread:  3  Dispatch" has the label and colon skipped,
								// is trimmed to "3  Dispatch", then cut at the first space to "3".
								if (crashedThreadID.isEmpty() && curLine.startsWith(mCrashedThread)) {

									// find crashed section
									crashedThreadID = curLine.substring(mCrashedThread.length() + 1).trim();
									int index = crashedThreadID.indexOf((int) ' ');
									if (index > 0) {
										crashedThreadID = crashedThreadID.substring(0, index);
									}

									String fileName = file.getName();
									String[] splitName = fileName.split("_");
									// "a_b_c.crash" is shortened to "a_b"; names with fewer than
									// three parts add no fileName.
									if (splitName.length > 2) {
										fileName = splitName[0] + "_" + splitName[1];
										js.put("fileName", fileName);
									}

									// some extra stuff to add
									putCurLine(js, curLine, lineNum++);

								} else if (!crashedThreadID.isEmpty()) {

									// watch for specific details
									if (curLine.startsWith(mExceptionType) || curLine.startsWith(mExceptionCodes)
											|| curLine.startsWith(mExceptionNote)) {
										putCurLine(js, curLine, lineNum++);
									}

									// start of the crashing section
									String searStr = mThreadStart + crashedThreadID;
									// With id 3, "Thread 3 Crashed:" starts the listing, while
									// "Thread 31" is rejected because the next character is a
									// digit.
									if (curLine.startsWith(searStr)) {
										if (curLine.length() <= searStr.length()
												|| curLine.charAt(searStr.length()) < '0'
												|| curLine.charAt(searStr.length()) > '9') {
											inCrashListing = true;
										}
									}

								}
							}

						}
					}
				}

			}

		} catch (Exception ignore) {
			//fail no crash log
		}

		return js;
	}

	/**
	 * Newest file by modification time whose name has the prefix; null when HOME is unset, the
	 * directory is unreadable or nothing matches. A file with time 0 is never chosen, as the
	 * comparison is strict.
	 */
	private static File getLatestCrashLog(String prefix) {
		File logFile = null;

		String home = System.getenv("HOME");
		if (null != home) {
			home += File.separator + "Library" + File.separator + "Logs" + File.separator + "DiagnosticReports";
			File dir = new File(home);
			if (dir.exists() && dir.canRead()) {
				File[] files = dir.listFiles();
				long lastMod = 0;
				if (null != files) {
					for (File file : files) {
						if (file.getName().startsWith(prefix)) {
							if (file.lastModified() > lastMod) {
								lastMod = file.lastModified();
								logFile = file;
							}
						}
					}
				}
			}
		}

		return logFile;
	}

	/**
	 * Same search in the system-wide report directory.
	 */
	private static File getLatestSystemCrashLog(String prefix) {
		File logFile = null;

		File dir = new File("/Library/Logs/DiagnosticReports");
		if (dir.exists() && dir.canRead()) {
			File[] files = dir.listFiles();
			long lastMod = 0;
			if (null != files) {
				for (File file : files) {
					if (file.getName().startsWith(prefix)) {
						if (file.lastModified() > lastMod) {
							lastMod = file.lastModified();
							logFile = file;
						}
					}
				}
			}
		}

		return logFile;
	}

	/**
	 * True at the first header naming the pid, either in brackets as in "Process: name [42]" or
	 * after "PID:" as in "PID: 42"; the reader stops just after that line, or at the end without a
	 * match.
	 */
	private static boolean isStatsProcess(BufferedReader reader, String pid){
		boolean retVal = false;
		
		try {
			
			String curLine = null;
			while ((curLine = reader.readLine()) != null) {


				if (curLine.startsWith(mParentProcess) || curLine.startsWith(mProcess)
					|| curLine.startsWith(mResponsibleProcess) || curLine.startsWith(mTerminatingProcess)
					|| curLine.startsWith(mSystemParent)) {
					int openBracket = curLine.indexOf((int) '[');
					int closeBracket = curLine.indexOf((int) ']');
					// At least one character must sit between the brackets.
					if (openBracket > 0 && closeBracket > openBracket + 1) {
						String possiblePid = curLine.substring(openBracket + 1, closeBracket);
						if (pid.equals(possiblePid)) {
							retVal = true;
							break;
						}
					}
				}

				if (curLine.startsWith(mSystemPID) && pid.equals(curLine.substring(mSystemPID.length() + 1).trim())) {
					retVal = true;
					break;
				}
			}
			
		} catch (IOException ignore) {
			//fail no crash log
		}

		return retVal;
	}

	private static final String mEngineFilePrefix = "spssengine";
	private static final String mStatsClientFilePrefix = "stats";
	private static final String mJavaPrefix = "java";
	private static final String mStatsHelper = "IBMSPSSStatistics";

	private static final String mCrashedThread = "Crashed Thread";
	private static final String mThreadStart = "Thread ";
	private static final String mExceptionType = "Exception Type:";
	private static final String mExceptionCodes = "Exception Codes:";
	private static final String mExceptionNote = "Exception Note:";

	private static final String mProcess = "Process:";
	private static final String mParentProcess = "Parent Process:";
	private static final String mResponsibleProcess = "Responsible:";
	private static final String mTerminatingProcess = "Terminating Process:";
	private static final String mSystemParent = "Parent:";
	private static final String mSystemPID = "PID:";


}
