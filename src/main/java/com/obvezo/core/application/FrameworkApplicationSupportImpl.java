/*
 * Ties one application and its properties to an extension manager that the constructor creates and
 * hands this object. Failures are passed to the application as exception callbacks, and shutdown
 * asks the manager to unload all its extensions.
 */
package com.obvezo.core.application;

import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.application.ApplicationCallbackRequest;
import com.obvezo.framework.common.application.ApplicationCallbackResponse;
import com.obvezo.framework.common.application.ApplicationCallbackType;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;

/** Holds the extension manager of one application. */
public class FrameworkApplicationSupportImpl implements FrameworkApplicationSupport {
    private final Application application;
    private final ApplicationProperties properties;
    private ExtensionManagerImpl extensionManager;

    public FrameworkApplicationSupportImpl(Application application, ApplicationProperties properties) {
        this.application = application;
        this.properties = properties;
        // This runs while the constructor is still in progress, but after the application and
        // properties are set, so the manager can read them through this object right away.
        this.extensionManager = new ExtensionManagerImpl(this);
    }

    public Application getApplication() {
        return application;
    }

    public ExtensionManagerImpl getExtensionManager() {
        return extensionManager;
    }

    public ApplicationProperties getApplicationProperties() {
        return properties;
    }

    /** Reports a failure to the application (which shows or logs it). */
    public void reportException(Throwable t) {
        // The response object is created here and never read afterwards, so anything the
        // application writes into it is dropped.
        application.handleCallback(new ApplicationCallbackRequest(ApplicationCallbackType.exception, t),
                new ApplicationCallbackResponse());
    }

    public void shutdown() {
        if (extensionManager != null)
            extensionManager.unloadAll();
    }
}
