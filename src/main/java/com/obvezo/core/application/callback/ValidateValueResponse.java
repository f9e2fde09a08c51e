package com.obvezo.core.application.callback;

/** The checked value (possibly corrected), or an error message when the value is refused. */
public class ValidateValueResponse extends DefaultCallbackResponse {
    /** True when the application accepted the value (a response was set and no error given). */
    public boolean isValid() {
        // Both are needed: an answer left null counts as refused even when no error message was
        // set.
        return getErrorMessage() == null && getResponse() != null;
    }
}
