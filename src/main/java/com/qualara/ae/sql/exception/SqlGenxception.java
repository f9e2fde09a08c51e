package com.qualara.ae.sql.exception;

import com.qualara.utilities.i18n.LocMsg;

import java.util.Locale;

/** Thrown when a SQL statement cannot be generated (an insert without a table or a query). */
public class SqlGenxception extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final LocMsg locMsg;

	public SqlGenxception(LocMsg locMsg) {
		// locMsg must not be null, since its message is read here; the exception message is always
		// the English text.
		super(locMsg.getLocalizedMessage(Locale.ENGLISH));
		this.locMsg = locMsg;
	}

	public LocMsg getLocMsg() {
		return locMsg;
	}
}
