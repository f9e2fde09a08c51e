package com.qualara.ae.http.session;

import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.strings.StringUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the REST sessions by id. A session unused for longer than config "http.session.timeout"
 * minutes (default 30) expires.
 */
public class SessionManager {

	private static final SessionManager INSTANCE = new SessionManager();

	private final Map<String, HTTPSession> sessions = new ConcurrentHashMap<String, HTTPSession>();

	public static SessionManager get() {
		return INSTANCE;
	}

	public HTTPSession makeSession(User user, Locale locale, String realm) {
		// Expiry runs on each makeSession and getSession call.
		expire();
		HTTPSession session = new HTTPSession(StringUtils.generateGUID(), user, locale, realm);
		sessions.put(session.getSessionId(), session);
		return session;
	}

	/** The live session of that id, or null when there is none or it expired. */
	public HTTPSession getSession(String sessionId) {
		if (sessionId == null) {
			return null;
		}
		expire();
		return sessions.get(sessionId);
	}

	boolean remove(String sessionId) {
		// True only when a session of that id was present.
		return sessions.remove(sessionId) != null;
	}

	private void expire() {
		// Minutes become milliseconds, e.g. 30 gives 1,800,000 ms; the long factor keeps large
		// timeouts from overflowing int.
		long limit = System.currentTimeMillis() - Config.getInt("http.session.timeout", 30) * 60000L;
		// ConcurrentHashMap's iterator allows removal while other threads put, without a
		// ConcurrentModificationException.
		for (Iterator<HTTPSession> it = sessions.values().iterator(); it.hasNext();) {
			if (it.next().getLastAccess() < limit) {
				it.remove();
			}
		}
	}
}
