package com.qualara.pivottable.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging helper of the Pivot Table Editor: trace messages go to the "com.qualara.pivottable"
 * logger at FINE level, caught exceptions are logged with their stack trace.
 */
public class PvtLogger {
	private static final Logger sLogger = Logger.getLogger("com.qualara.pivottable"); //$NON-NLS-1$

	private PvtLogger() {
	}

	/**
	 * Logs a trace message.
	 * @param className the class issuing the message
	 * @param methodName the method issuing the message
	 * @param message the message text
	 */
	public static void fine(String className, String methodName, String message) {
		// The class and method are passed as given, not inferred from the call stack, which would
		// name this helper.
		sLogger.logp(Level.FINE, className, methodName, message);
	}

	/**
	 * Logs a caught exception or error with its stack trace.
	 * @param t the throwable caught
	 */
	public static void printStackTrace(Throwable t) {
		// Null is ignored and no record is written.
		if (t == null) {
			return;
		}
		// The record's message is the throwable's toString.
		sLogger.log(Level.WARNING, t.toString(), t);
	}
}
