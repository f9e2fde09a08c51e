package com.qualara.ac.acpmml.settings;

import com.qualara.analyticframework.api.parameters.Parameters;

/** The parameters a model is read and scored with. */
public class ScoreSettings {

	private final Parameters parameters;

	public ScoreSettings(Parameters parameters) {
		this.parameters = parameters;
	}

	public Parameters getParameters() {
		return parameters;
	}
}
