package com.obvezo.framework.common.application;

/** The names the client application shows under. */
public interface ApplicationBranding {
    String getApplicationName();

    String getApplicationVersion();

    String getVendorName();

    String getCopyright();
}
