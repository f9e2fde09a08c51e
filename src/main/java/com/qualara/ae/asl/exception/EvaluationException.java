package com.qualara.ae.asl.exception;

import com.qualara.utilities.i18n.LocMsg;

import java.util.Locale;

/**
 * Thrown when an ASL function cannot evaluate its argument (a value of an unexpected type, a
 * value out of range, a failure of the work it hands on). Unchecked: functions throw it from
 * helpers that declare nothing.
 */
public class EvaluationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final LocMsg locMsg;

	public EvaluationException(LocMsg locMsg) {
		this(locMsg, (Throwable) null);
	}

	public EvaluationException(LocMsg locMsg, Throwable cause) {
		// The message is always the English text; getLocMsg keeps the message for localizing it
		// elsewhere.
		super(locMsg == null ? null : locMsg.getLocalizedMessage(Locale.ENGLISH), cause);
		this.locMsg = locMsg;
	}

	/** With a detail text (e.g. the message of the failure that caused it) after the message. */
	public EvaluationException(LocMsg locMsg, String detail) {
		// No cause is kept. With a null locMsg the message is the detail alone, and a null detail
		// appears as the word null.
		super((locMsg == null ? "" : locMsg.getLocalizedMessage(Locale.ENGLISH) + ": ") + detail);
		this.locMsg = locMsg;
	}

	public LocMsg getLocMsg() {
		return locMsg;
	}
}
