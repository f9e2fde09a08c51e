/*
 * Builds a non-modal tabbed dialog with three tabs: series, settings and data specification. It
 * restores its saved settings from the procedure dialog manager under the key
 * "analyze_time_series_exploration" and produces a syntax header for the analysis. The selected
 * series is stored in the data model under TSE_SELECTED_SERIES and is handed back to the series
 * tab when the state is loaded.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import javax.swing.JFrame;

public class TimeSeriesExplorationDlg extends BaseTabbedDialog
{
    private TSESeriesTab mSeriesTab;
    private TSESettings mSettingsTab;
    private DataSpecificationTab mDataSpecTab;


    public TimeSeriesExplorationDlg(JFrame parent)
    {
        super( parent, false, TCMResBundle.getDefaultResourceBundleName(),
                  TCMResBundle.getImageFolder());
        setTitle(getResString("IDS_TSE_MODEL_TITLE"));
        setLocationRelativeTo(parent);
    }


    /**
     * The key returned here is the same literal that loadDialogState passes to the procedure
     * manager, so the two must change together.
     */
    public String getIActionKey()
    {
        return "analyze_time_series_exploration";
    }

    /** Generate syntax from the recorded settings in the data model. */
    public String generateSyntax()
    {
        StringBuffer buff = SyntaxUtil.startSyntax();

        buff.append( "*Time Series Exploration" );

        // The returned data model is not used, so the generated syntax is only the start buffer
        // plus the comment line appended above.
        getDialogDataModel();

        return buff.toString();
    }


    /** Load the state from a previous use of this dialog */
    @Override
    public void loadDialogState()
    {
        super.loadDialogState();

        DialogDataModel model = getDialogDataModel();
        // Fills the model with the settings persisted under this dialog's action key, after the
        // base class has loaded its own state.
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_time_series_exploration", model);

        //  Restore the selected series from the data model
        Object selectedSeries = model.getObject("TSE_SELECTED_SERIES");

        // A null entry means no series was recorded, and the series tab keeps its current source.
        // mSeriesTab is only assigned in init, so init must have run before this point or the call
        // fails.
        if (selectedSeries != null)
            mSeriesTab.setSrcRoot((VarListModel)selectedSeries);
    }


    protected void init()
    {
        super.init();

        mSeriesTab = new TSESeriesTab(this);
        addTab(getResString("IDS_TSE_SERIES_TAB_TITLE"), mSeriesTab);

        mSettingsTab = new TSESettings(this);
        addTab(getResString("IDS_TSE_SETTINGS_TAB_TITLE"), mSettingsTab);

        mDataSpecTab = new DataSpecificationTab(this);
        addTab(getResString("IDS_TCM_DATA_SPEC_TAB_TITLE"), mDataSpecTab);
        // Packing after all three tabs are added sizes the dialog to the largest tab.
        pack();
    }
}
