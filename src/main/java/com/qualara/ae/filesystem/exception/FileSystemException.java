package com.qualara.ae.filesystem.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * Failure of a file system operation, identified by an application code; a detail string
 * (usually the path) becomes the message argument.
 */
public class FileSystemException extends LocException {

	private static final long serialVersionUID = 1L;

	public FileSystemException(LocMsgId code) {
		super(new LocMsg(code));
	}

	public FileSystemException(LocMsgId code, String detail) {
		super(new LocMsg(code, detail));
	}

	public FileSystemException(LocMsgId code, Throwable cause) {
		// The cause's message becomes the detail, so a null cause or a cause without a message
		// gives a null detail.
		super(new LocMsg(code, cause == null ? null : cause.getMessage()), cause);
	}

	public FileSystemException(LocMsgId code, String detail, Throwable cause) {
		super(new LocMsg(code, detail), cause);
	}

	public LocMsgId getError() {
		// Null when no localized message is set.
		return getLocMsg() == null ? null : getLocMsg().getId();
	}
}
