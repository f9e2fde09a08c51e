package com.qualara.ae.http.session;

import com.qualara.ae.http.exception.SessionTerminateException;
import com.qualara.ae.security.User;
import com.qualara.utilities.http.MessageTransportSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A REST session: the authenticated user, its locale and realm, and the CSRF nonces handed out to it.
 * Session variables keep per-session state (comet listeners, progress listeners). Sessions live in the
 * SessionManager; save() marks the last access, terminate() removes the session.
 */
public class HTTPSession implements MessageTransportSession {

	private final String sessionId;
	private final Locale locale;
	private final String realm;
	/**
	 * Synchronized because several request threads add and check nonces; insertion order is kept.
	 */
	private final Set<String> nonceCache = Collections.synchronizedSet(new LinkedHashSet<String>());
	/**
	 * A plain map: SessionVariable locks on this map around every access.
	 */
	private final Map<SessionVariable<?>, Object> variables = new HashMap<SessionVariable<?>, Object>();
	/**
	 * Volatile because the user is replaced and read from different request threads.
	 */
	private volatile User user;
	private volatile boolean userStale;
	private volatile long lastAccess = System.currentTimeMillis();

	/**
	 * Package-private: sessions are made only through SessionManager.makeSession.
	 */
	HTTPSession(String sessionId, User user, Locale locale, String realm) {
		this.sessionId = sessionId;
		this.user = user;
		this.locale = locale;
		this.realm = realm;
	}

	public String getSessionId() {
		return sessionId;
	}

	public User getUser() {
		return user;
	}

	public void updateUser(User user) {
		this.user = user;
		// Loading a fresh user clears the stale mark.
		this.userStale = false;
	}

	/** True when the user's permissions changed since they were loaded into this session. */
	public boolean isUserStale() {
		return userStale;
	}

	public void markUserStale() {
		userStale = true;
	}

	public Locale getLocale() {
		return locale;
	}

	public String getRealm() {
		return realm;
	}

	public Set<String> getNonceCache() {
		return nonceCache;
	}

	Map<SessionVariable<?>, Object> getVariables() {
		return variables;
	}

	public long getLastAccess() {
		return lastAccess;
	}

	public void save() {
		// The access time moves only here; SessionManager expires sessions by this value.
		lastAccess = System.currentTimeMillis();
	}

	public void terminate() {
		// Terminating a session that is already removed or expired throws.
		if (!SessionManager.get().remove(sessionId)) {
			throw new SessionTerminateException("Session " + sessionId + " is not active", null);
		}
	}
}
