/*
 * The kinds of value a plot variable can show: mean, proportion, or a value the user supplies.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.plot;

public enum MathStat {
	MEAN,
	PROPORTION,
	USERVALUE
}
