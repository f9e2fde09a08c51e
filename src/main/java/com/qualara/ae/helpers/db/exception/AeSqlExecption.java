package com.qualara.ae.helpers.db.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Failure of a JDBC operation (driver load, connection), with a localizable message.
 */
public class AeSqlExecption extends LocException {

	private static final long serialVersionUID = 1L;

	public AeSqlExecption(LocMsg msg) {
		super(msg);
	}

	/**
	 * Keeps the underlying failure as the cause, next to the localized message.
	 */
	public AeSqlExecption(LocMsg msg, Throwable cause) {
		super(msg, cause);
	}
}
