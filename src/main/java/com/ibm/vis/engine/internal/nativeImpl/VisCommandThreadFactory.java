package com.ibm.vis.engine.internal.nativeImpl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the daemon worker threads of a command queue, named by the prefix and a number. */
public class VisCommandThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public VisCommandThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Numbers start at 1 and count across all threads of this factory.
        Thread t = new Thread(r, prefix + count.incrementAndGet());
        // Daemon threads, so pending commands do not keep the JVM from exiting.
        t.setDaemon(true);
        return t;
    }
}
