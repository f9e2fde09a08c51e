/*
 * Registers every option the TSE settings accept with one shared ExpectParamGenerator, together
 * with the shared time series options from TSSupportedParams. Most options get a default, numeric
 * options get an allowed range, and string options are limited to the string values of a settings
 * enum. The static block runs when the class loads, so the generator is filled before
 * getSupportedParameters can read it.
 */
package com.qualara.ac.tse.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.actimeseries.meta.TSSupportedParams;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

/*
 * This class is used to define the parameters supported by TSE algorithm.
 */
public class TSESupportedParameters {
    /**
     * @return Copyright mark
     */
   public String copyright() {
       return "Copyright Example Corp. 2011";
   }

   // the parameter generator
   private static final ExpectParamGenerator parameter = new ExpectParamGenerator();
    
    static {
        // the time series namespace related parameters
        parameter.addExpectParamList(TSSupportedParams.getSupportedParams());
        
        // Integer options pass name, default, minimum and maximum; numOfTimeSeries defaults to 0
        // and accepts 0 up to Integer.MAX_VALUE.
        parameter.addIntParam("numOfTimeSeries", 
                0, 0, Integer.MAX_VALUE);
        // Enum-backed string options take the constant's toString() as the default and
        // allStringValues() as the allowed set, so the default is always one of the accepted
        // strings.
        parameter.addStringParam("mrJob", MRJobType.SERIES_COLLECT.toString(), MRJobType.allStringValues());   
        parameter.addIntParam("seasonalPeriod", 1, 1, Integer.MAX_VALUE);
        parameter.addBoolParam("autoExploration", true);
        parameter.addBoolParam("clustering", false);

        // These four flags default to false.
        parameter.addBoolParam("URT", false);
        parameter.addBoolParam("ACF", false);
        parameter.addBoolParam("PACF", false);
        parameter.addBoolParam("CCF", false);
                
        // sigLevel defaults to 0.05 within 0.0 to 1.0; the two trailing flags are passed straight
        // to the generator.
        parameter.addRealParam("sigLevel", 0.05, 0.0, 1.0, false, false);
        parameter.addIntParam("movingSize", 0, 0, Integer.MAX_VALUE);
        parameter.addRealParam("tpThreshold", 0.2, 0.0, 1.0, false, false);
        parameter.addIntParam("dcThresholdK1", 0, 0, Integer.MAX_VALUE);
        parameter.addIntParam("dcThresholdK2", 0, 0, Integer.MAX_VALUE);
        // The minimum and the default are both 3, so windowLen can never be set below its default.
        parameter.addIntParam("windowLen", 3, 3, Integer.MAX_VALUE);
        parameter.addIntParam("maxLag", 0, 0, Integer.MAX_VALUE);
        
        parameter.addStringParam("determineClustersNumMethod", 
                DetermineNumMethod.DETERMINE_AUTO.toString(), DetermineNumMethod.allStringValues());
        // Both automatic cluster bounds have a minimum of 2, with defaults of 15 and 2; nothing
        // here checks that the minimum stays at or below the maximum.
        parameter.addIntParam("maxAutoClustersNum", 
                15, 2, Integer.MAX_VALUE);
        parameter.addIntParam("minAutoClustersNum", 
                2, 2, Integer.MAX_VALUE);
        parameter.addIntParam("SFClusterNum", 
                10, 2, Integer.MAX_VALUE);
        parameter.addStringParam("distMeasureMethod", DistMeasureMethod.LOG_LIKELIHOOD.toString(),
                DistMeasureMethod.allStringValues());
        parameter.addStringParam("clusterCriterion", ClusterCriterion.BIC.toString(), ClusterCriterion.allStringValues());
        parameter.addIntParam("numInACluster", 
                2, 1, Integer.MAX_VALUE);
        
        parameter.addStringParam("urtModelType", URTModelType.WINT.toString(),
                URTModelType.allStringValues());
        parameter.addStringParam("urtTestStatistics", URTTestStatistic.NORMALIZED.toString(),
                URTTestStatistic.allStringValues());
        // The ACF lag defaults to 16 and the CCF lag to 8, and each must be at least 1.
        parameter.addIntParam("maxACFLag", 
                16, 1, Integer.MAX_VALUE);
        parameter.addIntParam("maxCCFLag", 
                8, 1, Integer.MAX_VALUE);
        parameter.addStringParam("stdErrorMethod", 
                StdErrorMethod.INDEPENDENCE_MODEL.toString(), StdErrorMethod.allStringValues());
        parameter.addIntParam("maxTSNumForCCF", 
                30, 1, Integer.MAX_VALUE);
        
        // This uses the four-argument overload with no extra flags, unlike sigLevel and
        // tpThreshold.
        parameter.addRealParam("missingThreshold",
                0.7, 0d, 1d);
        parameter.addRealParam("coefVarThreshold",
                0.05, 0d, Double.MAX_VALUE);
        parameter.addStringParam("source", TSEValueSource.INPUT_CONTAINER.toString(), TSEValueSource.allStringValues());
    
        parameter.addBoolParam("encodeSeriesID", false);
        // each list holds lists of series id strings
        parameter.addExpectParam(new ExpectParam("seriesIDList", 
                new ExpectListParam(new ExpectListParam[] {new ExpectListParam(new ExpectStringParam(""))})));
        // Takes the same list-of-string-lists shape as seriesIDList.
        parameter.addExpectParam(new ExpectParam("seriesIDListForCCF", 
                new ExpectListParam(new ExpectListParam[] {new ExpectListParam(new ExpectStringParam(""))})));
    }
    
    /**
     * Generation of supported parameters
     * @return A Parameters
     */
    public static Parameters getSupportedParameters() {
        // Returns whatever the generator built from the registrations made in the static block.
        return parameter.getParameters();
    }

}
