package com.obvezo.framework.common.session;

/**
 * A request that a running session passes back to the client application; the payload is
 * whatever the kind of request carries (a help id, a serialized message, ...).
 */
public interface SessionCallbackRequest {
    /**
     * The payload, whose kind depends on getCallbackType; for invoke_CDB_help it is the help link
     * string.
     */
    Object getRequest();

    /** The kind of request, which tells the application how to handle it. */
    SessionCallbackType getCallbackType();

    /** A named detail of the request (for example "extension_id"), or null. */
    Object getProperty(String name);
}
