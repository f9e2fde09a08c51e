package com.obvezo.framework.common.session;

/**
 * A request that a running session passes back to the client application; the payload is
 * whatever the kind of request carries (a help id, a serialized message, ...).
 */
public interface SessionCallbackRequest {
    Object getRequest();
}
