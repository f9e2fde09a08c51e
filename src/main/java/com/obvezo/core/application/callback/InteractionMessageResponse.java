package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackResponse;

/** Holds the raw bytes that answer an {@link InteractionMessageRequest}. */
public class InteractionMessageResponse implements SessionCallbackResponse {
    private byte[] responseMessage;

    public void setResponseMessage(byte[] responseMessage) {
        this.responseMessage = responseMessage;
    }

    public byte[] getResponseMessage() {
        return responseMessage;
    }
}
