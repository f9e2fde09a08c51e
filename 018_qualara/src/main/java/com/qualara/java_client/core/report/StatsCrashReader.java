/*
 * Builds a JSON summary of macOS crash reports for given process ids. getCrashLogsForProcess walks
 * the pids, asks getMacCrashReport for each pid and for an engine pid stored under it in
 * CrashDetector's preferences, and files the results under "client" and "engine" in a "crashLogs"
 * object. getMacCrashReport picks the newest matching file per name prefix from the user and
 * system DiagnosticReports folders. It reads ".ips" files as JSON and other files line by line,
 * once isStatsProcess has found the pid in their header. Parsing is best effort: failures end the
 * scan and leave whatever has already been collected.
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
import java.util.prefs.Preferences;

/**
 * The StatsCrashReader class is essentially a parser for crash reports in MacOS.
 * It is used to parse the most recent crash report of Stats for the given pid.
 * The parsing is best effort.
 */
public class StatsCrashReader {

    /**
     * getMacCrashReport tries these prefixes in this order, so when several files set the same
     * key, a later prefix's file overwrites an earlier one's value.
     */
    private static final String mEngineFilePrefix  = "spssengine";
    private static final String mStatsClientFilePrefix = "stats";
    private static final String mJavaPrefix        = "java";
    private static final String mStatsHelper = "IBMSPSSStatistics";

    // Labels used to parse the crash report file
    private static final String mCrashedThread = "Crashed Thread";  // 0 based thread number is expected to follow this string
    /**
     * Joined with the crashed thread number, e.g. "Thread 2", to find the header of the crashed
     * thread's stack section.
     */
    private static final String mThreadStart = "Thread ";           // 0 based thread number is expected to follow this string
    private static final String mExceptionType = "Exception Type:"; // full string to the EOL
    private static final String mExceptionCodes = "Exception Codes:";
    private static final String mExceptionNote = "Exception Note:";
    private static final String mDateTime = "Date/Time:";
    /**
     * This label and the next four are matched by isStatsProcess, which compares the pid written
     * in square brackets on the line.
     */
    private static final String mProcess = "Process:";
    private static final String mParentProcess = "Parent Process:";
    private static final String mResponsibleProcess = "Responsible:";
    private static final String mTerminatingProcess = "Terminating Process:";
    private static final String mSystemParent = "Parent:";
    private static final String mSystemPID = "PID:";
    /**
     * A line starting with mEvent and containing mHang marks a hang report rather than a crash.
     */
    private static final String mEvent = "Event:";
    private static final String mHang = "hang";

    public StatsCrashReader() {
    }

    /**
     * Wraps the pid in a one-element list, fills a fresh object and renders it; if nothing is
     * found, the rendering is of an empty object.
     */
    public static String getCrashLogsForProcess(String pid)
    {
        ArrayList<String> pids = new ArrayList<String>();
        pids.add(pid);
        JSONObject obj = new JSONObject();
        getCrashLogsForProcess(obj, pids);
        return JSONUtil.JSON2HumanReadableString(obj);
    }

    /**
     * Same lookup as above, but adds the result to the caller's object instead of rendering it.
     */
    public static void getCrashLogsForProcess(JSONObject obj, String pid)
    {
        ArrayList<String> pids = new ArrayList<String>();
        pids.add(pid);
        getCrashLogsForProcess(obj, pids);
    }

