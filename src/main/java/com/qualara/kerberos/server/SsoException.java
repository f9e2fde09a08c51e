package com.qualara.kerberos.server;

/**
 * A single sign-on token that SsoServer cannot accept (no security context, an empty token, or a
 * token the Kerberos context refuses); the message says which.
 */
public class SsoException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so every caller must catch or declare a rejected token.
	 */
	public SsoException(String message) {
		super(message);
	}
}
