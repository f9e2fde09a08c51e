package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.pull.ContainerChannel;

/**
 * Implemented by {@link ExecutionDirector}s to provide the
 * {@link ContainerChannel} produced when the director has completed
 * execution.
 * <p>
 * If the director's execution output includes container data, then
 * the {@link ContainerChannel} returned by
 * {@link #getContainerChannel()} is used to hand that container data
 * on to its consumers.
 *
 * @deprecated containers are not to be relied on.
 */
@Deprecated
public interface ContainerProducerDirector {

    /**
     * Returns the container produced by the {@link ExecutionDirector}
     * during execution.
     *
     * @return a container channel.
     */
    public ContainerChannel getContainerChannel();

}
