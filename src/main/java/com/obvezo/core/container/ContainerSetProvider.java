package com.obvezo.core.container;

import com.obvezo.framework.common.container.Container;

/** Something that holds containers by name. */
public interface ContainerSetProvider {
    /** The container with the name, or null. */
    Container getContainer(String name);
}
