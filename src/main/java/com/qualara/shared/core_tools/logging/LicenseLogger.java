/*
 * Declares three string-taking log levels plus the enums used for alert severity and for
 * error-dialog buttons.
 */
package com.qualara.shared.core_tools.logging;

public interface LicenseLogger
{
	// Log functions
	//
	public void logError(String msg);

	public void logWarning(String msg);

	public void logTrace(String msg);

	// Alert severity
	//
	public static enum AlertSeverityEnum
	{
		Info,
		Warning,
		Error
	}

	// Dialog style options
	//
	public enum ErrorDlgButtonOption{
		/**
		 * alertUserWithError in IExternalBrowser takes an array of these as the buttons to show
		 * and returns one of them.
		 */
		EXIT,
		CANCEL,
		CLOSE,
		CONTINUE,
		SWITCH_USER,
		RETRY,
		YES,
		NO
	}
}
