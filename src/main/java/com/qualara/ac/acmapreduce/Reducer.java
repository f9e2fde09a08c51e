package com.qualara.ac.acmapreduce;

import java.io.DataInput;
import java.util.Map;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;

/** The reduce step of a map-reduce job: it merges the mappers' results (records holding serialized partial results). */
public interface Reducer {

    void initReducer(Parameters parameters, VarList varList, DataInput sharedData);

    /**
     * Each record holds a mapper's serialized partial result.
     */
    void mergeMapperResults(RecordIterator mapperResults);

    /**
     * The merged results by name, which the finalizer takes in as records.
     */
    Map<String, ACSerializable> getReduceResults();
}
