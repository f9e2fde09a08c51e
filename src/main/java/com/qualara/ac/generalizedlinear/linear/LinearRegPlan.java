/*
 * A linear-regression plan that adds no behaviour of its own: the constructor hands the
 * parameters, variable list and shared map data straight to GLEPlan, which supplies all planning
 * logic.
 */
package com.qualara.ac.generalizedlinear.linear;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.GLEPlan;

public class LinearRegPlan extends GLEPlan {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * @param pars
     *            parameters
     * @param varList
     * @param mapSharedData
     */
    public LinearRegPlan(MutableParameters pars, VarList varList, ACSerializable mapSharedData) {
        super(pars, varList, mapSharedData);
    }

}
