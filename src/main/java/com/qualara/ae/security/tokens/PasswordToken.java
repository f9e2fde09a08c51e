/*
 * Carries a user's password as an authentication token whose text form hides the password.
 */
package com.qualara.ae.security.tokens;

/**
 * Authentication by the user's password.
 */
public class PasswordToken implements AuthenticationToken {

	private final String password;

	public PasswordToken(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	@Override
	public String toString() {
		// Fixed text, so printing or logging a token never shows the password.
		return "PasswordToken[****]";
	}
}
