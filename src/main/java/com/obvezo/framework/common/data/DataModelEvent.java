package com.obvezo.framework.common.data;

import java.util.EventObject;

/** Tells listeners that the data model of a provider changed; the source is the provider. */
public class DataModelEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    public DataModelEvent(DataModelProvider source) {
        super(source);
    }

    public DataModelProvider getDataModelProvider() {
        // The constructor accepts only a provider, so the cast holds for events built through it.
        return (DataModelProvider) getSource();
    }
}
