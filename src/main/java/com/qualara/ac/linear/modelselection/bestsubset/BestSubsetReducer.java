/*
 * Runs the reduce and finalize stages of best-subset search. Both stages follow the same pattern:
 * an init method creates a BestSubsetResult and configures its ModelManager from the parameters,
 * and a merge method deserializes incoming results and folds them in. The two stages keep separate
 * result objects, so each init must run before the merge of the same stage.
 */
package com.qualara.ac.linear.modelselection.bestsubset;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.acmapreduce.Finalizer;
import com.qualara.ac.acmapreduce.Reducer;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.ac.linear.model.ModelManager;
import com.qualara.ac.linear.settings.BestSubsetSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

import java.io.DataInput;
import java.util.Map;

public class BestSubsetReducer implements Reducer, Finalizer{

    private BestSubsetResult reducerResult;
    private BestSubsetResult finalizerResult;

    public String copyright() {
        return "Copyright Example Corp. 2011";
        }

	@Override
	public Map<String, ACSerializable> getReduceResults() {
		
		// The result is keyed by a fixed name rather than a task id.
		return LinearUtils.createResults("LinearReducerResults", reducerResult);
	}

	@Override
	public void initReducer(Parameters parameters, VarList varList, DataInput sharedData){
		// Created only once, so calling init again keeps models already merged but reapplies the
		// top-N settings.
		if (reducerResult==null){
			reducerResult = new BestSubsetResult();			
		}
		ModelManager theModelManager = reducerResult.getModelManager();
		
		BestSubsetSettings settings = new BestSubsetSettings();
		settings.parseParameters(parameters, varList);		
		
		theModelManager.setForTopNModels(settings.getSelectCriterion(), settings.getNumOfTopNModels());
	}

	@Override
	public void mergeMapperResults(RecordIterator iterator) {	
		
		// Custom records are filtered out first, so only serialized BestSubsetResult records are
		// read.
		final RecordIterator newIterator = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(iterator);
		
		while ( newIterator.hasNext()) {
            Record record = newIterator.next();
            BestSubsetResult mapResult =  ACSerializationUtils.readObject(BestSubsetResult.class, record);
            
			// Calling this before initReducer fails, because reducerResult would still be null.
			reducerResult.merge(mapResult);
        }		
	}

	@Override
	public ACSerializable getFinalizerResult() {		
		return finalizerResult; 
	}

	@Override
	public void initFinalizer(Parameters parameters, VarList varList,
			DataInput sharedData){
		if (finalizerResult==null){
			finalizerResult = new BestSubsetResult();
		}
		
		ModelManager theModelManager = finalizerResult.getModelManager();
		BestSubsetSettings settings = new BestSubsetSettings();

		settings.parseParameters(parameters, varList);
		theModelManager.setForTopNModels(settings.getSelectCriterion(), settings.getNumOfTopNModels());	
	}

	@Override
	public void mergeReducerResults(RecordIterator reducerResults)  {
		final RecordIterator newIterator = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(reducerResults);
        
        while (newIterator.hasNext()) {
            Record record = newIterator.next();
            BestSubsetResult redResult = ACSerializationUtils.readObject(BestSubsetResult.class, record);
            
			// Each reducer output is merged into the finalizer's own result, separate from
			// reducerResult.
			finalizerResult.merge(redResult);
        }
		
	}	
}
