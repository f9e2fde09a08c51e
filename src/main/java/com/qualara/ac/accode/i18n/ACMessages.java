package com.qualara.ac.accode.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Enum of Analytic engine message ids. The message keys are
 * named as: 
 *      AEQAC@error_id@E=[English Message]
 *      AEQAC@warning_id@W=[English Message]
 *      AEQAC@info_id@I=[English Message]
 * 
 * e.g If the error id is 123, then the error will be:  
 * 		AEQAC0123E=[English Message]
 * 
 */
public enum ACMessages implements LocMsgId {

    /**
     * unknown error, no other information known.
     */
    UNKNOWN_ERROR("AEQAC0000E"), 
    /**
     * algorithm is cancelled
     */
    CANCEL("AEQAC0001E"), 
    
    /**
     * An internal error of AC engine has occurred.
     */
    INTERNAL_ERROR("AEQAC0002E"),  
    
    /**
     * Error encountered while serializing/de-serializing
     */ 
    SERIALIZATION_ERROR("AEQAC0003E"), 
    
    /**
     * No enough memory in JVM to run algorithm.
     */ 
    OUT_OF_MEMORY("AEQAC0004E"), 
    
    /**
     * algorithm with current parameters only reach the parameters which exceeds the threshold, but not result could get.
     * So this warning is provided for user to change the threshold or algorithm parameters.
     */ 
    ALG_REACH_PARAMETERS_THRESHOLD("AEQAC0005W"), 
    
    /**
     * error occurred in getting and creating record channel
     * */
    RECORD_CHANNEL_ERROR("AEQAC0011E"), 

    /**
     * More than one channel error
     */
    RECORD_MULTIPLE_CHANNELS_ERROR("AEQAC0012E"),
    
    /**
     * error in record set iterator
     * */
    RECORD_ITERATOR_ERROR("AEQAC0013E"), 
    
    /**
     * No creation of record for some process.
     * */
    RECORD_NO_RECORD("AEQAC0014E"), 
    
    /**
     * have Unsupported control characters
     */
    RECORD_UNSUPPORTED_CTRL_CHARS("AEQAC0015E"),    

     /**
     * error in parsing AC xml
     * */
    XML_PARSE_ERROR("AEQAC0022E"), 
    /**
     * error in exporting AC xml
     * */
    XML_EXPORT_ERROR("AEQAC0023E"), 

    /** 
     * PMML file not existing
     */
    PMML_NOT_EXISTING("AEQAC0031E"),

    /** 
     * error in parsing PMML
     */
    PMML_PARSE_ERROR("AEQAC0032E"),

    /** 
     * error in exporting PMML
     */
    PMML_EXPORT_ERROR("AEQAC0033E"),

    /** 
     * missing name attribute of a DataField
     */
    PMML_DATAFIELD_MISSED_NAME("AEQAC0034E"),

    /** 
     * missing dataType of DataField
     */
    PMML_DATAFIELD_MISSED_DATATYPE("AEQAC0035E"),

    /** 
     * missing optype of DataField
     */
    PMML_DATAFIELD_MISSED_OPTYPE("AEQAC0036E"),

    /** 
     * invalid optype of DataField
     */
    PMML_DATAFIELD_INVALID_OPTYPE("AEQAC0037E"),

    /** 
     * missing value of Value
     */
    PMML_VALUE_MISSED_VALUE("AEQAC0038E"),

    /** 
     * missing closure of Interval
     */
    PMML_INTERVAL_MISSED_CLOSURE("AEQAC0039E"),

    /** 
     * error in parsing pasw statistics XML
     */
    STATXML_PARSE_ERROR("AEQAC0061E"),

    /** 
     * error in exporting pasw statistics XML
     */
    STATXML_EXPORT_ERROR("AEQAC0062E"),

    /** 
     * pasw statistics XML file not existing
     */
    STATXML_NOT_EXISTING("AEQAC0063E"),
    
