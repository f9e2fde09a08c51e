/*
 * Declares the key under which XGBoostObjective and XGBoostGeneral read the objective name.
 */
package com.qualara.ac.outputcommon.data.json;

interface XGBoostObjectiveConstants {

	static final String OBJECTIVE = "objective"; //$NON-NLS-1$
}
