package com.qualara.ae.instrument.metrics;

/**
 * Contention-free counter used by the metrics; the JDK's adder does the work.
 */
class LongAdder extends java.util.concurrent.atomic.LongAdder {

    /**
     * Declared because the JDK adder is serializable.
     */
    private static final long serialVersionUID = 1L;
}
