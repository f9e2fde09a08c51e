package com.obvezo.integration.common;

import org.apache.logging.log4j.LogManager;

/**
 * Trace output of the integration classes, written to the log of the calling class: info, debug,
 * warning, error, and data (the records passed through, at trace level).
 */
public class TracerManager
{
	public static void traceInfo(Class<?> cls, String message)
	{
		LogManager.getLogger(cls).info(message);
	}

	public static void traceDebug(Class<?> cls, String message)
	{
		LogManager.getLogger(cls).debug(message);
	}

	public static void traceData(Class<?> cls, String message)
	{
		// Trace level is below debug, so these records are written only when the class's logger is
		// set to trace.
		LogManager.getLogger(cls).trace(message);
	}

	public static void traceWarning(Class<?> cls, String message)
	{
		LogManager.getLogger(cls).warn(message);
	}

	public static void traceError(Class<?> cls, String message)
	{
		LogManager.getLogger(cls).error(message);
	}

	public static void traceError(Class<?> cls, Throwable t)
	{
		// Logs the stack trace as well; the text is the throwable's localized message, which may
		// be null.
		LogManager.getLogger(cls).error(t.getLocalizedMessage(), t);
	}
}
