package com.qualara.java_client.core.nps_feedless;

/**
 * Implementations are called from a background thread, not the caller's.
 */
public interface INpsTriggerListener {
	/**
	 * Listener invoked if is necessary the appearence of NPS survey pop-up.
	 */
	public void notifyTriggerPopUp();
}
