package com.obvezo.framework.common.session;

import java.util.Locale;

import com.obvezo.framework.common.application.Application;

/** One working session of a client application with the framework. */
public interface Session {
    /**
     * The Swing support reaches the extension manager through this application's framework
     * support, and takes the dialog title from its branding.
     */
    Application getApplication();

    /** The locale of the user-interface strings. */
    Locale getResourceLocale();

    /** The locale numbers are shown and read in. */
    Locale getNumericLocale();

    /** Lets the application handle a request; false when it does not handle it. */
    boolean handleCallback(SessionCallbackRequest request, SessionCallbackResponse response);

    FrameworkSessionSupport getFrameworkSessionSupport();

    /** A preference of the application by key, or null when it has none. */
    Object getPreferenceValue(String key);
}
