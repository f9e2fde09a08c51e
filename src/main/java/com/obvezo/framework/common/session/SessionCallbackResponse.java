package com.obvezo.framework.common.session;

/** The client application's answer to a {@link SessionCallbackRequest}. */
public interface SessionCallbackResponse {
    /** The answer (a flag, a path, a value...), or null when none was given. */
    Object getResponse();

    /**
     * Set by the application when it handles the request; InteractionSupport reads the answer only
     * after handleCallback returned true.
     */
    void setResponse(Object response);

    /** The message that explains a refusal, or null. */
    String getErrorMessage();

    void setErrorMessage(String errorMessage);

    Object getProperty(String name);

    void setProperty(String name, Object value);
}
