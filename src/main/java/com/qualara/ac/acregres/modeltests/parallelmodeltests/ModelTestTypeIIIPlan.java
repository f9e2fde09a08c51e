/*
 * Splits the Type III tests of the model effects into mapper tasks and gives the framework what it
 * needs to run them. tasks() deals the effects out among the mappers, and each list is serialized
 * as one mapper instruction; the same split sets the number of targets and the mapper hint.
 * Because tasks() is recomputed on every call, setProperties must come before these calls, or the
 * instructions and the counts may not agree. The shared data is sent under the channel name that
 * the mapper looks for.
 */
package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACMapReduceUtils;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.TaskParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

/**
 * The task parallel job of the Type III tests: the effects are dealt out to the mappers (as many
 * as run at once, at most one per effect), each mapper gets its list of effects
 * ({@link ModelEffectsTypeIIIList}) as its instruction and the shared data
 * ({@link ModelTestTypeIIISharedData}) and computes their tests ({@link ModelTestTypeIIIMRResult});
 * one reducer merges them. The mapper and reducer are the components "modelTestTypeIII_mapper"
 * and "modelTestTypeIII_reducer" of the module "acregres".
 */
public class ModelTestTypeIIIPlan implements TaskParallelPlan, MapperSharedData, JobDimension, JobAware {

	static final String MODULE_ID = "acregres";
	static final String MAPPER_ID = "modelTestTypeIII_mapper";
	static final String REDUCER_ID = "modelTestTypeIII_reducer";

	private final ACSerializable mapSharedData;
	private final List<Integer> effects;
	/**
	 * Until setProperties supplies a capacity, every effect goes to a single task.
	 */
	private int maxMapCapacity = 1;

	public ModelTestTypeIIIPlan(ACSerializable mapSharedData, List<Integer> effects) {
		this.mapSharedData = mapSharedData;
		this.effects = effects == null ? new ArrayList<Integer>() : new ArrayList<Integer>(effects);
	}

	private List<List<Integer>> tasks() {
		// There is always at least one task, even with no effects or a capacity of 0 or less, and
		// never more tasks than effects. The effects are dealt out in turn: 5 effects with a
		// capacity of 2 give n = 2, so task 0 gets the effects at positions 0, 2 and 4, and task 1
		// those at 1 and 3.
		int n = Math.max(1, Math.min(maxMapCapacity, effects.size()));
		List<List<Integer>> tasks = new ArrayList<List<Integer>>(n);
		for (int i = 0; i < n; i++) {
			tasks.add(new ArrayList<Integer>());
		}
		for (int i = 0; i < effects.size(); i++) {
			tasks.get(i % n).add(effects.get(i));
		}
		return tasks;
	}

	public Tuple2<String, Collection<InputStream>> getMapperInstructions() {
		List<InputStream> instructions = new ArrayList<InputStream>();
		// The instructions follow the order of tasks(), one stream per task, even when a task's
		// list is empty.
		for (List<Integer> task : tasks()) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try {
				new ModelEffectsTypeIIIList(task).writeObject(new DataOutputStream(bytes));
			} catch (IOException e) {
				// The method cannot throw a checked exception, so a failed write is rethrown
				// unchecked.
				throw new IllegalStateException(e);
			}
			instructions.add(new ByteArrayInputStream(bytes.toByteArray()));
		}
		return new Tuple2<String, Collection<InputStream>>("mapInstructions", instructions);
	}

	public int getNumberOfTargets() {
		return tasks().size();
	}

	public Tuple2<String, InputStream> getMapperSharedData() {
		// The name must match the mapper's shared data channel name, because the mapper tells the
		// shared data from the instructions only by name.
		return ACMapReduceUtils.generateSharedData("mapSharedDataChannel", mapSharedData);
	}

	public ComponentId getMapperTargetComponent() {
		return new ComponentId() {
			public String getModuleId() {
				return MODULE_ID;
			}

			public String getComponentId() {
				return MAPPER_ID;
			}
		};
	}

	public ExecutionStream getMapStream() {
		return stream("MAP", MAPPER_ID);
	}

	public ExecutionStream getReduceStream() {
		return stream("REDUCE", REDUCER_ID);
	}

	private ExecutionStream stream(String name, final String component) {
		return new ExecutionStream(name, new Components(new StreamComponent() {
			{
				// Each stream holds one component with the local id "0", and that component is
				// connected to "application".
				id = "0"; //$NON-NLS-1$
				componentId = component;
				moduleId = MODULE_ID;
			}
		}), new DataConnections().connect("0", "application"), //$NON-NLS-1$ //$NON-NLS-2$
				null);
	}

	public void setProperties(Properties props) {
		// Only an Integer value is taken. A value of any other type, such as a String, is ignored
		// and the earlier capacity stays.
		if (props != null && props.get("max.map.parallel.tasks") instanceof Integer) {
			maxMapCapacity = (Integer) props.get("max.map.parallel.tasks");
		}
	}

	public Integer getNumMappersHint() {
		return getNumberOfTargets();
	}

	public Integer getNumReducersHint() {
		return 1;
	}
}
