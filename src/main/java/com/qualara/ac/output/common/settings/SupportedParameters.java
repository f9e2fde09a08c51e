/*
 * Builds one shared parameter generator when the class loads and returns its parameters on
 * request.
 */
package com.qualara.ac.output.common.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Supported ACOutput parameter list.
 */
public class SupportedParameters {

	public static String EDSPATH_DEFAULT_VAL = "";

	private static final ExpectParamGenerator supportParams = new ExpectParamGenerator();

	static {
		// The static initializer runs once at class load, before any caller can reach
		// getSupportedParameters.
		addOtherSettingsParams();
	}

	public static Parameters getSupportedParameters() {
		return supportParams.getParameters();
	}

	private static void addOtherSettingsParams() {
	}

}
