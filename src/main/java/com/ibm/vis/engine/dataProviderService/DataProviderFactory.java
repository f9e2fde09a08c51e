package com.ibm.vis.engine.dataProviderService;

/** Makes the data providers that specifications name by "providerId". */
public interface DataProviderFactory {

    /**
     * The ids that specifications may give as "providerId" for this factory.
     */
    String[] getProviderIDList();

    /** A provider for the id, set up with the specification's "args". */
    DataProvider getProvider(String providerId, Object args);
}
