package com.qualara.ac.linear.scoring;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.acmapreduce.Finalizer;
import com.qualara.ac.acmapreduce.Reducer;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

import java.io.DataInput;
import java.util.Map;

/**
 * Data processing reducer for Scoring
 */
public class ScoringDPReducer implements Reducer, Finalizer {
    public String copyright() {
        return "Copyright Example Corp. 2011";
    }

    /**
     * Reducer's result object
     */
    private ScoringDPResult reducerResult = null;
    /**
     * Finalizer's result object
     */
    private ScoringDPResult finalizerResult = null;

    /**
     * default constructor
     */
    public ScoringDPReducer() {
        super();
    }

    /**
     * The init method is for initializing all the variables and other Reducer
     * objects. The shared data from job configuration is DataInput instead of
     * byte array.
     *
     * @param parameters all parameters in the request
     * @param varList VarList contains information of all selected variables
     * @param dataInput DataInput that contains shared data from job
     * configuration.(optional)
     */
    @Override
    public void initReducer(Parameters parameters, VarList varList,
            DataInput dataInput) {
        // nothing to initialize
    }

    /**
     * Method to merge the results of all mappers.
     *
     * @param mapperResults The records holding the results collected from all
     * mappers.
     */
    @Override
    public void mergeMapperResults(RecordIterator mapperResults) {
        // Custom records are filtered out of the channel first, so only serialized ScoringDPResult
        // records are read below.
        RecordIterator newIterator = RecordChannelHelper
                .filterOutCustomRecordIteratorMultiChunks(mapperResults);
        
        while (newIterator.hasNext()) {
            Record record = newIterator.next();
            ScoringDPResult mapResult =
                ACSerializationUtils.readObject(ScoringDPResult.class,
                                                           record);
            // The first mapper result becomes the accumulator itself, and later ones are merged
            // into it, so that first object is modified in place.
            if (reducerResult == null) {
                reducerResult = mapResult;
            } else {
                reducerResult.merge(mapResult);
            }
        }
    }

    /**
     * Method to get the final results of the reducer.
     *
     * @return Map a Map of the final results from the reducer.
     */
    @Override
    public Map<String, ACSerializable> getReduceResults() {
        // If no mapper sent a result, an empty ScoringDPResult is returned so the finalizer still
        // receives a record under this key.
        if (reducerResult == null) {
            // Never received any mapper results
            reducerResult = new ScoringDPResult();
        }
        // The results are stored under a fixed key rather than a task id, so every reducer uses
        // the same key.
        return LinearUtils.createResults("LinearReducerResults", reducerResult);
    }

    /**
     * The init method is for initializing all the variables and other Finalizer
     * objects. The shared data from job configuration is DataInput instead of
     * byte array.
     *
     * @param parameters all parameters in the request
     * @param varList VarList contains information of all selected variables
     * @param dataInput DataInput that contains shared data from job
     * configuration.(optional)
     */
    @Override
    public void initFinalizer(Parameters parameters, VarList varList,
            DataInput dataInput) {
        // nothing to initialize
    }

    /**
     * Method to merge the results of DPReducers. Multiple DPReducers may have
     * been executed. This is the stage one entry point to the finalizer.
     *
     * @param reducerResults, the DP results collected from all reducers.
     */
    @Override
    public void mergeReducerResults(RecordIterator reducerResults) {
        RecordIterator newIterator = RecordChannelHelper
                .filterOutCustomRecordIteratorMultiChunks(reducerResults);
        while (newIterator.hasNext()) {
            Record record = newIterator.next();
            ScoringDPResult redResult =
                ACSerializationUtils.readObject(ScoringDPResult.class,
                                                           record);
            // Merging works the same way as in mergeMapperResults: the first reducer result is the
            // accumulator.
            if (finalizerResult == null) {
                finalizerResult = redResult;
            } else {
                finalizerResult.merge(redResult);
            }
        }
    }

    /**
     * Method to get the result of the finalizer
     *
     * @return A DPResult encapsulating the results of the computation,
     * represented by a ACSerializable.
     */
    @Override
    public ACSerializable getFinalizerResult() {
        // Returns null when mergeReducerResults read no records, because no empty default is
        // created here.
        return finalizerResult;
    }

}
