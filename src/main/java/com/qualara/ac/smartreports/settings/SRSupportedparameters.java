/*
 * Declares, once at class load, every parameter the Smart Reports analysis accepts. Each parameter
 * has a type and a default, and most numeric ones also have a lower bound, an upper bound and two
 * flags. The target and test-type settings classes read these same keys through ParamParser, so a
 * key renamed here must also be renamed where it is read. The field defaults in those classes
 * repeat the defaults given here. getSupportedParameters exposes the result of the generator built
 * in the static block.
 */
package com.qualara.ac.smartreports.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;

public class SRSupportedparameters {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * Parameters supported by the Smart Reports analysis, with their defaults and valid ranges.
     */
    final static private ExpectParamGenerator supportParams = new ExpectParamGenerator();
    
    static {
    	// After the key come the default and then, for bounded numbers, the lower bound, the upper
    	// bound and two boolean flags. The flags are true only for the three top-report counts,
    	// tMeasureCat, proportionalValue and maxReportsMemInMapper.
    	supportParams.addStringParam(	                         "targetField",                     "");
        supportParams.addStringListParam(                       "inputFieldList", new String[]{});
        supportParams.addStringParam(                           "frequencyWeightField",                  "");
        supportParams.addRealParam(                              "significanceLevel",                 0.05, 0.0, 1.0,                                     false, false);
        // searchThreshold_K and searchThreshold_L default to 100 and 50 and are capped only by
        // Integer.MAX_VALUE.
        supportParams.addIntParam(                               "searchThreshold_K",                 100, 0, Integer.MAX_VALUE,                           false, false);
        supportParams.addIntParam(                               "searchThreshold_L",                  50, 0, Integer.MAX_VALUE,                           false, false);
        // SettingsForContTarget reads maxIterationsCont and toleranceCont into maxIterForCont and
        // tolForCont; the key names differ from the field names.
        supportParams.addIntParam(                               "maxIterationsCont",                  10, 0, Integer.MAX_VALUE,                           false, false);
        supportParams.addRealParam(                              "toleranceCont",              0.000001, 0.0, 0.01,                                  false, false);
        // These five loop and step-halving keys feed SettingsForCatTarget. The three tolerances
        // declared here share the upper bound 0.01.
        supportParams.addIntParam(                               "maxIterCatInner",                100, 0, Integer.MAX_VALUE,                           false, false);
        supportParams.addIntParam(                               "maxIterCatOuter",                100, 0, Integer.MAX_VALUE,                           false, false);
        supportParams.addIntParam(                               "maxStepHalving",                  5, 0, Integer.MAX_VALUE,                           false, false);
        supportParams.addRealParam(                              "tolCategInner",              0.000001, 0.0, 0.01,                                  false, false);
        supportParams.addRealParam(                              "tolCategOuter",              0.000001, 0.0, 0.01,                                  false, false);
        supportParams.addIntParam(                               "topN",                50, 0, Integer.MAX_VALUE,                           false, false);
        // The three top-report counts are limited to 0 to 300, unlike topN, which is capped only
        // by Integer.MAX_VALUE.
        supportParams.addIntParam(                               "topQOneWay",                     50, 0, 300,                                        true,  true);    
        supportParams.addIntParam(                               "topPTwoWayReports",              50, 0, 300,  							           true,  true);
        supportParams.addIntParam(                               "topRTwoWayReports",              50, 0, 300,  							           true,  true);    
        // computeTolerance defaults to 1e-12, with an upper bound of 1e-4.
        supportParams.addRealParam(                              "computeTolerance",           0.000000000001, 0.0, 0.0001,                               false, false);
        // tMeasureCont and tEtaSquareForTwoWayCont go to SettingsForContTarget; tMeasureCat and
        // the two tAdjM keys go to SettingsForCatTarget.
        supportParams.addRealParam(                              "tMeasureCont",             0.1, 0.0, 1.0,                                      false, false);
        // tMeasureCat is the only entry whose range reaches below zero, and its default of -1.0
        // sits on the lower bound.
        supportParams.addRealParam(                              "tMeasureCat",             -1.0, -1.0, 1.0,                                     true,  true);
        supportParams.addRealParam(                              "tEtaSquareForTwoWayCont",     0.02, 0.0, 1.0,                                     false, false);
        supportParams.addRealParam(                              "tAdjMForOneWayCat",         0.005, 0.0, 1.0,                                     false, false);
        supportParams.addRealParam(                              "tAdjMForTwoWayCat",         0.001, 0.0, 1.0,                                     false, false);
        supportParams.addRealParam(                              "proportionalValue",            0.0, 0.0, 1.0,                                     true,  true);
        supportParams.addIntParam(                               "sampleSizeForPI",             1000, 0, Integer.MAX_VALUE,                           false, false);
        // Boolean entries carry only a default.
        supportParams.addBoolParam(                              "listwiseDelete",               false);
        supportParams.addBoolParam(                              "produce3Groups",               false);
        // randomSeed is given only a default of 293847, with no bounds.
        supportParams.addIntParam(                               "randomSeed",       293847);
        supportParams.addIntParam(                               "topKSigCells",           3, 0, Integer.MAX_VALUE,                           false, false);
        supportParams.addIntParam(                               "topKInflCats",           1, 0, Integer.MAX_VALUE,                           false, false);
        // testType is declared with three allowed strings. SettingForTestType converts the chosen
        // one into SRSettingTags.TestType, and one_way is also that class's field default.
        supportParams.addStringParam(    						 "testType", "one_way", 
                             												new String[]{"one_way", 
                             															 "two_way",
                             															 "both"});
        // maxReportsMemInMapper is a real value between 1.0 and 600.0, with a default of 300.0.
        supportParams.addRealParam(                              "maxReportsMemInMapper",     300.0, 1.0, 600.0,                                  true,  true);
    }
    
    /**
     * Obtain the supported parameters
     * 
     * @return Valid parameters
     */
    public static Parameters getSupportedParameters() {
        // Returns the Parameters built from the generator that the static block filled.
        return supportParams.getParameters();
    }
}
