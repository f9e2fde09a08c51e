package com.qualara.ae.rest.exceptions;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * Raised when the REST framework cannot register its executors.
 */
public class BootstrapException extends LocException {

	private static final long serialVersionUID = 1L;

	/**
	 * The message id says what failed, and the cause keeps the underlying failure.
	 */
	public BootstrapException(LocMsgId id, Throwable cause) {
		super(id, cause);
	}
}
