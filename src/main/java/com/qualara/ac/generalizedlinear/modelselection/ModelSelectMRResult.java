package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.analyticframework.api.pull.RecordChannel;

/**
 * Implemented by model selection results that can be used in the MapReduce infrastructure.
 */

public interface ModelSelectMRResult extends
		ACSerializable,
		Mergeable<ModelSelectMRResult> {
	/**
	 * Process the records of the given record channel
	 */
	public void processRecordChannel(RecordChannel recordChannel);
}
