package com.ibm.vis.monitor;

/**
 * The engine's logger, as handed to integrators; the engine only accepts its own implementation
 * ({@link com.ibm.vis.monitor.internal.LoggerImpl}).
 */
public interface Logger {

    /** True when any message would be written, so callers can skip building messages. */
    boolean hasListeners();

    /**
     * True when trace messages would be written, so that costly trace detail can be skipped.
     */
    boolean isTracing();

    /** A message with name/value pairs of detail. */
    void log(LogLevel level, LogComponent component, String message, Object... keysAndValues);

    void error(LogComponent component, String message);

    void warning(LogComponent component, String message);

    void info(LogComponent component, String message);

    void detail(LogComponent component, String message);

    void trace(LogComponent component, String message);
}
