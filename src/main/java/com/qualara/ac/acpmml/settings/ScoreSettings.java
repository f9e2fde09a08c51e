package com.qualara.ac.acpmml.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.analyticframework.api.parameters.Parameters;

/** The parameters a model is read and scored with (see ScoreSupportedParameters). */
public class ScoreSettings {

	private final Parameters parameters;

	public ScoreSettings(Parameters parameters) {
		this.parameters = parameters;
	}

	public Parameters getParameters() {
		return parameters;
	}

	/**
	 * An absent parameter yields the default given here. That default must agree with
	 * ScoreSupportedParameters, so the declared and the applied value match.
	 */
	private boolean bool(String name, boolean dflt) {
		ParamParser p = ParamParser.getParser(parameters);
		return p.hasParam(name) ? p.getBool(name) : dflt;
	}

	/** Whether the input fields are output before the score fields (default true). */
	public boolean isOutputInputData() {
		return bool(ScoreSupportedParameters.OUTPUT_INPUT_DATA, ScoreSupportedParameters.DEFAULT_OUTPUT_INPUT_DATA);
	}

	/** Whether the container with the data models and the model properties is output. */
	public boolean isOutputContainer() {
		// False here mirrors the default declared in ScoreSupportedParameters.
		return bool(ScoreSupportedParameters.OUTPUT_CONTAINER, false);
	}

	/** Whether only the model's capabilities (that container) are output, without scoring. */
	public boolean isModelCapabilities() {
		return bool(ScoreSupportedParameters.MODEL_CAPABILITIES, false);
	}
}
