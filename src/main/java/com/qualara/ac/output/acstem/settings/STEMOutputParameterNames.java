/*
 * Names the parameter keys of the STEM output settings; callers use name() as the parameter
 * string.
 */
package com.qualara.ac.output.acstem.settings;

public enum STEMOutputParameterNames {
    locationU,locationV,locationW,output,showLocationsCount,timeFieldList,locationFieldList,targetField,
    areaSizeField,binXKey,binYKey,mapType,locationsFilter,isTimeSerial,geoJsonName,map_projection,name
    ;
}
