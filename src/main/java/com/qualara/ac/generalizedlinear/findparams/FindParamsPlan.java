package com.qualara.ac.generalizedlinear.findparams;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.GLEPlan;

/**
 * <code>FindParamsPlan</code> is MR Plan object which supplies all needed
 * components for operating FindParams operations.
 */
public class FindParamsPlan extends GLEPlan {

    /**
     * Plan for the pass that collects factor tables; all behaviour comes from GLEPlan.
     */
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
    public FindParamsPlan(MutableParameters parameters, VarList varList, ACSerializable sharedData) {
        super(parameters, varList, sharedData);
    }
}
