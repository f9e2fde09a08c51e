package com.qualara.mapreduce.input;

/**
 * All keys that allows grouping by branches must implement this interface.
 */
public interface BranchAwareKey {

    /**
     * Returns the branch name.
     */
    String getBranch();
}
