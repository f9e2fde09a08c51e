/*
 * String constants for predictor importance: parameter names and values, PMML element and
 * attribute names, scoring parameter names, component descriptor text and ids, and input channel
 * names.
 */
package com.qualara.ac.pi.base;

/**
 * various string related to PI(Predictor Importance)
 *
 *
 */
public interface PIConstants
{
    /**
     * These are parameter names; FacetType takes one of the three values that follow.
     */
    public static final String PARANAME_NUMOFMAPPERS   = "NumberOfMappers";
    public static final String PARANAME_ISSORTDATA     = "IsSortData";
    public static final String PARANAME_RANDOMSEED     = "RandomSeed";
    public static final String PARANAME_FACETTYPE      = "FacetType";
    public static final String PARAVALUE_FACETTYPE_MAPPER              = "Mapper";
    public static final String PARAVALUE_FACETTYPE_REDUCER             = "Reducer";
    public static final String PARAVALUE_FACETTYPE_LOCALEXECUTOR       = "LocalExecutor";

    /**
     * A PMML content-type string.
     */
    public final static String LEGACY_APPLICATION_VND_SPSS_PMML_XML      = "application/vnd.spss.pmml+xml";
    /**
     * Names of PMML elements, attributes and an attribute value, held as plain strings.
     */
    public final static String PMML_ELEMENT_MININGSCHEMA                 = "MiningSchema";
    public final static String PMML_ELEMENT_MININGFIELD                  = "MiningField";
    public final static String PMML_ATTRIBUTE_USAGETYPE                  = "usageType";
    public final static String PMML_ATTRVAL_PREDICTED                    = "predicted";
    public final static String PMML_ATTRIBUTE_NAME                       = "name";
    public final static String PMML_ATTRIBUTE_IMPORTANCE                 = "importance";

    /**
     * Names of the scoring parameters.
     */
    public static final String SCOREPARANAME_ISPREDICTION             = "isPrediction";
    public static final String SCOREPARANAME_ISPROBABILITY            = "isProbability";
    public static final String SCOREPARANAME_ISPROBABILITYCATEGORY    = "isProbabilityCategory";
    public static final String SCOREPARANAME_ISCONFIDENCE             = "isConfidence";
    public static final String SCOREPARANAME_ISOUTPUTCONTAINER        = "isOutputContainer";

    public static final String DESCRIPTOR_VERSION = "0.0.1";
    public static final String DESCRIPTOR_VENDOR = "Northwind Analytics";
    public static final String DESCRIPTOR_COPYRIGHT = "(c) Copyright Northwind Analytics 2012";
    public static final String DESCRIPTOR_DESCRIPTION_PI = "predictorimportance engine";
    public static final String DESCRIPTOR_DESCRIPTION_PIMAPPER = "mapper of predictorimportance engine";
    public static final String DESCRIPTOR_DESCRIPTION_PIREDUCER = "reducer predictorimportance engine";
    public static final String DESCRIPTOR_DESCRIPTION_DIRECTOR = "pi execution director";
    public static final String DESCRIPTOR_COMPONENTID_PI = "predictorimportance_";
    /**
     * The mapper and reducer components pass these ids, together with DESCRIPTOR_MODULEID, to
     * their descriptors.
     */
    public static final String DESCRIPTOR_COMPONENTID_PIMAPPER = "pimapper";
    public static final String DESCRIPTOR_COMPONENTID_PIREDUCER = "pireducer";
    public static final String DESCRIPTOR_MODULEID = "predictorimportance";
    public static final String DESCRIPTOR_DIRECTORID = "predictorimportance";
    
    /**
     * PIMapComponent compares channel names to this value with equals, so the shared-data channel
     * must carry exactly this name.
     */
    public static final String NAME_MAPPERSHAREDDATA = "MapperSharedData";
    public static final String Name_PUSHRECORDCHANNEL = "pushRecordChannel";
}
