/*
 * Reports how many targets an implementing object has, as an int count.
 */
package com.qualara.mapreduce.job;

public interface TargetsSizeAware {
    int getNumberOfTargets();
}
