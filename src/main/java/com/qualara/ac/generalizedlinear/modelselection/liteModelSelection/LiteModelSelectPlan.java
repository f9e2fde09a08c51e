/*
 * Concrete plan with the same stage setup as ModelSelectPlan but without choosing
 * earlier-iteration data. Each map task runs "generalizedLinear_lite_mapper", and a single reduce
 * task runs "generalizedLinear_reducer" with the same Parameters. Shared data goes to mappers on
 * "mapSharedDataChannel", and one instruction stream goes on "mapInstructions" holding a
 * DummySharedData(0). LiteModelSelectMapComp reads that instruction channel only for
 * MODELSELECTION_INITBUILD jobs, so for other job types it is ignored.
 */
package com.qualara.ac.generalizedlinear.modelselection.liteModelSelection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.generalizedlinear.base.DummySharedData;
import com.qualara.ac.generalizedlinear.base.GLEPlan;
import com.qualara.ac.generalizedlinear.base.GLEUtility;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.TaskParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.MappersShareDataSource;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LiteModelSelectPlan implements TaskParallelPlan, MapperSharedData,
JobDimension, JobAware, MappersShareDataSource {

	private static Logger log = Logger.getLogger(GLEPlan.class);

	protected Parameters parameters;
	protected ACSerializable mapSharedData = null;
	/**
	 * Stays 1 unless setProperties finds an Integer under "max.map.parallel.tasks".
	 */
	protected int maxMapCapacity = 1;

	public LiteModelSelectPlan(MutableParameters pars,
			ACSerializable mapSharedData) {
		// Stored by reference and handed unchanged to both stream components.
		parameters = pars;
		this.mapSharedData = mapSharedData;
	}

	@Override
	public ExecutionStream getMapStream() {
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("getMapStream");
		}
		// One in-line component with id "0", whose input is connected to the "application" data
		// source.
		return new ExecutionStream("MAP",
				new Components(new StreamComponent[]{new StreamComponent() {
					{
						id = "0"; // ID of the referenced/in-line component to execute
						componentId = "generalizedLinear_lite_mapper";
						moduleId = "generalizedLinear";
						parameters = LiteModelSelectPlan.this.parameters;
					}}}),
				new DataConnections().connect("0", "application"),
				null);
	}

	@Override
	public ExecutionStream getReduceStream() {
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("getReduceStream");
		}
		return new ExecutionStream("REDUCE",
				new Components(new StreamComponent[]{new StreamComponent() {
					{
						id = "0"; // ID of the referenced/in-line component to execute
						componentId = "generalizedLinear_reducer";
						moduleId = "generalizedLinear";
						parameters = LiteModelSelectPlan.this.parameters;
					}}}),
				new DataConnections().connect("0", "application"),
				null);
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public void setProperties(Properties props) {
		if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
			log.debug("JobAware properties: " + props);
		}

		if (props != null) {         
			Object value = props.get("max.map.parallel.tasks");
			// Values of any type other than Integer are ignored, keeping the previous capacity.
			if (value != null && value instanceof Integer) {
				maxMapCapacity = (Integer) value;
			}

			if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
				log.debug("Max map capacity: " + maxMapCapacity);
			}
		}
	}

	@Override
	public Tuple2<String, Collection<InputStream>> getMapperInstructions() {
		ArrayList<InputStream> instructions = new ArrayList<InputStream>(1);
		// Exactly one instruction stream, so there is one entry for the "mapInstructions" channel.
		instructions.add(ComponentUtils.asInputStream(new DummySharedData(0)));
		return new Tuple2<String, Collection<InputStream>>("mapInstructions", (Collection<InputStream>)instructions);
	}

	@Override
	public Integer getNumMappersHint() {
		return null;
		// number of map tasks (null means it will be decided by the Director)
	}

	@Override
	public Integer getNumReducersHint() {
		// A single reduce task.
		return 1;
	}

	public int getMaxMapCapacity() {
		return maxMapCapacity;
	}

	@Override
	public Tuple2<String, InputStream> getMapperSharedData() {
		// If this channel is absent, or its first field is not opaque, the mapper's runMapper
		// returns without producing a result.
		return GLEUtility.generateSharedData("mapSharedDataChannel", mapSharedData);
	}
   
	@Override
	public ComponentId getMapperTargetComponent() {
		// These ids must match the component named in getMapStream.
		return new ComponentId()  {
			@Override
			public String getModuleId() {
				return "generalizedLinear";
			}

			@Override
			public String getComponentId() {
				return "generalizedLinear_lite_mapper";
			}     
		};
	}
	
	@Override
	public int getNumberOfTargets() {
		// Reports a single target.
		return 1;
	}
}
