/*
 * Wraps an upstream record channel so that each pulled record gains two hex-bin id fields. The
 * constructor derives the output data model once from the input model through the config. Each
 * getRecordIterator call wraps a fresh upstream iterator in a HexBinRecordIterator that shares
 * that config and model.
 */
package com.qualara.ac.hexbinning;

import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;

public class HexBinRecordChannel implements RecordChannel {
	private HexBinConfig hexBinConfig;
	private DataModel outputDataModel;
	private RecordChannel inputChannel;

	public HexBinRecordChannel(RecordChannel inputData, HexBinConfig hexBinConfig) {
		this.inputChannel = inputData;
		prepareOutputDataModel(inputData.getDataModel(), hexBinConfig);
	}

	private void prepareOutputDataModel(DataModel inModel, HexBinConfig hexBinConfig) {
		this.hexBinConfig = hexBinConfig;
		this.outputDataModel = hexBinConfig.augmentDataModel(inModel);
	}

	public String getName() {
		return "hexBinRecordChannel";
	}

	@Override
	public RecordIterator getRecordIterator() {
		return new HexBinRecordIterator(inputChannel.getRecordIterator(), this.hexBinConfig, this.outputDataModel);
	}

	@Override
	public DataModel getDataModel() {
		return outputDataModel;
	}
}
