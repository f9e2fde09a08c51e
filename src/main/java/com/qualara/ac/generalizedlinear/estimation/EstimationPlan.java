package com.qualara.ac.generalizedlinear.estimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.GLEPlan;

/**
 * <code>EstimationPlan</code> is MR Plan object which supplies all needed components
 * for operating Estimation operations.
 */
public class EstimationPlan extends GLEPlan {
    
    public String copyright() {
        return "Copyright Sample Vendor 2011";
    }
    
    
    
    /**
     * Public ctor.
     *
     * @param parameters estimation parameters object
     * @param varList data dictionary object
     * @param sharedData shared data object
     */
    public EstimationPlan(MutableParameters parameters, VarList varList, ACSerializable sharedData) {
        super(parameters, varList, sharedData);
        
    }

    /**
     * Returning null leaves the mapper count to the framework.
     */
    @Override
    public Integer getNumMappersHint() {
        // no hint for number of mappers
        return null;
    }

    /**
     * Returning null leaves the reducer count to the framework.
     */
    @Override
    public Integer getNumReducersHint() {
        // no hint for number of reducers
        return null;
    }




}
