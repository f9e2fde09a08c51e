package com.obvezo.framework.common.application;

import com.obvezo.core.extension.manager.ExtensionManagerImpl;

/** What the framework offers an application: its extensions, and shutting down. */
public interface FrameworkApplicationSupport {
    ExtensionManagerImpl getExtensionManager();

    ApplicationProperties getApplicationProperties();

    void shutdown();
}
