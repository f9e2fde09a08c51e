/*
 * Gathers the string identifiers that the RTSDP components share: component ids and descriptions,
 * channel names, and base names for generated fields.
 */
package com.qualara.ac.rtsdp.base;

public interface RTSDPConstants {
    public static final String MODULE_ID = "rtsdp";

    /**
     * This id differs from MODULE_ID only by the trailing underscore, while the director id below
     * reuses the module value exactly.
     */
    public static final String SINGLE_COMPONENT_ID = "rtsdp_";
    public static final String SINGLE_COMPONENT_DESCRIPTION = "rtsdp engine";

    public static final String MAPPER_COMPONENT_ID = "rtsdp_mapper";
    public static final String MAPPER_COMPONENT_DESCRIPTION = "mapper component of RTSDP engine";

    public static final String REDUCER_COMPONENT_ID = "rtsdp_reducer";
    public static final String REDUCER_COMPONENT_DESCRIPTION = "reducer component of RTSDP engine";

    public static final String ITERATIVE_DIRECTOR_COMPONENT_ID = "rtsdp";
    public static final String ITERATIVE_DIRECTOR_COMPONENT_DESCRIPTION = "iterative director component of RTSDP engine";

    public static final String PRESCORE_COMPONENT_ID = "rtsdp_prescore";
    public static final String PRESCORE_COMPONENT_DESCRIPTION = "prescore component of RTSDP engine";

    public static final String OUTPUT_CONTAINERCHANNEL_NAME = "outputContainerChannel";

    /**
     * BaseComponent routes an input channel to its shared slot only on an exact match with this
     * name; every other channel becomes the main input.
     */
    public static final String SHARED_DATA_CHANNEL = "sharedDataChannel";

    public static final String MAPPER_OUTPUT_RECORDCHANNEL_NAME = "mapResultsChannel";
    public static final String REDUCER_DATA_OUTPUT_RECORDCHANNEL_NAME = "redDataRecordChannel";
    public static final String REDUCER_CUSTOM_OUTPUT_RECORDCHANNEL_NAME = "redCustomResultsChannel";
    public static final String TRANSFORMATION_OUTPUT_RECORDCHANNEL_NAME = "transResultsChannel";

    public static final String RTSDP_PRE_SCORE_OUTPUT_RECORDCHANNEL_NAME = "rtsdpPreScoreRecordChannel";

    public static final String MAPPER_KEY = "mapperKey";
    public static final String REDUCER_KEY = "reducerKey";

    /**
     * Base names that RTSDPUtils hands to a UniqueNameGenerator after registering the dimension
     * names with it.
     */
    public static final String VAR_TIME_OFFSET = "timeOffset";
    public static final String VAR_OPAQUE = "opaque";

    /**
     * Serves as both the name and the label of the optional integer flag column in the output data
     * model.
     */
    public static final String FUTURE_FLAG = "$FutureFlag";

}
