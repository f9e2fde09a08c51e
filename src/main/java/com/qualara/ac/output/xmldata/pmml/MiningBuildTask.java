package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetSettings;

/**
 * The PMML MiningBuildTask element: the settings the model was built with (a Bayes net's
 * BayesNetSettings).
 */
public class MiningBuildTask {
	/**
	 * Null until set, so getBayesNetSettings() can return null even when the build task itself
	 * exists.
	 */
	private BayesNetSettings bayesNetSettings;

	public BayesNetSettings getBayesNetSettings() {
		return bayesNetSettings;
	}

	public void setBayesNetSettings(BayesNetSettings bayesNetSettings) {
		this.bayesNetSettings = bayesNetSettings;
	}
}
