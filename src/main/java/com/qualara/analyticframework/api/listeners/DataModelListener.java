package com.qualara.analyticframework.api.listeners;

import com.qualara.datamodel.DataModel;

/**
 * This listener is used for signalling the receipt of a data model.
 */
public interface DataModelListener extends ExecutionListener
{
    /**
     * Invoked to receive a data model.
     * @param moduleId The moduleId of the source component that output the 
     * data model.  
     * @param componentId The componentId of the source component that output 
     * the data model.  
     * @param dataModel The returned data model.
     */
    void onDataModel(String moduleId, String componentId, DataModel dataModel);
}
