package com.qualara.ac.output.svm.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * Output settings for the SVM handler
 */
public class SVMOutputSettings extends OutputSettingBase {

	/**
	 * Adds no settings beyond those of the base class.
	 */
	public SVMOutputSettings() {
	  super();
	}
}
