package com.qualara.charteditor.util;

import java.io.PrintWriter;
import java.io.StringWriter;

import com.qualara.charteditor.DebugOutputWindow;

/** Trace output of the chart editor: to the debug window when there is one, else to standard error when tracing is on. */
public final class CETracer {
    /**
     * Boolean.getBoolean is true only when the system property reads "true", ignoring case. Any
     * other value or no property leaves tracing off until setEnabled is called.
     */
    private static boolean sEnabled = Boolean.getBoolean("charteditor.trace");

    private CETracer() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void println(String message) {
        println(message, null);
    }

    public static void println(String message, DebugOutputWindow window) {
        // A window takes the message even when tracing is off. The enabled flag governs standard
        // error only.
        if (window != null) {
            window.println(message);
        } else if (sEnabled) {
            System.err.println(message);
        }
    }

    public static void printStackTrace(Throwable t, DebugOutputWindow window) {
        StringWriter w = new StringWriter();
        // The trace is built into one string so it takes the same window-or-standard-error route
        // as a plain message.
        t.printStackTrace(new PrintWriter(w));
        println(w.toString(), window);
    }
}
