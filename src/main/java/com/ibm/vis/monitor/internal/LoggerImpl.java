/*
 * Formats log calls and passes them to java.util.logging, one logger per component, so level
 * checks and output follow that framework's configuration. Timing keeps start times in a map
 * shared by logStartTime and logEndTime, which must be called in that order with the same
 * component and task.
 */
package com.ibm.vis.monitor.internal;

import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.LogLevel;
import com.ibm.vis.monitor.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine's logger: writes to the java.util.logging logger "com.ibm.vis.&lt;component&gt;",
 * so that the usual logging configuration decides what is kept. Timings started with
 * {@link #logStartTime} are reported at detail level by {@link #logEndTime}.
 */
public class LoggerImpl implements Logger {

    /**
     * Keyed by "component:task"; starting the same pair again replaces the earlier start. Both
     * timing methods are synchronized around it.
     */
    private final Map<String, Long> startTimes = new HashMap<String, Long>();

    private static java.util.logging.Logger jul(LogComponent component) {
        return java.util.logging.Logger.getLogger("com.ibm.vis." + component);
    }

    private static boolean enabled(LogLevel level) {
        // Checks the parent logger "com.ibm.vis", not a component logger, so a level set only on
        // one component does not change hasListeners or isTracing.
        return java.util.logging.Logger.getLogger("com.ibm.vis").isLoggable(level.toLevel());
    }

    @Override
    public boolean hasListeners() {
        return enabled(LogLevel.Error);
    }

    @Override
    public boolean isTracing() {
        return enabled(LogLevel.Trace);
    }

    @Override
    public void log(LogLevel level, LogComponent component, String message, Object... keysAndValues) {
        java.util.logging.Logger l = jul(component);
        // Returns before any formatting when the component logger would drop the message.
        if (!l.isLoggable(level.toLevel()))
            return;
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        // Pairs follow the message in brackets: message drawn with rows, 3, ms, 12 gives "drawn
        // [rows=3, ms=12]"; an odd last key is dropped.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            sb.append(i == 0 ? " [" : ", ").append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        if (keysAndValues.length > 1)
            sb.append(']');
        l.log(level.toLevel(), sb.toString());
    }

    @Override
    public void error(LogComponent component, String message) {
        log(LogLevel.Error, component, message);
    }

    /** An error in the specification's grammar. */
    public void grammarError(LogComponent component, String message) {
        log(LogLevel.Error, component, "Grammar error: " + message);
    }

    @Override
    public void warning(LogComponent component, String message) {
        log(LogLevel.Warning, component, message);
    }

    @Override
    public void info(LogComponent component, String message) {
        log(LogLevel.Info, component, message);
    }

    @Override
    public void detail(LogComponent component, String message) {
        log(LogLevel.Detail, component, message);
    }

    @Override
    public void trace(LogComponent component, String message) {
        log(LogLevel.Trace, component, message);
    }

    public synchronized void logStartTime(LogComponent component, String task) {
        startTimes.put(component + ":" + task, System.nanoTime());
    }

    public synchronized void logEndTime(LogComponent component, String task) {
        Long start = startTimes.remove(component + ":" + task);
        if (start != null)
            log(LogLevel.Detail, component, task + " took " + (System.nanoTime() - start) / 1000000 + " ms");
    }
}
