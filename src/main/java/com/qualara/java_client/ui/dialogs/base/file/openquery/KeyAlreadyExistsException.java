/*
 * Fixed-message checked exception that putObject throws when the map already holds the key.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

public class KeyAlreadyExistsException extends Exception{
	private static final String sMessage = "This key is already present!";//$NON-NLS-1$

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
