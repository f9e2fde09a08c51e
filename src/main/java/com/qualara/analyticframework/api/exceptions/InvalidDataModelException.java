/*
 * Subtype of ComponentException, so catching either ComponentException or AFException also catches
 * it. Its seven constructors forward unchanged to the matching parent constructors, with the
 * LocMsg forms listed first; varargs parameters always come last, after any message text and
 * cause.
 */
package com.qualara.analyticframework.api.exceptions;

import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

public class InvalidDataModelException extends ComponentException {

    public InvalidDataModelException(LocMsg locInfo) {
        super(locInfo);
    }

    public InvalidDataModelException(LocMsg locInfo, String message) {
        super(locInfo, message);
    }

    public InvalidDataModelException(LocMsg locInfo, Throwable cause) {
        super(locInfo, cause);
    }

    public InvalidDataModelException(LocMsg locInfo, String message, Throwable cause) {
        super(locInfo, message, cause);
    }

    public InvalidDataModelException(LocMsgId locMsgId, Object... params) {
        super(locMsgId, params);
    }

    public InvalidDataModelException(LocMsgId locMsgId, String message, Throwable cause, Object... params) {
        super(locMsgId, message, cause, params);
    }

    public InvalidDataModelException(LocMsgId locMsgId, Throwable cause, Object... params) {
        super(locMsgId, cause, params);
    }
}
