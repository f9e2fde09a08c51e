package com.obvezo.framework.ui.common;

import com.obvezo.framework.common.session.Session;

/** A session that shows user interfaces for features. */
public interface UISession extends Session {
    /**
     * FrameworkSwingSupport is one such support, made for each session by FrameworkSwingFactory.
     */
    FrameworkUISupport getFrameworkUISupport();
}