    /**
     * Adds "crashLogs" to obj only when at least one report is non-empty; null pids or a non-macOS
     * system leave obj untouched. The keys are shared across pids, so with several pids the last
     * pid that yields a report overwrites earlier ones.
     */
    public static void getCrashLogsForProcess(JSONObject obj, ArrayList<String> pids)
    {
        if (null != pids)
        {
            JSONObject crashLogs = new JSONObject();
            boolean valid = false;
            for (String pid : pids)
            {
                if (ComponentResBundle.isMacOS())
                {
                    JSONObject crashLog = getMacCrashReport(pid);
                    if (!crashLog.isEmpty())
                    {
                        valid = true;
                        crashLogs.put("client", crashLog);
                        crashLogs.put("pid", pid);
                    }

                    // The engine pid is stored under the client pid as key; the empty default
                    // means no engine pid was recorded.
                    Preferences pidPref = CrashDetector.getCrashDetectPidPrefs();
                    if (null != pidPref)
                    {
                        String enginePidStr = pidPref.get(pid, "");
                        if (!enginePidStr.isEmpty())
                        {
                            JSONObject crashLogEngine = getMacCrashReport(enginePidStr);
                            if (!crashLogEngine.isEmpty())
                            {
                                // An engine report equal to the client report is skipped, so the
                                // same report is not listed twice.
                                if (!crashLog.equals(crashLogEngine))
                                {
                                    valid = true;
                                    crashLogs.put("engine", crashLogEngine);
                                    // "pid" always records the client pid, even when only the
                                    // engine report was found.
                                    crashLogs.put("pid", pid);
                                }
                            }
                        }
                    }
                }
            }
            if (valid)
            {
                obj.put("crashLogs", crashLogs);
            }
        }
    }

    /**
     * Splits at the first colon: "Exception Type:  EXC_BAD_ACCESS" gives key "Exception Type" and
     * value "EXC_BAD_ACCESS". A line with no colon, or one starting with a colon, goes under
     * "object_" plus objCount. A repeated key overwrites the earlier value.
     */
    private static void putCurLine(JSONObject obj, String curLine, int objCount)
    {
        if (null != curLine && !curLine.isEmpty())
        {
            int index = curLine.indexOf(":");
            if (index > 0 && index < curLine.length())
            {
                obj.put(curLine.substring(0, index).trim(), curLine.substring(index + 1).trim());
            }
            else
            {
                obj.put("object_" + objCount, curLine.trim());
            }
        }
    }

