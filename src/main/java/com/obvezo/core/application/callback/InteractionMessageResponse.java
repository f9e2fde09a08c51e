/*
 * Response to an interaction message: besides the usual answer, error message and named details,
 * it holds a byte array for the reply message, kept apart from the generic response.
 */
package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackResponse;

/** Holds the raw bytes that answer an {@link InteractionMessageRequest}. */
public class InteractionMessageResponse implements SessionCallbackResponse {
    private byte[] responseMessage;
    private Object response;
    private String errorMessage;
    /**
     * A name never set reads as null; setting a name again replaces its value.
     */
    private final java.util.Map<String, Object> properties = new java.util.HashMap<String, Object>();

    public void setResponseMessage(byte[] responseMessage) {
        // The array is stored as given, not copied, and setting it leaves getResponse unchanged.
        this.responseMessage = responseMessage;
    }

    public byte[] getResponseMessage() {
        return responseMessage;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
