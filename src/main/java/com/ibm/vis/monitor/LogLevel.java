package com.ibm.vis.monitor;

import java.util.logging.Level;

/** Levels of log messages, from the most to the least important; information and below are not shown unless logging is configured for them. */
public enum LogLevel {
    /**
     * Info maps to CONFIG rather than INFO, so under the usual INFO threshold info messages are
     * dropped.
     */
    Error(Level.SEVERE), Warning(Level.WARNING), Info(Level.CONFIG), Detail(Level.FINE), Trace(Level.FINEST);

    private final Level level;

    LogLevel(Level level) {
        this.level = level;
    }

    /** The matching java.util.logging level. */
    public Level toLevel() {
        return level;
    }
}
