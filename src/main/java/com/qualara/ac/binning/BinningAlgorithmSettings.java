/*
 * Base for the settings of one binning method, with factories that read a settings object from
 * JSON text, a JObject or a StructParamValue and pick the concrete subclass from its "name" entry.
 * Each subclass writes the same "name" key plus its own keys through toJsonString and
 * toStructParameterValue, so output from either writer can be fed back to the matching factory.
 * createExpectParam describes one flat struct that holds the keys of all methods at once, and each
 * subclass reads only the keys it needs.
 */
package com.qualara.ac.binning;

import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectRealParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.json.JObject;
import com.qualara.json.JsonDeflater;
import com.qualara.utilities.i18n.LocMsg;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

public abstract class BinningAlgorithmSettings {

    /**
     * Constant names are the exact strings stored under "name", since the factories use valueOf
     * and the subclasses write name(); renaming a constant changes both the accepted and the
     * written value.
     */
    public enum BinningMethod {fixedWidth, mean, equalFrequency, rectangular};
    
    /**
     * Gets the binning method for this algorithm.
     * @return The binning method.
     */
    public abstract BinningMethod getBinningMethod();
    
    /**
     * Key holding the method name in every serialized settings object; the struct factory reads
     * the same "name" key.
     */
    protected final static String NAME = "name"; //$NON-NLS-1$
    
    /**
     * Parses the text into a JObject and hands it to the JObject factory; a read failure surfaces
     * as IOException.
     */
    public static BinningAlgorithmSettings createBinningAlgorithmSettings(final String jsonString) throws IOException {
        JsonDeflater deflater = new JsonDeflater();
        return createBinningAlgorithmSettings(deflater.deflateObject(new StringReader(jsonString)));
    }
    
    public abstract String toJsonString(boolean compact);
    
    /**
     * Creates the appropriate BinningAlgorithmSettings object based on the input json object.
     * 
     * @param jObject the json object holding the settings
     * @return the binning algorithm settings for the json object
     */
    public static BinningAlgorithmSettings createBinningAlgorithmSettings(final JObject jObject){

        final String binningMethodName = jObject.getString(NAME); // BinningMethod name
        BinningAlgorithmSettings settings = null;
        
        try {
            // valueOf matches case-sensitively and throws IllegalArgumentException for an unknown
            // name, which the catch below rewraps; for example "mean" selects MeanBinningSettings
            // while "Mean" ends in a ComponentException.
            BinningMethod binMethod = BinningMethod.valueOf(binningMethodName);

            switch (binMethod) {
                case equalFrequency:
                    settings = new TileBinningSettings(jObject);
                    break;
                case fixedWidth:
                    settings = new FixedWidthBinningSettings(jObject);
                    break;
                case mean:
                    settings = new MeanBinningSettings(jObject);
                    break;
                case rectangular:
                    settings = new RectangularBinningSettings(jObject);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown binning method.");
                }
            return settings;
        } catch (IllegalArgumentException iae) {
            // The catch covers the whole try block, so an IllegalArgumentException thrown while a
            // subclass constructor reads its keys is also reported as an unknown binning method.
            throw new ComponentException(new LocMsg(Messages.UNKNOWN_BINNING_METHOD, binningMethodName), iae);
        }
    }

    
    /**
     * Converts these settings to a struct parameter value.
     * @return A struct parameter value holding the settings.
     */
    public abstract StructParamValue toStructParameterValue();
    
    //    {
    //    "binRequests": [
    //             {"inputFieldName":"age","outputFieldName":"ageBinned","binningMethod":"equalFrequency"
    //                "binDefinitions":["123.0","234.0","456.0","789.0"]},
    //             {"inputFieldName":"age","outputFieldName":"age-bins","binningMethod":{{"equalFrequency":{"tiles":"3"},
    //                "binDefinitions":["123.0","234.0","456.0","789.0"]},
    //             {"inputFieldName":"age","outputFieldName":"age-bins-2","binningMethod":"mean","binDefinitions":["123.0","234.0","456.0","789.0"]},
    //             {"inputFieldName":"age","outputFieldName":"age-bins-3","binningMethod":"fixedWidth","binDefinitions":["123.0","234.0","456.0","789.0"]}
    //    ]
    // }        
    public static ExpectParamValue createExpectParam() {
        
        // Starts from the keys SimpleBinDefinition supplies and appends the method keys, so one
        // struct shape describes every method.
        final List<ExpectParam> expectList = SimpleBinDefinition.createAfExpectParamList();

        // The accepted names are exactly the four enum constants, listed through name() so they
        // stay in step with the enum.
        expectList.add( new ExpectParam(NAME, 
                new ExpectStringParam(null, BinningMethod.equalFrequency.name(), 
                        BinningMethod.fixedWidth.name(), 
                        BinningMethod.mean.name(), 
                        BinningMethod.rectangular.name()), false ) );
        
        // "type" and "size" are the keys FixedWidthBinningSettings reads; "type" accepts only
        // "width" or "count".
        expectList.add( new ExpectParam("type", 
                new ExpectStringParam(null, "width", "count"), true ) );
        
        expectList.add( new ExpectParam("size", new ExpectRealParam(), true ) );
        
        // "standardDeviations" is the integer key MeanBinningSettings reads.
        expectList.add( new ExpectParam("standardDeviations", new ExpectIntParam(), true ) );
        
        expectList.add( new ExpectParam("tiles", new ExpectIntParam(), true ) );
        
        return new ExpectStructParam( expectList.toArray(new ExpectParam[0]) );
    }
    
    /**
     * Struct counterpart of the JObject factory with the same dispatch, except that the
     * IllegalArgumentException valueOf throws for an unknown name is not rewrapped, so callers
     * receive it unchanged.
     */
    public static BinningAlgorithmSettings createBinningAlgorithmSettings(StructParamValue methodParmValue) {

        Parameter namePropName = methodParmValue.get("name"); //$NON-NLS-1$
        
        final String name = namePropName.getValueAs(StringParamValue.class).getValue();

        BinningMethod binMethod = BinningMethod.valueOf(name);
        BinningAlgorithmSettings settings = null;
        
        switch(binMethod) {
            case equalFrequency:
                settings = new TileBinningSettings(methodParmValue);
                break;
            case fixedWidth:
                settings = new FixedWidthBinningSettings(methodParmValue);
                break;
            case mean:
                settings = new MeanBinningSettings(methodParmValue);
                break;
            case rectangular:
                settings = new RectangularBinningSettings(methodParmValue);
                break;
            default:
                throw new IllegalArgumentException("Unknown binning method.");
        }
        return settings;
    }

}
