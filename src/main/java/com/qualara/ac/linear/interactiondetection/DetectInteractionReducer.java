/*
 * Combines serialized DetectInteractionResult records in two stages: mergeMapperResults folds
 * mapper outputs into reducerResult, which getReduceResults hands to LinearUtils.createResults
 * with the name "LinearReducerResults", and mergeReducerResults folds reducer outputs into
 * finalizerResult, which getFinalizerResult returns as is. Both stages filter the record stream,
 * decode each record and merge in place. The init methods ignore their arguments, so all state
 * lives in the two result fields, and each getter reflects only what its merge call has consumed.
 */
package com.qualara.ac.linear.interactiondetection;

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

public class DetectInteractionReducer implements Reducer, Finalizer {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * Null until the first record of its stage is decoded; later results change this same object
     * through merge.
     */
    private DetectInteractionResult reducerResult = null;
    private DetectInteractionResult finalizerResult = null;

    /**
     * Empty because everything the reducer merges arrives in the mapper records.
     */
    @Override
    public void initReducer(Parameters parameters, VarList varList, DataInput sharedData) {
    }

    @Override
    public void mergeMapperResults(RecordIterator mapperResults) {
      // Custom multi-chunk records are filtered out before results are read.
      mapperResults = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(mapperResults);
        while(mapperResults.hasNext()) {
          Record record = mapperResults.next();
          DetectInteractionResult mapResult = ACSerializationUtils.readObject(DetectInteractionResult.class, record);

          // The first mapper result becomes the accumulator and is merged into in place.
          if(this.reducerResult == null){
            this.reducerResult = mapResult;
          }
          else{
            this.reducerResult.merge(mapResult);
          }
        }
    }

    @Override
    public Map<String, ACSerializable> getReduceResults() {
        // Null when no mapper results arrived.
        return LinearUtils.createResults("LinearReducerResults", this.reducerResult);
    }

    @Override
    public void initFinalizer(Parameters parameters, VarList varList, DataInput sharedData) {
    }

    @Override
    public void mergeReducerResults(RecordIterator reducerResults) {
      // Filtered before reading, as in mergeMapperResults.
      reducerResults = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(reducerResults);
      while(reducerResults.hasNext()){
        Record record = reducerResults.next();
        DetectInteractionResult redResult = ACSerializationUtils.readObject(DetectInteractionResult.class, record);

        // Same in-place merge as mergeMapperResults, one level up, across reducer outputs.
        if(this.finalizerResult == null){
          this.finalizerResult = redResult;
        }
        else{
          this.finalizerResult.merge(redResult);
        }
      }
    }

    @Override
    public ACSerializable getFinalizerResult() {
        // Null if mergeReducerResults saw no records or was never called.
        return finalizerResult;
    }
}
