package com.qualara.ae.http;

import com.qualara.ae.http.session.HTTPSession;
import com.qualara.utilities.thread.ThreadScope;

/**
 * The HTTP session of the request being executed on this thread (null for stateless executors).
 */
public class SessionScope extends ThreadScope<HTTPSession> {

	/**
	 * A single instance, so every caller shares the same per-thread slot.
	 */
	private static final SessionScope INSTANCE = new SessionScope();

	public static SessionScope get() {
		return INSTANCE;
	}
}
