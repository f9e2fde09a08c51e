/*
 * String constants for a job name parameter, enumerated value names and a finish tag, all
 * implicitly public static final as interface fields.
 */
package com.qualara.ac.output.common.settings;

public interface ParamTags {
	 
    static final String PARAM_JOB_NAME             = "jobName";
  
    static final String ENUM_UNKNOWN               = "unknown";
    
    static final String ENUM_DISTRIBUTED_SUM = "distributedSum";
    
    static final String ENUM_DISTRIBUTED_CLASSIFICATION_TABLE = "distributedClassificationTable";

    static final String FINISH                     		       = "finish";
}
