package com.qualara.mapreduce;

import com.qualara.mapreduce.job.JobProperties;

/**
 * Context interface gives access to the latest job properties
 */
public interface Context {
    /**
     * Returns the current job properties, so callers should fetch them again rather than cache
     * them.
     */
    JobProperties getJobProperties();

    int getJobId();

    /**
     * Sends owner of the job a notification.
     * @param message Message text, can be null.
     * @param e Exception to be used, can be null.
     */
    void notifyMessage(String message, Throwable e);
}
