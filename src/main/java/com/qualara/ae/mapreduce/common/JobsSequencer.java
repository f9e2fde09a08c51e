package com.qualara.ae.mapreduce.common;

import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ExecutionTrackerWrap;
import com.qualara.ae.executionshelldef.ShellContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs jobs one after the other, each on the outputs of the one before; the outputs of the last
 * job are the result. Progress is reported as a fraction of the whole sequence: each job counts
 * for its split progress ratio out of the sum of all ratios (all jobs count the same when every
 * ratio is 0), and the progress a job reports is scaled into its share.
 */
public class JobsSequencer {

    private static final Logger log = LogManager.getLogger(JobsSequencer.class);

    private final List<JobDef> jobs = new ArrayList<JobDef>();
    private volatile JobDef current;
    private volatile boolean canceled = false;

    public void addJob(JobDef job) {
        jobs.add(job);
    }

    public List<JobDef> getJobs() {
        return Collections.unmodifiableList(jobs);
    }

    /**
     * Runs the jobs in the order added; a failing job ends the sequence with its exception. When
     * canceled, the jobs not started yet are skipped and the outputs so far returned.
     */
    public List<TaskOutput> run(ShellContext setting, final ExecutionTracker tracker) {
        float total = 0f;
        for (JobDef job : jobs) {
            // Negative ratios count as 0.
            total += Math.max(0f, job.getSplitProgressRatio());
        }
        List<TaskOutput> output = new ArrayList<TaskOutput>();
        float done = 0f;
        // canceled is checked only between jobs, and it is never reset. Once canceled, later runs
        // start no job and return an empty list.
        for (int i = 0; i < jobs.size() && !canceled; i++) {
            JobDef job = jobs.get(i);
            final float base = done;
            // With ratios 1 and 3 the shares are 0.25 and 0.75. With all ratios 0 each job gets
            // 1/n. A 0 ratio among others gives that job no share.
            final float share = total > 0f ? Math.max(0f, job.getSplitProgressRatio()) / total : 1f / jobs.size();
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Running job " + (i + 1) + " of " + jobs.size() + ": " + job.getName());
            }
            current = job;
            try {
                job.initialize(setting, new ExecutionTrackerWrap(tracker) {
                    @Override
                    public void notifyProgress(final ExecutionProgress progress) {
                        super.notifyProgress(new ExecutionProgress() {
                            public float getPercent() {
                                // Job progress is clamped to 0..1 and scaled into its share. The
                                // second job above at 50% reports 0.25 + 0.75 * 0.5 = 0.625.
                                return base + share * Math.min(1f, Math.max(0f, progress.getPercent()));
                            }
                        });
                    }
                });
                List<TaskOutput> out = job.execute(output);
                // A null result becomes an empty list, so the next job always gets a list.
                output = out != null ? out : new ArrayList<TaskOutput>();
            } finally {
                // current is cleared even when the job fails, so cancel never reaches a job that
                // has ended.
                current = null;
            }
            done = base + share;
            // The float sum of shares can go slightly past 1, so the reported progress is capped.
            final float reached = Math.min(1f, done);
            tracker.notifyProgress(new ExecutionProgress() {
                public float getPercent() {
                    return reached;
                }
            });
        }
        return output;
    }

    public void cancel() {
        // The flag is set before the running job is canceled, so the loop starts no further job
        // once that one returns.
        canceled = true;
        JobDef job = current;
        if (job != null) {
            job.cancel();
        }
    }
}
