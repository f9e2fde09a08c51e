/*
 * Merges serialized CorrMatResult records in two stages: the reducer combines mapper outputs and
 * the finalizer combines reducer outputs. In both, the first result read becomes the running total
 * and each later one is merged into it. With no input the total stays null, and the result getters
 * then return a new empty CorrMatResult. The init methods do nothing.
 */
package com.qualara.ac.linear.correlationmatrix;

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

public class CorrMatReducer implements Reducer, Finalizer {
	
	private CorrMatResult reducerResult;
	private CorrMatResult finalizerResult;
	
	public String copyright(){
		return "Copyright Example Vendor 2011";
	}

	/**
	 * Keyed by a fixed name, unlike the mapper's task-id key.
	 */
	public Map<String, ACSerializable> getReduceResults() {
		if (reducerResult == null) {
			reducerResult = new CorrMatResult();
		}
		return LinearUtils.createResults("LinearReducerResults", reducerResult);
	}

	public void initReducer(Parameters context, VarList varList, DataInput shared) {
	}

	public void mergeMapperResults(RecordIterator results) {
		 // The channel is wrapped by RecordChannelHelper first; each remaining record is read as
		 // one serialized CorrMatResult.
		 RecordIterator newIterator = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(results);
		while (newIterator.hasNext()) {
			Record record = newIterator.next();
			CorrMatResult mapResult = ACSerializationUtils.readObject(CorrMatResult.class, record);
			if (reducerResult == null) {
				// The first result is kept as the accumulator itself, so later merges change that
				// object.
				reducerResult = mapResult;
			} else {
				reducerResult.merge(mapResult);
			}
		}
	}



	public ACSerializable getFinalizerResult() {
		
		if (finalizerResult == null)
			finalizerResult = new CorrMatResult();
		
		return finalizerResult;
	}

	public void initFinalizer(Parameters context, VarList varList, DataInput shared) {
	}

	public void mergeReducerResults(RecordIterator results) {
		RecordIterator newIterator = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(results);
		while (newIterator.hasNext()) {
			Record record = newIterator.next();
			CorrMatResult redResult = ACSerializationUtils.readObject(CorrMatResult.class, record);
			if (finalizerResult == null) {
				finalizerResult = redResult;
			} else {
				finalizerResult.merge(redResult);
			}
		}
	}

}
