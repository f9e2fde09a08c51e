package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Base class of Time Series Clustering MapReduce plan.
 * 
 */
public abstract class TSCPlan implements JobAware, JobDimension, DataParallelPlan {

    /**
     * Shared by every plan subclass, so setProperties logs under the TSCPlan category.
     */
    private static Logger logger = Logger.getLogger(TSCPlan.class);

    protected MutableParameters params;
    protected Properties props;
    protected TSCSettings settings;

    /**
     * Constructor of TSC plans. Creates a TSCPlan to do time series clustering in MapReduce mode
     * 
     * @param params Configuration parameters for the model building
     * @param settings TSCSettings for time series clustering
     */
    public TSCPlan(final MutableParameters params, final TSCSettings settings) {
        // Params and settings are kept by reference, not copied, so later changes by the caller
        // show through to the plan.
        super();
        this.params = params;
        this.settings = settings;
    }

    /**
     * Returns a hint for the number of mappers requested by the plan.
     * 
     * @return {@code Null} if the plan does not have any hint.
     */
    public Integer getNumMappersHint() {
        // Null leaves the mapper count to the framework; subclasses override to request a number.
        return null;
    }

    /**
     * Returns a hint for the number of reducers requested by the plan.
     * 
     * @return {@code null} if the plan does not have any hint.
     */
    public Integer getNumReducersHint() {
        return null;
    }

    /**
     * Receives mutable job properties.
     * 
     * @param props Current mutable job properties.
     */
    public void setProperties(Properties props) {
        // Stores the job properties for subclasses and logs them in full.
        this.props = props;
        logger.info("Properties :" + props);
    }
}
