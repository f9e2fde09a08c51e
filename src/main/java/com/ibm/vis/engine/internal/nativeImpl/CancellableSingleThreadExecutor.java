package com.ibm.vis.engine.internal.nativeImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A one-thread executor whose queued (not yet started) commands can be dropped, all of them or
 * those of one subtype. Dropped commands have their futures cancelled so no caller waits on them.
 */
public class CancellableSingleThreadExecutor extends ThreadPoolExecutor {

    /**
     * Keeps the callable so that queued tasks can be matched by subtype, which FutureTask does not
     * expose.
     */
    private static final class CommandTask<T> extends FutureTask<T> {
        final Object command;

        CommandTask(Callable<T> c) {
            super(c);
            command = c;
        }
    }

    public CancellableSingleThreadExecutor(ThreadFactory factory) {
        // With one thread and an unbounded queue, commands run one at a time in submission order
        // and are never rejected for a full queue.
        super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), factory);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // Only callables pass through here. Runnables submitted directly are not CommandTasks, so
        // selectiveClearQueue never drops them.
        return new CommandTask<T>(callable);
    }

    /** Drops every queued command; with cancel, their futures are cancelled too. */
    public void clearQueue(boolean cancel) {
        List<Runnable> dropped = new ArrayList<Runnable>();
        // A command already running is not touched. Without cancel, the dropped futures never
        // complete.
        getQueue().drainTo(dropped);
        if (cancel) {
            for (Runnable r : dropped) {
                if (r instanceof FutureTask)
                    ((FutureTask<?>) r).cancel(false);
            }
        }
    }

    /** Drops the queued commands of the given subtype; true if any was dropped. */
    public boolean selectiveClearQueue(VisCommand.SubType subType) {
        boolean cleared = false;
        // This loops over a snapshot. remove succeeds only if the task is still queued, so a task
        // the worker has just taken is neither cancelled nor counted.
        for (Runnable r : getQueue().toArray(new Runnable[0])) {
            if (r instanceof CommandTask && ((CommandTask<?>) r).command instanceof VisCommand
                    && ((VisCommand) ((CommandTask<?>) r).command).subType() == subType && getQueue().remove(r)) {
                ((CommandTask<?>) r).cancel(false);
                cleared = true;
            }
        }
        return cleared;
    }
}
