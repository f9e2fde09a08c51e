package com.qualara.ac.accode;

/**
 * List of code range,  This file is for code's range in 
 * AC project.
 * 
 * The error code(Aka. status code) for message id from shared lib have the range of [0,299]
 * 
 * New engines' error code should not have overlap with existing ones.
 * 
 *  
 */
public interface StatusCodeRange {
    /** Minimum error code that in Shared lib */
    public static final int SHARED_MIN_VALUE = 0;
    /** Maximum error code that in Shared lib*/
    public static final int SHARED_MAX_VALUE = 299;

    /** Minimum error code that could be used */
    public static final int DE_MIN_VALUE = 300;
    /** Maximum error code that could be used */
    public static final int DE_MAX_VALUE = 399;
    
    /** Minimum error code that could be used */
    public static final int TE_MIN_VALUE = 400;
    /** Maximum error code that could be used */
    public static final int TE_MAX_VALUE = 699;
    
    /** Minimum error code that could be used */
    public static final int SCORE_ENGINE_MIN_VALUE = 700;
    /** Maximum error code that could be used */
    public static final int SCORE_ENGINE_MAX_VALUE = 799;

    /** Minimum error code that could be used */
    public static final int PI_ENGINE_MIN_VALUE = 800;
    /** Maximum error code that could be used */
    public static final int PI_ENGINE_MAX_VALUE = 849;

    /** Minimum error code that could be used */
    public static final int PMML_MERGER_MIN_VALUE = 850;
    /** Maximum error code that could be used */
    public static final int PMML_MERGER_MAX_VALUE = 899;
    
    /** Minimum error code that could be used */
    public static final int SMART_REPORT_MIN_VALUE= 900;
    /** Maximum error code that could be used */
    public static final int SMART_REPORT_MAX_VALUE= 999;

    /** Minimum error code that could be used */
    public static final int LE_MIN_VALUE = 1000;
    /** Maximum error code that could be used */
    public static final int LE_MAX_VALUE = 1099;

    /** Minimum error code that could be used */
    public static final int GLE_MIN_VALUE = 1100;
    /** Maximum error code that could be used */
    public static final int GLE_MAX_VALUE = 1199;
    
    /** Minimum error code that could be used */
    public static final int UPDS_MIN_VALUE = 2001;
	/** Maximum error code that could be used */
	public static final int UPDS_MAX_VALUE = 2100;

}
