package com.qualara.java_client.ui.dialogs.adv_stats.cox_reg_w_time_dep;

import com.qualara.java_client.ui.dialogs.adv_stats.CoxSave;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

/**
 * Save sub dialog of Cox Regression with time-dependent covariates. It stores the same keys as the
 * Cox Regression Save dialog (IDS_COX_REG_SAVE_*), which CoxRegressionDlgTimeDep writes as /SAVE and
 * /OUTFILE.
 */
public class CoxRegressionSaveTimeDep extends CoxSave {

    /**
     * Constructor.
     *
     * @param parentDlg parent procedure dialog
     */
    public CoxRegressionSaveTimeDep(BaseProcedureDialog parentDlg) {
        super(parentDlg);
    }

    /**
     * As in Cox Regression, partial residuals are offered only when the parent file has variables
     * (the same flag that governs DFBETA).
     */
    protected void setDefaults(boolean flag) {
        super.setDefaults(flag);
        // This runs after super.setDefaults, so the flag given here is the last thing applied to
        // the partial residuals check box, whatever the parent did to it.
        mPartialResidualCheck.setEnabled(flag);
    }
}
