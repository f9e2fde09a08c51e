/*
 * Job plan for post-estimation passes that hands parameters, the variable list and mapper shared
 * data to GLEPlan, gives no mapper-count hint and asks for five reducers.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.GLEPlan;

/**
 * Class describing PostEstimations job plan
 */
public class PostEstimationPlan extends GLEPlan {

    public String copyright() {
        return "Copyright Sample Vendor 2011";
    }
    
    public PostEstimationPlan(MutableParameters pars, VarList varList,
			ACSerializable mapSharedData) {
		super(pars, varList, mapSharedData);
	}
    
    @Override
    public Integer getNumMappersHint() {
    	return null;
    }
    
    @Override
    public Integer getNumReducersHint() {
    	return 5;
    }
}
