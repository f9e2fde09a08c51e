/*
 * Declares the parameters that a prediction output key accepts and checks cross-field rules once
 * the base class has checked the raw values. The constructor builds the parameter list through
 * ExpectParamGenerator and hands it to setParams; geographic keys get two extra map parameters.
 * Then valid() reads the values back through a ParamParser and checks how many location fields
 * there are. It also applies the time-series rule when that flag is present.
 */
package com.qualara.ac.output.acstem.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.output.base.MultipleArtifactKey;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;

import java.util.List;

public class PredictionArtifactKey extends MultipleArtifactKey {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * Set once in the constructor; it controls both which parameters are declared and which
     * location-count rule valid() applies.
     */
    private boolean isGeoKey;
    
    /**
     * The geoJsonName and map_projection parameters are declared only for a geographic key.
     */
    public PredictionArtifactKey(final String name,final String modelName,boolean isGeoKey){
        super(name,modelName);
        this.isGeoKey = isGeoKey;
        ExpectParamGenerator supportParams = new ExpectParamGenerator();
        
        if ( isGeoKey ){
            supportParams.addStringParam(STEMOutputParameterNames.geoJsonName.name(), null);
            // The projection defaults to the simple type, and its allowed values are those listed
            // by MapProjectionType.valuesList().
            supportParams.addStringParam(STEMOutputParameterNames.map_projection.name(), MapProjectionType.simple.name(), MapProjectionType.valuesList());            
        }
        
        supportParams.addStringParam(STEMOutputParameterNames.targetField.name(), null);
        supportParams.addStringParam(STEMOutputParameterNames.areaSizeField.name(), null);

        // The location list defaults to empty, so a caller that omits it fails the count check in
        // valid().
        supportParams.addExpectParam( new ExpectParam(STEMOutputParameterNames.locationFieldList.name(),new ExpectListParam(new ParamValue[0]),false) );
        setParams(supportParams.getParameterList());
    }

    @Override
    public void valid( String paramKey, StructParamValue paramValue ) {
        // The base checks run first, so the rules below assume the base accepted the structure.
        super.valid(paramKey, paramValue);
        try{
            ParamParser parser = OutputParamUtil.getParamParser( paramValue );
            List<String> locationlist = parser.getStringList( STEMOutputParameterNames.locationFieldList.name() );
            // Same location rule as the plot key: exactly one field for a geographic key,
            // otherwise from 1 to 3.
            if (this.isGeoKey ){
                if (locationlist.size()!=1)
                    throwInvalidMessage(OutputMessages.Parameter_Invalid, STEMOutputParameterNames.locationFieldList.name());
            }else{
                // For example, 0 fields or 4 fields fail, while 1, 2 or 3 fields pass.
                if ( locationlist.size() > 3 || locationlist.size() < 1 ){
                    throwInvalidMessage(OutputMessages.Parameter_Invalid, STEMOutputParameterNames.locationFieldList.name());
                }
            }
        
            // timeFieldList and isTimeSerial are not declared by this key, so this check only
            // applies if the base or the caller supplies them.
            List<String> timeList = parser.getStringList( STEMOutputParameterNames.timeFieldList.name() );       
            // Because of short-circuit evaluation, the time list size matters only when
            // isTimeSerial is present and true.
            if ( parser.hasParam( STEMOutputParameterNames.isTimeSerial.name() ) && parser.getBool( STEMOutputParameterNames.isTimeSerial.name() ) && ( timeList.size()!=1)){
                throwInvalidMessage(OutputMessages.Parameter_Invalid, STEMOutputParameterNames.isTimeSerial.name());
            }
        } catch ( NullPointerException E ) {
            // Any NullPointerException in these steps is reported as a missing parameter, using
            // the exception's message.
            throwInvalidMessage(OutputMessages.Parameter_Missing, E.getLocalizedMessage());
        }
    }

}
