package com.qualara.java_client.ui.dialogs.adv_stats.cox_reg_w_time_dep;

import com.qualara.java_client.ui.dialogs.adv_stats.CoxOptions;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

/**
 * Options sub dialog of Cox Regression with time-dependent covariates. It stores the same keys as the
 * Cox Regression Options dialog (IDS_COX_REG_OPT_*), which CoxRegressionDlgTimeDep writes as /PRINT,
 * /CRITERIA and the stepping probabilities.
 */
public class CoxRegressionOptionTimeDep extends CoxOptions {

    /**
     * Constructor.
     *
     * @param parent parent procedure dialog
     */
    public CoxRegressionOptionTimeDep(BaseProcedureDialog parent) {
        // Adds nothing to CoxOptions. The time-dependent dialog uses its controls, defaults and
        // keys as they are.
        super(parent);
    }
}
