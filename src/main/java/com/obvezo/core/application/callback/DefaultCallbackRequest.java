package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackType;

/** A request with nothing beyond its kind, payload and details (help, encoding checks...). */
public class DefaultCallbackRequest extends AbstractCallbackRequest {
    /**
     * For callback kinds that need no typed accessors; the payload may be any object or null.
     */
    public DefaultCallbackRequest(SessionCallbackType callbackType, Object request) {
        super(callbackType, request);
    }
}
