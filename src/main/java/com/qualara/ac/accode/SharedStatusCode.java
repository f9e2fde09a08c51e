package com.qualara.ac.accode;

/**
 * These codes must stay within the shared range 0 to 299 set in StatusCodeRange, or they map to
 * another resource bundle. A code here does not always have a matching ACMessages entry: 85 to 87
 * mean different things here than in ACMessages, and codes such as 89 to 92 have no message id at
 * all.
 */
public interface SharedStatusCode {
    /**
     * unknown error
     */
    static final int UNKNOWN_ERROR = 0;
    /**
     * The cancellation message.  If cancellation is triggered, then a message getting
     * thrown has this code.
     * Cancel is a status code that can be thrown from any part of the application.
     */
    static final int CANCEL = 1;

    /**
     * The message if an internal error is found.  These errors indicate an
     * exception in the (nominally) Java code.
     */
    static final int INTERNAL_ERROR = 2;

    /**
     * An error has occurred while serializing/deserializing.
     */
    static final int SERIALIZATION_ERROR = 3;
    
    /**
     * An error has occurred while no enough memory in JVM for some running engine.
     */
    static final int OUT_OF_MEMORY = 4;

    /**
     * error occurred in getting and creating record channel
     */
    static final int RECORD_CHANNEL_ERROR = 11;

    /**
     * More than one channel error
     */
    static final int RECORD_MULTIPLE_CHANNELS_ERROR = 12;

    /**
     * error in record set iterator
     */
    static final int RECORD_ITERATOR_ERROR = 13;
    
    /**
     * No creation of record for some process.
     */
    static final int RECORD_NO_RECORD = 14;

    /** 
     * error in AC xml
     */
    static final int XML_ERROR = 21;

    /** 
     * error in parsing AC xml
     */
    static final int XML_PARSE_ERROR = 22;

    /** 
     * error in exporting AC xml
     */
    static final int XML_EXPORT_ERROR = 23;

    /** 
     * PMML file not existing
     */
    static final int PMML_NOT_EXISTING = 31;

    /** 
     * error in parsing PMML
     */
    static final int PMML_PARSE_ERROR = 32;

    /** 
     * error in exporting PMML
     */
    static final int PMML_EXPORT_ERROR = 33;


    /** 
     * missing name attribute of a DataField
     */
    static final int PMML_DATAFIELD_MISSED_NAME = 34;

    /** 
     * missing dataType of DataField
     */
    static final int PMML_DATAFIELD_MISSED_DATATYPE = 35;

    /** 
     * missing optype of DataField
     */
    static final int PMML_DATAFIELD_MISSED_OPTYPE = 36;

    /** 
     * invalid optype of DataField
     */
    static final int PMML_DATAFIELD_INVALID_OPTYPE = 37;

    /** 
     * missing value of Value
     */
    static final int PMML_VALUE_MISSED_VALUE = 38;

    /** 
     * missing closure of Interval
     */
    static final int PMML_INTERVAL_MISSED_CLOSURE = 39;

    /** 
     * error in parsing pasw statistics XML
     */
    static final int STATXML_PARSE_ERROR = 61;

    /** 
     * error in exporting pasw statistics XML
     */
    static final int STATXML_EXPORT_ERROR = 62;

    /** 
     * pasw statistics XML file not existing
     */
    static final int STATXML_NOT_EXISTING = 63;

    /** 
     * error in settings(combination of options)
     */
    static final int SETTINGS_ERROR = 71;

    /**
     * metadata error
     */
    static final int METADATA_ERROR = 81; 
    
    /**
     * no target 
     */
    static final int METADATA_NO_TARGET = 82;
    
    /**
     * no predictor
     */
    static final int METADATA_NO_PREDICTOR = 83;
    
    /** 
     * Variable has a wrong beasurement of storage
     */
    static final int METADATA_VAR_WRONG_STORAGE = 84;
    
    /** 
     * Target has a wrong beasurement of storage
     */
    static final int METADATA_TARGET_WRONG_STORAGE = 85;
    
    /** 
     * Predictor has a wrong beasurement of storage
     */
    static final int METADATA_PREDICTOR_WRONG_STORAGE = 86;
    
    /**  
     * Frequency Weight Variable has a wrong beasurement of storage
     */
    static final int METADATA_FREQUENCY_WEIGHT_WRONG_STORAGE = 87;
    
    /** 
     * Variable Variable has a wrong beasurement of measure
     */
    static final int METADATA_VAR_WRONG_MEASURE = 88;
    
    /** 
     * Target has a wrong beasurement of measure
     */
    static final int METADATA_TARGET_WRONG_MEASURE = 89;
    
    /** 
     * Predictor has a wrong beasurement of measure
     */
    static final int METADATA_PREDICTOR_WRONG_MEASURE = 90;
    
    /** 
     * Frequency weight has a wrong beasurement of measure
     */
    static final int METADATA_FREQUENCY_WEIGHT_WRONG_MEASURE = 91;
    
    /** 
     * Variable is constant
     */
    static final int METADATA_VAR_CONSTANT = 92;
    
    /** 
     * Target variable is constant
     */
    static final int METADATA_TARGET_CONSTANT = 93;
    
    /** 
     * Predictor variable is constant
     */
    static final int METADATA_PREDICTOR_CONSTANT = 94;
    
    /**
     * variable has wrong encoder setting
     */
    static final int METADATA_VAR_WRONG_ENCODER = 95;
    
    /**
     * variable should not have summary statistic
     */
    static final int METADATA_VAR_WRONG_STATISTICS = 96;
    
    /**
     * Variable has wrong role, it is null
     */
    static final int METADATA_VAR_WRONG_ROLE = 97;

    /**
     * Variable is null
     */
    static final int METADATA_VAR_IS_NULL = 98;
    
    /**
     * Variable index is out of bounds
     */
    static final int METADATA_VAR_INDEX_OUT_OF_BOUNDS = 99;
    
    /**
     * Variable does not exist
     */
    static final int METADATA_VAR_IS_MISSING = 100;

    /*
     * error of engine's math computation, such as dividing zero
     */
    static final int MATH_COMPUTATION_ERROR = 131;
    
    /**
     * error in creating MR job
     */
    static final int MR_CREATE_JOB_ERROR = 151;
    
    /**
     * error in running map task
     */
    static final int MR_MAP_RUNNING_ERROR = 152;

    /**
     * error in running reduce task
     */
    static final int MR_REDUCE_RUNNING_ERROR = 153;

    /** internal error in regr */
    static final int REGR_INTERNAL_ERROR = 161;

    /** L matrix is empty in regr */
    static final int REGR_LMATRIX_EMPTY = 162;

    /** column counts of L matrices are not equal in regr */
    static final int REGR_LMATRIXN_COLS_NOT_EQUAL = 163;

    /** no valid records for the regr model */
    static final int REGR_NO_VALID_RECORDS_RECS4MODEL = 164;
    
    /** GEF matrix is empty in regr */
    static final int REGR_GEFMATRIX_EMPTY = 165;
}
