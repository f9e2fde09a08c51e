package com.obvezo.framework.common.data;

/** Supplies a data model and tells listeners when it changes. */
public interface DataModelProvider {
    DataModel getDataModel();

    void addDataModelListener(DataModelListener listener);

    void removeDataModelListener(DataModelListener listener);

    void dispose();
}
