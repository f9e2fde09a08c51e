package com.obvezo.framework.common.extension;

import java.util.Iterator;

import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.session.Session;

/**
 * One use of an extension's feature in a session: its property values, the containers
 * (model documents and the like) it holds and the data it works on.
 */
public interface Feature {
    String getExtensionID();

    /** The id of the feature within its extension. */
    String getExtensionObjectID();

    Session getSession();

    DataModelProvider getInputDataModelProvider();

    Properties getProperties();

    Object getProperty(String name);

    void setProperty(String name, Object value);

    /** Describes the property's value, or null when the feature has no such property. */
    ValueDescriptor getPropertyValueDescriptor(String name);

    Iterator<String> containerNames();

    boolean containsContainer(String name);

    Container getContainer(String name);

    void setContainer(String name, Container container);
}
