/*
 * Root exception for the framework, an unchecked localized exception; each constructor forwards
 * unchanged to the matching LocException constructor. A message comes either as a prebuilt LocMsg
 * or as a LocMsgId with parameters, each optionally with extra text and a cause.
 */
package com.qualara.analyticframework.api.exceptions;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

public class AFException extends LocException {
    public AFException(LocMsg locInfo, String message, Throwable cause) {
        super(locInfo, message, cause);
    }

    public AFException(LocMsg locInfo, String message) {
        super(locInfo, message);
    }

    public AFException(LocMsg locInfo, Throwable cause) {
        super(locInfo, cause);
    }

    public AFException(LocMsg locInfo) {
        super(locInfo);
    }

    public AFException(LocMsgId locMsgId, Object... params) {
        super(locMsgId, params);
    }

    public AFException(LocMsgId locMsgId, String message, Throwable cause, Object... params) {
        super(locMsgId, message, cause, params);
    }

    public AFException(LocMsgId locMsgId, Throwable cause, Object... params) {
        super(locMsgId, cause, params);
    }
}
