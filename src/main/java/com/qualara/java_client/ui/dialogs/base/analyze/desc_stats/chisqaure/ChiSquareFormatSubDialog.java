package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.chisqaure;

import com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs.CrossTabsFormat;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

/**
 * Format sub-dialog of the chi-square dialog: ascending or descending row order. It is the
 * crosstabs Format sub-dialog; the choice is kept under IDS_DESCENDING, which ChiSquareDialog
 * turns into /FORMAT=AVALUE or DVALUE.
 */
public class ChiSquareFormatSubDialog extends CrossTabsFormat {

	private static final long serialVersionUID = 1L;

	public ChiSquareFormatSubDialog(BaseProcedureDialog parent) {
		// Nothing is overridden, so any change to CrossTabsFormat also changes this sub-dialog and
		// the key it stores.
		super(parent);
	}
}
