package com.qualara.ac.output.common.exception;

import java.text.MessageFormat;

/**
 * An error of the model output layer: a missing or unreadable document, container or parameter.
 */
public class OutputMessageException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final OutputMessages outputMessage;

	public OutputMessageException(OutputMessages outputMessage, Object... args) {
		// A null message gives an exception with no text. The args fill the message's {0}, {1}
		// through MessageFormat, and extra args are ignored.
		super(outputMessage == null ? null : MessageFormat.format(outputMessage.getText(), args));
		this.outputMessage = outputMessage;
	}

	public OutputMessages getOutputMessage() {
		return outputMessage;
	}
}
