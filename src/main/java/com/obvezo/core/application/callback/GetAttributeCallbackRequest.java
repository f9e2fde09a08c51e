package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackType;

/** Asks the application for a named attribute (the payload is the attribute name). */
public class GetAttributeCallbackRequest extends AbstractCallbackRequest {
    public GetAttributeCallbackRequest(String attributeName) {
        // No typed accessor; the attribute name is read back with getRequest.
        super(SessionCallbackType.get_attribute, attributeName);
    }
}
