package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.pull.ContainerChannel;

/**
 * Implemented by {@link ExecutionDirector}s that consume
 * {@link ContainerChannel}.
 *
 */
public interface ContainerConsumerDirector {

    /**
     * Sets the containers to be consumed.
     *
     * @param container the container to be consumed.
     */
    public void setContainers(final ContainerChannel container);

}
