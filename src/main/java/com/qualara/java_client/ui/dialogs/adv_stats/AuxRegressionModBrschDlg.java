package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

/**
 * Auxiliary regression subdialog of the univariate dialog for the modified Breusch-Pagan test. It is
 * the Breusch-Pagan dialog (predicted values, the univariate model, or a custom model built from the
 * factors and covariates) keeping its choices under the modified test's own keys, which
 * UnivariateDlg reads to write /MBPDESIGN.
 */
public class AuxRegressionModBrschDlg extends AuxRegressionBrschDlg {

    // Keys for subdialog's dialog data model elements
    static final String MODEL_LIST_KEY = "IDS_AUX_MODEL_LIST_MODBRSCH_KEY";
    /**
     * These two keys are package-visible, unlike the border title key, so other classes in this
     * package can read the modified test's stored choices.
     */
    static final String USE_UNIVARIATE_MODEL_KEY = "IDS_AUX_USE_UNIVARIATE_MODEL_MOD";
    static final String USE_CUSTOM_MODEL_KEY = "IDS_AUX_CUSTOM_MODEL_MOD";
    private static final String BORDER_TITLE_KEY = "IDS_AUX_CUSTOM_MODEL_TITLE_MODBRSCH";

    /**
     * Constructor.
     *
     * @param parent
     *            BaseProcedureDialog to which this subdialog belongs.
     */
    public AuxRegressionModBrschDlg(BaseProcedureDialog parent) {
        super(parent);
    }

    /**
     * These four overrides swap in the modified test's keys. That way this subdialog and the plain
     * Breusch-Pagan one keep separate choices in the dialog data model.
     */
    @Override
    protected String getModelListKey() {
        return MODEL_LIST_KEY;
    }

    @Override
    protected String getUnivariateModelKey() {
        return USE_UNIVARIATE_MODEL_KEY;
    }

    @Override
    protected String getCustomModelKey() {
        return USE_CUSTOM_MODEL_KEY;
    }

    @Override
    protected String getBorderTitleKey() {
        return BORDER_TITLE_KEY;
    }
}
