package com.qualara.ae.ldapsecurity.impl;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helpers for directory connections.
 */
public final class LDAPUtils {

	private static final Logger log = LogManager.getLogger(LDAPUtils.class);

	/**
	 * Only static helpers; no instances.
	 */
	private LDAPUtils() {
	}

	/** Closes the context; null is ignored and a failure to close is only logged. */
	public static void closeContext(Context ctx) {
		if (ctx == null) {
			return;
		}
		// A close failure is swallowed, so this can run in a finally block without hiding the
		// exception thrown first.
		try {
			ctx.close();
		} catch (NamingException e) {
			if (log.isEnabled(Level.WARN)) {
				log.warn("Failed to close LDAP context", e);
			}
		}
	}
}
