/*
 * Declares the parameters a multiple-select artifact accepts: an output list allowing map,
 * correlationTable, covarianceTable and plot, plus an areaSizeField string and two extra
 * parameters for geographic keys. The list is handed to setParams once in the constructor.
 */
package com.qualara.ac.output.acstem.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.output.base.MultipleArtifactKey;
import com.qualara.ac.output.common.MapProjectionType;

public class MultipleSelectArtifactKey extends MultipleArtifactKey {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    
    public MultipleSelectArtifactKey(final String name,final String modelName,boolean isGeoKey){
        super(name,modelName);
        ExpectParamGenerator supportParams = new ExpectParamGenerator();
        supportParams.addStringListParam(STEMOutputParameterNames.output.name(), new String[]{"map","correlationTable","covarianceTable","plot"});
        supportParams.addStringParam( STEMOutputParameterNames.areaSizeField.name(), null );
        // Only geographic keys accept geoJsonName and map_projection; the projection defaults to
        // simple and is limited to MapProjectionType.valuesList().
        if (isGeoKey){
            supportParams.addStringParam(STEMOutputParameterNames.geoJsonName.name(), null);
            supportParams.addStringParam(STEMOutputParameterNames.map_projection.name(), MapProjectionType.simple.name(), MapProjectionType.valuesList());            
        }
        setParams(supportParams.getParameterList());
    }

}
