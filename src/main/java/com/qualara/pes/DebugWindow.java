package com.qualara.pes;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Diagnostic trace of the repository client; lines go to the "com.qualara.pes" logger at FINE. */
public final class DebugWindow {
    private static final Logger LOG = Logger.getLogger("com.qualara.pes");

    private DebugWindow() {
    }

    public static void println(String line) {
        // The lines show only where the logger is set to FINE or finer.
        LOG.log(Level.FINE, line);
    }
}
