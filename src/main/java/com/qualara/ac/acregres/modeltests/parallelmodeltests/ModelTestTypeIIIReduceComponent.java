/*
 * Merges the per-task Type III results into one: setInputData reads every record of every input
 * channel except the one named "redSharedDataChannel", merges them into one
 * ModelTestTypeIIIMRResult, stores it under the key "1" and sets the progress to 1.
 * getRecordChannels then emits that map on "redResultsChannel", so it must be called after
 * setInputData or the output is empty. init, release, cancel and setInputContainers do nothing.
 */
package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.utilities.control.Progressable;

import java.util.HashMap;
import java.util.Map;

/**
 * The reducer of the Type III tests ({@link ModelTestTypeIIIPlan}): it merges the mappers'
 * {@link ModelTestTypeIIIMRResult}s into one, which the director reads back (and completes with
 * any test no mapper did).
 */
public class ModelTestTypeIIIReduceComponent implements AnalyticComponent, Progressable, RecordProducer {

	/**
	 * Stays 0 until setInputData has read all of its input.
	 */
	private float progress = 0.0f;
	/**
	 * Empty before setInputData runs, and holds exactly one entry after it.
	 */
	private final Map<String, ACSerializable> results = new HashMap<String, ACSerializable>();

	public ComponentDescriptor getDescriptor() {
		return new ACComponentDescriptor(ModelTestTypeIIIPlan.MODULE_ID, ModelTestTypeIIIPlan.REDUCER_ID,
				"reducer of the Type III tests of the model effects", new Parameters());
	}

	public void init(ComponentContext context, Parameters params) {
	}

	public void release() {
	}

	public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
	}

	public void setInputData(TraversableBuilder<RecordChannel> inputs) {
		// The merge starts from an empty result, so input with no records still yields one (empty)
		// result.
		ModelTestTypeIIIMRResult merged = new ModelTestTypeIIIMRResult();
		Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputs);
		while (it.hasNext()) {
			RecordChannel ch = it.next();
			// The shared-data channel is skipped by its name, so its records are never read as
			// results.
			if ("redSharedDataChannel".equals(ch.getName())) {
				continue;
			}
			RecordIterator records = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(ch.getRecordIterator());
			while (records.hasNext()) {
				// Each record is read into a fresh result before merging, so nothing parsed from
				// one record carries over to the next.
				merged.merge(ModelTestTypeIIIComponentSupport.read(new ModelTestTypeIIIMRResult(), records.next()));
			}
		}
		// The key is fixed, so a second call replaces the earlier merged result instead of adding
		// to it.
		results.put("1", merged);
		progress = 1.0f;
	}

	public Traversable<? extends RecordChannel> getRecordChannels() {
		return ModelTestTypeIIIComponentSupport.output("redResultsChannel", results);
	}

	public void cancel() {
	}

	public float getProgress() {
		return progress;
	}
}
