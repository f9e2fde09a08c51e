/*
 * Lists the output artifacts by stage, each constant carrying a dotted key such as
 * "evaluation.modelQualityTable". The static helpers expose those keys as a string array, as one
 * expected struct parameter per key, and as a membership test, all in declaration order.
 */
package com.qualara.ac.output.acstem.settings;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;

public enum STEMArtifactKey {
    ModelSpecifications("review.modelSpecificationsTable"),

    TemporalInformationSummary("review.temporalInformationSummaryTable"),

    LocationsSummary("review.locationsSummaryTable"),

    ExcludedInputs("review.excludedInputsTable"), 
    
    modelQuality( "evaluation.modelQualityTable" ),
    
    TestsOfEffectsInMeanStructureModel("evaluation.testsOfEffectsInMeanStructureModelTable"), 
    MeanStructureModelCoefficients("interpretation.meanStructureModelCoefficientsTable"), 
    AutoregressiveCoefficients("interpretation.autoregressiveCoefficientsTable"), 
    SingleSelect("interpretation.singleSelect"), 
    MultipleSelect("interpretation.multipleSelect"),

    Prediction("action.prediction");

    private String value;

    STEMArtifactKey( final String value ) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Matches the constant's name, not its dotted value: "Prediction" returns Prediction, while
     * "action.prediction", any unknown string or null returns null.
     */
    public static STEMArtifactKey fromString( String value ) {
        for ( STEMArtifactKey p : STEMArtifactKey.values() ) {
            if ( p.name().equals( value ) )
                return p;
        }
        return null;
    }
    
    public static String[] valuesList(){
        String[] ret = new String[STEMArtifactKey.values().length];
        for ( int i = 0 ;i<STEMArtifactKey.values().length;i++){
            ret[i] = STEMArtifactKey.values()[i].getValue();
        }
        return ret;
    }
    
    /**
     * Each struct holds a single "name" parameter whose ExpectStringParam is built from the key's
     * value and an empty string array.
     */
    public static ExpectStructParam[] paramList(){
        ExpectStructParam[] ret = new ExpectStructParam[STEMArtifactKey.values().length];
        for ( int i = 0 ;i<STEMArtifactKey.values().length;i++){
            ret[i] = new ExpectStructParam(new Parameter[]{new ExpectParam( "name", new ExpectStringParam( STEMArtifactKey.values()[i].getValue(), new String[0]), false)} );
        }
        return ret;
    }
    
    /**
     * Compares against the dotted values, so "action.prediction" is true and "Prediction" false; a
     * null request throws NullPointerException.
     */
    public static boolean isContans ( String request ) {
        for ( int i = 0 ;i<STEMArtifactKey.values().length;i++){
            if ( request.equals(STEMArtifactKey.values()[i].getValue()))
                return true;
        }
        return false;
    }
}