    /** 
     * error in settings
     */
    SETTINGS_ERROR("AEQAC0071E"), 

    /** 
     * the DIMENSION field specified in the metric field is invalid
     */
    SETTINGS_INVALID_DIM_METRIC_FIELD("AEQAC0072E"),

    /** 
     * the VALUES field specified in the metric field is invalid
     */
    SETTINGS_INVALID_VALUES_FIELD("AEQAC0073E"),

    /** 
     * the VALUES field specified in the metric field has an invalid format
     */
    SETTINGS_INVALID_VALUES_FORMAT("AEQAC0074E"),

    /** 
     * the time range has wrong start/end or the start is larger than the end in the time plot DP
     */
    SETTINGS_INVALID_TIME_POINT_RANGE("AEQAC0075E"),

    /** 
     * there are not enough time points in the time plot DP
     */
    SETTINGS_NO_ENOUGH_TIME_POINTS("AEQAC0076E"),
    
    /**
     * there are duplicated series id in the current plot's settings
     */
    SETTINGS_DUPLICATE_SERIES_ID("AEQAC0077E"),
    
    /**
     * metadata error
     */
    METADATA_ERROR("AEQAC0081E"), 
    
    /**
     * no target 
     */
    METADATA_NO_TARGET("AEQAC0082E"),
    
    /**
     * no predictor
     */
    METADATA_NO_PREDICTOR("AEQAC0083E"),
    
    /**
     * Variable has a wrong measurement of storage
     */
    METADATA_VAR_WRONG_STORAGE("AEQAC0084E"),
    
    /**
     * Frequency Weight Variable is not numeric
     */
    METADATA_FREQUENCY_WEIGHT_NOT_NUMERIC("AEQAC0085E"),
    
    /**
     * Analysis Weight Variable is not numeric
     */
    METADATA_ANALYSIS_WEIGHT_NOT_NUMERIC("AEQAC0086E"),
    
    /**
     * Regression Weight Variable is not numeric
     */
    METADATA_REGRESSION_WEIGHT_NOT_NUMERIC("AEQAC0087E"),
    
    /**
     * Variable Variable has a wrong measurement of measure
     */
    METADATA_VAR_WRONG_MEASURE("AEQAC0088E"),
    
    /**
     * Target variable is constant
     */
    METADATA_TARGET_CONSTANT("AEQAC0093E"),
    
    /**
     * Predictor variable is constant
     */
    METADATA_PREDICTOR_CONSTANT("AEQAC0094E"),
    
    /**
     * variable should not have summary statistic
     */
    METADATA_VAR_WRONG_STATISTICS("AEQAC0096E"),
    
    /**
     * Variable has wrong role, it is null
     */
    METADATA_VAR_WRONG_ROLE("AEQAC0097E"),

    /**
     * Variable does not exist
     */
    METADATA_VAR_IS_MISSING("AEQAC0100E"),

    /**
     * The list variable field given is not supported by the algorithm
     */
    METADATA_VAR_NOT_SUPPORT_LIST_FIELD("AEQAC0101E"),

    /**
     * The list variable contains non case sensitive statistics
     */
    METADATA_NOT_CASE_SENSITIVE("AEQAC0102E"),

    /**
     * In a function parameter, if the list variable field given is not supported by the algorithm
     */
    METADATA_VAR_IN_PARAM_NOT_SUPPORT_LIST_FIELD("AEQAC0103E"),

    /*
     * error of engine's math computation, such as dividing zero
     */
    MATH_COMPUTATION_ERROR("AEQAC0131E"),  
    
    /** internal error in regr */
    REGR_INTERNAL_ERROR("AEQAC0161E"),  
    
    /** L matrix is empty in regr */
    REGR_LMATRIX_EMPTY("AEQAC0162E"),
    
