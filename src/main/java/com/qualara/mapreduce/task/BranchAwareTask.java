/*
 * Lets a task receive the name of its branch through a setter.
 */
package com.qualara.mapreduce.task;

public interface BranchAwareTask {
    void setBranchName(String name);
}