    /**
     * Returns an empty object when no file matches the pid. Keys from every matching file are
     * merged into one object, later files overwriting earlier ones.
     */
    private static JSONObject getMacCrashReport(String pid)
    {
        JSONObject result = new JSONObject();

        try
        {
            ArrayList<File> logFiles = new ArrayList<File>();

            // Each prefix contributes up to two files, the newest user-level one and the newest
            // system-level one, so at most eight files are read.
            for (String prefix : Arrays.asList(mEngineFilePrefix, mStatsClientFilePrefix, mJavaPrefix, mStatsHelper))
            {
                File file = getLatestCrashLog(prefix);
                if (null != file)
                {
                    logFiles.add(file);
                }
                file = getLatestSystemCrashLog(prefix);
                if (null != file)
                {
                    logFiles.add(file);
                }
            }

            for (File file : logFiles)
            {
                // The reader is closed after each file, even when parsing throws.
                try (BufferedReader reader = new BufferedReader(new FileReader(file)))
                {
                    if (file.getName().endsWith(".ips"))
                    {
                        // the first line is skipped, the rest is parsed as JSON
                        String firstLine = reader.readLine();
                        if (null != firstLine)
                        {
                            StringBuilder line = new StringBuilder();
                            String curLine;
                            while ((curLine = reader.readLine()) != null)
                            {
                                line.append(curLine);
                            }
                            try
                            {
                                // A pid that is not numeric makes parseLong throw
                                // NumberFormatException, which the inner catch does not handle, so
                                // the outer catch ends the whole scan.
                                JSONObject crashLogObj = JSONObject.parse(line.toString());

                                Long logPid = (Long)(crashLogObj.get("pid"));
                                if (null != logPid && logPid.equals(Long.parseLong(pid)))
                                {
                                    Long faultingThreadIndexObj = (Long)(crashLogObj.get("faultingThread"));
                                    if (null != faultingThreadIndexObj)
                                    {
                                        try
                                        {
                                            JSONArray threadsState = (JSONArray)(crashLogObj.get("threads"));
                                            // The bounds check keeps get in range, e.g. a
                                            // faultingThread of 3 needs at least 4 thread entries.
                                            if (null != threadsState && threadsState.size() > faultingThreadIndexObj)
                                            {
                                                result.put("stackTrace", (JSONObject)(threadsState.get(faultingThreadIndexObj.intValue())));
                                            }
                                        }
                                        catch (NumberFormatException nfex)
                                        {
                                            // too bad! can't parse this index
                                        }
                                    }
                                }
                            }
                            catch (IOException ioex)
                            {
                                // too bad! not much to do here
                            }
                        }
                    }
                    else
                    {
                        // Text reports are read as a small state machine. isCrashedThread switches
                        // on at the crashed thread's section, and from then on every line is a
                        // stack frame.
                        boolean isCrashedThread = false;

                        // read off all prefix comments, looking for process participation
                        if (isStatsProcess(reader, pid))
                        {
                            // Stays empty until the "Crashed Thread" line is seen; exception lines
                            // and thread headers are only considered after that.
                            String crashedThreadNbr = "";
                            boolean isHang = false;
                            int objCount = 0;
                            JSONArray stackTrace = new JSONArray();

                            String curLine;
                            while ((curLine = reader.readLine()) != null)
                            {
                                // Frames are collected up to the first empty line; if the file
                                // ends before one, stackTrace is never stored.
                                if (isCrashedThread)
                                {
                                    if (curLine.isEmpty())
                                    {
                                        result.put("stackTrace", stackTrace);
                                        break;
                                    }
                                    // Drops the leading frame index, e.g. "0   libfoo.dylib  0x10
                                    // bar + 8" becomes "libfoo.dylib  0x10 bar + 8".
                                    int index = curLine.indexOf(" ");
                                    if (index > 0)
                                    {
                                        curLine = curLine.substring(index).trim();
                                    }
                                    stackTrace.add(curLine);
                                } else {

                                    if (crashedThreadNbr.isEmpty() && curLine.startsWith(mCrashedThread)) {
                                        // Skips the label plus its colon, e.g. "Crashed Thread:  2
                                        // Dispatch queue: x" gives "2  Dispatch queue: x", cut at
                                        // the first space to "2".
                                        crashedThreadNbr = curLine.substring(mCrashedThread.length() + 1).trim();
                                        int index = crashedThreadNbr.indexOf(' ');
                                        if (index > 0)
                                        {
                                            crashedThreadNbr = crashedThreadNbr.substring(0, index);
                                        }

                                        // this is the first part of the string in the zip file name
                                        // should look like - for example: spssengine_2022-01-07-074328_host
                                        String[] parts = file.getName().split("_");
                                        // A name with at least three underscore-separated parts
                                        // keeps the first two, e.g. "a_b_c.crash" gives "a_b".
                                        if (parts.length > 2)
                                            result.put("fileName", parts[0] + "_" + parts[1]);

                                        putCurLine(result, curLine, objCount++);
                                    } else if (curLine.startsWith(mEvent) && curLine.contains(mHang)) {
                                        // engine hang: record the header lines up to the first thread section
                                        isHang = true;
                                        putCurLine(result, curLine, objCount++);
                                    } else if (curLine.startsWith(mDateTime)) {
                                        try {
                                            // Skips the label and its colon, parses the rest with
                                            // the given pattern and stores epoch milliseconds
                                            // under "last". A bad date is logged and parsing
                                            // continues.
                                            ZonedDateTime temp = ZonedDateTime.parse(curLine.substring(mDateTime.length() + 1).trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS Z"));
                                            result.put("last", temp.toInstant().toEpochMilli());
                                        } catch (Exception ex) {
                                            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
                                        }
                                    } else if (!crashedThreadNbr.isEmpty()) {   // need the crashed thread number (may be 0)

                                        // Exception lines are recorded only after the crashed
                                        // thread number is known, so any that come earlier in the
                                        // file are not kept.
                                        if (curLine.startsWith(mExceptionType) || curLine.startsWith(mExceptionCodes) || curLine.startsWith(mExceptionNote)) {
                                            putCurLine(result, curLine, objCount++);
                                        }
                                        // look for the crashed thread section and switch the flag and exit.
                                        String startWithThreadNumber = mThreadStart + crashedThreadNbr;
                                        if (curLine.startsWith(startWithThreadNumber)) {
                                            // verify it's not Thread 01...9. It can happen when crashedThreadNbr is 0
                                            if (curLine.length() <= startWithThreadNumber.length() || curLine.charAt(startWithThreadNumber.length()) < '0' || curLine.charAt(startWithThreadNumber.length()) > '9') {
                                                isCrashedThread = true;
                                            }
                                        }
                                    } else if (isHang) {
                                        // Reached only while no crashed thread number is known;
                                        // for hangs, header lines are kept until the first thread
                                        // section.
                                        if (curLine.trim().startsWith("Thread")) {
                                            break;
                                        } else if (!curLine.startsWith("Path:")) {
                                            // the "Path:" line is left out
                                            putCurLine(result, curLine, objCount++);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // too bad, either we didn't get the expected string or something else was wrong.
            // return the result that does not have the "stackTrace" node.
        }
        return result;
    }

    /**
     * Newest file in the user's DiagnosticReports folder whose name starts with the prefix,
     * ".diag" files excluded. Returns null if HOME is unset, the folder is unreadable or nothing
     * matches. On equal timestamps the first file listed wins.
     */
    private static File getLatestCrashLog(String fileNamePrefix)
    {
        File reportLog = null;
        String homeDir = System.getenv("HOME");
        if (null != homeDir)
        {
            String diagReportsPath = homeDir + File.separator + "Library" + File.separator + "Logs" + File.separator + "DiagnosticReports";
            File dir = new File(diagReportsPath);
            if (dir.exists() && dir.canRead())
            {
                File[] reports = dir.listFiles();
                long mostRecentMod = 0;   // latest crash modification
                if (null != reports)
                {
                    for (File report : reports)
                    {
                        if (report.getName().startsWith(fileNamePrefix) && !report.getName().endsWith(".diag"))
                        {
                            if (report.lastModified() > mostRecentMod)
                            {
                                mostRecentMod = report.lastModified();
                                reportLog = report;
                            }
                        }
                    }
                }
            }
        }
        return reportLog;
    }

    /**
     * Same search as getLatestCrashLog, but in the system-wide DiagnosticReports folder.
     */
    private static File getLatestSystemCrashLog(String fileNamePrefix)
    {
        File reportLog = null;
        File dir = new File("/Library/Logs/DiagnosticReports");
        if (dir.exists() && dir.canRead())
        {
            File[] reports = dir.listFiles();
            long mostRecentMod = 0;   // latest crash modification
            if (null != reports)
            {
                for (File report : reports)
                {
                    if (report.getName().startsWith(fileNamePrefix) && !report.getName().endsWith(".diag"))
                    {
                        if (report.lastModified() > mostRecentMod)
                        {
                            mostRecentMod = report.lastModified();
                            reportLog = report;
                        }
                    }
                }
            }
        }
        return reportLog;
    }

    /**
     * Consumes lines from the shared reader until the pid matches, leaving it just past that line,
     * so getMacCrashReport's loop only sees later lines. With no match the reader is exhausted and
     * false is returned.
     */
    private static boolean isStatsProcess(BufferedReader reader, String pid)
    {
        try
        {
            String curLine;
            while ((curLine = reader.readLine()) != null)
            {
                if (curLine.startsWith(mParentProcess) || curLine.startsWith(mProcess) || curLine.startsWith(mResponsibleProcess) || curLine.startsWith(mTerminatingProcess) || curLine.startsWith(mSystemParent))
                {
                    // For "Process: stats [1234]", the text between the first '[' and the first
                    // ']' is "1234"; empty brackets never match.
                    int startParentheses = curLine.indexOf('[');
                    int endParentheses = curLine.indexOf(']');
                    if (startParentheses > 0 && endParentheses > startParentheses + 1 &&
                            pid.equals((curLine.substring(startParentheses + 1, endParentheses))))
                    {
                        return true;
                    }
                }
                // Skips the label plus one character, so "PID: 1234" yields "1234".
                if (curLine.startsWith(mSystemPID) && pid.equals(curLine.substring(mSystemPID.length() + 1).trim()))
                {
                    return true;
                }
            }
        }
        catch (IOException ioex)
        {
            return false;
        }
        return false;
    }
}
