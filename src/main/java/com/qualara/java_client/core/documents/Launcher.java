package com.qualara.java_client.core.documents;

import java.awt.SplashScreen;

/**
 * The window the client shows while it is being launched (the JVM splash screen given with
 * -splash or in the jar manifest), until the client's own start-up screen replaces it.
 */
public class Launcher {

    private Launcher() {
    }

    /** Closes the launch window, if there is one. */
    public static void hideWindow() {
        try {
            // Null when the JVM was started without a splash image.
            SplashScreen splash = SplashScreen.getSplashScreen();
            // Close only a window that is still showing; the catch covers the window closing
            // between the check and the call.
            if (splash != null && splash.isVisible())
                splash.close();
        } catch (UnsupportedOperationException | IllegalStateException e) {
            // headless, or already closed
        }
    }
}
