package com.ibm.vis.engine.dataProviderService;

/** Told by a data provider when its data is ready or could not be had. */
public interface DataProviderListener {

    /**
     * After this call the fields and rows may be read.
     */
    void providerReady();

    /**
     * The message may be null: the prepare wrapper passes the exception's message as is.
     */
    void providerFailed(String message);
}
