/*
 * Exposes the binned view of one input record channel. The constructor computes the output data
 * model once by letting the bin request collection augment the input model. Each getRecordIterator
 * call wraps a fresh iterator from the input channel in a BinAssignmentRecordIterator that reads
 * field positions from that model.
 */
package com.qualara.ac.binning.assignment;

import com.qualara.ac.binning.BinRequestCollection;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;

class BinAssignmentRecordChannel implements RecordChannel {
	private BinRequestCollection binRequestCollection;
	private DataModel outputDataModel;
	private RecordChannel inputChannel;

	public BinAssignmentRecordChannel(RecordChannel inputData,
										BinRequestCollection binRequestCollection) {
		this.inputChannel = inputData;
		prepareOutputDataModel(inputData.getDataModel(), binRequestCollection);
	}

	/**
	 * Stores the collection and caches the augmented model, so getDataModel returns the same
	 * object on every call.
	 */
	private void prepareOutputDataModel(DataModel inModel, BinRequestCollection binRequestCollection) {
		this.binRequestCollection = binRequestCollection;
		this.outputDataModel = binRequestCollection.augmentDataModel(inModel);
	}

	@Override
	public String getName() {
		return "binAssignmentRecordChannel";
	}

	@Override
	public RecordIterator getRecordIterator() {
		return new BinAssignmentRecordIterator(this.inputChannel.getRecordIterator(),
												this.binRequestCollection, getDataModel());
	}

	@Override
	public DataModel getDataModel() {
		return outputDataModel;
	}
}
