/*
 * Holds a job name, a starting flag and a start-time string; equality and the hash code depend
 * only on the job name.
 */
package com.qualara.java_client.core.documents.output.model;

import java.util.Objects;

public class GenomicsJobModel {
    private String startTime;
    private String mJobName;
    private boolean mStarting;

    public GenomicsJobModel(String jobName, boolean starting) {
        mJobName = jobName;
        mStarting = starting;
    }

    public String getmJobName() {
        return mJobName;
    }
    public void setmJobName(String mJobName) {
        this.mJobName = mJobName;
    }

    public boolean ismStarting() {
        return mStarting;
    }

    public void setmStarting(boolean mStarting) {
        this.mStarting = mStarting;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Two models with the same name are equal even when their start time or starting flag differ,
     * so a set keeps one entry per job name. Renaming a model that is already in a hash-based
     * collection breaks lookups for it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GenomicsJobModel mmSelectedJob = (GenomicsJobModel) o;
        return Objects.equals(mJobName, mmSelectedJob.mJobName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mJobName);
    }
}
