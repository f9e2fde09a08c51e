// Stand-in for IBM M3R's com.ibm.m3r.java.Counters (not served by any registry): the named counts of a job.
package com.ibm.m3r.java;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

public class Counters {
    public static final String MAP_INPUT_RECORDS = "MAP_INPUT_RECORDS";
    public static final String MAP_OUTPUT_RECORDS = "MAP_OUTPUT_RECORDS";
    public static final String REDUCE_INPUT_RECORDS = "REDUCE_INPUT_RECORDS";
    public static final String REDUCE_OUTPUT_RECORDS = "REDUCE_OUTPUT_RECORDS";

    private final Map<String, AtomicLong> counts = new ConcurrentSkipListMap<>();

    public void increment(String name, long by) {
        counts.computeIfAbsent(name, n -> new AtomicLong()).addAndGet(by);
    }

    public long get(String name) {
        AtomicLong c = counts.get(name);
        return c == null ? 0 : c.get();
    }

    /** Share of the map output that reducers have read so far, 0 before any map output. */
    public float estimateReduceProgress() {
        long out = get(MAP_OUTPUT_RECORDS);
        return out == 0 ? 0f : Math.min(1f, (float) get(REDUCE_INPUT_RECORDS) / out);
    }

    public PairIterator<String, Long> pairIterator() {
        final Iterator<Map.Entry<String, AtomicLong>> it = counts.entrySet().iterator();
        return new PairIterator<String, Long>() {
            private Map.Entry<String, AtomicLong> cur;

            public boolean advance() {
                cur = it.hasNext() ? it.next() : null;
                return cur != null;
            }

            public String getKey() { return cur.getKey(); }

            public Long getValue() { return cur.getValue().get(); }
        };
    }
}
