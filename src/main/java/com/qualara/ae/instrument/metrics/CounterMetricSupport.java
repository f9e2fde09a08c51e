/*
 * Counter held in a LongAdder: increment and decrement add plus or minus one, and getCount returns
 * its sum.
 */
package com.qualara.ae.instrument.metrics;

import com.qualara.ae.instrument.CounterMetric;

class CounterMetricSupport implements CounterMetric {

    private final LongAdder count = new LongAdder();

    public long getCount(){
        return count.sum();
    }

    public void increment(){
        count.add(1L);
    }

    public void decrement(){
        count.add(-1L);
    }
}
