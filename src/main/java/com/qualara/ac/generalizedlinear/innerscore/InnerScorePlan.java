package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.GLEPlan;

/**
 * Plan for the inner scoring pass; everything it does is inherited from GLEPlan, and the shared
 * data passed in is used during the map phase.
 */
public class InnerScorePlan extends GLEPlan {
    /**
     * Get the copyright
     * 
     * @return the copyright string
     */
    public String copyright() {
        return "Copyright Example Holdings 2011";
    }
    
    /**
     * Constructor.
     * 
     * @param pars
     *            the parameters
     * @param varList
     *            the variable list
     * @param mapSharedData
     *            the shared data used in map phase
     */
    public InnerScorePlan(MutableParameters pars, VarList varList, ACSerializable mapSharedData) {
        // All three arguments are passed through to GLEPlan unchanged.
        super(pars, varList, mapSharedData);
    }
}
