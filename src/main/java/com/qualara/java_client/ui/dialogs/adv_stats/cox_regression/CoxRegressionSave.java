/*
 * Cox regression Save sub-dialog that applies the base defaults, then enables or disables the
 * partial-residual check box using the same flag.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_regression;

import com.qualara.java_client.ui.dialogs.adv_stats.CoxSave;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

public class CoxRegressionSave extends CoxSave {

    /**
     * Constructor.
     * 
     * @param parentDlg parent procedure dialog
     */
    public CoxRegressionSave(BaseProcedureDialog parentDlg) {
        super(parentDlg);
    }

    protected void setDefaults(boolean flag) {
        super.setDefaults(flag);
        mPartialResidualCheck.setEnabled(flag);
    }

}
