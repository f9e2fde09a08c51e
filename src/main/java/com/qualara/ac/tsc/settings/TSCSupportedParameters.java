/*
 * Declares every parameter that time series clustering accepts, each with its default and its
 * allowed values or numeric range. All of them are registered into one shared generator. The
 * static block adds the base time-series parameters first and the clustering-specific ones after
 * them. The defaults match the initial values of the TSCSettings fields.
 */
package com.qualara.ac.tsc.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.actimeseries.meta.TSSupportedParams;
import com.qualara.ac.tse.settings.ClusterCriterion;
import com.qualara.ac.tse.settings.DetermineNumMethod;
import com.qualara.ac.tse.settings.DistMeasureMethod;
import com.qualara.analyticframework.api.parameters.Parameters;

public class TSCSupportedParameters {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }
    
    /**
     * The static initializer below fills this before any call, and every caller of
     * getSupportedParameters reads from the same generator.
     */
    private static final ExpectParamGenerator parameter = new ExpectParamGenerator();

    static {
        // global parameters
        parameter.addExpectParamList(TSSupportedParams.getSupportedParams());
        // The default is an empty list, so no input fields are selected unless the caller supplies
        // them.
        parameter.addStringListParam("inputFieldList", new String[0]);
        // MR job
        parameter.addStringParam(ParamConstants.MRJob, MRJobType.CLUSTER.toString(), MRJobType.allStringValues());
        // time series clustering part
        parameter.addRealParam(ParamConstants.TIME_SERIES_SigLevel, 0.05, 0.0, 1.00, false, false);
        // The allowed values come from the enum's own name list, which keeps them in step with the
        // Enum.valueOf parsing in TSCSettings.
        parameter.addStringParam(ParamConstants.TIME_SERIES_DetermineClusterNumberMethod,
                DetermineNumMethod.DETERMINE_AUTO.toString(), DetermineNumMethod.allStringValues());
        // Each of the three count parameters must be at least 1 and has no practical upper limit.
        parameter.addIntParam(ParamConstants.TIME_SERIES_MaxAutoDetmNum, 15, 1, Integer.MAX_VALUE);
        parameter.addIntParam(ParamConstants.TIME_SERIES_MinAutoDetmNum, 2, 1, Integer.MAX_VALUE);
        parameter.addIntParam(ParamConstants.TIME_SERIES_FixedNum, 10, 1, Integer.MAX_VALUE);

        parameter.addStringParam(ParamConstants.TIME_SERIES_DistanceMeasureMethod,
                DistMeasureMethod.LOG_LIKELIHOOD.toString(), DistMeasureMethod.allStringValues());
        parameter.addStringParam(ParamConstants.TIME_SERIES_ClusterCriterion, ClusterCriterion.BIC.toString(),
                ClusterCriterion.allStringValues());
        // The default of 2 and the minimum of 1 are the same as the field initializer in
        // TSCSettings.
        parameter.addIntParam(ParamConstants.TIME_SERIES_NumberInEachCluster, 2, 1, Integer.MAX_VALUE);
        //use represent cases only
        parameter.addBoolParam(ParamConstants.REP_CASE_ONLY, true);
    }

    public static Parameters getSupportedParameters() {
        return parameter.getParameters();
    }
}
