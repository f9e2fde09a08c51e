package com.obvezo.core.application.callback;

import com.obvezo.framework.common.data.DataModelProvider;

/** Carries the provider of the data model the application created. */
public class CreateDataModelResponse extends DefaultCallbackResponse {
    private DataModelProvider dataModelProvider;

    public DataModelProvider getDataModelProvider() {
        return dataModelProvider;
    }

    /**
     * Only this field holds the provider; setResponse is not called, so getResponse does not
     * return it.
     */
    public void setDataModelProvider(DataModelProvider dataModelProvider) {
        this.dataModelProvider = dataModelProvider;
    }
}