    /** column counts of L matrices are not equal in regr */
    REGR_LMATRIXN_COLS_NOT_EQUAL("AEQAC0163E"),
    
    /** no valid records for the regr model */
    REGR_NO_VALID_RECORDS_RECS4MODEL("AEQAC0164E"),

    /** 
     * error in parsing json
     */
    JSON_PARSE_ERROR("AEQAC0180E"),

    /** 
     * error in exporting json
     */
    JSON_EXPORT_ERROR("AEQAC0181E"),

    /** 
     * json client not existing
     */
    JSON_NOT_EXISTING("AEQAC0182E"),
    
    /**
     * The time plot DP with a measure time field will not be exactly accurate due to its heterogeneous time intervals.The resulting plots are for reference only
     */
    TSDP_NOT_ACCURATE_PARAMETERS("AEQAC01000W"),
    
    /**
     * Maximum number of specified time fields is exceeded. 
     */
    EXCEED_MAX_NUM_TIME_FIELDS("AEQAC01001E"),
    
    /**
     * It may not be a multidimensional data because of having not enough candidate dimension field
     */
    NOT_ENOUGH_DIM_FIELDS("AEQAC01002W"),
    
    /**
     * This field may be candidate of dimension field.
     */
    CANDIDATE_DIM_FIELDS("AEQAC01003W"),
    
    /**
     * The time points not match the time interval defined.
     */
    NO_MATCH_TIMEINTERVALS("AEQAC01004W"),
        
    /**
     * The time series has incompatible interval type.
     */
    IRREGULAR_PERIOD("AEQAC01005E"),
    
    /**
     * It may not be a multidimensional data
     */
    IS_DIM_ENOUGH_UNCERTAIN("AEQAC01006W"),
    
    /**
     * The time series is too long
     */
    INVALID_TIME_POINTS_NUM("AEQAC01007E")

    ;
    /**
     * copyright information
     */
    public static final String COPYRIGHT = "Sample Labs Confidential OCO Source Materials Sample Labs Products: Analytic Engine (C) Copyright Sample Labs 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * keys of error's message
     */
    private String code;

    /**
     * keys of sub code for this error code
     */
    private String subCode;

    /**
     * Cache code mapping to enum
     */
    private static final class CodesCache {
        /**
         * The map sits in a nested holder class because enum constructors cannot touch the enum's
         * own static fields. The holder is loaded on first use, before the first put.
         */
        static HashMap<String, ACMessages> code2Enum = new HashMap<String, ACMessages>();
    }

    /**
     * Constructor
     * @param code
     */
    ACMessages(String code) {
        // Every constant given here uses this constructor, so getSubCode returns null for all of
        // them.
        this(code, null);
    }

    /**
     * Constructor
     * @param code   enum code
     * @param subCode sub code for this error code
     */
    ACMessages(String code, String subCode) {
        // Codes must be unique. A second constant with the same code would replace the first in
        // the lookup map, and fromCode would then return only the later one.
        this.code = code;
        this.subCode = subCode;
        // The map is filled only while the constants are created and is not changed afterwards.
        CodesCache.code2Enum.put(code, this);
    }

    /**
     * @return error code string
     * @see LocMsgId#getCode()
     */
    public String getCode() {
        return this.code;
    }

    /**
     * @see LocMsgId#getSubCode()
     */
    public String getSubCode() {
        return this.subCode;
    }

    /**
     * @see LocMsgId#getBundleName()
     */
    public String getBundleName() {
        // This returns the enum's class name, so the matching properties bundle must have that
        // same base name.
        return this.getClass().getName();
    }

    /**
     * Get LocMsgId from the key string representing the id
     *
     * @param code
     *            - key string representing the id
     * @return ACMessages     null if no LocMsgId is found
     */
    public static ACMessages fromCode(String code) {
        // This is an exact match on the whole key, suffix included, for example "AEQAC0002E". An
        // unknown key or null returns null.
        ACMessages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
