/*
 * Thread pool that records three distributions: the pool's active thread count after each task,
 * and each submitted task's queue wait and run time in milliseconds. submit(Runnable) wraps the
 * task in an InstrumentedRunnable, whose timer starts at that moment. The base submit then calls
 * newTaskFor, which wraps it again in an InstrumentedFutureTask that keeps a reference to it. When
 * a worker finishes, afterExecute unwraps that future task, reads the timer and feeds the wait and
 * run distributions. The three getters return snapshots of these distributions.
 */
package com.qualara.ae.instrument.concurrent;

import com.qualara.ae.instrument.DistributionMetric;
import com.qualara.ae.instrument.DistributionSnapshot;
import com.qualara.ae.instrument.metrics.MetricsFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class InstrumentedThreadPoolExecutor extends ThreadPoolExecutor {

    private DistributionMetric activeThreads = MetricsFactory.createDistributionMetric();
    private DistributionMetric waitTimes = MetricsFactory.createDistributionMetric();
    private DistributionMetric runTimes = MetricsFactory.createDistributionMetric();

    public InstrumentedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    public DistributionSnapshot getActiveThreadSnaphot(){
        return activeThreads.getDistributionSnapshot();
    }

    public DistributionSnapshot getWaitTimesSnaphot(){
        return waitTimes.getDistributionSnapshot();
    }

    public DistributionSnapshot getRunTimesSnaphot(){
        return runTimes.getDistributionSnapshot();
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Sampled for every finished task, even ones that carry no timer, so this distribution
        // gets one value per completed task.
        activeThreads.update(getActiveCount());
        // Only tasks that came from newTaskFor wrapping an InstrumentedRunnable carry timings. Tasks
        // passed straight to execute() or submitted as Callables are skipped here.
        if (!(r instanceof InstrumentedFutureTask)) {
            return;
        }
        InstrumentedFutureTask futureTask = (InstrumentedFutureTask) r;
        WaitTimer timer = futureTask.getRunnable().getTimer();
        waitTimes.update(timer.getWaitTime());
        runTimes.update(timer.getRunTime());
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Called by the base submit with the InstrumentedRunnable; the task returned here is what
        // a worker runs and what afterExecute later receives as r.
        return new InstrumentedFutureTask<>(runnable, value);
    }

    @Override
    public Future<?> submit(Runnable task) {
        // Wrapping here starts the wait clock at submission time, before the task is queued.
        return super.submit(new InstrumentedRunnable(task));
    }
}
