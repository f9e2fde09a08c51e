package com.qualara.ae.rest;

import com.qualara.ae.http.session.HTTPSession;

/**
 * Told when a session's WebSocket client starts monitoring an execution, and when it goes away.
 */
public interface MonitorCallbackHandler {

	void monitorCallback(HTTPSession httpSession);

	/**
	 * Undoes monitorCallback for the session once its WebSocket client is gone.
	 */
	void deRegisterMonitor(HTTPSession httpSession);
}
