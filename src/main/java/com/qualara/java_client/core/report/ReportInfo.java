/*
 * Builds the contents of crash and diagnostic reports: system and version details, the crash count
 * and crash logs, an optional command journal, and a one-line headline ending in a
 * machine-and-time identifier. getCrashInfo and getJournalAndTraceInfo turn the JSON builders into
 * strings, and traceProgress writes an auto-recovery progress trace line. Crash counts, crashed
 * instances and the journal all come from the object returned by
 * CrashReportMgr.getCrashReportMgr().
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

public class ReportInfo {
	
	@SuppressWarnings("unchecked")
	public static JSONObject getSystemAndAppInfo() {
		JSONObject json = new JSONObject();
		/* Get system information */
		JSONObject systemInfo = new JSONObject();
		systemInfo.put("Operating System", OSInfo.getOSType().toString());
		json.put("System information", systemInfo);
		
		/* Get application information */
		JSONObject appInfo = new JSONObject();
		JSONObject version = new JSONObject();
		version.put("version", VersionInfo.getVersionString());
		version.put("build", VersionInfo.getBuildNumberString());
		version.put("featureCode", VersionInfo.getFeatureCode().name());
		appInfo.put("Version", version);
		
		CrashReportMgr mCrashReportMgr = CrashReportMgr.getCrashReportMgr();
        appInfo.put("CrashCount", mCrashReportMgr.getCrashCount());
        
		json.put("Application information", appInfo);
		
		// Receives the top-level report object, not a sub-section, along with the crashed
		// instances from the same manager that supplied the crash count.
		StatsCrashReader.getCrashLogsForProcess(json, mCrashReportMgr.getCrashedInstances());

		return json;
	}
	
	@SuppressWarnings("unchecked")
	public static String getCrashInfo(String userComments) {
		String info = "";
		JSONObject json = getSystemAndAppInfo();
		// userComments must not be null, because trim() would throw; leading and trailing
		// whitespace is dropped.
		json.put("userComments", userComments.trim());
		
		// If serialization fails, the exception is written to the client events file and the empty
		// string is returned.
		try {
			info = json.serialize(true);
		} catch (IOException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		
		return info;
	}
	
	public static String getReportHeadLine(String headLine) {
		StringBuilder builder = new StringBuilder();
		builder.append("Statistics");
		
		// Early access is tested first, so a build for which both flags are true gets
		// "Subscription Early Access", as in "Statistics Subscription Early Access
		// <version>(<build>) Trial <headLine> <os> ID-...".
		if (VersionInfo.IsApplicationReactUI())
			builder.append(" Subscription Early Access");
		else if (VersionInfo.IsSPSSSubscription())
			builder.append(" Subscription");
		
		builder.append(" ").append(VersionInfo.getVersionString());
		builder.append("(").append(VersionInfo.getBuildNumberString()).append(")");
		
		if (VersionInfo.IsSPSSSubscription() || VersionInfo.IsApplicationReactUI())
			builder.append(" ").append(SPSSLic.getCachedIsTrialLicense() ? "Trial" : "Paid");
		builder.append(" ").append(headLine);
		builder.append(" ").append(OSInfo.getOSType().toString());
		builder.append(" ").append(getRandomNumber());
		
        return builder.toString();
	}
	
	/**
	 * Nothing here is random: the machine id m1 at 1000 ms gives "ID-m1-1000", so two calls on one
	 * machine in the same millisecond return the same value.
	 */
	public static String getRandomNumber() {
		String macId = OSInfo.getMachineId(OSInfo.MachineIdFormat.INSTRUMENTATION_FORMAT);
        String timestamp = Long.toString((new GregorianCalendar()).getTimeInMillis());
        return "ID-" + macId + "-" + timestamp;    
	}
	
	public static String getJournalAndTraceInfo(String delJournalPath) {
		JSONObject json = getJournalAndTraceInfoObj(delJournalPath);
		return JSONUtil.JSON2HumanReadableString(json);
	}
	
	@SuppressWarnings("unchecked")
	public static JSONObject getJournalAndTraceInfoObj(String delJournalPath) {
		JSONObject json = new JSONObject();
		/* Get command journal */
		JSONObject journal = CrashReportMgr.getCrashReportMgr().readCommandJournal(delJournalPath, CrashReportMgr.getCrashReportMgr().maxLinesToSend);
		// When the journal reader returns null, the key is left out and an empty object is
		// returned.
		if (journal != null) {
			json.put("Command Journal", journal);
		}
		
		return json;
	}
	
	/**
	 * Each name part is appended only if it is non-null and non-empty, so a null adm traces just
	 * the prefix.
	 */
	public static void traceProgress(AutoRecoveryModel.ARDocumentModel adm, boolean restoring) {
		String progMsg = restoring ? "..AR restoring file " : "..AR restored  file ";
		if (null != adm) {
			String bname = adm.getBackendName();
			if (null != bname && !bname.isEmpty())
				progMsg += bname;
			String docName = adm.getDocumentName();
			if (null != docName && !docName.isEmpty())
				progMsg += "[" + docName + "]";
			String fileName = adm.getFileName();
			if (null != fileName && !fileName.isEmpty())
				progMsg += " (" + fileName + ")";
		}
		ComponentState.trace1(progMsg, 67108864);
	}
}
