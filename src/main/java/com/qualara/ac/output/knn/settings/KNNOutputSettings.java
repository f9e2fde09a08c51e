package com.qualara.ac.output.knn.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * Output settings for the KNN module.
 */
public class KNNOutputSettings extends OutputSettingBase {
	
}
