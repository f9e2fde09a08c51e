/*
 * Declares the single boolean parameter IfUpdateAllSummaries, defaulting to true, in a static
 * initializer so the shared generator is filled once at class load; getSupportedParameters hands
 * its Parameters to the component descriptor.
 */
package com.qualara.ac.upds.base;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * @ingroup ACARC_UPDS
 *
 * +++++++++++++++++++++++++
 * + Name
 * +++++++++++++++++++++++++
 * Supported parameters for Update Dataset Summaries Component.
 */

public class SupportedParameters {
	public String copyright() {
		return "Copyright Acme Software 2011";
    }

	private static final ExpectParamGenerator
		supportParams = new ExpectParamGenerator();

	static {
		supportParams.addBoolParam("IfUpdateAllSummaries", true);
	}

	public static Parameters getSupportedParameters()
	{return supportParams.getParameters();}

}
