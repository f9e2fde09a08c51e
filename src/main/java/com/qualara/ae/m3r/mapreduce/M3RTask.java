package com.qualara.ae.m3r.mapreduce;

import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.Counter;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Task;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.exception.ExceptionUtils;
import com.qualara.utilities.thread.ThreadScope;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the M3R map and reduce adapters: holds one project task and runs it, initialized with a
 * task context of its rank, in the job user's scope; the task is released when the run ends.
 */
abstract class M3RTask {

    /** What a task adapter needs: the job user and properties, the task with its rank, the job id. */
    static class Settings {
        final User user;
        final JobProperties properties;
        final M3RJob.TaskView view;
        final int jobId;

        Settings(User user, JobProperties properties, M3RJob.TaskView view, int jobId) {
            this.user = user;
            this.properties = properties;
            this.view = view;
            this.jobId = jobId;
        }
    }

    /** Counts of the tasks' counters, keyed "group.name". */
    static final Map<String, AtomicLong> COUNTERS = new ConcurrentHashMap<String, AtomicLong>();

    protected final Settings settings;

    M3RTask(Settings settings) {
        this.settings = settings;
    }

    protected Task task() {
        return settings.view.task;
    }

    /** Runs body with the task initialized, in the user's scope, and releases the task after it. */
    protected void runTask(final Runnable body) {
        // The task is set up, run and released inside the job user's scope.
        UserScope.get().doWith(settings.user, new ThreadScope.Scope<Void>() {
            @Override
            public Void apply() {
                // init is outside the try, so a task whose init throws is never released. Once
                // init succeeds, release runs even when the body throws.
                task().init(context(isMapper()));
                try {
                    body.run();
                } finally {
                    task().release();
                }
                return null;
            }
        });
    }

    protected abstract boolean isMapper();

    /**
     * Each emitted pair goes straight to the M3R collector.
     */
    protected static <K, V> Emitter<K, V> emitter(final com.ibm.m3r.java.Collector<K, V> out) {
        return new Emitter<K, V>() {
            public void emit(K k, V v) {
                out.collect(k, v);
            }

            public void inProgress() {
                // the in-process engine has no task timeout to hold off
            }
        };
    }

    private TaskContext context(final boolean mapper) {
        return new TaskContext() {
            public JobProperties getJobProperties() {
                return settings.properties;
            }

            public int getJobId() {
                return settings.jobId;
            }

            public Collection<String> getLocalCacheFiles() {
                // No local cache files or archives: these return null, not an empty collection.
                return null;
            }

            public Collection<String> getLocalCacheArchives() {
                return null;
            }

            public Counter getCounter(String counterGroup, String counterName) {
                // The map is static, so every task of the process that asks for the same group and
                // name adds to one shared count. computeIfAbsent creates each counter only once,
                // even under concurrent calls.
                final AtomicLong c = COUNTERS.computeIfAbsent(counterGroup + "." + counterName, k -> new AtomicLong());
                return new Counter() {
                    public void increment(int count) {
                        c.addAndGet(count);
                    }
                };
            }

            public int getTaskId() {
                return settings.view.taskId;
            }

            public boolean isMapper() {
                return mapper;
            }

            public void notifyMessage(String message, Throwable cause) {
                // A message is published only with a cause whose root cause has a localized
                // message; any other notification is dropped.
                if (cause != null) {
                    String locMsg = ExceptionUtils.getRootCause(cause).getLocalizedMessage();
                    if (locMsg != null) {
                        JobHelpers.publishMessage(getJobProperties(), message + " - " + locMsg);
                    }
                }
            }
        };
    }
}
