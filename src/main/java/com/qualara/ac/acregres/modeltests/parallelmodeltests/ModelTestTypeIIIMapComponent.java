/*
 * Builds a Type III test result for one task. init takes the task id from the context, and
 * setInputData reads the shared data and the list of effects from the input channels, computes the
 * tests at once and keeps the result under that id. getRecordChannels then sends the kept results
 * out as one channel. init must run before setInputData, or the result is kept under task 0, and
 * setInputData must run before getRecordChannels, or the channel carries an empty map.
 */
package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.utilities.control.Progressable;

import java.io.DataInput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The mapper of the Type III tests ({@link ModelTestTypeIIIPlan}): from the shared data (the
 * estimates, their covariance and the effects) and its instruction (the list of effects to test)
 * it computes the tests of those effects, as a {@link ModelTestTypeIIIMRResult} keyed by the task.
 */
public class ModelTestTypeIIIMapComponent implements AnalyticComponent, Progressable, RecordProducer {

	private float progress = 0.0f;
	private int taskId = 0;
	private Map<String, ACSerializable> results = new HashMap<String, ACSerializable>();

	public ComponentDescriptor getDescriptor() {
		return new ACComponentDescriptor(ModelTestTypeIIIPlan.MODULE_ID, ModelTestTypeIIIPlan.MAPPER_ID,
				"mapper of the Type III tests of the model effects", new Parameters());
	}

	public void init(ComponentContext context, Parameters params) {
		// A missing context, missing properties or a missing "task.id" leaves the id null, and the
		// task then counts as 0.
		Integer id = context == null || context.getProperties() == null ? null
				: context.getProperties().getInt("task.id");
		taskId = id == null ? 0 : id.intValue();
	}

	public void release() {
	}

	public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
	}

	public void setInputData(TraversableBuilder<RecordChannel> inputs) {
		ModelTestTypeIIISharedData shared = null;
		ModelEffectsTypeIIIList effects = null;
		try {
			Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputs);
			while (it.hasNext()) {
				RecordChannel ch = it.next();
				// A channel with no opaque bytes gives null and is skipped, so an empty channel
				// never replaces data already read.
				DataInput in = ModelTestTypeIIIComponentSupport.readAll(ch.getRecordIterator());
				if (in == null) {
					continue;
				}
				// The channels are told apart only by name: any channel not named as the shared
				// data is read as the effect list, and if there are several, the last one wins.
				if (ModelTestTypeIIIComponentSupport.SHARED_DATA_CHANNEL.equals(ch.getName())) {
					shared = new ModelTestTypeIIISharedData();
					shared.readObject(in);
				} else {
					effects = new ModelEffectsTypeIIIList();
					effects.readObject(in);
				}
			}
		} catch (IOException e) {
			throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
		}
		// Without shared data no test can be computed, so this is an error, while a missing effect
		// list is allowed.
		if (shared == null) {
			throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
		}
		// An empty list makes compute return at once, so the task reports a result with no tests.
		ModelTestTypeIIIMRResult result = new ModelTestTypeIIIMRResult(shared,
				effects == null ? new ModelEffectsTypeIIIList(new java.util.ArrayList<Integer>()) : effects);
		result.compute();
		// The key is the task id as text, for example "3" for task 3.
		results.put(String.valueOf(taskId), result);
		progress = 1.0f;
	}

	public Traversable<? extends RecordChannel> getRecordChannels() {
		return ModelTestTypeIIIComponentSupport.output("mapResultsChannel", results);
	}

	public void cancel() {
	}

	public float getProgress() {
		return progress;
	}
}
