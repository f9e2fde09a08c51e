/*
 * Subtype of AFException that adds nothing of its own, so handlers for AFException also catch it.
 * It mirrors all seven AFException constructors and forwards each unchanged: LocMsg forms take
 * optional text and a cause, and LocMsgId forms take varargs parameters after the text and cause.
 */
package com.qualara.analyticframework.api.exceptions;

import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

public class ComponentException extends AFException {
    public ComponentException(LocMsg locInfo, String message, Throwable cause) {
        super(locInfo, message, cause);
    }

    public ComponentException(LocMsg locInfo, String message) {
        super(locInfo, message);
    }

    public ComponentException(LocMsg locInfo, Throwable cause) {
        super(locInfo, cause);
    }

    public ComponentException(LocMsg locInfo) {
        super(locInfo);
    }

    public ComponentException(LocMsgId locMsgId, Object... params) {
        super(locMsgId, params);
    }

    public ComponentException(LocMsgId locMsgId, String message, Throwable cause, Object... params) {
        super(locMsgId, message, cause, params);
    }

    public ComponentException(LocMsgId locMsgId, Throwable cause, Object... params) {
        super(locMsgId, cause, params);
    }
}
