package com.qualara.ac.acmapreduce;

import java.io.DataInput;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;

/** The last step of a map-reduce job: it merges the reducers' results into the job's single result. */
public interface Finalizer {

    /**
     * Sets up the finalizer before any reducer results are merged.
     */
    void initFinalizer(Parameters parameters, VarList varList, DataInput sharedData);

    void mergeReducerResults(RecordIterator reducerResults);

    /**
     * The job's single result, once the reducers' results are merged.
     */
    ACSerializable getFinalizerResult();
}
