package com.qualara.analyticframework.api.container;

import com.qualara.analyticframework.api.stream.StreamComponent;

/**
 * A container manager provides services for creating an managing containers
 * used to transfer data between various components in a stream
 *
 * One such implementation will be a zip container manager
 *
 */
public interface ContainerManager {
    /**
     * Gets a container service that can create new containers
     *
     * @param streamComponent The component in a stream for which containers are needed.
     * @return {@link ContainerService}
     */
    ContainerService getContainerService(StreamComponent streamComponent);
    /**
     * Frees everything the manager created; the zip implementation deletes its whole working
     * folder.
     */
    void release();
}
