/*
 * Holds the current User for a thread through a single shared ThreadScope instance that callers
 * reach via get(). Each doWith overload logs a debug message when the user has no Subject, then
 * delegates unchanged to ThreadScope, so the scoping behaviour itself comes from the parent class.
 */
package com.qualara.ae.security;

import com.qualara.utilities.thread.ThreadScope;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UserScope extends ThreadScope <User> {
	private static final UserScope THIS = new UserScope();
	private static final Logger log = LogManager.getLogger(UserScope.class);

	private UserScope() {
		super(true);
	}

	public static UserScope get() {
		return UserScope.THIS;
	}

	@Override
	public <K> K doWith(User state, ThreadScope.Scope<K> scope) {
		// The check only logs and never blocks the call: users without a Subject still run the
		// scope.
		if(state != null && state.getSubject() == null) {
			if(log.isEnabled(Level.DEBUG)) {
				log.debug("UserScope.doWith(User, Scope<k>) null Subject: user="+state);
			}
		}
		return super.doWith(state, scope);
	}

	@Override
	public <K, E extends Exception> K doWith(User state, ThreadScope.ScopeEx<K, E> scope) throws E {
		if(state != null && state.getSubject() == null) {
			if(log.isEnabled(Level.DEBUG)) {
				log.debug("UserScope.doWith(User, ScopeEx<k,E>) null Subject: user="+state);
			}
		}
		return super.doWith(state, scope);
	}

	@Override
	public <K, E1 extends Exception, E2 extends Exception> K doWith(User state, ThreadScope.ScopeEx2<K, E1, E2> scope) throws E1, E2 {
		if(state != null && state.getSubject() == null) {
			if(log.isEnabled(Level.DEBUG)) {
				log.debug("UserScope.doWith(User, ScopeEx2<k, E1, E2>) null Subject: user="+state);
			}
		}
		return super.doWith(state, scope);
	}

}
