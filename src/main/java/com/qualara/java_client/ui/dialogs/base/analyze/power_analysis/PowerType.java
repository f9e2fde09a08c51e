/*
 * Enum constants naming each power analysis variant; it has no fields or methods of its own.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

public enum PowerType {
	
	ONESAMPLE_MEAN,
	PAIRED_SAMPLE_MEAN,
	INDEPENDENT_MEAN,
	ONEWAY_ANOVE_MEAN,
	ONESAMPLE_BINOMIAL,
	RELATED_BINOMIAL,
	INDEPENDENT_BINOMIAL,
	PEARSON,
	SPEARMAN,
	PARTIAL,
	REGRESSION

}
