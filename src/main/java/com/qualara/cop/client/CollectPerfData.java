package com.qualara.cop.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collects the Windows performance figures the COP client reports as the load of the machine:
 * the processors' busy time (percent of all cores) and the processor queue length (threads ready
 * to run that wait for a processor). startPerformanceCounters samples them every
 * {@value #SAMPLE_INTERVAL_MS} ms until stopPerformanceCounters is called; the getters answer the
 * last sample (0 before the first one).
 */
public final class CollectPerfData {

    /** Time between two samples. */
    static final long SAMPLE_INTERVAL_MS = 5000;

    /** The Windows counter of the threads waiting for a processor. */
    private static final String QUEUE_LENGTH_COUNTER = "\\System\\Processor Queue Length";

    private static final Logger mLogger = Logger.getLogger(CollectPerfData.class.getName());

    private static final Object LOCK = new Object();

    /**
     * Volatile so a stop from another thread is seen by the loop.
     */
    private static volatile boolean running;

    private static volatile double processorsTime;

    private static volatile double pendingQueueLength;

    private CollectPerfData() {
    }

    /**
     * Samples the counters until stopPerformanceCounters is called (runs in the calling thread).
     * A second call while one runs returns at once.
     */
    public static void startPerformanceCounters() {
        // Check and set under the lock, so two concurrent starts cannot both run the loop.
        synchronized (LOCK) {
            if (running) {
                return;
            }
            running = true;
        }
        try {
            while (running) {
                sample();
                synchronized (LOCK) {
                    // Checked again under the lock. A stop between sample() and wait() would
                    // otherwise have notified no one, and the loop would sleep a full interval.
                    if (!running) {
                        break;
                    }
                    try {
                        // wait, not sleep, so notifyAll in stopPerformanceCounters ends the pause
                        // at once.
                        LOCK.wait(SAMPLE_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        // The interrupt is kept for the caller, and the loop ends.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        } finally {
            // Reset on any way out, an exception included, so start can run again.
            running = false;
        }
    }

    /** Ends the sampling loop of startPerformanceCounters; the last figures are kept. */
    public static void stopPerformanceCounters() {
        synchronized (LOCK) {
            running = false;
            LOCK.notifyAll();
        }
    }

    /** The processors' busy time at the last sample, in percent of all cores (0-100). */
    public static double getTotalProcessorsTime() {
        return processorsTime;
    }

    /** The number of threads that waited for a processor at the last sample. */
    public static double getPendingQueueLength() {
        return pendingQueueLength;
    }

    static void sample() {
        java.lang.management.OperatingSystemMXBean bean = ManagementFactory.getOperatingSystemMXBean();
        if (bean instanceof com.sun.management.OperatingSystemMXBean) {
            // getCpuLoad is a fraction, e.g. 0.37 gives 37.0. A negative answer means unavailable,
            // and the last figure stays.
            double load = ((com.sun.management.OperatingSystemMXBean) bean).getCpuLoad();
            if (load >= 0) {
                processorsTime = load * 100.0;
            }
        }
        double queue = readQueueLength();
        if (queue >= 0) {
            pendingQueueLength = queue;
        }
    }

    /** The processor queue length from the Windows performance counters, or -1 when unavailable. */
    private static double readQueueLength() {
        // On other systems the queue length keeps its last value, 0 if never read.
        if (!System.getProperty("os.name", "").startsWith("Windows")) {
            return -1;
        }
        try {
            // One sample only. Merging the error stream means a single pipe to drain, so the
            // process cannot block on the other.
            Process process = new ProcessBuilder("typeperf", QUEUE_LENGTH_COUNTER, "-sc", "1")
                    .redirectErrorStream(true).start();
            double value = -1;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), Charset.defaultCharset()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Sample lines read "timestamp","value"; the header line names the counter.
                    String[] parts = line.split("\",\"");
                    if (parts.length == 2 && !line.contains("Processor Queue Length")) {
                        try {
                            // The last line that parses wins.
                            value = Double.parseDouble(parts[1].replace("\"", "").trim());
                        } catch (NumberFormatException e) {
                            // not a sample line
                        }
                    }
                }
            }
            // The output is read to its end before waiting, so the process never blocks on a full
            // pipe.
            process.waitFor();
            return value;
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            mLogger.log(Level.FINE, "The processor queue length cannot be read", e);
            return -1;
        }
    }
}
