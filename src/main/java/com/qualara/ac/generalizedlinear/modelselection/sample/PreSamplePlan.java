/*
 * Describes a one-pass data parallel job for the generalized linear module. The map stream runs
 * one mapper component and the reduce stream one reducer component, and both get this plan's
 * parameters. The plan also passes shared data to the mappers through GLEUtility, and names the
 * component that receives it, which is the same mapper used in the map stream. The framework
 * passes job properties to setProperties, which records the map and reduce task limits that the
 * capacity getters later return.
 */
package com.qualara.ac.generalizedlinear.modelselection.sample;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.generalizedlinear.base.GLEPlan;
import com.qualara.ac.generalizedlinear.base.GLEUtility;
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
 * 
 * This is the (data parallel) plan to do sample. Trivial.
 */
public class PreSamplePlan implements DataParallelPlan, MapperSharedData, JobDimension, JobAware
{
    private static Logger log = Logger.getLogger(GLEPlan.class);

    protected Properties properties;
    protected int maxMapCapacity = 1;
    protected int maxReduceCapacity = 1;
    protected Parameters parameters;
    /**
     * Handed to GLEUtility.generateSharedData under the channel name "mapSharedDataChannel"
     * whenever mapper shared data is requested.
     */
    protected ACSerializable mapSharedData = null;

    public PreSamplePlan(MutableParameters pars, ACSerializable mapSharedData)
    {
        this.parameters = pars;
        this.mapSharedData = mapSharedData;
    }

    @Override
    public ExecutionStream getMapStream()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("getMapStream");
        }
        // One component, id "0", whose output is connected straight to "application"; it shares
        // this plan's parameters with the reducer.
        return new ExecutionStream("MAP", new Components(new StreamComponent[] { new StreamComponent()
        {
            {
                id = "0";
                componentId = "generalizedLinear_lite_mapper";
                moduleId = "generalizedLinear";
                parameters = PreSamplePlan.this.parameters;
            }
        } }), new DataConnections().connect("0", "application"), null);
    }

    @Override
    public ExecutionStream getReduceStream()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("getReduceStream");
        }

        // The reducer takes the same parameters as the mapper; getNumReducersHint asks for a
        // single reduce task.
        return new ExecutionStream("REDUCE", new Components(new StreamComponent[] { new StreamComponent()
        {
            {
                id = "0";
                componentId = "generalizedLinear_reducer";
                moduleId = "generalizedLinear";
                parameters = PreSamplePlan.this.parameters;
            }
        } }), new DataConnections().connect("0", "application"), null);
    }

    @Override
    public Integer getNumMappersHint()
    {
        // Null supplies no mapper count hint.
        return null;
    }

    @Override
    public Integer getNumReducersHint()
    {
        return 1;
    }

    @Override
    public void setProperties(Properties props)
    {
        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
        {
            log.debug("JobAware properties: " + props);
        }

        // When props is null, both capacities keep their current values, 1 by default.
        properties = props;

        if (properties != null)
        {
            // Only Integer values are taken: a missing key, or a value of another type such as the
            // string "4", leaves the capacity unchanged.
            Object value = properties.get("max.map.parallel.tasks");
            if (value != null && (value instanceof Integer))
            {
                maxMapCapacity = ((Integer) value).intValue();
            }
            value = properties.get("max.reduce.parallel.tasks");
            if (value != null && (value instanceof Integer))
            {
                maxReduceCapacity = ((Integer) value).intValue();
            }

            if (log.isDebugEnabled())
            {
                if (log.isEnabledFor(Level.DEBUG))
                {
                    log.debug("Max map capacity: " + maxMapCapacity);
                }
                if (log.isEnabledFor(Level.DEBUG))
                {
                    log.debug("Max reduce capacity: " + maxReduceCapacity);
                }
            }
        }
    }

    /**
     * Get the maximum number of map tasks that this job can exploit.
     */
    public int getMaxMapCapacity()
    {
        return maxMapCapacity;
    }

    /**
     * Get the maximum number of reduce tasks that this job can exploit.
     */
    public int getMaxReduceCapacity()
    {
        return maxReduceCapacity;
    }

    @Override
    public Tuple2<String, InputStream> getMapperSharedData()
    {
        return GLEUtility.generateSharedData("mapSharedDataChannel", mapSharedData);
    }

    @Override
    public ComponentId getMapperTargetComponent()
    {
        // Names the same module and component as the map stream's single component, the one that
        // receives the shared data.
        return new ComponentId()
        {

            @Override
            public String getModuleId()
            {
                return "generalizedLinear";
            }

            @Override
            public String getComponentId()
            {
                return "generalizedLinear_lite_mapper";
            }
        };
    }
}
