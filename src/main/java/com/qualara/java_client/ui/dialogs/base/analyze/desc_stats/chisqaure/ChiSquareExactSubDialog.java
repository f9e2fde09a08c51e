package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.chisqaure;

import com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs.CrossTabsExact;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

/**
 * Exact Tests sub-dialog of the chi-square dialog: asymptotic only, Monte Carlo (confidence level
 * and number of samples) or exact (with an optional time limit). It is the crosstabs Exact
 * sub-dialog; it keeps its choices under the same keys (IDS_MONTE_CARLO_RADIO, IDS_EXACT_RADIO,
 * IDS_CONFIDENCE_PERCENT, IDS_NUMBER_SAMPLE, IDS_TIME_LIMIT_CHECK, IDS_TIME_LIMIT), which
 * ChiSquareDialog turns into /METHOD.
 */
public class ChiSquareExactSubDialog extends CrossTabsExact {

	private static final long serialVersionUID = 1L;

	public ChiSquareExactSubDialog(BaseProcedureDialog parent) {
		// Adds nothing of its own. The controls and the stored keys all come from CrossTabsExact,
		// so a change there also changes this sub-dialog and the /METHOD that ChiSquareDialog
		// writes from those keys.
		super(parent);
	}
}
