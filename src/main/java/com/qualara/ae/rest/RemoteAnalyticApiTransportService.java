package com.qualara.ae.rest;

import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.websocket.messaging.ProgressMessageListener;

/**
 * Carries execution progress to the WebSocket clients of an HTTP session.
 */
public interface RemoteAnalyticApiTransportService {

	/** The progress listener of the session, made on first use. */
	ProgressMessageListener getNotificationHandler(HTTPSession httpSession);

	/** The handler told when a session starts or stops monitoring executions over the WebSocket. */
	void registerMonitorInterest(MonitorCallbackHandler callbackHandler);
}
