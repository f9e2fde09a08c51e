package com.qualara.ae.http.session;

import com.qualara.ae.http.SessionScope;

/**
 * A value kept per HTTP session, made by its provider the first time a session asks for it and
 * dropped with the session.
 */
public class SessionVariable<T> {

	/** Makes the variable's value for a session. */
	public interface ValueProvider<T> {
		T make(HTTPSession httpSession);
	}

	private final ValueProvider<T> provider;

	public SessionVariable(ValueProvider<T> provider) {
		this.provider = provider;
	}

	/** The value of the session in SessionScope. */
	public T get() {
		HTTPSession session = SessionScope.get().getValue();
		if (session == null) {
			// Calling this outside a session scope throws.
			throw new IllegalStateException("No HTTP session in scope");
		}
		return get(session);
	}

	@SuppressWarnings("unchecked")
	public T get(HTTPSession httpSession) {
		// Locking the session's map makes the provider run once per session. A provider returning
		// null is asked again on every get.
		synchronized (httpSession.getVariables()) {
			Object v = httpSession.getVariables().get(this);
			if (v == null) {
				v = provider.make(httpSession);
				httpSession.getVariables().put(this, v);
			}
			return (T) v;
		}
	}

	public void clear(HTTPSession httpSession) {
		synchronized (httpSession.getVariables()) {
			// The next get makes a fresh value.
			httpSession.getVariables().remove(this);
		}
	}
}
