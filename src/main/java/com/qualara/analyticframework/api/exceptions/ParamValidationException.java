/*
 * Direct subtype of AFException and a sibling of ComponentException, so a handler for
 * ComponentException does not catch it while one for AFException does. Each of its seven
 * constructors passes its arguments unchanged to the AFException constructor of the same shape.
 */
package com.qualara.analyticframework.api.exceptions;

import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

public class ParamValidationException extends AFException {
    public ParamValidationException(LocMsg locInfo, String message, Throwable cause) {
        super(locInfo, message, cause);
    }

    public ParamValidationException(LocMsg locInfo, String message) {
        super(locInfo, message);
    }

    public ParamValidationException(LocMsg locInfo, Throwable cause) {
        super(locInfo, cause);
    }

    public ParamValidationException(LocMsg locInfo) {
        super(locInfo);
    }

    public ParamValidationException(LocMsgId locMsgId, Object... params) {
        super(locMsgId, params);
    }

    public ParamValidationException(LocMsgId locMsgId, String message, Throwable cause, Object... params) {
        super(locMsgId, message, cause, params);
    }

    public ParamValidationException(LocMsgId locMsgId, Throwable cause, Object... params) {
        super(locMsgId, cause, params);
    }
}
