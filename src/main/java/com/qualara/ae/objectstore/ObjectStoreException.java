package com.qualara.ae.objectstore;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

/** A failure of an object store operation, with one of the ObjectStoreMessages. */
public class ObjectStoreException extends LocException {

	private static final long serialVersionUID = 1L;

	/**
	 * A message id with its arguments and no cause.
	 */
	public ObjectStoreException(LocMsgId msgId, Object... args) {
		super(msgId, args);
	}

	/**
	 * A single argument and the failure that caused it.
	 */
	public ObjectStoreException(LocMsgId msgId, String arg, Throwable cause) {
		super(msgId, cause, arg);
	}

	public ObjectStoreException(LocMsg locMsg, Throwable cause) {
		super(locMsg, cause);
	}
}
