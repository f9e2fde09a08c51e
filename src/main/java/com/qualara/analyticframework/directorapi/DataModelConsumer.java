package com.qualara.analyticframework.directorapi;

import com.qualara.datamodel.DataModel;

/**
 * Implemented by {@link ExecutionDirector}s that consume
 * {@link DataModel}s.
 *
 */
public interface DataModelConsumer {

    /**
     * Sets the data model to be consumed.
     *
     * @param dm the data model.
     */
    public void setDataModel(final DataModel dm);

}
