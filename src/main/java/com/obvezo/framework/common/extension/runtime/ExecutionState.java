package com.obvezo.framework.common.extension.runtime;

/** Where a back-end run of a feature stands. */
public enum ExecutionState {
    /**
     * A new ExecutionHandle starts at pending.
     */
    pending, running, completed, error
}
