package com.obvezo.framework.common.application;

/** The client application as the framework sees it. */
public interface Application {
    ApplicationBranding getApplicationBranding();

    /** Lets the application handle a request; false when it does not handle it. */
    boolean handleCallback(ApplicationCallbackRequest request, ApplicationCallbackResponse response);

    FrameworkApplicationSupport getFrameworkApplicationSupport();

    String getInternalName();
}
