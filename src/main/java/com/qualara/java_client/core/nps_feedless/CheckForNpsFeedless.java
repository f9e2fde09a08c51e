/*
 * Runs as a thread: when UserInfoUtil.isTriggerFeedless returns true, it writes a client event and
 * calls UserInfoUtil.notifyAllListeners.
 */
package com.qualara.java_client.core.nps_feedless;

import com.qualara.java_client.core.report.CrashReportMgr;

public class CheckForNpsFeedless extends Thread {

	@Override
	public void run() {
		if (UserInfoUtil.isTriggerFeedless()) {
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Notify", "NPS");
			UserInfoUtil.notifyAllListeners();

		}
	}

}
