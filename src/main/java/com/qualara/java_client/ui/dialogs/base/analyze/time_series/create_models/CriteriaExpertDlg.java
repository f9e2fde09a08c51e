package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;

/**
 * The Expert Modeler Criteria dialog, with Model and Outliers tabs.
 */
@SuppressWarnings("serial")
public class CriteriaExpertDlg extends BaseTabbedSubDialog {

    /* Components */
    private CriteriaExpertModelTab mModelTab;
    private CriteriaExpertOutliersTab mOutliersTab;

    /**
     * The tabs are created in init, which the superclass constructor is expected to call before
     * pack sizes the dialog.
     */
    public CriteriaExpertDlg(CreateModelsMainDlg parent) {
        super(parent, parent.getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_DIALOG_TITLE"), true);

        pack();
        setLocationRelativeTo(parent);
    }

    @Override
    public String getDialogHelpID() {
        // Help follows whichever tab is currently selected.
        return ((BaseProcedureTab) mTabbedPane.getSelectedComponent()).getDialogHelpID();
    }

    @Override
    protected void init() {
        super.init();
        mModelTab = new CriteriaExpertModelTab(this, true);
        mOutliersTab = new CriteriaExpertOutliersTab(this, true);

        this.addTab(this.getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_TAB_TITLE"), mModelTab);
        this.addTab(this.getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TAB_TITLE"), mOutliersTab);

        mTabbedPane.addChangeListener(this);
    }

    protected String getModelTypeName() {
        return mModelTab.getModelTypeName();
    }

    // Switches the model type on the Model tab to ARIMA.
    protected void setModelToARIMA() {
        mModelTab.setModelToARIMA();
    }

    @Override
    public boolean continuePressed() {
        // The current tab has to pass its checks before the base class is allowed to accept the
        // dialog.
        boolean ok = canSwitchTab();

        if (ok) {
            ok = super.continuePressed();
        }

        // The main Variables tab shows the model type name only after Continue has succeeded.
        if (ok) {
            ((CreateModelsMainDlg) mParentDlg).getVariablesTab().setModelString(getModelTypeName());
        }

        return ok;
    }

    protected boolean getConsiderSeasonal() {
        return mModelTab.getConsiderSeasonal();
    }

    /**
     * Returns a reference to the Model tab in the Expert Modeler Criteria dialog.
     * 
     * @return The Model tab in the Expert Modeler Criteria dialog.
     */
    public CriteriaExpertModelTab getModelTab() {
        return mModelTab;
    }

    /**
     * @param modelTab the modelTab to set
     */
    public void setModelTab(CriteriaExpertModelTab modelTab) {
        this.mModelTab = modelTab;
    }
}
