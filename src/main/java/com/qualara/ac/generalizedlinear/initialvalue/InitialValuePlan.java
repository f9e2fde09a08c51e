package com.qualara.ac.generalizedlinear.initialvalue;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.GLEPlan;

/**
 * Plan for the initial value step; adds nothing beyond GLEPlan's construction.
 */
public class InitialValuePlan extends GLEPlan {

	public String copyright() {
    	return "Copyright IBM Corp. 2011";
    }

    public InitialValuePlan(MutableParameters pars, VarList varList, ACSerializable mapSharedData) {
        super(pars, varList, mapSharedData);
    }
}
