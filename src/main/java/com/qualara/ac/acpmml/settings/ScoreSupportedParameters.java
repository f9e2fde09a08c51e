package com.qualara.ac.acpmml.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * The parameters of scoring:
 * <ul>
 * <li>outputInputData: whether the output records hold the input fields before the score fields;</li>
 * <li>outputContainer: whether a container with the score input and output data models and the
 * model properties is output as well;</li>
 * <li>modelCapabilities: only that container is output and no record is scored.</li>
 * </ul>
 */
public final class ScoreSupportedParameters {

	public static final String OUTPUT_INPUT_DATA = "outputInputData";

	public static final String OUTPUT_CONTAINER = "outputContainer";

	public static final String MODEL_CAPABILITIES = "modelCapabilities";

	/**
	 * Package private so ScoreSettings applies the same default that is declared here.
	 */
	static final boolean DEFAULT_OUTPUT_INPUT_DATA = true;

	private ScoreSupportedParameters() {
	}

	public static Parameters getSupportedParameters() {
		ExpectParamGenerator g = new ExpectParamGenerator();
		// These are the declared defaults. ScoreSettings applies its own defaults when a parameter
		// is absent, so both must change together.
		g.addBoolParam(OUTPUT_INPUT_DATA, DEFAULT_OUTPUT_INPUT_DATA);
		g.addBoolParam(OUTPUT_CONTAINER, false);
		g.addBoolParam(MODEL_CAPABILITIES, false);
		return g.getParameters();
	}
}
