package com.obvezo.framework.common.session;

/** The client application's answer to a {@link SessionCallbackRequest}. */
public interface SessionCallbackResponse {
}
