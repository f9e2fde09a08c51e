/*
 * Fixed-message checked exception that getObject throws when the key is absent or null-valued.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

public class KeyDoesNotExistsException extends Exception{
	private static final String sMessage = "This specified key is not present!";//$NON-NLS-1$

	public String getMessage() {
		return sMessage;
	}

	/**
	 * Gives only the message, without Throwable's class-name prefix.
	 */
	public String toString() {
		return sMessage;
	}

}
