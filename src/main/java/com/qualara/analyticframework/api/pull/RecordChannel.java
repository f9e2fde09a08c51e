package com.qualara.analyticframework.api.pull;

import com.qualara.datamodel.DataModel;

/**
 * The basic data source abstraction describing an unstructured stream of records.
 * Records are iterable and controllable and describe a stream of datums holding the actual data.
 */
public interface RecordChannel {

    /**
     * The Name of the source. Used for logging purposes.
     *
     * @return Name..
     */
    public String getName();

    /**
     * @return an iterator over the underlying rows.
     */
    public RecordIterator getRecordIterator();

    /**
     * The {@link DataModel} belonging to the rows.
     *
     * @return the data model
     */
    public DataModel getDataModel();
}
