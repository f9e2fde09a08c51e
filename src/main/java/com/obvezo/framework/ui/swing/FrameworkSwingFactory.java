/*
 * Hands out one shared factory, created on first request, which makes a new Swing support for each
 * UI session.
 */
package com.obvezo.framework.ui.swing;

import com.obvezo.framework.ui.common.UISession;

/** Creates the Swing support of sessions. */
public class FrameworkSwingFactory {
    private static FrameworkSwingFactory instance;

    /**
     * Synchronized, so two threads asking at once cannot create two instances.
     */
    public static synchronized FrameworkSwingFactory getInstance() {
        if (instance == null)
            instance = new FrameworkSwingFactory();
        return instance;
    }

    protected FrameworkSwingFactory() {
    }

    public FrameworkSwingSupport newFrameworkSwingSupport(UISession session) {
        return new FrameworkSwingSupportImpl(session);
    }
}
