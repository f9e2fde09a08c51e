/*
 * Builds the content of problem reports as JSON objects and strings. getSystemAndAppInfo gathers
 * machine details from the GetSystemInfo singleton, locale and version settings from
 * ComponentState and VersionInfo, and crash and launch counters from the CrashReportMgr singleton.
 * It then passes the report object and the crashed instances to
 * StatsCrashReader.getCrashLogsForProcess, and getCrashInfo serializes the result together with
 * the user's comments. getReportHeadLine builds a one-line title, getJournalAndTraceInfoObj
 * collects a launch's command journal and client events, and traceProgress writes an auto-recovery
 * restore message to the trace.
 */
package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.JSONUtil;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.IOException;
import java.util.GregorianCalendar;

/**
 * Report information like system, application, syntaxes, client events etc.
 */

public class ReportInfo {

	// System and application information
	public static JSONObject getSystemAndAppInfo() {
		// The result holds a system section and an application section, and the whole object is
		// also handed to StatsCrashReader at the end.
		JSONObject reportInfo = new JSONObject();
		
		// System information
		JSONObject sysInfo = new JSONObject();
		// GetSystemInfo gathers OS, CPU and screen data once, when its singleton is built, but
		// getMemoryInfo runs a fresh free-memory query on every call.
		sysInfo.put("Operating System", GetSystemInfo.getInstance().getOSInfo());
		sysInfo.put("CPU", GetSystemInfo.getInstance().getCPUInfo());
		sysInfo.put("Physical Memory", GetSystemInfo.getInstance().getMemoryInfo());
		sysInfo.put("Screen", GetSystemInfo.getInstance().getScreenInfo());
		
		reportInfo.put("System information", sysInfo);
		
		JSONObject appInfo = new JSONObject();
		appInfo.put("Unicode", ComponentState.isUnicodeServer() ? "ON" : "OFF");
		appInfo.put("Output Language", ComponentState.getOLangLocale().getDisplayName());
		appInfo.put("UI Language", ComponentState.getILangLocale().getDisplayName());
		
		JSONObject version = new JSONObject();
		version.put("onPrem", VersionInfo.IsApplicationOnPrem());
		version.put("name", VersionInfo.getProductNickName());
		version.put("version", VersionInfo.getVersionString());
		version.put("build", VersionInfo.getBuildNumberString());
		version.put("featureCode", VersionInfo.getFeatureCode().name());			
		
		appInfo.put("Version",version);
		appInfo.put("Workbook", VersionInfo.workbookEnabled());

		appInfo.put("SPSS Locale", ComponentState.getSPSSLocale().getDisplayName());
		appInfo.put("System Locale", ComponentState.getSystemLocale().getDisplayName());

		// appInfo is put into the report before CrashId and LaunchId are added; those later puts
		// still appear because the report holds the same object.
		reportInfo.put("Application information", appInfo);		
		CrashReportMgr crashInstance = CrashReportMgr.getCrashReportMgr();
		
		appInfo.put("CrashId", crashInstance.getCrashCount());
		// LaunchId joins the total launch count and the launch count with a dot, so 12 and 3 give
		// "12.3".
		appInfo.put("LaunchId", Integer.toString(crashInstance.getTotalLaunchCount()) + "." + Integer.toString(crashInstance.getLaunchCount()));
		
		StatsCrashReader.getCrashLogsForProcess(reportInfo, crashInstance.getCrashedInstances());
		return reportInfo;
	}
	
	/**
	 * Returns pretty-printed JSON of the full report with the trimmed comments under userComments;
	 * on IOException the stack trace is printed and the empty string is returned. userComments
	 * must not be null because trim is called on it.
	 */
	public static String getCrashInfo(String userComments) {
		String result = "";

		JSONObject reportJsonObj = getSystemAndAppInfo();
		// User comments
		reportJsonObj.put("userComments", userComments.trim());
		try {
			result = reportJsonObj.serialize(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Layout is "Statistics <version part> <headLine> <OS type> ID-<machine id>-<millis>".
	 * On-premises or subscription builds show version(build) with no space, e.g. 1.0(5); other
	 * builds show Subscription Early Access, the build number and Trial or Paid from the cached
	 * license flag.
	 */
	public static String getReportHeadLine(String headLine) {
		StringBuilder result = new StringBuilder();
		result.append("Statistics ");
		if (VersionInfo.IsApplicationOnPrem() || VersionInfo.IsSPSSSubscription()) {
			result.append(VersionInfo.getVersionString() + "(" + VersionInfo.getBuildNumberString() + ")");
		} else {
			result.append("Subscription Early Access");
			result.append(" ");
			result.append(VersionInfo.getBuildNumberString());
			result.append(" ");
			result.append(SPSSLic.getCachedIsTrialLicense() ? "Trial" : "Paid");
		}
		result.append(" ");
		result.append(headLine);
		result.append(" ");
		result.append(OSInfo.getOSType().toString());
		result.append(" ");
		result.append(getRandomNumber());
		
		return result.toString();
	}
	
	/**
	 * The value is built rather than drawn at random: "ID-", the machine id, a dash and the
	 * current epoch time in milliseconds, so two calls within the same millisecond on one machine
	 * return the same string.
	 */
	public static String getRandomNumber() {
		String macAddr = OSInfo.getMachineId();
		String time = Long.toString(new GregorianCalendar().getTimeInMillis());
		String result = "ID-" + macAddr + "-" + time;
		return result;
	}
	
	/**
	 * Same data as getJournalAndTraceInfoObj, rendered as text by JSONUtil.
	 */
	public static String getJournalAndTraceInfo(String launchIDIn) {
		return JSONUtil.JSON2HumanReadableString(getJournalAndTraceInfoObj(launchIDIn));
	}
	
	/**
	 * Each section is added only when CrashReportMgr returns a non-null object for the launch id,
	 * so if both reads return null the result is an empty object.
	 */
	public static JSONObject getJournalAndTraceInfoObj(String launchIDIn) {
		JSONObject result = new JSONObject();
		
		// Syntax Journal
		JSONObject syntaxObj = CrashReportMgr.getCrashReportMgr().readCommandJournal(launchIDIn, null);
		if (syntaxObj != null) {
			result.put("Syntax Journal", syntaxObj);
		}
		
		// Client events
		JSONObject eventsObj = CrashReportMgr.getCrashReportMgr().readClientEventsFile(launchIDIn, null);
		if (eventsObj != null) {
			result.put("Client Events", eventsObj);
		}
		return result;
	}
	
	
	
	/**
	 * The message starts with "..AR restoring file " when isStart is true, otherwise "..AR
	 * restored  file " (two spaces). It then adds the backend name, [document name] and (file
	 * path), each only when non-null and non-empty, so backend B, document D and no path give
	 * "..AR restoring file B[D]". A null docModel leaves only the prefix.
	 */
	public static void traceProgress(AutoRecoveryModel.ARDocumentModel docModel, boolean isStart) {
		String traceMessage = "..AR restore";
		if (isStart) {
			traceMessage += "ing file ";
		} else {
			traceMessage += "d  file ";
		}
		
		if (null != docModel) {
			String backendName = docModel.getBackendName();
			if (null != backendName && !backendName.isEmpty()) {
				traceMessage += backendName;
			}
			
			String documentName = docModel.getDocumentName();
			if (null != documentName && !documentName.isEmpty()) {
				traceMessage += "[" + documentName + "]";
			}
			String filePath = docModel.getFileName();
			if (null != filePath && !filePath.isEmpty()) {
				traceMessage += " (" + filePath + ")";
			}
		}
		
		ComponentState.trace1(traceMessage, 67108864);

	}
}
