package com.qualara.pushback.exceptions;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Thrown when a generator cannot turn its step into push back code; the step then runs without
 * push back.
 */
public class PushBackGenerationException extends LocException {
	private static final long serialVersionUID = 1L;

	/**
	 * The localized message tells why this step runs without push back.
	 */
	public PushBackGenerationException(LocMsg locMsg) {
		super(locMsg);
	}

	/**
	 * The cause keeps the underlying failure that stopped generation.
	 */
	public PushBackGenerationException(LocMsg locMsg, Throwable cause) {
		super(locMsg, cause);
	}
}
