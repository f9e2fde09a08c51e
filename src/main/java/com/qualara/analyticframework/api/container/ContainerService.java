package com.qualara.analyticframework.api.container;

/**
 * Hands out writable containers for one stream component.
 */
public interface ContainerService {

    /**
     * Creates a writable container
     * @param name The name of the container to be created.
     * @param metaData The metadata of the container to be created
     * @return {@link WritableContainer}
     */
    WritableContainer buildContainer(String name, MetaData metaData);
}
