/*
 * Base for session callback requests: the kind and payload are fixed at construction, while named
 * details can be added later in a map of their own.
 */
package com.obvezo.core.application.callback;

import java.util.HashMap;
import java.util.Map;

import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackType;

/** A session callback request of a fixed kind with a payload and named details. */
public abstract class AbstractCallbackRequest implements SessionCallbackRequest {
    private final SessionCallbackType callbackType;
    private final Object request;
    /**
     * Details are found by exact name; setting a name again replaces its value, and a name never
     * set reads as null.
     */
    private final Map<String, Object> properties = new HashMap<String, Object>();

    protected AbstractCallbackRequest(SessionCallbackType callbackType, Object request) {
        this.callbackType = callbackType;
        this.request = request;
    }

    public SessionCallbackType getCallbackType() {
        return callbackType;
    }

    public Object getRequest() {
        return request;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
