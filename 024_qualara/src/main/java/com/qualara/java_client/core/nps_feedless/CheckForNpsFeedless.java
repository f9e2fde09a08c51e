/*
 * Thread body that notifies all listeners whenever a feedless trigger is set.
 */
package com.qualara.java_client.core.nps_feedless;

public class CheckForNpsFeedless extends Thread {
	
	@Override
	public void run() {
		if (UserInfoUtil.isTriggerFeedless())
			UserInfoUtil.notifyAllListeners();
	}
}
