package com.qualara.ac.output.slrm.output.data;

/**
 * Module constant for SLRM model output
 *
 */
public interface SLRMConstants {

    /**
     * The module ID value is "bayesnet", which differs from the SLRM naming used elsewhere.
     */
    String MODULE_ID = "bayesnet";    
}
