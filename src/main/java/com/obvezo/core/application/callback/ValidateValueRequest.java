package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackType;

/** Asks the application to check a control value; the id names the check, the payload is the value. */
public class ValidateValueRequest extends AbstractCallbackRequest {
    private final String callbackId;

    public ValidateValueRequest(String callbackId, Object value) {
        // The value may be any object. The check's id travels beside it, not in the payload.
        super(SessionCallbackType.validate_control_value, value);
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }
}
