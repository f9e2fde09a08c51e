package com.qualara.analyticframework.directorapi;

import com.qualara.datamodel.DataModel;

/**
 * Implemented by {@link ExecutionDirector}s to provide the
 * {@link DataModel} produced when the director has completed
 * execution.
 */
public interface DataModelProducer {

    /**
     * Returns the {@link DataModel} produced by the
     * {@link ExecutionDirector} during execution.
     *
     * @return a data model.
     */
    public DataModel getDataModel();

}
