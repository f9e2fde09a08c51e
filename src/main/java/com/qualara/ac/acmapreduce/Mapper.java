package com.qualara.ac.acmapreduce;

import java.io.DataInput;
import java.util.Map;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;

/** The map step of a map-reduce job of an analytic component: it processes one task's records into named partial results. */
public interface Mapper {

    /** Sets up the mapper; sharedData holds what the controller shares with every task (may be null). */
    void initMapper(Parameters parameters, VarList varList, DataInput sharedData);

    /**
     * Called after initMapper, with the records of one task.
     */
    void processRecords(RecordIterator recordIterator);

    /**
     * Named partial results of this task, which the reducers merge by name.
     */
    Map<String, ACSerializable> getMapperResults();
}
