/*
 * Declares the parameters a single-select artifact key accepts: an output string list, a
 * showLocationsCount integer defaulting to 5 within 1 to 5, and, only for geo keys, a geoJsonName
 * string and a map projection defaulting to simple.
 */
package com.qualara.ac.output.acstem.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.output.base.MultipleArtifactKey;
import com.qualara.ac.output.common.MapProjectionType;

public class SingleSelectArtifactKey extends MultipleArtifactKey{
	public String copyright() { return "Copyright IBM Corp. 2011"; }
	public SingleSelectArtifactKey(String name, String modelName,boolean isGeoKey){
		super(name,modelName);
		ExpectParamGenerator supportParams = new ExpectParamGenerator();
		supportParams.addStringListParam(STEMOutputParameterNames.output.name(), new String[]{});
		supportParams.addIntParam(STEMOutputParameterNames.showLocationsCount.name(), 5, 1, 5, true, true);
		if(isGeoKey){
			supportParams.addStringParam(STEMOutputParameterNames.geoJsonName.name(), null);
			supportParams.addStringParam(STEMOutputParameterNames.map_projection.name(),MapProjectionType.simple.name());
		}
	    // The list is handed over only after the geo-dependent entries are added, so it includes
	    // them.
	    setParams(supportParams.getParameterList());
	}
}
