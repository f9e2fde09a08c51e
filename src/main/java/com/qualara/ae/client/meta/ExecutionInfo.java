package com.qualara.ae.client.meta;

import java.util.Locale;

/**
 * What a client asks to run: the program within its project, a description, the locale of the
 * messages and results, whether it runs asynchronously and whether a failure writes a core dump.
 */
public abstract class ExecutionInfo {

	/**
	 * A null program is refused when the execution is submitted.
	 */
	public abstract String getProgram();

	public abstract String getProject();

	public abstract String getDescription();

	/**
	 * May be null, in which case the local client uses its own locale.
	 */
	public abstract Locale getLocale();

	public abstract boolean coreDump();

	public abstract boolean isAsynchronous();
}
