package com.ibm.vis.engine.dataProviderService;

/**
 * Data supplied by an integrator instead of rows in the specification. The engine asks for the
 * data to be prepared on a thread of its own; the provider tells its listener when the fields
 * and rows can be read.
 */
public interface DataProvider {

    /** Gathers the data; ends by calling the listener's providerReady or providerFailed. */
    void prepare();

    /**
     * DataProviderPrepareWrapper reports failures to this listener, so register it before prepare
     * runs.
     */
    void registerListener(DataProviderListener listener);

    DataProviderListener getListener();

    int getNumFields();

    /**
     * One entry per field, getNumFields in all.
     */
    DataProviderField[] getFields();

    int getNumRows();

    /** The first row: one value (number, string or date) per field. */
    Object[] getFirstRow();

    Object[] getNextRow();
}
