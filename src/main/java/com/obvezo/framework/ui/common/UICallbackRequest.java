package com.obvezo.framework.ui.common;

import com.obvezo.core.application.callback.AbstractCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackType;

/** A request raised from a feature's user interface; the handle is that user interface. */
public class UICallbackRequest extends AbstractCallbackRequest {
    /**
     * Lets the application tell which feature's user interface raised the request, beside the type
     * and payload that the base request holds.
     */
    private final Object uiHandle;

    public UICallbackRequest(SessionCallbackType callbackType, Object request, Object uiHandle) {
        super(callbackType, request);
        this.uiHandle = uiHandle;
    }

    public Object getUIHandle() {
        return uiHandle;
    }
}
