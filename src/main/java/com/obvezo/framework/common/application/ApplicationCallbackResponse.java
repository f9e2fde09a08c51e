package com.obvezo.framework.common.application;

/** The application's answer to an {@link ApplicationCallbackRequest}. */
public class ApplicationCallbackResponse {
    /**
     * Null until the application sets an answer.
     */
    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
