/*
 * Describes a data-parallel job for model selection: a map stream that runs the task-parallel
 * mapper component and a reduce stream that runs the reducer component, both receiving the same
 * parameters. getMapperSharedData packs mapSharedData for the mapper named by
 * getMapperTargetComponent. setProperties can raise the map capacity from the job properties. The
 * plan asks for one reducer and gives no mapper hint. useSample and tgtIsCat together choose the
 * input that readDataFromInputs and readDataFromIterations report.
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
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.IterationDataPointer;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ModelSelectDataParalPlan implements 
		DataParallelPlan, MapperSharedData, JobDimension, JobAware, IterationDataPointer {

	/**
	 * The logger
	 */
	private static Logger log = Logger.getLogger(GLEPlan.class);

	protected Parameters parameters;
	protected ACSerializable mapSharedData = null;
	protected ACSerializable redSharedData = null;	
	/**
	 * Starts at 1 and is replaced only when setProperties finds an Integer under
	 * max.map.parallel.tasks.
	 */
	protected int maxMapCapacity = 1;
	
	private boolean useSample = false;
	private boolean tgtIsCat = false;
	
	/**
	 * useSample and tgtIsCat decide the values returned by readDataFromInputs and
	 * readDataFromIterations.
	 */
	public ModelSelectDataParalPlan(MutableParameters pars, VarList varList, 
			ACSerializable mapSharedData, boolean useSample, boolean tgtIsCat){
		super();
		this.parameters = pars;
		this.mapSharedData = mapSharedData;
		this.useSample = useSample;
		this.tgtIsCat = tgtIsCat;
	}
		
	@Override
	public ExecutionStream getMapStream() {
		if (log.isEnabledFor(Level.DEBUG)){
			log.debug("getMapStream");
		}
		//Change the componentId if you have more than one mapper
		ExecutionStream stream = new ExecutionStream(
				"MAP",
				new Components(new StreamComponent() { {
					// This id must match the "0" passed to DataConnections below, which links this
					// component to the application connection.
					id = "0";  //$NON-NLS-1$
					componentId = "generalizedLinear_taskParal_mapper";  //$NON-NLS-1$
					moduleId = "generalizedLinear";  //$NON-NLS-1$
					// The qualified this is needed because, inside the anonymous StreamComponent,
					// a bare parameters refers to the component's own field.
					parameters = ModelSelectDataParalPlan.this.parameters;
				       } }),
				new DataConnections().connect("0", "application"),  //$NON-NLS-1$
				null);
		return stream;
	}

	@Override
	public ExecutionStream getReduceStream() {
		if (log.isEnabledFor(Level.DEBUG)){
			log.debug("getReduceStream");
		}
		ExecutionStream  stream = new ExecutionStream(
				"REDUCE",  //$NON-NLS-1$
				new Components(new StreamComponent() { {
					id = "0";  //$NON-NLS-1$
					// The reduce side runs a different component from the mapper set in
					// getMapStream, while both share the same parameters.
					componentId = "generalizedLinear_reducer";  //$NON-NLS-1$
					moduleId = "generalizedLinear";  //$NON-NLS-1$
					parameters = ModelSelectDataParalPlan.this.parameters;
				       } }),
				new DataConnections().connect("0", "application"),  //$NON-NLS-1$
				null);
		return stream;
	}

	@Override
	public void setProperties(Properties props) {
		if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
			log.debug("JobAware properties: "+ props);
		}
		if(props != null){
			Object value = props.get( "max.map.parallel.tasks" );
			// Only a boxed Integer is accepted, so a value stored as the String "4" is ignored and
			// the capacity stays 1; a null fails the instanceof test too.
			if( value != null && value instanceof Integer ) {
				maxMapCapacity = (Integer)value;
			}
			if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
				log.debug("Max map capacity: "+ maxMapCapacity);
			}
		}
	}

	@Override
	public Integer getNumMappersHint() {
		// Returning null gives no hint for the number of mappers.
		return null;
	}

	@Override
	public Integer getNumReducersHint() {
		// Asks for a single reducer.
		return 1;
	}

	@Override
	public Tuple2<String, InputStream> getMapperSharedData() {
		// Pairs the channel name mapSharedDataChannel with the stream that GLEUtility builds from
		// mapSharedData.
		return GLEUtility.generateSharedData("mapSharedDataChannel", mapSharedData);  //$NON-NLS-1$
	}

	@Override
	public ComponentId getMapperTargetComponent() {
		//Change the componentID if needed
		return new ComponentId() { 			
			public String getModuleId(){
				return "generalizedLinear";  //$NON-NLS-1$
			}
			public String getComponentId(){
				// This must match the componentId used in getMapStream, because it names the
				// mapper that receives the shared data.
				return "generalizedLinear_taskParal_mapper";  //$NON-NLS-1$
			}
		};
	}

    @Override
    public Source[] readDataFromInputs() {
    	// Without sampling, null is returned and no input source is named.
    	if(useSample){
    		Source[] res = new Source[1];
    		if(tgtIsCat){
    			// With tgtIsCat the source reports 1, otherwise 0, matching the choice made in
    			// readDataFromIterations.
    			res[0] = new IterationSource() {
    	    		  public int get() {
    	    		    return 1;
    	    		  }
    	    	};
	    	}
    		else{
    			res[0] = new IterationSource() {
    	    		  public int get() {
    	    		    return 0;
    	    		  }
    	    	};
    		}
    		return res;
    	}
    	else{
    		return null;
    	}
    }

	public int[] readDataFromIterations() {
		int[] res = new int[1];
    	// Traced: when useSample is false the result is {-1}; when it is true it becomes {0}, and
    	// with tgtIsCat also true it becomes {1}.
    	res[0] = -1;
    	if(useSample){
	    	res[0] = 0;
	    	if(tgtIsCat){
	    		res[0] = 1;
	    	}
    	}
		return res;
	}

}
