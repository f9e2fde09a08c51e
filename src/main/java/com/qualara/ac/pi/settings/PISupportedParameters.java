package com.qualara.ac.pi.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Supported Parameters
 *
 */
public class PISupportedParameters {

	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	
	/**
	 * Filled once, when the class is loaded, by the static block below; every call to
	 * getSupportedParameters then reads from this one shared generator.
	 */
	private static final ExpectParamGenerator supportParams=new ExpectParamGenerator();


	//predictor importance parameters: name, default value and range
	static{
		// The default of -1 is also the lower bound of the range, so it is accepted as a valid
		// value. The upper limit is 10000.
		supportParams.addIntParam("NumberOfMappers",-1,-1,10000); 
		supportParams.addBoolParam("IsSortData",true);
		// The default seed of 12345 lies inside the allowed range of 1 to 60000.
		supportParams.addIntParam("RandomSeed",12345,1,60000);
		supportParams.addStringParam("FacetType","Mapper");
	}
	
	
	/**
	 * Get the Parameter of PI
	 * @return supported Parameters
	 */
	public static Parameters getSupportedParameters(){
		return supportParams.getParameters();
	}
}
