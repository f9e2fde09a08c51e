/*
 * Holds the answer to a session callback, whoever handles it: the answer, an error message and
 * named details are set there and read back by the requester.
 */
package com.obvezo.core.application.callback;

import java.util.HashMap;
import java.util.Map;

import com.obvezo.framework.common.session.SessionCallbackResponse;

/** A response holding an answer, an error message and named details. */
public class DefaultCallbackResponse implements SessionCallbackResponse {
    private Object response;
    private String errorMessage;
    /**
     * A name never set reads as null; setting a name again replaces its value.
     */
    private final Map<String, Object> properties = new HashMap<String, Object>();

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
