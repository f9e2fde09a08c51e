/*
 * Abstract plan for a map/reduce job in which each map task runs the
 * "generalizedLinear_lite_mapper" component and a single reduce task runs
 * "generalizedLinear_reducer". Both stages receive the same Parameters object passed to the
 * constructor. The shared data is serialized for mappers under the channel name
 * "mapSharedDataChannel", and setProperties can raise the recorded map parallelism from job
 * properties. The useSample and tgtIsCat flags choose which earlier iteration's data the mappers
 * read. Subclasses supply the mapper instruction streams.
 */
package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.GLEPlan;
import com.qualara.ac.generalizedlinear.base.GLEUtility;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.TaskParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.IterationDataPointer;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.MappersShareDataSource;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.Collection;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class ModelSelectPlan implements TaskParallelPlan, MapperSharedData,
JobDimension, JobAware, IterationDataPointer, MappersShareDataSource {

	private static Logger log = Logger.getLogger(GLEPlan.class);

	protected Parameters parameters;
	protected ACSerializable mapSharedData = null;
	/**
	 * Stays 1 unless setProperties finds an Integer under "max.map.parallel.tasks".
	 */
	protected int maxMapCapacity = 1;
	private boolean useSample = false;
	private boolean tgtIsCat = false;

	public ModelSelectPlan(MutableParameters pars,
			VarList varList,
			ACSerializable mapSharedData,
			boolean useSample,
			boolean tgtIsCat) {
		// Stored by reference, so both streams built later hand the same Parameters instance to
		// their components.
		parameters = pars;
		this.mapSharedData = mapSharedData;
		this.useSample = useSample;
		this.tgtIsCat = tgtIsCat;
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
						parameters = ModelSelectPlan.this.parameters;
					}}}),
				new DataConnections().connect("0", "application"),
				null);
	}

	@Override
	public ExecutionStream getReduceStream() {
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("getReduceStream");
		}
		// Built the same way as the map stream, but it names the reducer component instead.
		return new ExecutionStream("REDUCE",
				new Components(new StreamComponent[]{new StreamComponent() {
					{
						id = "0"; // ID of the referenced/in-line component to execute
						componentId = "generalizedLinear_reducer";
						moduleId = "generalizedLinear";
						parameters = ModelSelectPlan.this.parameters;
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
			// Only an Integer is accepted: a String such as "4" is ignored and the previous value,
			// 1 by default, is kept.
			if (value != null && value instanceof Integer) {
				maxMapCapacity = (Integer) value;
			}

			if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
				log.debug("Max map capacity: " + maxMapCapacity);
			}
		}
	}

	/**
	 * The name returned in the tuple labels the instruction channel; LiteModelSelectMapComp reads
	 * a channel named "mapInstructions" only for MODELSELECTION_INITBUILD jobs.
	 */
	public abstract Tuple2<String, Collection<InputStream>> getMapperInstructions();

	@Override
	public Integer getNumMappersHint() {
		// number of map tasks (null means it will be decided by the Director)
		return null;
	}

	@Override
	public Integer getNumReducersHint() {
		// Exactly one reduce task.
		return 1;
	}

	public int getMaxMapCapacity() {
		return maxMapCapacity;
	}

	@Override
	public Tuple2<String, InputStream> getMapperSharedData() {
		// LiteModelSelectMapComp looks for this exact channel name, and its runMapper does nothing
		// when the channel is absent.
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
	
	//For sampling
	public int[] readDataFromIterations() {
		
		// The result is {-1} when sampling is off; with sampling on it is {0} for a
		// non-categorical target and {1} for a categorical one, e.g. useSample=true, tgtIsCat=true
		// gives {1}.
		int[] res = new int[]{-1};
		if(useSample){
				res[0]=0;
			if (tgtIsCat) {
				res[0]=1;
			}
		}
		return res;
	}

	@Override
	public com.qualara.analyticframework.directorapi.plans.mixins.IterationDataPointer.Source[] readDataFromInputs() {
		// Makes the same 0/1 choice as readDataFromIterations, but returns null rather than an
		// array when sampling is off.
		if (useSample) {
			return new Source[] { tgtIsCat ? new IterationSource(){

			      @Override
			      public int get() {
			       return 1;
			      }
			     } : new IterationSource(){

			      @Override
			      public int get() {
			       return 0;
			      }
			     }
			};
		}
		return null;
	}

}
