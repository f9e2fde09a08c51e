// Stand-in for IBM M3R's X10 engine, com.ibm.m3r.java.impl.X10Engine (not served by any registry): runs a job
// in this process, in memory - map tasks over the input splits on a pool, map output partitioned and kept as
// bytes through the job's converter, each partition sorted by the job's comparator and reduced on a pool.
package com.ibm.m3r.java.impl;

import com.ibm.m3r.java.Collector;
import com.ibm.m3r.java.Converter;
import com.ibm.m3r.java.Counters;
import com.ibm.m3r.java.Job;
import com.ibm.m3r.java.Mapper;
import com.ibm.m3r.java.MultipleExceptions;
import com.ibm.m3r.java.PairIterator;
import com.ibm.m3r.java.Reducer;
import com.ibm.m3r.java.RunningJob;
import com.ibm.m3r.java.TaskInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class X10Engine {
    private static X10Engine engine;
    private volatile int threadsPerPlace = Runtime.getRuntime().availableProcessors();

    private X10Engine() {}

    public static synchronized void start() {
        if (engine == null) engine = new X10Engine();
    }

    public static synchronized void stop() {
        engine = null;
    }

    public static synchronized X10Engine getEngine() {
        if (engine == null) throw new IllegalStateException("M3R engine is not started");
        return engine;
    }

    public void setNativeThreadsPerPlace(int n) {
        threadsPerPlace = Math.max(1, n);
    }

    /** Starts the job on its own thread and returns its handle at once. */
    public <K1, V1, K2, V2, K3, V3> RunningJob submit(Job<K1, V1, K2, V2, K3, V3> job) {
        Run<K1, V1, K2, V2, K3, V3> run = new Run<>(job);
        run.thread = new Thread(run::execute, "m3r-job");
        run.thread.setDaemon(true);
        run.thread.start();
        return run;
    }

    private static int pool(int wanted, int fallback) {
        return Math.max(1, wanted > 0 ? wanted : fallback);
    }

    private final class Run<K1, V1, K2, V2, K3, V3> implements RunningJob {
        final Job<K1, V1, K2, V2, K3, V3> job;
        final Counters counters = new Counters();
        final List<TaskInfo> maps = Collections.synchronizedList(new ArrayList<>());
        final List<TaskInfo> reduces = Collections.synchronizedList(new ArrayList<>());
        final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
        volatile int state = 1;
        volatile ExecutorService current;
        Thread thread;

        Run(Job<K1, V1, K2, V2, K3, V3> job) { this.job = job; }

        void execute() {
            try {
                state = 2;
                job.setupJob();
                state = 3;
                int nMaps = job.getMappersPerPlace(), nReduces = Math.max(0, job.getReducersPerPlace());
                boolean reduce = nReduces > 0 && job.getReducer(0) != null;
                int parts = reduce ? nReduces : 1;
                List<List<byte[]>> buckets = new ArrayList<>();
                for (int i = 0; i < parts; i++) buckets.add(Collections.synchronizedList(new ArrayList<>()));
                runTasks(nMaps, pool(job.getConcurrentMapTasksPerPlace(), threadsPerPlace), maps,
                        rank -> mapTask(rank, reduce, buckets));
                if (reduce && errors.isEmpty() && state == 3)
                    runTasks(parts, pool(job.getConcurrentReduceTasksPerPlace(), threadsPerPlace), reduces,
                            rank -> reduceTask(rank, buckets.get(rank)));
            } catch (Throwable t) {
                errors.add(t);
            } finally {
                try {
                    job.cleanupJob();
                } catch (Throwable t) {
                    errors.add(t);
                }
                if (state != 6) state = errors.isEmpty() ? 4 : 5;
            }
        }

        private void runTasks(int n, int threads, List<TaskInfo> infos, Task task) throws InterruptedException {
            ExecutorService ex = Executors.newFixedThreadPool(Math.min(threads, Math.max(1, n)));
            current = ex;
            try {
                List<Future<?>> fs = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    final int rank = i;
                    fs.add(ex.submit(() -> {
                        long start = System.currentTimeMillis();
                        try {
                            if (state == 3 && !job.canceled()) task.run(rank);
                        } catch (Throwable t) {
                            errors.add(t);
                        }
                        infos.add(new TaskInfo(rank, start, System.currentTimeMillis()));
                    }));
                }
                for (Future<?> f : fs) {
                    try {
                        f.get();
                    } catch (java.util.concurrent.ExecutionException | java.util.concurrent.CancellationException e) {
                        errors.add(e);
                    }
                }
            } finally {
                ex.shutdownNow();
            }
        }

        private void mapTask(int rank, boolean reduce, List<List<byte[]>> buckets) {
            Mapper<K1, V1, K2, V2> mapper = job.getMapper(rank);
            Converter<K2, V2> conv = job.getConverter(true, rank);
            PairIterator<K1, V1> in = job.openMapInput(rank);
            try {
                PairIterator<K1, V1> counted = new PairIterator<K1, V1>() {
                    public boolean advance() {
                        if (!in.advance()) return false;
                        counters.increment(Counters.MAP_INPUT_RECORDS, 1);
                        return true;
                    }

                    public K1 getKey() { return in.getKey(); }

                    public V1 getValue() { return in.getValue(); }
                };
                mapper.map(counted, (k, v) -> {
                    counters.increment(Counters.MAP_OUTPUT_RECORDS, 1);
                    if (!reduce) {
                        write(rank, k, v);
                        return;
                    }
                    int p = job.partitionK2(k, v, buckets.size());
                    buckets.get(p).add(toBytes(conv, k, v));
                });
            } finally {
                job.closeMapInput(rank);
            }
        }

        @SuppressWarnings("unchecked")
        private void write(int rank, Object k, Object v) {
            job.writeReduceOutput(rank, (K3) k, (V3) v);
        }

        private void reduceTask(int rank, List<byte[]> bucket) {
            Converter<K2, V2> conv = job.getConverter(false, rank);
            List<Object[]> pairs = new ArrayList<>(bucket.size());
            for (byte[] b : bucket) pairs.add(fromBytes(conv, b));
            bucket.clear();
            @SuppressWarnings("unchecked")
            Comparator<K2> cmp = job.getComparator();
            pairs.sort((a, b) -> cmp.compare(key(a), key(b)));
            Reducer<K2, V2, K3, V3> reducer = job.getReducer(rank);
            job.openReduceOutput(rank);
            try {
                reducer.reduce(new PairIterator<K2, V2>() {
                    int i = -1;

                    public boolean advance() {
                        if (job.canceled() || i + 1 >= pairs.size()) return false;
                        i++;
                        counters.increment(Counters.REDUCE_INPUT_RECORDS, 1);
                        return true;
                    }

                    public K2 getKey() { return key(pairs.get(i)); }

                    @SuppressWarnings("unchecked")
                    public V2 getValue() { return (V2) pairs.get(i)[1]; }
                }, job.getGroupingComparator(), (Collector<K3, V3>) (k, v) -> {
                    counters.increment(Counters.REDUCE_OUTPUT_RECORDS, 1);
                    job.writeReduceOutput(rank, k, v);
                });
            } finally {
                job.closeReduceOutput(rank);
            }
        }

        @SuppressWarnings("unchecked")
        private K2 key(Object[] p) { return (K2) p[0]; }

        private byte[] toBytes(Converter<K2, V2> conv, K2 k, V2 v) {
            try {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bo);
                conv.writeKey(k, out);
                conv.writeValue(v, out);
                out.flush();
                return bo.toByteArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private Object[] fromBytes(Converter<K2, V2> conv, byte[] b) {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
                return new Object[] { conv.readKey(in), conv.readValue(in) };
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public int getState() { return state; }

        public Counters getCounters() { return counters; }

        public void waitForCompletion() {
            try {
                thread.join();
            } catch (InterruptedException e) {
                kill();
                Thread.currentThread().interrupt();
            }
        }

        public void throwUncheckedIfFailed() {
            if (state == 6 && errors.isEmpty()) errors.add(new InterruptedException("M3R job killed"));
            if (!errors.isEmpty()) throw new MultipleExceptions(errors);
        }

        public List<TaskInfo> getTaskInfos(int type) {
            return new ArrayList<>(type == 1 ? maps : reduces);
        }

        public void kill() {
            state = 6;
            ExecutorService ex = current;
            if (ex != null) ex.shutdownNow();
        }
    }

    private interface Task {
        void run(int rank) throws Exception;
    }
}
