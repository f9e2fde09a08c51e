/*
 * Makes moving variables out of the specified-covariates list ask for confirmation first, when the
 * selected categorical covariate is also the first separate-lines variable. initVars runs the base
 * setup, then installs CatVarMoveHandler and gives it to the arrow button, so every arrow move
 * goes through preMoveVariables. The static flag records the user's confirmation, so the prompt
 * appears at most once.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_regression;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.CoxCategorical;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

public class CoxRegressionCategorical extends CoxCategorical {

    /**
     * This flag is static, so every instance shares it. It is set only after the user confirms the
     * prompt, and nothing here clears it, so later dialogs skip the prompt.
     */
    static boolean IS_SEPERATE_VARIABLE_REMOVED = false;

    /**
     * Constructor
     */
    public CoxRegressionCategorical(BaseProcedureDialog parentDlg) {
        super(parentDlg);
    }

    protected void initVars() {
        super.initVars();
        // This runs after super.initVars(), so this handler replaces the one held in
        // mVarMoveHandler.
        mVarMoveHandler = new CatVarMoveHandler();
        mArrowButton.setVarMoveHandler(mVarMoveHandler);
    }

    private class CatVarMoveHandler extends CategoricalVarMoveHandler {
        @Override
        public boolean preMoveVariables(ISpssVariable[] vars, VariableList source) {
            // Only moves out of the specified-covariates list are checked and passed to the base
            // handler. Moves from any other list return true straight away.
            if (source.equals(mSpecifiedCovariatesList)) {
                ISpssVariable selectedSeparateLineVar = (ISpssVariable) mCategoricalCovariatesList.getSelectedValue();
                ISpssVariable[] separateLineVars = mParentDlg.getDialogDataModel()
                        .getVarArray("IDS_SEPARATE_LINES_FOR");
                if (separateLineVars != null) {
                    LocallyUniqueId[] separateLineVarIds = new LocallyUniqueId[separateLineVars.length];
                    for (int i = 0; i < separateLineVars.length; i++) {
                        separateLineVarIds[i] = separateLineVars[i].getId();
                    }
                    // Only the first separate-lines variable is compared, by id. If the array
                    // holds A and then B and B is selected, no prompt appears.
                    if (!IS_SEPERATE_VARIABLE_REMOVED && selectedSeparateLineVar != null && separateLineVarIds.length > 0
                            && selectedSeparateLineVar.getId().equals(separateLineVarIds[0])) {
                        int result = SpssAlertOptionPane.showConfirmDialog(CoxRegressionCategorical.this,
                                getResString("ERR_COX_SELECTED_VAR_USED_MULTIPLE_LINES_MSG"), VersionInfo.getAppVersionString(),
                                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                        if (result == SpssAlertOptionPane.CANCEL_OPTION) {
                            return false;
                        }
                        IS_SEPERATE_VARIABLE_REMOVED = true;
                    }
                }
                return super.preMoveVariables(vars, source);
            }
            return true;
        }
    }

}
