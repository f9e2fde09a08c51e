/*
 * Describes a data parallel MapReduce job with one reducer. The map and reduce streams are each a
 * single component of the generalizedLinear module, and both get the same job parameters. The
 * mappers also receive mapSharedData, serialized into a stream named mapSharedDataChannel each
 * time the framework asks for it. setProperties can change maxMapCapacity, which stays 1 when no
 * integer is given.
 */
package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The plan of a data parallel MapReduce job of the generalized linear engine: the map stream runs
 * the mapper component and the reduce stream the reducer, both with the job parameters, and the
 * mappers get the shared data (the design matrix and the estimates of the job).
 */
public class GLEPlan implements DataParallelPlan, MapperSharedData, JobDimension, JobAware {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	private static Logger log = Logger.getLogger(GLEPlan.class);

	protected Parameters parameters;
	/**
	 * Serialized afresh on every getMapperSharedData call, so changes made before the framework
	 * asks for it are passed on.
	 */
	protected ACSerializable mapSharedData = null;
	protected int maxMapCapacity = 1;

	public GLEPlan(MutableParameters pars, VarList varList, ACSerializable mapSharedData) {
		this.parameters = pars;
		this.mapSharedData = mapSharedData;
	}

	public ExecutionStream getMapStream() {
		return stream("MAP", "generalizedLinear_mapper");
	}

	public ExecutionStream getReduceStream() {
		return stream("REDUCE", "generalizedLinear_reducer");
	}

	/**
	 * Only the stream name and the component id differ between the map and reduce streams; the
	 * component always has id "0" and is wired to "application".
	 */
	private ExecutionStream stream(String name, final String component) {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("get stream " + name);
		}
		return new ExecutionStream(name, new Components(new StreamComponent() {
			{
				id = "0"; //$NON-NLS-1$
				componentId = component;
				moduleId = "generalizedLinear"; //$NON-NLS-1$
				parameters = GLEPlan.this.parameters;
			}
		}), new DataConnections().connect("0", "application"), //$NON-NLS-1$ //$NON-NLS-2$
				null);
	}

	public void setProperties(Properties props) {
		if (props != null) {
			// Only an Integer value is taken; a String such as "4" or a Long is ignored, and the
			// previous capacity is kept.
			Object value = props.get("max.map.parallel.tasks");
			if (value instanceof Integer) {
				maxMapCapacity = (Integer) value;
			}
		}
	}

	public Integer getNumMappersHint() {
		return null;
	}

	public Integer getNumReducersHint() {
		// A single reducer, so every mapper's partial result is merged in one place.
		return 1;
	}

	public Tuple2<String, InputStream> getMapperSharedData() {
		return GLEUtility.generateSharedData("mapSharedDataChannel", mapSharedData); //$NON-NLS-1$
	}

	public ComponentId getMapperTargetComponent() {
		// Must name the same module and mapper component as the map stream, so that the shared
		// data reaches that component.
		return new ComponentId() {
			public String getModuleId() {
				return "generalizedLinear"; //$NON-NLS-1$
			}

			public String getComponentId() {
				return "generalizedLinear_mapper"; //$NON-NLS-1$
			}
		};
	}
}
