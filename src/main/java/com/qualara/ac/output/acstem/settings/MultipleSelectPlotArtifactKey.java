/*
 * Describes and checks the parameters of a multiple-select plot artifact. The constructor
 * registers the output list, target and area-size fields, a time-series flag defaulting to false,
 * and time and location field lists, and keeps isGeoKey for later. valid runs the base check and
 * then applies count rules to the lists, reporting any breach through throwInvalidMessage.
 */
package com.qualara.ac.output.acstem.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.output.base.MultipleArtifactKey;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;

import java.util.List;

public class MultipleSelectPlotArtifactKey extends MultipleArtifactKey {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * Only changes validation; unlike MultipleSelectArtifactKey, the geo flag adds no parameters
     * here.
     */
    private boolean isGeoKey;
    public MultipleSelectPlotArtifactKey(final String name,final String modelName,boolean isGeoKey){
        super(name,modelName);
        this.isGeoKey = isGeoKey;
        ExpectParamGenerator supportParams = new ExpectParamGenerator();
        supportParams.addStringListParam(STEMOutputParameterNames.output.name(), new String[]{"map","correlationTable","covarianceTable","plot"});
        supportParams.addStringParam(STEMOutputParameterNames.targetField.name(), null);
        supportParams.addStringParam(STEMOutputParameterNames.areaSizeField.name(), null);
        supportParams.addBoolParam(STEMOutputParameterNames.isTimeSerial.name(), false);
        // Both field lists are registered with an ExpectListParam built from an empty ParamValue
        // array.
        supportParams.addExpectParam( new ExpectParam(STEMOutputParameterNames.timeFieldList.name(),new ExpectListParam(new ParamValue[0]),false) );
        supportParams.addExpectParam( new ExpectParam(STEMOutputParameterNames.locationFieldList.name(),new ExpectListParam(new ParamValue[0]),false) );
        setParams(supportParams.getParameterList());
    }

    @Override
    public void valid( String paramKey, StructParamValue paramValue ) {
        // The base checks run before the count rules below.
        super.valid(paramKey, paramValue);
        try{
            ParamParser parser = OutputParamUtil.getParamParser( paramValue );
            List<String> locationlist = parser.getStringList( STEMOutputParameterNames.locationFieldList.name() );
            // A geographic key needs exactly one location field; otherwise one to three are
            // allowed, so 0 or 4 fields are rejected.
            if (this.isGeoKey ){
                if (locationlist.size()!=1)
                    throwInvalidMessage(OutputMessages.Parameter_Invalid, STEMOutputParameterNames.locationFieldList.name());
            }else{
                if ( locationlist.size() > 3 || locationlist.size() < 1 ){
                    throwInvalidMessage(OutputMessages.Parameter_Invalid, STEMOutputParameterNames.locationFieldList.name());
                }
            }
        
            List<String> timeList = parser.getStringList( STEMOutputParameterNames.timeFieldList.name() );       
            // hasParam guards getBool, and short-circuiting means timeList is only dereferenced
            // when isTimeSerial is true, which then requires exactly one time field.
            if ( parser.hasParam( STEMOutputParameterNames.isTimeSerial.name() ) && parser.getBool( STEMOutputParameterNames.isTimeSerial.name() ) && ( timeList.size()!=1)){
                throwInvalidMessage(OutputMessages.Parameter_Invalid, STEMOutputParameterNames.isTimeSerial.name());
            }
        } catch ( NullPointerException E ) {
            // A NullPointerException from a missing parameter is reported as Parameter_Missing
            // with the exception's message.
            throwInvalidMessage(OutputMessages.Parameter_Missing, E.getLocalizedMessage());
        }
    }
}
