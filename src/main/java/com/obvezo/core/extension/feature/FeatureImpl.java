/*
 * Holds the live state of one use of a feature: a property set seeded from the descriptor's
 * defaults and a map of named containers. Callers read and change properties directly. Containers
 * are either set by the caller or refreshed by updateContainer, which hands an execution task for
 * this feature to the session's callback and stores the container that comes back. Ids and value
 * descriptors are always taken from the FeatureDescriptor.
 */
package com.obvezo.core.extension.feature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.container.DefaultContainerSet;
import com.obvezo.framework.common.extension.runtime.ExecutionHandle;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.core.application.callback.ExecutionRequest;
import com.obvezo.core.application.callback.ExecutionResponse;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ExecutionState;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.session.Session;

/**
 * A feature in use: property values start from the declared defaults; containers are filled by
 * the application or by running the feature on the back end (updateContainer).
 */
public class FeatureImpl implements Feature, ContainerSetProvider, PropertySetProvider {
    private final FeatureDescriptor descriptor;
    private final DataModelProvider inputProvider;
    private final Session session;
    /**
     * The constructor gives every declared property an entry here, even when its default is null.
     */
    private final DefaultProperties properties = new DefaultProperties();
    /**
     * Containers by name in insertion order; a replaced name keeps its first position.
     */
    private final Map<String, Container> containers = new LinkedHashMap<String, Container>();

    public FeatureImpl(FeatureDescriptor descriptor, DataModelProvider inputProvider, Session session) {
        this.descriptor = descriptor;
        this.inputProvider = inputProvider;
        this.session = session;
        // Copies each declared default so getProperty returns it before any setProperty call. A
        // property without a default is stored with a null value.
        for (Map.Entry<String, ValueDescriptor> e : descriptor.getPropertyValueDescriptors().entrySet())
            properties.setProperty(e.getKey(), e.getValue().getDefaultValue());
    }

    public FeatureDescriptor getFeatureDescriptor() {
        return descriptor;
    }

    public String getExtensionID() {
        return descriptor.getExtensionDescriptor().getID();
    }

    public String getExtensionObjectID() {
        return descriptor.getID();
    }

    public Session getSession() {
        return session;
    }

    public DataModelProvider getInputDataModelProvider() {
        return inputProvider;
    }

    public Properties getProperties() {
        return properties;
    }

    public Object getProperty(String name) {
        return properties.getProperty(name);
    }

    public void setProperty(String name, Object value) {
        properties.setProperty(name, value);
    }

    public ValueDescriptor getPropertyValueDescriptor(String name) {
        return descriptor.getPropertyValueDescriptors().get(name);
    }

    public Iterator<String> containerNames() {
        // Iterates over a copy of the names, so the caller may add or replace containers while
        // iterating.
        return new ArrayList<String>(containers.keySet()).iterator();
    }

    public boolean containsContainer(String name) {
        return containers.containsKey(name);
    }

    public Container getContainer(String name) {
        return containers.get(name);
    }

    public void setContainer(String name, Container container) {
        containers.put(name, container);
    }

    /**
     * Runs the feature on the back end (through the session's execute_feature callback) so that
     * it produces the named container, and keeps the container it returns. False when the run
     * fails or gives no such container; the old container then stays.
     */
    public boolean updateContainer(String containerName) {
        // The task carries this feature and the wanted container name; the callback fills the
        // handle with its state and result.
        ExecutionHandle handle = new ExecutionHandle(new ExecutionTask(this, containerName));
        session.handleCallback(new ExecutionRequest(handle), new ExecutionResponse());
        // The handle is checked as soon as handleCallback returns. Any state other than completed
        // gives false and leaves the containers unchanged.
        if (handle.getExecutionState() != ExecutionState.completed)
            return false;
        DefaultContainerSet result = handle.getExecutionResult();
        // A completed run that returns no result set, or a set without the named container, also
        // gives false.
        Container c = result == null ? null : result.getContainer(containerName);
        if (c == null)
            return false;
        containers.put(containerName, c);
        return true;
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
