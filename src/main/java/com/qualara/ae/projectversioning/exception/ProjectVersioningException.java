package com.qualara.ae.projectversioning.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * A failure of a project versioning operation (a project or version that can't be found, deleted,
 * renamed or locked), carrying its localized message.
 */
public class ProjectVersioningException extends LocException {

	/**
	 * Version of the serialized form.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The message is looked up by its id, with args passed along.
	 */
	public ProjectVersioningException(LocMsgId msgId, Object... args) {
		super(msgId, args);
	}

	/**
	 * Keeps the lower-level failure as the cause.
	 */
	public ProjectVersioningException(LocMsg locMsg, Throwable cause) {
		super(locMsg, cause);
	}
}
