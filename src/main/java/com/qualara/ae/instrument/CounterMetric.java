/*
 * Contract for a running count that callers can raise, lower and read back.
 */
package com.qualara.ae.instrument;

public interface CounterMetric {
    public void increment();

    public void decrement();

    public long getCount();
}
