package com.obvezo.framework.ui.common;

/** What the framework offers a user-interface session. */
public interface FrameworkUISupport {
    /**
     * The session whose user interfaces this support builds and checks.
     */
    UISession getUISession();
}
