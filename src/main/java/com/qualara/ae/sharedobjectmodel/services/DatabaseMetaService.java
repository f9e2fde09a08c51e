/*
 * Declares a registry of metadata builders keyed by a unique string. A builder turns a map of
 * string properties into databases, each exposing its tables, and can check whether that same kind
 * of map is configured.
 */
package com.qualara.ae.sharedobjectmodel.services;

import java.util.Collection;
import java.util.Map;

public interface DatabaseMetaService {
    void registerMetaBuilder(String unique, MetaBuilder builder);
    MetaBuilder unregisterMetaBuilder(String unique);
    MetaBuilder getMetaBuilder(String unique);

    interface MetaBuilder {
        Collection<Database> build(Map<String, String> properties);
        boolean isConfigured(Map<String, String> properties);
    }
    interface Database {
        Collection<Table> getTables();
        Map<String, String> getProperties();
    }
    interface Table {
        Map<String, String> getProperties();
    }
}
