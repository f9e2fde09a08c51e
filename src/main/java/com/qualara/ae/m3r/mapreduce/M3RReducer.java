/*
 * Adapts a project reduce task to the M3R reducer interface and runs it inside runTask, as the
 * mapper does. A PollReduce pulls all pairs as tuples. A Reduce is called once per run of
 * consecutive keys that the grouping comparator calls equal, with the first key of the run and its
 * values in input order.
 */
package com.qualara.ae.m3r.mapreduce;

import com.ibm.m3r.java.Collector;
import com.ibm.m3r.java.PairIterator;
import com.ibm.m3r.java.Reducer;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.job.MapReduceJob;
import com.qualara.mapreduce.task.PollReduce;
import com.qualara.mapreduce.task.Reduce;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Runs a project reduce task as an M3R reducer over one sorted partition: a PollReduce gets the
 * whole partition, a Reduce gets each group of keys that the grouping comparator calls equal.
 */
class M3RReducer extends M3RTask implements Reducer<Binary, Binary, Binary, Binary> {

    private final MapReduceJob job;

    M3RReducer(MapReduceJob job, Settings settings) {
        super(settings);
        this.job = job;
    }

    @Override
    protected boolean isMapper() {
        return false;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void reduce(final PairIterator<Binary, Binary> input, final Comparator<Binary> grouping,
            final Collector<Binary, Binary> output) {
        runTask(new Runnable() {
            public void run() {
                if (task() instanceof PollReduce) {
                    ((PollReduce) task()).reduce(M3RMapper.tuples(input), emitter(output));
                } else if (task() instanceof Reduce) {
                    Reduce r = (Reduce) task();
                    // more tells whether the input sits on an unread pair. An empty partition
                    // makes no reduce call.
                    boolean more = input.advance();
                    while (more) {
                        Binary key = input.getKey();
                        // A new list per group keeps one group's values out of the next.
                        List<Binary> values = new ArrayList<Binary>();
                        do {
                            values.add(input.getValue());
                            more = input.advance();
                        } while (more && grouping.compare(key, input.getKey()) == 0);
                        r.reduce(key, values, emitter(output));
                    }
                } else {
                    throw new IllegalStateException("Not a reduce task of job " + job.getName() + ": "
                            + task().getClass().getName());
                }
            }
        });
    }
}
