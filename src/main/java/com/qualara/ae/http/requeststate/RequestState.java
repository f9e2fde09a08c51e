package com.qualara.ae.http.requeststate;

import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.SessionScope;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.utilities.thread.ThreadScope;

/**
 * The HTTP request being served on this thread, set by the request processor around the dispatch.
 * Work done for a session outside a request (comet, websocket) runs with the session in SessionScope.
 */
public class RequestState extends ThreadScope<HTTPRequest> {

	/**
	 * A single instance, so every caller shares the same per-thread request slot.
	 */
	private static final RequestState INSTANCE = new RequestState();

	public static RequestState get() {
		return INSTANCE;
	}

	/**
	 * Binds the session in SessionScope, not this scope, for the scope's run, so session work
	 * outside a request sees no HTTPRequest here.
	 */
	public <K> K doWith(HTTPSession session, ThreadScope.Scope<K> scope) {
		return SessionScope.get().doWith(session, scope);
	}
}
