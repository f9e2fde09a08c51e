/*
 * Keeps containers by name in a linked map, so names come back in the order they were first set.
 */
package com.obvezo.core.container;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.obvezo.framework.common.container.Container;

/** Containers by name, in the order they were set. */
public class DefaultContainerSet implements ContainerSetProvider {
    private final Map<String, Container> containers = new LinkedHashMap<String, Container>();

    public void setContainer(String name, Container container) {
        // Setting a name again replaces its container but keeps its first place in the order.
        containers.put(name, container);
    }

    public Container getContainer(String name) {
        return containers.get(name);
    }

    public Iterator<String> containerNames() {
        return containers.keySet().iterator();
    }

    public boolean isEmpty() {
        return containers.isEmpty();
    }
}
