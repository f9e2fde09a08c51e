package com.qualara.analyticframework.api.pull;

/**
 * An interface providing on the one hand the name of the container and on the
 * other hand encapsulating a {@link ContainerIterator} which contains the actual data.
 *
 */
public interface ContainerChannel {

        /**
         * The name of the Container.
         *
         * @return Name.
         */
        public String getName();

        /**
         * {@link ContainerIterator} for iterating over the container data.
         *
         * @return {@link ContainerIterator}.
         */
        public ContainerIterator getContainerIterator();
}
