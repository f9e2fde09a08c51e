package com.obvezo.framework.common.application;

/** The kinds of request the framework passes to the client application outside a session. */
public enum ApplicationCallbackType {
    exception, message
}
