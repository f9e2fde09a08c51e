/*
 * Exposes the derived stream as a record channel: it keeps the input's name, reports the augmented
 * data model, and creates a fresh DeriveRecordIterator over a new input iterator on each
 * getRecordIterator call, so every iterator gets its own helper state and randomizer.
 */
package com.qualara.ac.derivefield;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.datamodel.DataModel;

import java.util.List;

public class DeriveRecordChannel implements RecordChannel {
	protected DataModelRecordType recordAslType;
	protected DataModel dataModel;
	protected RecordChannel inputData;
	protected List<FunctionDef> funcs;
	protected ComponentContext context;
	protected int randomSeed;

	public DeriveRecordChannel(RecordChannel inputData, DataModel dataModel, List<FunctionDef> funcs, ComponentContext context, int randomSeed, DataModelRecordType recordAslType) {
		this.inputData = inputData;
		this.dataModel = dataModel;
		this.funcs = funcs;
		this.context = context;
		this.randomSeed = randomSeed;
		this.recordAslType = recordAslType;
	}

	@Override
	public RecordIterator getRecordIterator() {
		return new DeriveRecordIterator(inputData.getRecordIterator(), funcs, context, randomSeed, recordAslType);
	}

	@Override
	public String getName() {
		return inputData.getName();
	}

	@Override
	public DataModel getDataModel() {
		return dataModel;
	}

	/**
	 * Averages the progress of the given iterators; for 0.2 and 0.6 it returns 0.4, and an empty
	 * iterable gives 0.
	 */
	public float getProgress(Iterable<RecordIterator> it) {

		float sum = 0f;
		int count = 0;
		for(RecordIterator i : it){
			sum += i.getProgress();
			count++;
		}

		return count > 0 ? sum/count : 0;
	}

}
