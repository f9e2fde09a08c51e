package com.obvezo.framework.common.extension.runtime;

import com.obvezo.framework.common.extension.Feature;

/** A request to run a feature on the back end so that it produces one container. */
public class ExecutionTask {
    private final Feature feature;
    /**
     * Names the one container the run is to produce; both fields are fixed once the task is made.
     */
    private final String containerName;

    public ExecutionTask(Feature feature, String containerName) {
        this.feature = feature;
        this.containerName = containerName;
    }

    public Feature getFeature() {
        return feature;
    }

    public String getContainerName() {
        return containerName;
    }
}
