/*
 * Wraps an input record channel so that readers see the reclassified records. The channel stores
 * the output data model, the functions, the seed, the record type and the augmented-field flags,
 * and passes them with the input channel's iterator to a new ReclassifyRecordIterator each time an
 * iterator is requested. The name is taken from the input channel, while the data model is the one
 * derived for the output.
 */
package com.qualara.ac.reclassifyfield;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.datamodel.DataModel;

import java.util.List;

/**
 * Record channel for CUSTOMRECLASSIFY component, delegates to the underlying channel
 * and produces a new relabeled DataModel
 */
class ReclassifyRecordChannel implements RecordChannel {

    private DataModelRecordType recordAslType;
    private DataModel dataModel;
    private RecordChannel inputData;
    private List<FunctionDef> funcs;
    private ComponentContext context;
    private int randomSeed;
    /**
     * The list is held by reference, so any later change the caller makes to it is seen here.
     */
    private List<Boolean> augmentedIndex;

    public ReclassifyRecordChannel(RecordChannel inputData, DataModel dataModel,
    		List<FunctionDef> funcs, ComponentContext context, int randomSeed,
    		DataModelRecordType recordAslType, List<Boolean> augmentedIndex) {
    	this.inputData = inputData;
    	this.dataModel = dataModel;
    	this.funcs = funcs;
    	this.context = context;
    	this.randomSeed = randomSeed;
    	this.recordAslType = recordAslType;
    	this.augmentedIndex = augmentedIndex;
    }

    @Override
    public RecordIterator getRecordIterator() {
        // Each call asks the input channel for a fresh iterator and wraps it.
        return new ReclassifyRecordIterator(inputData.getRecordIterator(), 
                dataModel, funcs, context, randomSeed, recordAslType, augmentedIndex);
    }
    
    @Override
    public String getName() {
        return inputData.getName();
    }
    
    @Override
    public DataModel getDataModel() {
    	// This is the derived output model, not the input channel's model.
    	return dataModel;
    }

    /**
     * Averages the progress of the given iterators; for example, 0.5 and 1.0 give 0.75.
     */
    public float getProgress(Iterable<RecordIterator> it) {
        float sum = 0.0f;
        int count = 0;
        for (RecordIterator i : it) {
            sum += i.getProgress();
            count++;
        }
        // An empty set of iterators reports 0 rather than dividing by zero.
        return count > 0 ? sum / count : 0.0f;
    }
}
