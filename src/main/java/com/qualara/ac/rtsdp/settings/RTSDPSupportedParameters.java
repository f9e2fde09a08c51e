package com.qualara.ac.rtsdp.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Default parameter values for RTSDP jobs together with the type checking and 
 * validation.
 */

public class RTSDPSupportedParameters
{
	public String copyright() { return "Copyright Example Vendor 2011"; }

	private static final ExpectParamGenerator parameters = new ExpectParamGenerator();
	
	static
	{		    		
        // Defaults used when the job parameters omit a value. The integer limits keep the
        // per-reducer divisor at 1 or more.
        parameters.addBoolParam(RTSDPParamConstants.EXPORT_FUTURE_FLAG, false);
		
        parameters.addIntParam(RTSDPParamConstants.NUM_OF_VALUES_PER_EMIT, 50000, 1, Integer.MAX_VALUE);

        // This default of 10000 differs from the field initialiser of 1000 in RTSDPSettings, which
        // parsing replaces.
        parameters.addIntParam(RTSDPParamConstants.NUM_SERIES_PER_REDUCER, 10000, 1, Integer.MAX_VALUE);
	}
		
 	/**
	 * Returns the parameter types and default values for the map-reduce job.
	 * 
	 * @return A list of supported parameters, its values, and default values.
	 */
	public static Parameters getSupportedParameters()
	{
		return parameters.getParameters();		
	}
}
