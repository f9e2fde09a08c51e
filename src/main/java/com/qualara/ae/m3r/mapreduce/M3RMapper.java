/*
 * Adapts a project map task to the M3R mapper interface. map turns the split's pairs into tuples,
 * and a branch-aware task first takes its branch from the first key. The pairs then go to the task
 * inside runTask, which initializes the task in the job user's scope and releases it afterwards. A
 * PollMap pulls the whole iterator itself, while a Map is called once per pair until the input
 * ends or the job is canceled.
 */
package com.qualara.ae.m3r.mapreduce;

import com.ibm.m3r.java.Collector;
import com.ibm.m3r.java.Mapper;
import com.ibm.m3r.java.PairIterator;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.input.BranchAwareKey;
import com.qualara.mapreduce.task.BranchAwareTask;
import com.qualara.mapreduce.task.Map;
import com.qualara.mapreduce.task.PollMap;
import com.qualara.utilities.functional.Tuple2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Runs a project map task (Map or PollMap) as an M3R mapper over the pairs of one input split.
 */
class M3RMapper extends M3RTask implements Mapper<Binary, Binary, Binary, Binary> {

    /**
     * Polled before each pair given to a Map task, so a canceled job stops mapping early.
     */
    private final M3RJob job;

    M3RMapper(M3RJob job, Settings settings) {
        super(settings);
        this.job = job;
    }

    @Override
    protected boolean isMapper() {
        return true;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void map(final PairIterator<Binary, Binary> input, final Collector<Binary, Binary> output) {
        runTask(new Runnable() {
            public void run() {
                Iterator<Tuple2<Binary, Binary>> pairs = tuples(input);
                // The branch must be known before the first pair is mapped, so the wrapping is
                // done before either task kind sees the pairs.
                if (task() instanceof BranchAwareTask) {
                    pairs = withBranchSet((BranchAwareTask) task(), pairs);
                }
                if (task() instanceof PollMap) {
                    ((PollMap) task()).map(pairs, emitter(output));
                } else if (task() instanceof Map) {
                    Map m = (Map) task();
                    // Cancellation is checked before each pair, so pairs after it are left unread.
                    while (!job.canceled() && pairs.hasNext()) {
                        Tuple2<Binary, Binary> t = pairs.next();
                        m.map(t._1(), t._2(), emitter(output));
                    }
                } else {
                    throw new IllegalStateException("Not a map task: " + task().getClass().getName());
                }
            }
        });
    }

    /**
     * A task of a multi-branch job (union, join) learns the branch of its split from the first key
     * (a BranchAwareKey) before it maps; the pairs are returned complete.
     */
    static Iterator<Tuple2<Binary, Binary>> withBranchSet(BranchAwareTask task, final Iterator<Tuple2<Binary, Binary>> pairs) {
        // An empty split is returned as it is, and no branch is set.
        if (!pairs.hasNext()) {
            return pairs;
        }
        // Reading the first pair consumes it, so the returned iterator replays it before the rest
        // of the pairs.
        final Tuple2<Binary, Binary> first = pairs.next();
        if (first._1() instanceof BranchAwareKey && ((BranchAwareKey) first._1()).getBranch() != null) {
            task.setBranchName(((BranchAwareKey) first._1()).getBranch());
        }
        return new Iterator<Tuple2<Binary, Binary>>() {
            private boolean firstDone;

            public boolean hasNext() {
                return !firstDone || pairs.hasNext();
            }

            public Tuple2<Binary, Binary> next() {
                if (!firstDone) {
                    firstDone = true;
                    return first;
                }
                return pairs.next();
            }
        };
    }

    /** The pairs as an iterator of tuples, reading one pair ahead. */
    static Iterator<Tuple2<Binary, Binary>> tuples(final PairIterator<Binary, Binary> in) {
        return new Iterator<Tuple2<Binary, Binary>>() {
            // Null means the next pair has not been read yet. True or false caches the result of
            // advance, so repeated hasNext calls do not skip pairs.
            private Boolean ahead;

            public boolean hasNext() {
                if (ahead == null) ahead = in.advance();
                return ahead;
            }

            public Tuple2<Binary, Binary> next() {
                if (!hasNext()) throw new NoSuchElementException();
                // Clearing the cache makes the following hasNext advance again. Key and value are
                // read from the pair that advance just moved to.
                ahead = null;
                return new Tuple2<Binary, Binary>(in.getKey(), in.getValue());
            }
        };
    }
}
