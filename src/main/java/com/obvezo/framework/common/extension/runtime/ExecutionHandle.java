/*
 * Holds the task of one back-end run with its state, which starts as pending, and the container
 * set the run returned; whoever drives the run sets the state and the result separately.
 */
package com.obvezo.framework.common.extension.runtime;

import com.obvezo.core.container.DefaultContainerSet;

/** Follows one back-end run: the task, its state and the containers it returned. */
public class ExecutionHandle {
    private final Object task;
    /**
     * Volatile, so a state set on one thread is seen by threads that poll it.
     */
    private volatile ExecutionState state = ExecutionState.pending;
    private DefaultContainerSet result;

    public ExecutionHandle(Object task) {
        this.task = task;
    }

    public Object getTask() {
        return task;
    }

    public ExecutionState getExecutionState() {
        return state;
    }

    public void setExecutionState(ExecutionState state) {
        this.state = state;
    }

    public DefaultContainerSet getExecutionResult() {
        return result;
    }

    public void setExecutionResult(DefaultContainerSet result) {
        this.result = result;
    }
}
