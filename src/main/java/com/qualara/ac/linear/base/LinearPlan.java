/*
 * Base map-reduce plan for the linear engine. It defines a map stream holding one linear_mapper
 * component and a reduce stream holding one linear_reducer component. Each is given id "0",
 * connected to "application" and handed the plan's parameters. setProperties reads the map and
 * reduce parallel-task limits, which subclasses use to cap their hints.
 */
package com.qualara.ac.linear.base;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.MapReduceExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;

import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LinearPlan implements MapReduceExecutionPlan, JobDimension, JobAware {
	
    private static Logger log = Logger.getLogger(LinearPlan.class);
    
    protected Properties properties;
    
    /**
     * Stays 1 unless setProperties supplies an Integer for the matching key.
     */
    protected int maxMapCapacity = 1;
    
    protected int maxReduceCapacity = 1;
    
	protected Parameters parameters;

	public LinearPlan(Parameters parameters) {
		this.parameters = parameters;
	}
	
	public ExecutionStream getMapStream() {
		// The anonymous StreamComponent sets its fields in an instance initializer.
		// LinearPlan.this.parameters is needed because the component's own parameters field hides
		// the plan's field.
		return new ExecutionStream("MAP", new Components(
				new StreamComponent() {
					{
						this.id = "0";
						this.componentId = "linear_mapper";
						this.moduleId = "linear";
						this.parameters = LinearPlan.this.parameters;						
					}
				}), new DataConnections().connect("0", "application"), 
				null);
	}

	public ExecutionStream getReduceStream() {
		return new ExecutionStream("REDUCE", new Components(
				new StreamComponent() {
					{
						this.id = "0";
						this.componentId = "linear_reducer";
						this.moduleId = "linear";
						this.parameters = LinearPlan.this.parameters;	
					}
				}), new DataConnections().connect("0", "application"),
				null);
	}

	/**
	 * Returns null here; LinearDataPlan and LinearTaskPlan override the hints.
	 */
	public Integer getNumMappersHint() {
		return null;
	}
	
	public Integer getNumReducersHint() {		
		return null;		
	}
	
	public void setProperties(Properties props) {
		
		if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("JobAware properties: " + props);
            }
        }
		
		// Stored even when null, and subclasses read this field after calling super; null leaves
		// both capacities unchanged.
		this.properties = props;

		if (properties != null) {
			Object value = properties.get("max.map.parallel.tasks");
			// Only Integer values are taken, so a Long or String for either key is ignored and the
			// old capacity is kept.
			if (value != null && value instanceof Integer) {
				maxMapCapacity = (Integer) value;
			}
			value = properties.get("max.reduce.parallel.tasks");
			if (value != null && value instanceof Integer) {
				maxReduceCapacity = (Integer) value;
			}
			
			if (log.isDebugEnabled()) {
	            if (log.isEnabledFor(Level.DEBUG)) {
	                log.debug("Max map capacity: " + maxMapCapacity);
	            }
	            if (log.isEnabledFor(Level.DEBUG)) {
	                log.debug("Max reduce capacity: " + maxReduceCapacity);
	            }
	        }
		}
	}
	
	public int getMaxMapCapacity() {
		return maxMapCapacity;
	}
	
	public int getMaxReduceCapacity() {
		return maxReduceCapacity;
	}
}
