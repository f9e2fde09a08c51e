package com.obvezo.framework.common.application;

/** A request to the application: its kind and payload (for exception, the Throwable). */
public class ApplicationCallbackRequest {
    private final ApplicationCallbackType callbackType;
    private final Object request;

    public ApplicationCallbackRequest(ApplicationCallbackType callbackType, Object request) {
        this.callbackType = callbackType;
        this.request = request;
    }

    public ApplicationCallbackType getCallbackType() {
        return callbackType;
    }

    /**
     * Untyped; the callback type tells the receiver what to cast it to.
     */
    public Object getRequest() {
        return request;
    }
}
