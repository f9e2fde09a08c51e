package com.qualara.ae.sql.function.exception;

import com.qualara.utilities.i18n.LocMsg;

import java.util.Locale;

/**
 * Thrown by a SQL function definition when a call cannot be rendered as SQL: wrong number or
 * types of arguments, or a function the database cannot run. Callers give up the pushback of the
 * expression and report the localized message.
 */
public class SqlFunctionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final LocMsg locMsg;

	public SqlFunctionException(LocMsg locMsg) {
		this(locMsg, null);
	}

	public SqlFunctionException(LocMsg locMsg, Throwable cause) {
		// The stored message is always English; a null locMsg gives a null message.
		super(locMsg == null ? null : locMsg.getLocalizedMessage(Locale.ENGLISH), cause);
		this.locMsg = locMsg;
	}

	public LocMsg getLocMsg() {
		return locMsg;
	}

	@Override
	public String getLocalizedMessage() {
		// Uses the JVM default locale instead, falling back to the stored message when there is no
		// locMsg.
		return locMsg == null ? super.getLocalizedMessage() : locMsg.getLocalizedMessage(Locale.getDefault());
	}
}
